/*
 * Read-only profile made of user_id, phone, nick, head_url, sex, level_name, invite_code and
 * taoabo_authorize. Every field is a string, so sex and the authorize value need string comparison
 * rather than numeric tests.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 用户信息
 */

public class UserInfo {
    private String user_id;
    private String phone;
    private String nick;
    private String head_url;
    private String sex;
    private String level_name;
    private String invite_code;
    private String taoabo_authorize;

    public String getUser_id() {
        return user_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNick() {
        return nick;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getSex() {
        return sex;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getTaoabo_authorize() {
        return taoabo_authorize;
    }
}
