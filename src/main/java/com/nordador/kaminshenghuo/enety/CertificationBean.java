package com.nordador.kaminshenghuo.enety;

/**
 * 实名认证结果（isCertification 接口；调用方未读取字段）
 */
public class CertificationBean {
}
