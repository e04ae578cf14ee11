/*
 * Featured credit card with name, subtitle, image and coloured labels. It is Serializable for
 * passing between screens.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;
import java.util.List;

/**
 * 精选好卡
 */
public class GoodCard implements Serializable {

    private int id;
    private String card_name;
    private String subtitle;
    private String card_pic;
    private List<LabelsBean> labels;

    public int getId() {
        return id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCard_pic() {
        return card_pic;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    /**
     * Must be Serializable too; otherwise serialising a GoodCard whose labels list holds entries
     * would fail.
     */
    public static class LabelsBean implements Serializable {

        private String name;
        private String colour_code;//标签颜色 #RRGGBB

        public String getName() {
            return name;
        }

        public String getColour_code() {
            return colour_code;
        }
    }
}
