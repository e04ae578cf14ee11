/*
 * Holds only a name, readable through a getter and never changed here.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 附近的银行网点
 */

public class NearBankBean {
    private String name;

    public String getName() {
        return name;
    }
}
