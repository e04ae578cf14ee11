/*
 * Wraps one url string, which is null until it is assigned from outside.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 淘宝渠道授权（邀请）链接
 */

public class TaobaoInvitationBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
