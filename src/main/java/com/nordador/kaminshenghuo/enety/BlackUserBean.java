/*
 * Read-only blacklisted-user record with the blocked user's id, nick, avatar and the time of
 * blocking as a string.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 黑名单用户
 */
public class BlackUserBean {

    private String black_user_id;
    private String nick;
    private String head_url;
    private String create_time;

    public String getBlack_user_id() {
        return black_user_id;
    }

    public String getNick() {
        return nick;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getCreate_time() {
        return create_time;
    }
}
