/*
 * Holds one set of score and rank values, all as Strings. It is filled either through the
 * nine-argument constructor or through the no-argument constructor followed by setters. Nothing is
 * computed here: totalScore is stored apart from the other scores, and no check ties it to them.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 支付卡积分返回的值
 */

public class PayCardScoreMap {
    /**
     * Kept as text and never parsed here.
     */
    private String createTime;
    private String totalPrecent; //总排名
    private String totalScore; //总积分
    private String performanceScore;//特权积分
    private String consumptionPrecent; //消费积分排名
    private String identityScore; //身份积分
    private String performancePrecent; //特权积分排名
    private String consumptionScore; //消费积分
    private String identityPrecent; //身份积分排名

    /**
     * Leaves all nine fields null, for code that creates the object first and fills it through
     * setters.
     */
    public PayCardScoreMap() {
    }

    /**
     * Takes the nine values in field declaration order. Because every parameter is a String,
     * passing them in the wrong order still compiles, for example a score given where a rank
     * belongs, and the mistake only shows when the values are read back.
     */
    public PayCardScoreMap(String createTime, String totalPrecent, String totalScore, String performanceScore, String consumptionPrecent, String identityScore, String performancePrecent, String consumptionScore, String identityPrecent) {
        this.createTime = createTime;
        this.totalPrecent = totalPrecent;
        this.totalScore = totalScore;
        this.performanceScore = performanceScore;
        this.consumptionPrecent = consumptionPrecent;
        this.identityScore = identityScore;
        this.performancePrecent = performancePrecent;
        this.consumptionScore = consumptionScore;
        this.identityPrecent = identityPrecent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTotalPrecent() {
        return totalPrecent;
    }

    public void setTotalPrecent(String totalPrecent) {
        this.totalPrecent = totalPrecent;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getPerformanceScore() {
        return performanceScore;
    }

    public void setPerformanceScore(String performanceScore) {
        this.performanceScore = performanceScore;
    }

    public String getConsumptionPrecent() {
        return consumptionPrecent;
    }

    public void setConsumptionPrecent(String consumptionPrecent) {
        this.consumptionPrecent = consumptionPrecent;
    }

    public String getIdentityScore() {
        return identityScore;
    }

    public void setIdentityScore(String identityScore) {
        this.identityScore = identityScore;
    }

    public String getPerformancePrecent() {
        return performancePrecent;
    }

    public void setPerformancePrecent(String performancePrecent) {
        this.performancePrecent = performancePrecent;
    }

    public String getConsumptionScore() {
        return consumptionScore;
    }

    public void setConsumptionScore(String consumptionScore) {
        this.consumptionScore = consumptionScore;
    }

    public String getIdentityPrecent() {
        return identityPrecent;
    }

    public void setIdentityPrecent(String identityPrecent) {
        this.identityPrecent = identityPrecent;
    }
}
