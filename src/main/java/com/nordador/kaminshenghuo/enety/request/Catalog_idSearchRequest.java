/*
 * Adds one bank_catalog_id string to the KMSHrequest fields. The constructor, getId and setId all
 * read or write that single field.
 */
package com.nordador.kaminshenghuo.enety.request;

public class Catalog_idSearchRequest extends KMSHrequest {

    private String bank_catalog_id;


    public Catalog_idSearchRequest(String id) {
        this.bank_catalog_id = id;
    }

    public String getId() {
        return bank_catalog_id;
    }

    public void setId(String id) {
        this.bank_catalog_id = id;
    }
}
