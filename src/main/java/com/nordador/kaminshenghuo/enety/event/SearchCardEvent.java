/*
 * Wraps a single bank_catalog_id string from the constructor, the same field name that
 * Catalog_idSearchRequest stores.
 */
package com.nordador.kaminshenghuo.enety.event;

public class SearchCardEvent {

    private String bank_catalog_id;

    public SearchCardEvent(String bank_catalog_id) {
        this.bank_catalog_id = bank_catalog_id;
    }

    public String getBank_catalog_id() {
        return bank_catalog_id;
    }

    public void setBank_catalog_id(String bank_catalog_id) {
        this.bank_catalog_id = bank_catalog_id;
    }
}
