/*
 * Request wrapping one ObjBean that describes an area through area_name, short_name and the ints
 * id, level and parent_id.
 */
package com.nordador.kaminshenghuo.enety.request;

public class GetAreaByCityRequest {

    private ObjBean obj;

    public GetAreaByCityRequest(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Setter-only. Int fields default to 0 when not set, so an unset parent_id looks the same as a
     * parent_id of 0.
     */
    public static class ObjBean {

        private String area_name;
        private int id;
        private int level;
        private int parent_id;
        private String short_name;

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }
    }
}
