// Stand-in for the Baidu OCR SDK (not served by any registry): the OCR cloud is not rebuilt, so the token and
// recognition requests stay pending; a test plays the cloud with answerAccessToken(AccessToken),
// answerBankCard(BankCardResult) or failBankCard(OCRError), which call the pending listener on the calling thread.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

public class OCR {

    private static OCR instance;

    private OnResultListener<AccessToken> tokenListener;
    private OnResultListener<BankCardResult> bankCardListener;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** licence 方式获取 token：交给云端，等待应答 */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        this.tokenListener = listener;
    }

    /** 银行卡识别：交给云端，等待应答 */
    public void recognizeBankCard(BankCardParams param, OnResultListener<BankCardResult> listener) {
        // Only one bank-card request is pending at a time: a second call replaces the listener, so
        // the first caller is never answered, unlike the real SDK, which answers each request.
        this.bankCardListener = listener;
    }

    /** 扮演云端：token 获取成功 */
    public void answerAccessToken(AccessToken accessToken) {
        OnResultListener<AccessToken> listener = tokenListener;
        tokenListener = null;
        if (listener != null) listener.onResult(accessToken);
    }

    /** 扮演云端：银行卡识别结果 */
    public void answerBankCard(BankCardResult result) {
        OnResultListener<BankCardResult> listener = bankCardListener;
        bankCardListener = null;
        if (listener != null) listener.onResult(result);
    }

    /** 扮演云端：银行卡识别失败 */
    public void failBankCard(OCRError error) {
        OnResultListener<BankCardResult> listener = bankCardListener;
        bankCardListener = null;
        if (listener != null) listener.onError(error);
    }
}
