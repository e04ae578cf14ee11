/*
 * Merchant error-report tag. The check flag is mutable local selection state.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 商户报错标签
 */
public class ErrorLabel {

    private String tab_name;
    private boolean check;//是否选中

    public String getTab_name() {
        return tab_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
