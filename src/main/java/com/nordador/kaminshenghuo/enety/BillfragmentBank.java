package com.nordador.kaminshenghuo.enety;

/**
 * 银行账单
 */
public class BillfragmentBank
{
}
