/*
 * Request extending KMSHrequest that holds a login password and its repeated entry as plain
 * Strings.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ResetPWDRequest extends KMSHrequest
{
    /**
     * Stored exactly as given: not hashed, trimmed or compared. A mismatch between the two is not
     * caught here.
     */
    private String login_pwd;
    private String repeat_pwd;

    public ResetPWDRequest(String login_pwd, String repeat_pwd) {
        this.login_pwd = login_pwd;
        this.repeat_pwd = repeat_pwd;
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
}
