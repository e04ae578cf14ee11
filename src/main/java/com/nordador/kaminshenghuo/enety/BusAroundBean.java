/*
 * Holds one nearby merchant listing as four strings (title, discount text, buy_eat and distance),
 * with getters and setters only.
 */
package com.nordador.kaminshenghuo.enety;

public class BusAroundBean {
    private String bustitle;//商家名称
    private String discount;//商家活动打折状况
    private String buy_eat;//购物情况
    /**
     * Stored as text with no unit. Comparing two values as strings puts "10" before "9", so
     * numeric order needs parsing first.
     */
    private String distance;//距离

    /**
     * The only constructor takes all four values, so no instance can be made empty and then filled
     * by setters alone.
     */
    public BusAroundBean(String bustitle, String discount, String buy_eat, String distance) {
        this.bustitle = bustitle;
        this.discount = discount;
        this.buy_eat = buy_eat;
        this.distance = distance;
    }

    public String getBustitle() {
        return bustitle;
    }

    public void setBustitle(String bustitle) {
        this.bustitle = bustitle;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBuy_eat() {
        return buy_eat;
    }

    public void setBuy_eat(String buy_eat) {
        this.buy_eat = buy_eat;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
