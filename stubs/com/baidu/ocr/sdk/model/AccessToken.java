// Stand-in for the Baidu OCR SDK (not served by any registry): the access token the OCR cloud grants (its content is not read by the app).
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
