/*
 * Holds only a store name, read through a getter that has no setter.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 惠刷卡活动参与门店
 */

public class HuiCardDetailStore {
    private String name;

    public String getName() {
        return name;
    }
}
