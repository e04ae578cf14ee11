/*
 * The outer class holds only the nested ListBean, one choice with skuName, sellingPrice,
 * nominalValue and a selected flag.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

/**
 * 直充分类下的商品
 */

public class StraightRechargeDetailBean {

    /**
     * ListBean is Serializable even though the outer class is not, which works because a static
     * nested class keeps no reference to an outer instance.
     */
    public static class ListBean implements Serializable {
        private String skuName;
        private String sellingPrice;
        private String nominalValue;
        /**
         * Stays false unless assigned from outside, since no setter exists.
         */
        private boolean selected;

        public String getSkuName() {
            return skuName;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getNominalValue() {
            return nominalValue;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
