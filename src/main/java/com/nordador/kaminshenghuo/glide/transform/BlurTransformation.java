/*
 * Glide bitmap transformation that blurs an image with three rounds of a sliding-window box
 * average. transform() copies the pixels into an int array, and each round calls blurPass twice:
 * once on rows, then on the transposed result, so every pixel averages a square neighborhood.
 * equals, hashCode and updateDiskCacheKey all depend only on radius.
 */
package com.nordador.kaminshenghuo.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 高斯模糊（三次盒式模糊近似），纯 Java 实现，不依赖 RenderScript
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.nordador.kaminshenghuo.glide.transform.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    private static final int PASSES = 3;

    private final int radius;

    public BlurTransformation(int radius, Context context) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        int[] temp = new int[width * height];
        Bitmap source = toTransform.getConfig() == Bitmap.Config.ARGB_8888
                ? toTransform : toTransform.copy(Bitmap.Config.ARGB_8888, false);
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // Splits the radius across the rounds, with a minimum of 1. For example, radius 10 gives r
        // = 3, a 7-pixel window; any radius from 0 to 5 gives r = 1.
        int r = Math.max(1, radius / PASSES);
        for (int i = 0; i < PASSES; i++) {
            //横向模糊后转置写入 temp，再对 temp 做一次即回到原方向
            blurPass(pixels, temp, width, height, r);
            blurPass(temp, pixels, height, width, r);
        }
        // The output comes from Glide's pool at the source size; outWidth and outHeight are not
        // read, so no resizing happens here.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each of the h rows of length w over a window of 2r+1 pixels using a running sum,
     * and writes the result transposed, so pixel (x, y) lands at out[x*h + y]. Calling it again
     * with w and h swapped blurs the other axis and restores the original layout.
     */
    private static void blurPass(int[] in, int[] out, int w, int h, int r) {
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, green = 0, blue = 0;
            // Seeds the sum for x = 0; indices outside the row clamp to its ends, so edge pixels
            // are counted more than once.
            for (int i = -r; i <= r; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Each channel average is at most 255, so shifting it back never spills into a
                // neighboring byte.
                out[x * h + y] = ((a / div) << 24) | ((red / div) << 16) | ((green / div) << 8) | (blue / div);
                // Slides the window one step by adding the pixel at x + r + 1 and dropping the
                // pixel at x - r, both clamped as in the seed. For example, with r = 1, the window
                // (0,0,1) becomes (0,1,2).
                int add = in[row + Math.min(x + r + 1, w - 1)];
                int sub = in[row + Math.max(x - r, 0)];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                green += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                blue += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes the id bytes, then radius as four big-endian bytes, matching equals and hashCode.
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
