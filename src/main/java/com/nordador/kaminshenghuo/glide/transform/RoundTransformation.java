/*
 * Glide bitmap transformation that center-crops the image to the requested output size, then
 * rounds its corners. The pixel radius is fixed at construction, and equality, hash and disk cache
 * key depend only on it.
 */
package com.nordador.kaminshenghuo.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 居中裁剪后切圆角，radius 单位 dp
 */
public class RoundTransformation extends BitmapTransformation {
    private static final String ID = "com.nordador.kaminshenghuo.glide.transform.RoundTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public RoundTransformation(Context context, int dp) {
        // Converts dp to pixels, rounded, using the display density; for example, 5 dp at density
        // 3 gives 15 px. Instances built at different densities therefore compare unequal and are
        // cached separately.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping to outWidth by outHeight first means the corner radius applies at the displayed
        // size, not the source size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransformation && ((RoundTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Disk cache key: the id bytes followed by the pixel radius as four big-endian bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
