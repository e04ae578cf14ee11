/*
 * Carries one coupon's display data: a title, a description, a cash amount, the original price, a
 * click link, an image link and a unit. All values are strings kept exactly as set, and toString
 * gives a one-line view for logging.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 卡券Json数据对象
 */

public class KaquanShareJsonBean {
    private String name;//标题
    private String subTit;//描述
    /**
     * money and oldMoney are text, so a value such as 10.00 keeps its trailing zeros; comparing
     * the two needs parsing first.
     */
    private String money;//现金
    private String oldMoney;//优惠券原价
    private String thisUrl;//点击url
    private String img;//图片链接
    private String unit;//单位

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTit() {
        return subTit;
    }

    public void setSubTit(String subTit) {
        this.subTit = subTit;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String getThisUrl() {
        return thisUrl;
    }

    public void setThisUrl(String thisUrl) {
        this.thisUrl = thisUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        return "KaquanShareJsonBean{" +
                "name='" + name + '\'' +
                ", subTit='" + subTit + '\'' +
                ", money='" + money + '\'' +
                ", oldMoney='" + oldMoney + '\'' +
                ", thisUrl='" + thisUrl + '\'' +
                ", img='" + img + '\'' +
                '}';
    }
}
