// Stand-in for the Baidu location SDK (not served by any registry): the location options the app sets (kept; there is no device to apply them to).
package com.baidu.location;

public class LocationClientOption {

    private String coorType = "gcj02";
    private boolean isNeedAddress;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
