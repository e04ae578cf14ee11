package com.nordador.kaminshenghuo.enety;

/**
 * description:  优惠中心我可领取列表
 */
public class YouhuiKelingquBean {
}
