/*
 * Single-field request extending KMSHrequest that stores the taobi value as a String set by its
 * constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class TaobiConvertRequest extends KMSHrequest
{
    private String taobi;

    public TaobiConvertRequest(String taobi) {
        this.taobi = taobi;
    }

    public String getTaobi() {
        return taobi;
    }

    public void setTaobi(String taobi) {
        this.taobi = taobi;
    }
}
