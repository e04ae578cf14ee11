/*
 * Adds invitation_code and an optional master_id to the KMSHrequest fields.
 */
package com.nordador.kaminshenghuo.enety.request;

public class InviteRequest extends KMSHrequest {

    /**
     * invitation_code : 777622
     */

    private String invitation_code;
    private String master_id;

    /**
     * The single-argument form leaves master_id null. The two-argument form or setMaster_id
     * supplies one.
     */
    public InviteRequest(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public InviteRequest(String invitation_code, String master_id) {
        this.invitation_code = invitation_code;
        this.master_id = master_id;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getMaster_id() {
        return master_id;
    }
}
