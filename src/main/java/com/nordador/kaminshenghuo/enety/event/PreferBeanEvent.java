/*
 * Wraps one YouhuiDetailBean.BankPreferListBean.PreferListBean set at construction or through the
 * setter. The reference is stored as is, so later changes to that object show through
 * getPreferListBean.
 */
package com.nordador.kaminshenghuo.enety.event;

import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;

public class PreferBeanEvent {

    private YouhuiDetailBean.BankPreferListBean.PreferListBean preferListBean;

    public PreferBeanEvent(YouhuiDetailBean.BankPreferListBean.PreferListBean preferListBean) {
        this.preferListBean = preferListBean;
    }

    public YouhuiDetailBean.BankPreferListBean.PreferListBean getPreferListBean() {
        return preferListBean;
    }

    public void setPreferListBean(YouhuiDetailBean.BankPreferListBean.PreferListBean preferListBean) {
        this.preferListBean = preferListBean;
    }
}
