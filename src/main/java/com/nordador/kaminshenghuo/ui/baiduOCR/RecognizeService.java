/*
 * Sends an image file to the Baidu OCR SDK's bank card recognition and routes the outcome to one
 * of two callbacks. The recognised card goes to BankListener and the error message goes to
 * ServiceListener, so both listeners must be non-null, because either one may be called.
 */
package com.nordador.kaminshenghuo.ui.baiduOCR;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;

/**
 * 百度OCR：银行卡识别
 */
public class RecognizeService {

    /**
     * 识别失败，返回错误信息
     */
    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * 识别成功，返回银行卡信息
     */
    public interface BankListener {
        void onResult(BankCardResult result);
    }

    /**
     * filePath is wrapped in a File without any checks; the call returns at once, and the result
     * arrives later through one of the listeners.
     */
    public static void recBankCard(Context ctx, String filePath, final ServiceListener listener, final BankListener bankListener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                bankListener.onResult(result);
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }
}
