/*
 * Read-only data holder for a card found by number: the outer class has no members of its own, and
 * ItemsBean carries the card's picture, name, level, currency, organisation, annual fee, points
 * rules and rights as strings.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

/**
 * 按卡号搜索到的信用卡
 */
public class SearchForBank {

    /**
     * There are no setters and no value constructor, so nothing in this class writes these fields.
     */
    public static class ItemsBean {
        private String card_pic;
        private String card_name;
        private String card_level;
        private String card_money_name;
        private String card_org_name;
        private String card_yearfee_name;
        private String integral_roles;
        private String card_rights;

        public String getCard_pic() {
            return card_pic;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getCard_level() {
            return card_level;
        }

        public String getCard_money_name() {
            return card_money_name;
        }

        public String getCard_org_name() {
            return card_org_name;
        }

        public String getCard_yearfee_name() {
            return card_yearfee_name;
        }

        public String getIntegral_roles() {
            return integral_roles;
        }

        public String getCard_rights() {
            return card_rights;
        }
    }
}
