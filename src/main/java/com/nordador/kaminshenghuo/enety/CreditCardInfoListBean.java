/*
 * Holds only the numeric side of a credit card product: exactly the seven int fields that
 * CreditCardInfo also carries, with none of its text, image or label fields. Each field defaults
 * to 0 when unset, so a 0 read back cannot be told apart from a missing value. The class is
 * Serializable without a declared serialVersionUID.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;

public class CreditCardInfoListBean implements Serializable {

    private int annual_fee;
    private int bank_id;
    private int costs;
    private int display_nums;
    private int equitys;
    private int id;
    private int integrals;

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

    public int getCosts() {
        return costs;
    }

    public void setCosts(int costs) {
        this.costs = costs;
    }

    public int getDisplay_nums() {
        return display_nums;
    }

    public void setDisplay_nums(int display_nums) {
        this.display_nums = display_nums;
    }

    public int getEquitys() {
        return equitys;
    }

    public void setEquitys(int equitys) {
        this.equitys = equitys;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntegrals() {
        return integrals;
    }

    public void setIntegrals(int integrals) {
        this.integrals = integrals;
    }

    /**
     * Prints all seven fields in declaration order, so keep it in step when a field is added.
     */
    @Override
    public String toString() {
        return "CreditCardInfoListBean{" +
                "annual_fee=" + annual_fee +
                ", bank_id=" + bank_id +
                ", costs=" + costs +
                ", display_nums=" + display_nums +
                ", equitys=" + equitys +
                ", id=" + id +
                ", integrals=" + integrals +
                '}';
    }
}
