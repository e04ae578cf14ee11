/*
 * Card lookup request body carrying a card number, card type name, bank name, bank code and a key
 * string, each copied directly from the constructor arguments in that order.
 */
package com.nordador.kaminshenghuo.enety.request;

public class searchCardInfoRequest extends KMSHrequest {

    private String card_number;
    private String card_type_name;
    private String bank_name;
    private String bank_code;
    private String key;

    public searchCardInfoRequest(String card_number, String card_type_name, String bank_name, String bank_code, String key) {
        this.card_number = card_number;
        this.card_type_name = card_type_name;
        this.bank_name = bank_name;
        this.bank_code = bank_code;
        this.key = key;
    }
}
