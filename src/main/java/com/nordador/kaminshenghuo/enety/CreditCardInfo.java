/*
 * Describes one credit card product with bank, fee, currency, grade, points policy, image and
 * label fields, plus a nested list of labels that each hold a colour code, id and name. Both the
 * outer class and LableListBean implement Serializable and neither declares serialVersionUID, so
 * the runtime computes one from the class shape. Adding, removing or retyping a field therefore
 * changes it. toString prints every field, and for lableList it relies on the list's own toString,
 * which calls LableListBean.toString on each element. Apart from the two toString methods, every
 * method is a plain getter or setter with no checks.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;
import java.util.List;

/**
 * The int fields default to 0 when never set, so a 0 read back cannot be told apart from an unset
 * value. All other fields default to null.
 */
public class CreditCardInfo implements Serializable {

    /**
     * Builds the text by string concatenation, so null String fields and a null lableList appear
     * as the word null rather than throwing. A field added to the class must also be added here,
     * since nothing generates this list.
     */
    @Override
    public String toString() {
        return "CreditCardInfo{" +
                "annual_fee=" + annual_fee +
                ", bank_id=" + bank_id +
                ", bank_name='" + bank_name + '\'' +
                ", bank_code='" + bank_code + '\'' +
                ", annual_fee_name='" + annual_fee_name + '\'' +
                ", bright_spot='" + bright_spot + '\'' +
                ", costs=" + costs +
                ", currency='" + currency + '\'' +
                ", contsign='" + contsign + '\'' +
                ", currency_name='" + currency_name + '\'' +
                ", design_img='" + design_img + '\'' +
                ", display_nums=" + display_nums +
                ", equity_value='" + equity_value + '\'' +
                ", equitys=" + equitys +
                ", examine_score='" + examine_score + '\'' +
                ", exterior_value='" + exterior_value + '\'' +
                ", grade='" + grade + '\'' +
                ", grade_name='" + grade_name + '\'' +
                ", id=" + id +
                ", integral_policy='" + integral_policy + '\'' +
                ", integral_policy_name='" + integral_policy_name + '\'' +
                ", integral_value='" + integral_value + '\'' +
                ", integrals=" + integrals +
                ", labels='" + labels + '\'' +
                ", name='" + name + '\'' +
                ", organize='" + organize + '\'' +
                ", original_img='" + original_img + '\'' +
                ", organize_name='" + organize_name + '\'' +
                ", lableList=" + lableList +
                '}';
    }

    private int annual_fee;
    private int bank_id;
    private String bank_name;
    private String bank_code;
    private String annual_fee_name;
    private String bright_spot;
    private int costs;
    /**
     * currency and currency_name are separate fields, as are grade and grade_name, integral_policy
     * and integral_policy_name, and organize and organize_name. Setting one never updates its
     * partner, so a caller that changes one must set the other itself.
     */
    private String currency;
    private String contsign;
    private String currency_name;
    private String design_img;
    private int display_nums;
    private String equity_value;
    private int equitys;
    private String examine_score;
    private String exterior_value;
    private String grade;
    private String grade_name;
    private int id;
    private String integral_policy;
    private String integral_policy_name;
    private String integral_value;
    private int integrals;
    /**
     * labels is a single String while lableList holds structured entries. Nothing here derives one
     * from the other, so the two can disagree.
     */
    private String labels;
    private String name;
    private String organize;
    private String original_img;
    private String organize_name;
    /**
     * Serializing this object also serializes this list, so both the list implementation and its
     * elements must be serializable. LableListBean is, and an ArrayList would be too.
     */
    private List<LableListBean> lableList;

    public String getAnnual_fee_name() {
        return annual_fee_name;
    }

    public void setAnnual_fee_name(String annual_fee_name) {
        this.annual_fee_name = annual_fee_name;
    }


    public String getContsign() {
        return contsign;
    }

    public void setContsign(String contsign) {
        this.contsign = contsign;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getIntegral_policy_name() {
        return integral_policy_name;
    }

    public void setIntegral_policy_name(String integral_policy_name) {
        this.integral_policy_name = integral_policy_name;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public int getAnnual_fee() {
        return annual_fee;
    }

    public void setAnnual_fee(int annual_fee) {
        this.annual_fee = annual_fee;
    }

    public int getBank_id() {
        return bank_id;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBright_spot() {
        return bright_spot;
    }

    public void setBright_spot(String bright_spot) {
        this.bright_spot = bright_spot;
    }

    public int getCosts() {
        return costs;
    }

    public void setCosts(int costs) {
        this.costs = costs;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDesign_img() {
        return design_img;
    }

    public void setDesign_img(String design_img) {
        this.design_img = design_img;
    }

    public int getDisplay_nums() {
        return display_nums;
    }

    public void setDisplay_nums(int display_nums) {
        this.display_nums = display_nums;
    }

    public String getEquity_value() {
        return equity_value;
    }

    public void setEquity_value(String equity_value) {
        this.equity_value = equity_value;
    }

    public int getEquitys() {
        return equitys;
    }

    public void setEquitys(int equitys) {
        this.equitys = equitys;
    }

    public String getExamine_score() {
        return examine_score;
    }

    public void setExamine_score(String examine_score) {
        this.examine_score = examine_score;
    }

    public String getExterior_value() {
        return exterior_value;
    }

    public void setExterior_value(String exterior_value) {
        this.exterior_value = exterior_value;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntegral_policy() {
        return integral_policy;
    }

    public void setIntegral_policy(String integral_policy) {
        this.integral_policy = integral_policy;
    }

    public String getIntegral_value() {
        return integral_value;
    }

    public void setIntegral_value(String integral_value) {
        this.integral_value = integral_value;
    }

    public int getIntegrals() {
        return integrals;
    }

    public void setIntegrals(int integrals) {
        this.integrals = integrals;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganize() {
        return organize;
    }

    public void setOrganize(String organize) {
        this.organize = organize;
    }

    public String getOrganize_name() {
        return organize_name;
    }

    public void setOrganize_name(String organize_name) {
        this.organize_name = organize_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this object. It is null until setLableList is called.
     */
    public List<LableListBean> getLableList() {
        return lableList;
    }

    /**
     * Stores the given reference as is, including null, so later changes to the caller's list show
     * up here.
     */
    public void setLableList(List<LableListBean> lableList) {
        this.lableList = lableList;
    }


    /**
     * A static nested class, so instances are created without an outer CreditCardInfo and
     * serialize on their own. Its toString is what the outer toString shows for each label.
     */
    public static class LableListBean implements Serializable  {

        /**
         * colour_code is kept as text, and nothing here checks its format.
         */
        private String colour_code;
        private int id;
        private String name;

        public String getColour_code() {
            return colour_code;
        }

        public void setColour_code(String colour_code) {
            this.colour_code = colour_code;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Uses the same concatenation as the outer toString, so a null colour_code or name prints
         * as null.
         */
        @Override
        public String toString() {
            return "LableListBean{" +
                    "colour_code='" + colour_code + '\'' +
                    ", id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
