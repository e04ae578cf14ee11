// Stand-in for UpdateAppUtils 2.x (not served by any registry): update settings; checkWifi is honoured, the md5 check and the notification icon belong to the device's install step and are only kept.
package model;

public class UpdateConfig {

    private boolean checkWifi = false;
    private boolean needCheckMd5 = false;
    private int notifyImgRes = 0;

    public boolean isCheckWifi() {
        return checkWifi;
    }

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }
}
