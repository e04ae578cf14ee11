/*
 * Carries one of three payload kinds, a CardInfoBean, a SearchForBank.ItemsBean or a
 * CreditCardInfo, together with a card number and an int type. Each constructor sets exactly one
 * payload and leaves the other two null, so a receiver has to check which payload is non-null
 * before reading it.
 */
package com.nordador.kaminshenghuo.enety.event;

import com.nordador.kaminshenghuo.enety.CardInfoBean;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.SearchForBank;

public class CardInfoEvent {

    private static final String TAG = "CardInfoEvent";
    private CardInfoBean bean;

    /**
     * type is stored as given, and nothing here checks it against the payload that was set.
     */
    private int type;
    private String cardNum;
    private SearchForBank.ItemsBean itemsBean;
    private CreditCardInfo cardInfo;

    public CreditCardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CreditCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public CardInfoBean getBean() {
        return bean;
    }

    public void setBean(CardInfoBean bean) {
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public SearchForBank.ItemsBean getItemsBean() {
        return itemsBean;
    }

    public void setItemsBean(SearchForBank.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
    }

    /**
     * The three constructors differ only in the type of their first parameter, so a call with a
     * literal null first argument is ambiguous and will not compile without a cast.
     */
    public CardInfoEvent(SearchForBank.ItemsBean itemsBean, String cardNum, int type) {
        this.itemsBean = itemsBean;
        this.cardNum = cardNum;
        this.type = type;

    }

    public CardInfoEvent(CreditCardInfo cardInfo, String cardNum, int type) {
        this.cardInfo = cardInfo;
        this.cardNum = cardNum;
        this.type = type;

    }

    public CardInfoEvent(CardInfoBean bean, String cardNum, int type) {
        this.bean = bean;
        this.cardNum = cardNum;
        this.type = type;

    }

}
