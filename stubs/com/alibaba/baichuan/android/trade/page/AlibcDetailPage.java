// Stand-in for Alibaba Baichuan (not served by any registry): a Taobao item detail page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage {

    private final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
