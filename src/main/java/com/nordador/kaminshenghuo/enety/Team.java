/*
 * One team member's nick, head_url, registr_time and first_login as strings, plus valid and
 * invalid int counts.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 我的团队成员及有效/无效人数
 */

public class Team {
    private String nick;
    private String head_url;
    private String registr_time;
    private String first_login;
    /**
     * The counts are stored on each member object rather than in a separate summary, and read 0
     * when they are absent.
     */
    private int valid;
    private int invalid;

    public String getNick() {
        return nick;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getRegistr_time() {
        return registr_time;
    }

    public String getFirst_login() {
        return first_login;
    }

    public int getValid() {
        return valid;
    }

    public int getInvalid() {
        return invalid;
    }
}
