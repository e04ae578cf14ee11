package com.nordador.kaminshenghuo.share;

/**
 * 拍照/选图回调（SelfInfoActivity 只持有该类型的字段）
 */
public interface PhotoCallBack {
}
