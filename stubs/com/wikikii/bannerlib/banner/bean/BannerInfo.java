// Stand-in for wikikii bannerlib (not served by any registry): one banner: its picture url and title.
package com.wikikii.bannerlib.banner.bean;

public class BannerInfo {
    public Object url;
    public String title;

    public BannerInfo(Object url, String title) {
        this.url = url;
        this.title = title;
    }
}
