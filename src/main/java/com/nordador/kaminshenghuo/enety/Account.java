/*
 * Read-only user account data. It has no setters or constructor, so its fields are filled only by
 * reflective parsing, and the snake_case field names serve as the response keys. Balances, counts
 * and profits are kept as Strings, so callers must parse them before doing arithmetic.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 用户账户信息（findAccountByUid）
 */
public class Account {

    private String id;
    private String nick;
    private String head_url;
    private String phone;
    private String leve_id;//等级id
    private String leve;//等级
    private String kabi;//卡币余额
    private String taobi;//淘币余额
    private String quota;//可提现额度
    private String cards;//信用卡数
    private String teams;//团队人数
    private String orders;//订单数
    private String totals_profit;
    private String today_profit;
    private String invite_code;
    /**
     * Holds the string T or F, not a boolean, so callers compare text.
     */
    private String realname_authorize;//实名认证 T/F
    private String taoabo_authorize;//淘宝授权 T/F
    /**
     * Nested object; any caller reading the real name must go through it and handle it being
     * absent.
     */
    private IdentityModelBean identityModel;//实名信息

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getPhone() {
        return phone;
    }

    public String getLeve_id() {
        return leve_id;
    }

    public String getLeve() {
        return leve;
    }

    public String getKabi() {
        return kabi;
    }

    public String getTaobi() {
        return taobi;
    }

    public String getQuota() {
        return quota;
    }

    public String getCards() {
        return cards;
    }

    public String getTeams() {
        return teams;
    }

    public String getOrders() {
        return orders;
    }

    public String getTotals_profit() {
        return totals_profit;
    }

    public String getToday_profit() {
        return today_profit;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getRealname_authorize() {
        return realname_authorize;
    }

    public String getTaoabo_authorize() {
        return taoabo_authorize;
    }

    public IdentityModelBean getIdentityModel() {
        return identityModel;
    }

    /**
     * Carries only the real name of the verified identity.
     */
    public static class IdentityModelBean {

        private String real_name;

        public String getReal_name() {
            return real_name;
        }
    }
}
