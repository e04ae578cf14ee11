// Stand-in for com.admin.photosdk (not served by any registry): photo picker. takePic() asks the device's gallery for
// an image; attachToActivityForResult reads the picked image, crops it to the setTailor aspect and size when set,
// saves it as a JPEG in the app's cache dir and hands bitmap and path to the listener.
package com.admin.photosdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePictureManager {

    private static final String TAG = "TakePictureManager";
    private static final int REQUEST_PICK = 0x5A01;

    private final Activity activity;
    private final String type;
    private final takePictureCallBackListener listener;
    private boolean tailor;
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;

    public interface takePictureCallBackListener {
        void successful(Bitmap bitmap, String path);
    }

    /**
     * @param type 图片类别，用于保存的文件名
     */
    public TakePictureManager(Activity activity, String type, takePictureCallBackListener listener) {
        this.activity = activity;
        this.type = type;
        this.listener = listener;
    }

    /** 裁剪：宽高比 aspectX:aspectY，输出 outputX x outputY 像素 */
    public void setTailor(int aspectX, int aspectY, int outputX, int outputY) {
        this.tailor = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    public void takePic() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /** 放在 onActivityResult 中 */
    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) return;
        Uri uri = data.getData();
        if (uri == null) return;
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "read picture failed: " + uri, e);
            return;
        }
        if (bitmap == null) return;
        if (tailor) bitmap = crop(bitmap);
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "photo_" + type + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "save picture failed: " + file, e);
            return;
        }
        if (listener != null) listener.successful(bitmap, file.getAbsolutePath());
    }

    /** 居中裁出 aspectX:aspectY 的区域，再缩放到 outputX x outputY */
    private Bitmap crop(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = width * aspectY / aspectX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * aspectX / aspectY;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
        return Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
    }
}
