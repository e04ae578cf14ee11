// Stand-in for wikikii bannerlib (not served by any registry): called with the tapped banner's index and all banners.
package com.wikikii.bannerlib.banner.listener;

import com.wikikii.bannerlib.banner.bean.BannerInfo;

import java.util.ArrayList;

public interface OnBannerItemClickListener {

    void onBannerClick(int index, ArrayList<BannerInfo> banner);
}
