package com.nordador.kaminshenghuo.enety;

/**
 * ApiService 测试接口（testPost/getBank）的返回
 */

public class TestBean {
}
