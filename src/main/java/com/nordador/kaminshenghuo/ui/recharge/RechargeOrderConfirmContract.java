/*
 * Defines the view callback for a completed order cancellation; the model side adds nothing to
 * IModel.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

/**
 * 描述: 此刻直充订单确认
 */
public class RechargeOrderConfirmContract {
  interface View extends IView {
    void showCancelResult();
  }

  interface Model extends IModel {

  }
}
