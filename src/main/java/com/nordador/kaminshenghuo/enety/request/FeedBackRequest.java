/*
 * Feedback request tying content text and a tab_name to an int prefer_id, all fixed at
 * construction.
 */
package com.nordador.kaminshenghuo.enety.request;

public class FeedBackRequest extends KMSHrequest {

    private int prefer_id;
    private String tab_name;
    private String content;

    public FeedBackRequest(int prefer_id, String tab_name, String content) {
        this.prefer_id = prefer_id;
        this.tab_name = tab_name;
        this.content = content;
    }
}
