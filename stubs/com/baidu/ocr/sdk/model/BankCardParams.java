// Stand-in for the Baidu OCR SDK (not served by any registry): the photo to recognize as a bank card.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
