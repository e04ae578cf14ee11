/*
 * Adds nothing to CardCenterSelectAdapter; the bank filter reuses its binding unchanged.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;

/**
 * 卡中心"全部银行"筛选项，与主题、等级、其他筛选项同样显示
 */
public class BankSelectAdapter extends CardCenterSelectAdapter {

    public BankSelectAdapter(int layoutResId, Context mContext) {
        super(layoutResId, mContext);
    }
}
