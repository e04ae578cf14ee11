/*
 * Renders text as a QR code Bitmap with ZXing. The short overload fills in UTF-8, the highest
 * error-correction level, a margin of 2 and black on white, then calls the full version. The full
 * version encodes a BitMatrix, copies it row by row into an int pixel array, and returns null on
 * bad arguments or encoding failure.
 */
package com.nordador.kaminshenghuo.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生成二维码图片（ZXing）
 */
public class QRCodeUtil {

    private QRCodeUtil() {
    }

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // Level "H" lets a code still be read with part of it hidden, at the cost of denser
        // modules.
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * @param characterSet         字符集，如 "UTF-8"
     * @param errorCorrectionLevel 容错级别 "L"、"M"、"Q"、"H"
     * @param margin               空白边距（模块数）
     * @param colorBlack           黑色色块颜色
     * @param colorWhite           白色色块颜色
     * @return 失败时返回 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin,
                                            int colorBlack, int colorWhite) {
        // Null or empty content and non-positive sizes give null before any encoding work.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // Blank hint values are left out so ZXing keeps its own defaults.
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // ZXing reads the string hints itself; an unknown level or a non-numeric margin throws
            // IllegalArgumentException (NumberFormatException is one), which the catch below turns
            // into null.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major layout: with width 200, module (5, 2) lands at index 405. This
                    // matches the stride of width passed to setPixels.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            // ARGB_8888 uses 4 bytes per pixel, so 500x500 takes about 1 MB.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
