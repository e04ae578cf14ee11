/*
 * Holds one store entry (name, id, logo URL, distance, a section name and a new flag) plus its
 * list of preference entries, on top of whatever BaseWithCradBean supplies. Apart from the list,
 * every field is a String, distance included, so nothing here compares or sorts by it numerically.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class CustStoreSonBill extends BaseWithCradBean {

    private String distanceFromCust;
    private String storeName;
    private String poiSecName;
    private String storeLogoUrl;
    private String storeId;
    private String hasNew;
    /**
     * The element type is nested inside Merchants and is a different class from Electricity's
     * CustPreferListSsonBill, even though both share that simple name. Lists of one cannot be
     * assigned to fields of the other.
     */
    private List<Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill> custPreferList;

    public String getDistanceFromCust() {
        return distanceFromCust;
    }

    public void setDistanceFromCust(String distanceFromCust) {
        this.distanceFromCust = distanceFromCust;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPoiSecName() {
        return poiSecName;
    }

    public void setPoiSecName(String poiSecName) {
        this.poiSecName = poiSecName;
    }

    public String getStoreLogoUrl() {
        return storeLogoUrl;
    }

    public void setStoreLogoUrl(String storeLogoUrl) {
        this.storeLogoUrl = storeLogoUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getHasNew() {
        return hasNew;
    }

    public void setHasNew(String hasNew) {
        this.hasNew = hasNew;
    }

    public List<Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill> getCustPreferList() {
        return custPreferList;
    }

    public void setCustPreferList(List<Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill> custPreferList) {
        this.custPreferList = custPreferList;
    }
}
