/*
 * Sends the cancel request for a direct-recharge order and reports back to the view: success
 * triggers showCancelResult, and any failure shows a retry toast.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import com.nordador.kaminshenghuo.enety.request.IdintRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 描述: 此刻直充订单确认
 */
public class RechargeOrderConfirmPresenter
      extends BasePresenter<RechargeOrderConfirmContract.Model, RechargeOrderConfirmContract.View> {

  @Override protected RechargeOrderConfirmContract.Model createModel() {
    return new RechargeOrderConfirmModel();
  }

  /**
   * order_id is wrapped in IdintRequest as the request body. The call is composed with
   * RxSchedulers.applySchedulers using this presenter's lifecycle provider before it is
   * subscribed.
   */
  public void cancelRechargeOrder(int order_id) {
    RetrofitUtils.getHttpService2().cancelRechargeOrder(new IdintRequest(order_id))
          .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
          .subscribe(new BaseObserver<Object>(getView()) {
            @Override public void onSuccess(BaseResp<Object> resp) {
              getView().showCancelResult();
            }

            // Shows the same toast whatever the message, code or network flag, and does not call
            // the view.
            @Override public void onFailure(String message, int errorCode, boolean isNetWorkError) {
              ToastUtils.showLong("请稍后再试");
            }
          });
  }
}
