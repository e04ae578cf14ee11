/*
 * Returns one fixed file, pic.jpg in the app's internal files directory, for the camera photo;
 * every call gives the same path.
 */
package com.nordador.kaminshenghuo.ui.baiduOCR;

import android.content.Context;

import java.io.File;

/**
 * 百度OCR：相机拍照保存的图片文件
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
