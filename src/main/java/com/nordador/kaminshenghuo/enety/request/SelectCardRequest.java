/*
 * Request body filtering cards by bankId, cardType, cardTags and ratableGrade, with page and limit
 * for paging; all six values come straight from the constructor.
 */
package com.nordador.kaminshenghuo.enety.request;

public class SelectCardRequest extends KMSHrequest {

    private String bankId;
    private String cardType;
    private String cardTags;
    private String ratableGrade;
    private int page;
    private int limit;

    public SelectCardRequest(String bankId, String cardType, String cardTags, String ratableGrade, int page, int limit) {
        this.bankId = bankId;
        this.cardType = cardType;
        this.cardTags = cardTags;
        this.ratableGrade = ratableGrade;
        this.page = page;
        this.limit = limit;
    }
}
