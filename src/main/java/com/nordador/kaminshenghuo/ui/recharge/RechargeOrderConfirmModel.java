/*
 * Empty model for the confirm screen; the presenter calls the network service directly.
 */
package com.nordador.kaminshenghuo.ui.recharge;

/**
 * 描述: 此刻直充订单确认
 */
public class RechargeOrderConfirmModel implements RechargeOrderConfirmContract.Model {

  @Override public void onDestroy() {

  }
}
