/*
 * Adds four strings to the KMSHrequest fields: login_account, login_pwd, repeat_pwd and
 * invite_code.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ForgetPWDRequest extends KMSHrequest {

    private String login_account;
    /**
     * login_pwd and repeat_pwd are stored separately, and nothing in this class compares them.
     */
    private String login_pwd;
    private String repeat_pwd;
    private String invite_code;

    /**
     * Arguments are assigned in parameter order, and all four are strings, so a misordered call,
     * such as one that swaps login_pwd and repeat_pwd, still compiles.
     */
    public ForgetPWDRequest(String login_account, String login_pwd, String repeat_pwd, String invite_code) {
        this.login_account = login_account;
        this.login_pwd = login_pwd;
        this.repeat_pwd = repeat_pwd;
        this.invite_code = invite_code;
    }

    public String getLogin_account() {
        return login_account;
    }

    public void setLogin_account(String login_account) {
        this.login_account = login_account;
    }

    public String getLogin_pwd() {
        return login_pwd;
    }

    public void setLogin_pwd(String login_pwd) {
        this.login_pwd = login_pwd;
    }

    public String getRepeat_pwd() {
        return repeat_pwd;
    }

    public void setRepeat_pwd(String repeat_pwd) {
        this.repeat_pwd = repeat_pwd;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
