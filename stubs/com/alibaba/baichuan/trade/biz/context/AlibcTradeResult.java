// Stand-in for Alibaba Baichuan (not served by any registry): the result of a Taobao trade (never produced here).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
