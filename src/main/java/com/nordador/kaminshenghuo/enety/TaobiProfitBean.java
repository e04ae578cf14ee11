/*
 * Holds four text values that split figures into my and team parts, each stored and returned
 * exactly as given.
 */
package com.nordador.kaminshenghuo.enety;

public class TaobiProfitBean{

    /**
     * Amounts and order counts are strings, so adding my and team figures needs parsing first;
     * otherwise "1" + "2" concatenates to "12".
     */
    private String my_profit;
    private String team_profit;
    private String my_pay_orders;
    private String team_pay_orders;

    public String getMy_profit() {
        return my_profit;
    }

    public void setMy_profit(String my_profit) {
        this.my_profit = my_profit;
    }

    public String getTeam_profit() {
        return team_profit;
    }

    public void setTeam_profit(String team_profit) {
        this.team_profit = team_profit;
    }

    public String getMy_pay_orders() {
        return my_pay_orders;
    }

    public void setMy_pay_orders(String my_pay_orders) {
        this.my_pay_orders = my_pay_orders;
    }

    public String getTeam_pay_orders() {
        return team_pay_orders;
    }

    public void setTeam_pay_orders(String team_pay_orders) {
        this.team_pay_orders = team_pay_orders;
    }
}
