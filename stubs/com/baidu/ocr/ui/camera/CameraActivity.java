// Stand-in for the Baidu OCR camera screen (not served by any registry): the camera is the device's part and is not
// rebuilt, so this screen closes at once with RESULT_CANCELED; a test plays the camera by answering the
// startActivityForResult of the caller with RESULT_OK after writing the photo to the "outputFilePath" extra.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
