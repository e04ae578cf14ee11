/*
 * Adds id, mail_account, mail_pwd and mail_type strings to the KMSHrequest fields.
 */
package com.nordador.kaminshenghuo.enety.request;

public class ImportEmailRequest extends KMSHrequest {

    private String id;
    private String mail_account;
    /**
     * mail_pwd is held in this object exactly as passed, and the class neither masks nor
     * transforms it.
     */
    private String mail_pwd;
    private String mail_type;

    /**
     * All four parameters are strings assigned in declaration order, so callers must pass them as
     * id, account, password, type.
     */
    public ImportEmailRequest(String id, String mail_account, String mail_pwd, String mail_type) {
        this.id = id;
        this.mail_account = mail_account;
        this.mail_pwd = mail_pwd;
        this.mail_type = mail_type;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMail_account() {
        return mail_account;
    }

    public void setMail_account(String mail_account) {
        this.mail_account = mail_account;
    }

    public String getMail_pwd() {
        return mail_pwd;
    }

    public void setMail_pwd(String mail_pwd) {
        this.mail_pwd = mail_pwd;
    }

    public String getMail_type() {
        return mail_type;
    }

    public void setMail_type(String mail_type) {
        this.mail_type = mail_type;
    }
}
