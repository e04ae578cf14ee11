/*
 * Lets the user pay for an order with kabi balance or with Alipay, handling mall orders
 * (order_pay_type 0) and direct-recharge orders (any other value). Order data arrives through
 * intent extras, and onCreate asks the presenter for the account so that showUserInfo can fill in
 * the balance. A countdown measured from the order's creation time closes the screen when the
 * ten-minute window runs out. The pay button chooses one of four presenter calls from the selected
 * method and the order type. Kabi results come back through showKabiPayResult or showPayFail; for
 * Alipay, the order info arrives in showOrderInfo, is paid on a worker thread, and the result
 * returns through mHandler. Each outcome opens PayOrderResultActivity with type 0 for success and
 * 1 otherwise.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.PayResult;
import com.nordador.kaminshenghuo.ui.kabimall.order.PayOrderResultActivity;
import com.nordador.kaminshenghuo.utils.TimeUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.Formatter;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 此刻直充订单支付
 */
public class RechargePayActivity extends BaseMvpActivity<RechargePayPresenter>
      implements RechargePayContract.View {
  @BindView(R.id.ll_back) LinearLayout llBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_countdown) TextView tvCountdown;
  @BindView(R.id.tv_product) TextView tvProduct;
  @BindView(R.id.tv_price) TextView tvPrice;
  @BindView(R.id.tv_need_pay) TextView tvNeedPay;
  @BindView(R.id.ll_kabi_pay) LinearLayout llKabiPay;
  @BindView(R.id.iv_kabi_pay) ImageView ivKabiPay;
  @BindView(R.id.tv_kabi_left) TextView tvKabiLeft;
  @BindView(R.id.tv_kabi_usable) TextView tvKabiUsable;
  @BindView(R.id.ll_zhifubao_pay) LinearLayout llZhifubaoPay;
  @BindView(R.id.iv_zhifubao_pay) ImageView ivZhifubaoPay;
  @BindView(R.id.tv_zhifubao_need_pay) TextView tvZhifubaoNeedPay;
  @BindView(R.id.tv_btn) TextView tvBtn;
  @BindView(R.id.relative_toobar) RelativeLayout relativeToobar;

  private String price;
  private String creat_time;
  private String title = "";
  /**
   * Defaults to -1 when the extra is missing.
   */
  private int order_id;
  /**
   * A missing extra gives -1, which each check here treats as a direct-recharge order, because
   * only 0 selects the mall path.
   */
  private int order_pay_type;//0：实物商城订单 1：此刻直充

  @Override protected RechargePayPresenter createPresenter() {
    return new RechargePayPresenter();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_recharge_pay;
  }

  @Override protected void getIntent(Intent intent) {
    price = intent.getStringExtra("price");
    creat_time = intent.getStringExtra("creat_time");
    title = intent.getStringExtra("title");
    order_id = intent.getIntExtra("order_id", -1);
    order_pay_type = intent.getIntExtra("order_pay_type", -1);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fetches the account data; the reply arrives in showUserInfo.
    mPresenter.getUserInfo();
  }

  @Override protected void initView() {
    tvTitle.setText("支付订单");
    // For mall orders, an empty creat_time falls back to a full ten minutes; direct-recharge
    // orders always parse creat_time.
    if (order_pay_type == 0) {
      //实物商城订单不展示
      tvProduct.setVisibility(View.INVISIBLE);
      if (TextUtils.isEmpty(creat_time)) {
        setCountDownView(600 * 1000);
      } else {
        long creat_time_mills = TimeUtils.ymdmsformatmills(creat_time);
        // The remaining time is ten minutes minus the order's age: an order created 180000 ms ago
        // gets 600000 - 180000 = 420000 ms, shown as 00:07:00. A result of zero or less makes the
        // timer finish at once, which closes the screen.
        setCountDownView(600 * 1000 - (System.currentTimeMillis() - creat_time_mills));
      }
    } else {
      long creat_time_mills = TimeUtils.ymdmsformatmills(creat_time);
      setCountDownView(600 * 1000 - (System.currentTimeMillis() - creat_time_mills));
      tvProduct.setText(title);
    }
    // price is shown as given, without the currency symbol the confirm screen adds.
    tvPrice.setText(price);
    tvNeedPay.setText(String.valueOf(price));
    tvZhifubaoNeedPay.setText(String.valueOf(price));
  }

  @Override protected void initData() {

  }

  @Override protected void initListener() {

  }


  @OnClick({ R.id.ll_back, R.id.ll_kabi_pay, R.id.ll_zhifubao_pay, R.id.tv_btn })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_kabi_pay:
        // iskabi decides which presenter call the pay button makes; select only updates the icons
        // and pay_type.
        iskabi = true;
        select();
        break;
      case R.id.ll_zhifubao_pay:
        iskabi = false;
        select();
        break;
      case R.id.tv_btn:
        // Handles four cases. Kabi for mall orders sends the price and the id as a String, while
        // kabi for direct recharge sends only the int id. The two Alipay calls differ by the extra
        // title argument for direct recharge.
        if (iskabi) {
          if (order_pay_type == 0) {
            //实物商城订单
            mPresenter.kabiPay(price, String.valueOf(order_id));
          } else {
            //此刻直充订单
            mPresenter.kabiPay(order_id);
          }
        } else {
          //支付宝支付
          if (order_pay_type == 0) {
            //实物商城订单
            mPresenter.alipay(price, String.valueOf(order_id));
          } else {
            //此刻直充订单
            mPresenter.alipay(price, String.valueOf(order_id), title);
          }
        }
        break;
    }
  }

  /**
   * Starts as true, so kabi is the selected method before any option is tapped.
   */
  private boolean iskabi = true;

  private void select() {
    //0卡币支付 1支付宝支付
    if (iskabi) {
      ivKabiPay.setImageResource(R.mipmap.icon_recharge_pay_select);
      ivZhifubaoPay.setImageResource(R.mipmap.icon_recharge_pay_unselect);
      pay_type = 0;
    } else {
      ivKabiPay.setImageResource(R.mipmap.icon_recharge_pay_unselect);
      ivZhifubaoPay.setImageResource(R.mipmap.icon_recharge_pay_select);
      pay_type = 1;
    }
  }

  private static final int SDK_PAY_FLAG = 1;

  private int pay_type = 0;
  /**
   * Created on the activity's thread, so handleMessage runs on the UI thread even though the
   * Alipay result is produced on the worker thread started in showOrderInfo.
   */
  private Handler mHandler = new Handler() {
    @SuppressWarnings("unused") public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          // msg.obj is the Map returned by payV2, and PayResult reads the status from it.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // Only status 9000 counts as success: it posts the success event, opens the result page
          // with type 0 and closes this screen. The other two branches post the failure event and
          // open type 1, but they leave this screen open.
          if (TextUtils.equals(resultStatus, "9000")) {
            //同步回调
            EventBus.getDefault().post("order_detail_pay_success");
            Intent intent = new Intent(RechargePayActivity.this, PayOrderResultActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("order_type", order_pay_type);
            startActivity(intent);
            finish();
          } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
            //支付结果确认中
            EventBus.getDefault().post("order_pay_fail");
            Intent intent = new Intent(RechargePayActivity.this, PayOrderResultActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("order_type", order_pay_type);
            startActivity(intent);
          } else {
            //其他结果为支付失败
            EventBus.getDefault().post("order_pay_fail");
            Intent intent = new Intent(RechargePayActivity.this, PayOrderResultActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("order_type", order_pay_type);
            startActivity(intent);
          }
        }
        break;
        default:
          break;
      }
    }
  };

  /**
   * 拉取支付宝，获取orderInfo回调
   */
  @Override
  public void showOrderInfo(final String orderInfo) {
    // payV2 blocks until the payment UI returns, so it runs on a new thread, and its result goes
    // to mHandler instead of touching views here.
    Runnable payRunnable = new Runnable() {
      @Override public void run() {
        PayTask alipay = new PayTask(RechargePayActivity.this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  @Override
  public void jumpOrderDetail(int orderno) {
  }

  @Override public void showError(String error) {

  }

  /**
   * 拉取用户信息回调
   */
  @Override
  public void showUserInfo(Account detail) {
    // Fills the kabi balance and usable quota texts from the account.
    tvKabiLeft.setText(detail.getKabi());
    tvKabiUsable.setText(detail.getQuota());
  }

  /**
   * 卡币支付结果回调
   */
  @Override
  public void showKabiPayResult() {
    // Kabi success matches the Alipay 9000 branch: it posts the success event, opens result page
    // type 0 and closes this screen.
    EventBus.getDefault().post("order_detail_pay_success");
    Intent intent = new Intent(RechargePayActivity.this, PayOrderResultActivity.class);
    intent.putExtra("type", 0);
    intent.putExtra("order_type", order_pay_type);
    startActivity(intent);
    finish();
  }

  //支付失败
  @Override
  public void showPayFail() {
    // Unlike the Alipay failure branches, this path also finishes the screen.
    EventBus.getDefault().post("order_pay_fail");
    Intent intent = new Intent(RechargePayActivity.this, PayOrderResultActivity.class);
    intent.putExtra("type", 1);
    intent.putExtra("order_type", order_pay_type);
    startActivity(intent);
    finish();
  }

  private CountDownTimer countDownTimer;

  private void setCountDownView(long time) {
    // Works like the confirm screen's timer: one-second ticks update tvCountdown, and onFinish
    // toasts and closes the screen.
    countDownTimer = new CountDownTimer(time, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        tvCountdown.setText(stringForTime(millisUntilFinished));
      }

      @Override public void onFinish() {
        tvCountdown.setText("00：00：00");
        ToastUtils.showLong("支付时间结束，请重新购买");
        finish();
      }
    }.start();
  }

  /**
   * 格式化时间
   */
  private String stringForTime(long mss) {
    // Splits milliseconds into hours, minutes and seconds; for example, 420000 gives "00:07:00".
    long hours, minutes, seconds;
    seconds = mss / 1000 % 60;
    minutes = mss / (60 * 1000) % 60;
    hours = mss / (60 * 60 * 1000);
    Formatter formatter = new Formatter();
    return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancelling keeps onFinish from calling finish or writing to views after destruction.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }
}
