/*
 * Feedback request body that wraps content and user_id in a nested obj; unlike the other request
 * classes here, it does not extend KMSHrequest.
 */
package com.nordador.kaminshenghuo.enety.request;

public class UserAdviceRequest {

    private ObjBean obj;

    public UserAdviceRequest(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Filled through setters, while the outer class takes it whole in its constructor.
     */
    public static class ObjBean {

        private String content;
        private String user_id;

        public void setContent(String content) {
            this.content = content;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
