/*
 * Shows a pending direct-recharge order built from three serializable intent extras, runs a
 * ten-minute countdown that closes the screen when it ends, and offers to cancel or pay.
 * Cancelling goes through a confirmation dialog to RechargeOrderConfirmPresenter, which calls back
 * showCancelResult on success. Paying forwards the order's price, creation time, SKU name and id
 * to RechargePayActivity with pay type 1, then closes this screen. The timer and the dialog are
 * both torn down in onDestroy so neither outlives the activity.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.RechargeConfirmResultBean;
import com.nordador.kaminshenghuo.enety.StraightRechargeBean;
import com.nordador.kaminshenghuo.enety.StraightRechargeDetailBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.Formatter;

/**
 * 描述: 此刻直充订单确认 activity
 */
public class RechargeOrderConfirmActivity extends BaseMvpActivity<RechargeOrderConfirmPresenter>
      implements RechargeOrderConfirmContract.View {

  @BindView(R.id.ll_back) LinearLayout llBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_time_cutdown) TextView tvTimeCutdown;
  @BindView(R.id.iv_logo) ImageView ivLogo;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_name2) TextView tvName2;
  @BindView(R.id.tv_account) TextView tvAccount;
  @BindView(R.id.tv_price_pre) TextView tvPricePre;
  @BindView(R.id.tv_price_after) TextView tvPriceAfter;
  @BindView(R.id.tv_cancel) TextView tvCancel;
  @BindView(R.id.tv_pay) TextView tvPay;

  /**
   * Server result for the created order: it supplies the id used for cancel and pay, the displayed
   * remark, the final price and the creation time passed on to the pay screen.
   */
  private RechargeConfirmResultBean info;
  private StraightRechargeBean order_info;
  private StraightRechargeDetailBean.ListBean item_info;
  private AlertDialog dialog;

  @Override
  protected RechargeOrderConfirmPresenter createPresenter() {
    return new RechargeOrderConfirmPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recharge_order_confirm;
  }

  @Override
  protected void getIntent(Intent intent) {
    // All three extras must be present, because initView dereferences each one without a null
    // check.
    info = (RechargeConfirmResultBean) intent.getSerializableExtra("info");
    order_info = (StraightRechargeBean) intent.getSerializableExtra("order_info");
    item_info = (StraightRechargeDetailBean.ListBean) intent.getSerializableExtra("item_info");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    tvTitle.setText("待支付订单");
    GlideUtils.loadRoundImage(this, ivLogo, order_info.getImg());
    tvName.setText(order_info.getCategory());
    tvName2.setText(item_info.getSkuName());
    tvAccount.setText(info.getRemark());
    // The first label shows the SKU's nominal value and the second the order price, each with a
    // yuan sign prefix; for example, a nominal value of 100 shows as "¥ 100".
    tvPricePre.setText(String.format("¥ %s", item_info.getNominalValue()));
    tvPriceAfter.setText(String.format("¥ %s", info.getPrice()));
    //设置倒计时10分钟
    setCountDownView(600 * 1000);
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initListener() {
  }

  /**
   * Routes the three bound clicks; back only closes the screen and leaves the order untouched.
   */
  @OnClick({R.id.ll_back, R.id.tv_cancel, R.id.tv_pay}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.tv_cancel:
        // The dialog is kept in a field so onDestroy can dismiss it if the activity goes away
        // while it is still showing.
        dialog = new AlertDialog.Builder(this).setMessage("确定要取消订单吗？")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                // Only the positive button contacts the server. The screen closes later in
                // showCancelResult; on failure the presenter only shows a toast, and this screen
                // stays open.
                mPresenter.cancelRechargeOrder(info.getId());
              }
            })
            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
            .show();

        break;
      case R.id.tv_pay:
        // price is sent as a String because the pay screen reads it with getStringExtra. The pay
        // screen counts down from creat_time, so the time already used carries over.
        Intent intentPay = new Intent(RechargeOrderConfirmActivity.this, RechargePayActivity.class);
        intentPay.putExtra("price", String.valueOf(info.getPrice()));
        intentPay.putExtra("creat_time", info.getCreateTime());
        intentPay.putExtra("title", item_info.getSkuName());
        intentPay.putExtra("order_id", info.getId());
        intentPay.putExtra("order_pay_type", 1); //1：此刻直充 0：实物商城订单
        startActivity(intentPay);
        // Finishing here means that backing out of the pay screen does not return to this
        // confirmation.
        finish();
        break;
    }
  }

  private CountDownTimer countDownTimer;

  /**
   * time is in milliseconds and the timer ticks once a second, with each tick rewriting the label
   * through stringForTime; onFinish shows a zero label, toasts and closes the screen. Here the
   * count starts when this screen opens, not at the order's creation time as on the pay screen.
   */
  private void setCountDownView(long time) {
    countDownTimer = new CountDownTimer(time, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        tvTimeCutdown.setText(stringForTime(millisUntilFinished));
      }

      @Override public void onFinish() {
        tvTimeCutdown.setText("00：00：00");
        ToastUtils.showLong("支付时间结束，请重新购买");
        finish();
      }
    }.start();
  }

  /**
   * 格式化时间
   */
  private String stringForTime(long mss) {
    // Splits milliseconds into hours, minutes and seconds: 600000 gives 0, 10, 0 and "00:10:00",
    // and 3725000 gives 1, 2, 5 and "01:02:05". Hours are not wrapped, so they can grow past two
    // digits.
    long hours, minutes, seconds;
    seconds = mss / 1000 % 60;
    minutes = mss / (60 * 1000) % 60;
    hours = mss / (60 * 60 * 1000);
    Formatter formatter = new Formatter();
    return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops pending ticks and onFinish, so the timer cannot call finish or touch views
    // after destruction.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    // Dismissing keeps the dialog's window from staying attached to a destroyed activity.
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override public void showError(String error) {

  }

  /**
   * Called by the presenter after the cancel request succeeds.
   */
  @Override public void showCancelResult() {
    ToastUtils.showLong("订单已取消");
    finish();
  }
}
