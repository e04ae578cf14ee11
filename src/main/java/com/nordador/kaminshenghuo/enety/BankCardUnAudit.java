/*
 * Holds one bank card as eleven strings: card number, card type and bank code; province and city,
 * each as an id and a name; a sub-branch; and issnam, issno and cnapsCode. It can be built all at
 * once through the full constructor or field by field through setters. No value is checked, and
 * none is derived from another.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 未实名绑卡的银行卡
 */
public class BankCardUnAudit {

    private String cardNo;        //银行卡号
    /**
     * provinceId and PROVINCE_NAME are separate fields that nothing links, so changing one leaves
     * the other as it was. cityId and CITY_NAME behave the same way.
     */
    private String provinceId;
    private String issnam;
    private String cnapsCode;
    private String cityId;
    /**
     * Uppercase fields keep their exact spelling in the accessor names, for example getCITY_NAME
     * and getSUB_BRANCH.
     */
    private String CITY_NAME;
    private String issno;
    private String SUB_BRANCH;
    private String PROVINCE_NAME;
    private String cardType;       //卡种
    private String bankCode;       //银行编号

    /**
     * Leaves all eleven fields null until setters fill them.
     */
    public BankCardUnAudit() {
        super();
    }

    /**
     * All eleven arguments are Strings given in field order, so two swapped arguments still
     * compile and land in the wrong fields.
     */
    public BankCardUnAudit(String cardNo, String provinceId, String issnam, String cnapsCode, String cityId, String CITY_NAME, String issno, String SUB_BRANCH, String PROVINCE_NAME, String cardType, String bankCode) {
        this.cardNo = cardNo;
        this.provinceId = provinceId;
        this.issnam = issnam;
        this.cnapsCode = cnapsCode;
        this.cityId = cityId;
        this.CITY_NAME = CITY_NAME;
        this.issno = issno;
        this.SUB_BRANCH = SUB_BRANCH;
        this.PROVINCE_NAME = PROVINCE_NAME;
        this.cardType = cardType;
        this.bankCode = bankCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getIssnam() {
        return issnam;
    }

    public void setIssnam(String issnam) {
        this.issnam = issnam;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public void setCnapsCode(String cnapsCode) {
        this.cnapsCode = cnapsCode;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCITY_NAME() {
        return CITY_NAME;
    }

    public void setCITY_NAME(String CITY_NAME) {
        this.CITY_NAME = CITY_NAME;
    }

    public String getIssno() {
        return issno;
    }

    public void setIssno(String issno) {
        this.issno = issno;
    }

    public String getSUB_BRANCH() {
        return SUB_BRANCH;
    }

    public void setSUB_BRANCH(String SUB_BRANCH) {
        this.SUB_BRANCH = SUB_BRANCH;
    }

    public String getPROVINCE_NAME() {
        return PROVINCE_NAME;
    }

    public void setPROVINCE_NAME(String PROVINCE_NAME) {
        this.PROVINCE_NAME = PROVINCE_NAME;
    }


    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
