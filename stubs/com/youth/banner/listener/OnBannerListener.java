// Stand-in for Youth Banner 1.x (not served by any registry): called with the tapped page's position.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
