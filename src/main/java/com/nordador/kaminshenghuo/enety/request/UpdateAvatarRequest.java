/*
 * Request body carrying just the new head_url string.
 */
package com.nordador.kaminshenghuo.enety.request;

public class UpdateAvatarRequest extends KMSHrequest {

    private String head_url;

    public UpdateAvatarRequest(String head_url) {
        this.head_url = head_url;
    }
}
