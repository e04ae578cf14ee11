/*
 * Shows one marketplace order to either its buyer or its seller and runs the actions that the
 * order's current status allows. onCreate asks the presenter for the order, using the stored user
 * id and the order_id taken from the launching Intent. The presenter answers through showDetail,
 * which copies the status, shipping data, prices and address into fields and decides which panels
 * and button labels appear. onViewClicked later branches on those saved fields to open other
 * screens or to ask the presenter to cancel, delete, confirm receipt or update the address. Result
 * callbacks show a toast, usually post a string over EventBus and finish. A countdown timer and
 * the EventBus subscribers fetch the detail again when time runs out, after shipping or after an
 * address is picked.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.enety.PayResult;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.address.ChooseAddressActivity;
import com.nordador.kaminshenghuo.ui.kabimall.goods_deliver.GoodsDeliverActivity;
import com.nordador.kaminshenghuo.ui.recharge.RechargePayActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.TimeUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.PayBottomDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the order-detail MVP pair: createPresenter supplies mPresenter, and the presenter
 * reports back through the OrderDetailContract.View callbacks below (showDetail, showCancelOrder,
 * delOrderSunccess and the others).
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * Every view field below is injected by Butter Knife from the matching id in
     * R.layout.activity_order_detail, so renaming or removing an id in that layout breaks the
     * binding.
     */
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.iv_top_img)
    ImageView ivTopImg;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_no)
    TextView tvExpressNo;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * tvTime shows only the minutes of the 10-minute payment window (a type 0 countdown). The
     * three tvCountdown fields further down show the day, hour and minute of a type 1 countdown.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.iv_underline)
    ImageView ivUnderline;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_addressee)
    LinearLayout llAddressee;
    @BindView(R.id.ll_express_num)
    LinearLayout llExpressNum;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_seller_avatar)
    ImageView ivSellerAvatar;
    @BindView(R.id.tv_seller_name)
    TextView tvSellerName;
    @BindView(R.id.ll_waiting_payment)
    LinearLayout llWaitingPayment;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_checkbox)
    TextView tvCheckbox;
    @BindView(R.id.tv_dikou_price)
    TextView tvDikouPrice;
    @BindView(R.id.tv_dikou)
    TextView tvDikou;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_btn_1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn_2)
    TextView tvBtn2;
    @BindView(R.id.tv_countdown_day)
    TextView tvCountdownDay;
    @BindView(R.id.tv_countdown_hour)
    TextView tvCountdownHour;
    @BindView(R.id.tv_countdown_min)
    TextView tvCountdownMin;
    @BindView(R.id.ll_pay_info)
    LinearLayout llPayInfo;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.rl_topbg)
    RelativeLayout rlTopbg;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    /**
     * Only PAY_TYPE_ALIBABA actually starts a payment in pay(). The other constant only changes
     * which tick icon is shown.
     */
    private static final int PAY_TYPE_ALIBABA = 0;
    private static final int PAY_TYPE_WECHAT = 1;
    /**
     * pay() resets this to PAY_TYPE_ALIBABA whenever its dialog is closed or confirmed, so each
     * new dialog starts with that option.
     */
    private int payType = 0;//0支付宝，1微信支付
    /**
     * Taken from the "order_id" extra, or -1 when the extra is missing. It is the id sent with
     * every presenter request from this screen.
     */
    private int order_id;
    private int order_no;
    /**
     * Both are filled by showDetail. create_time anchors the 10-minute countdown for statuses "0"
     * and "1" and is sent to RechargePayActivity under the key "creat_time". also_pay is sent
     * under "price".
     */
    private String create_time,also_pay;
    private boolean is_dikou = false;
    /**
     * Comes from the "buyer_type" extra with a default of -1. Only the value 1 takes the buyer
     * branches; 0, -1 and any other value take the seller branches.
     */
    private int buyer_type;//角色：0卖家，1买家
    /**
     * Null means the order has no address yet. In that case tapping the address row opens
     * ChooseAddressActivity instead of doing nothing.
     */
    private OrderDetailBean.AddressModelBean addressModel;
    /**
     * status holds the server's code as a string, from "-1" to "8". It stays null until the first
     * showDetail, and both button handlers ignore clicks while it is null.
     */
    private String kabi, status, goods_price, goods_freight;
    private String need_pay;
    /**
     * At most one timer runs at a time. setCountDownView cancels the previous one before starting
     * a new one, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;//倒计时
    private KabiMallGoodsDetailBean detail;
    /**
     * Tag for the message that the payment thread sends to mHandler, so handleMessage can tell the
     * payment result apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument constructor while the activity is created, so it is tied to the
     * main looper. This lets the result of the background PayTask call update views and start
     * activities safely on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in showPaySuccessResult, hence
                    // the unchecked cast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // On success the loading dialog opened by showPaySuccessResult stays up. After
                    // a 3000 ms delay secondConfirm is called, and showPaySuccess then hides the
                    // dialog and moves on.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //下单确认
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // The string round trip returns the same int (57 becomes "57" and
                                // then 57 again), so the current order_id is what gets confirmed.
                                mPresenter.secondConfirm(Integer.parseInt(String.valueOf(order_id)));
                            }
                        }, 3000);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        hideLoadingDialog();
                        // On any non-success status, PayOrderResultActivity opens with type 1,
                        // where showPaySuccess uses type 0. This screen is not finished, so the
                        // user can return to it.
                        Intent intent = new Intent(OrderDetailActivity.this,PayOrderResultActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("order_type",0);
                        startActivity(intent);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Stays -1 until an address is known, either from the order's address model or from a picked
     * Address event. It is sent as "id" when the buyer chooses to change the address.
     */
    private int address_id = -1;
    /**
     * These start as empty strings so that code.equals and the api_url + express_number
     * concatenation have values before any express model arrives. showDetail replaces all five at
     * once when the order carries an express model.
     */
    private String api_url = "",express_number = "",code = "",express_name = "", express_remarks = "";
    /**
     * Starts at "0" and is overwritten by showDetail before it is parsed as a float for the amount
     * to pay.
     */
    private String deduction = "0";

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // Both extras fall back to -1. A missing order_id therefore requests the order with id -1,
        // and a missing buyer_type shows the seller view.
        order_id = intent.getIntExtra("order_id", -1);
        buyer_type = intent.getIntExtra("buyer_type", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first detail request is made right after the base onCreate. The user id comes from
        // shared preferences and defaults to an empty string when none is stored.
        mPresenter.getOrderDetail(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""), order_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        // Fixed labels for this screen: the deduction row is read-only, so its checkbox is hidden
        // and the deducted amount is shown in grey instead.
        tvTitle.setText("订单详情");
        tvPayTitle.setText("需支付");
        tvCheckbox.setVisibility(View.GONE);
        tvDikouPrice.setVisibility(View.VISIBLE);
        tvDikou.setText("卡币抵扣");
        tvDikou.setTextColor(Color.parseColor("#ff989898"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * time is the remaining milliseconds. type 0 writes only the minute field into tvTime, and
     * type 1 writes day, hour and minute into the three countdown views. Each tick splits
     * TimeUtils.formatTime on ':' and reads indexes 0, 1 and 2 as day, hour and minute, so that
     * output needs at least three fields.
     */
    private void setCountDownView(long time, final int type) {
        Log.i(TAG, "setCountDownView: " + time);

        // Each refresh through showDetail can call this again. Cancelling first stops two timers
        // from writing the same views and both fetching the detail when they finish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // It ticks every second, but the smallest unit displayed is the minute, so the text
        // changes about once a minute.
        countDownTimer = new CountDownTimer(time, 1000) {

            public void onTick(long millisUntilFinished) {
                String allTime = TimeUtils.formatTime(millisUntilFinished);
                String[] splits = allTime.split(":");
                String day = splits[0];
                String hour = splits[1];
                String min = splits[2];
                if (type == 0) {
                    // onTick checks each view for null before writing to it; onFinish does not.
                    if (tvTime != null) {
                        tvTime.setText(min);
                    }
                } else if (type == 1) {
                    if (tvCountdownDay != null) {
                        tvCountdownDay.setText(day);
                    }
                    if (tvCountdownHour != null) {
                        tvCountdownHour.setText(hour);
                    }
                    if (tvCountdownMin != null) {
                        tvCountdownMin.setText(min);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Zeroes the fields that belong to this countdown type and then fetches the order
                // again. If the new status still has time left, showDetail starts a fresh timer.
                // For type 0 an expired window gives a negative remainder, so no new timer starts
                // and the refresh does not loop.
                if (type == 0) {
                    tvTime.setText("0");
                } else if (type == 1) {
                    tvCountdownDay.setText("0");
                    tvCountdownHour.setText("0");
                    tvCountdownMin.setText("0");
                }
                //倒计时结束后刷新订单状态
                mPresenter.getOrderDetail(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""), order_id);
            }
        }.start();
    }

    /**
     * Butter Knife routes taps on these six ids here. What the two bottom buttons do depends on
     * both buyer_type and status, and the labels that showDetail set for that pair must match
     * these branches.
     */
    @OnClick({R.id.ll_back, R.id.ll_more, R.id.iv_copy,R.id.ll_address, R.id.tv_btn_1, R.id.tv_btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_more:
                showCancelPopupwindow();
                break;
            case R.id.ll_address:
                // Only an order without an address opens the chooser from this row. The picked
                // Address comes back through EventBusReceiver(Address) rather than through an
                // activity result.
                if (addressModel == null) {
                    startActivity(new Intent(this, ChooseAddressActivity.class));
                }
                break;
            case R.id.iv_copy:
                // Copies the tracking number only when there is one, so a virtual or unshipped
                // order copies nothing and shows no toast.
                if (!TextUtils.isEmpty(express_number)) {
                    CopyToClipboardUtil.copyToClipboard(this, express_number);
                    ToastUtils.showShort("已复制到粘贴板");
                }
                break;
            case R.id.tv_btn_1:
                // A switch on a null String throws NullPointerException, so taps before the first
                // detail arrives must be dropped here.
                if (status == null) {
                    break;
                }
                // Buyer, left button: status "3" opens the tracking page, whose URL is api_url
                // with the tracking number appended. Status "1" opens the address chooser preset
                // to the current address_id. Every other status does nothing.
                if (1 == buyer_type) {//买家
                    switch (status) {
                        case "3"://已发货
                            //查看物流信息
                            Intent intent0 = new Intent(OrderDetailActivity.this, CommonWebviewActivity.class);
                            intent0.putExtra("content_url", api_url + express_number);
                            startActivity(intent0);
                            break;
                        case "-1"://已取消
                            break;
                        case "0"://待付款
                            break;
                        case "1"://待支付货款
                            //修改地址
                            Intent intent1 = new Intent(this, ChooseAddressActivity.class);
                            intent1.putExtra("id", address_id);
                            startActivity(intent1);
                            break;
                        case "2"://待发货
                            break;
                        case "4"://已收货
                            break;
                        case "5"://交易成功
                            break;
                        case "6"://申请退货
                            break;
                        case "7"://退货中
                            break;
                        case "8"://交易关闭
                            break;
                    }
                } else {
                    switch (status) {
                        case "0"://待付款
                            break;
                        case "1"://待付款
                            break;
                        case "2"://待发货
                            break;
                        case "3"://已发货
                            //跳转发货界面
                            Intent intent = new Intent(this, GoodsDeliverActivity.class);
                            // The delivery screen gets type 1 for virtual goods (code "xuni") and
                            // 0 otherwise. deliver_type 1 here pairs with the "修改物流" label that
                            // showDetail puts on this button in status "3", while the ship-now
                            // path below uses deliver_type 0.
                            intent.putExtra("type", code.equals("xuni")?1:0);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("deliver_type", 1);
                            startActivity(intent);
                            break;
                        case "4"://已收货
                            break;
                        case "5"://交易成功
                            break;
                        case "6"://申请退货
                            break;
                        case "7"://退货中
                            break;
                        case "8"://交易关闭
                            break;
                    }
                }
                break;
            case R.id.tv_btn_2:
                if (status == null) {
                    break;
                }
                // Buyer, right button: "3" asks for confirmation before confirming receipt, "-1",
                // "4" and "5" delete the order, and "1" opens the payment screen. Every other
                // status does nothing.
                if (1 == buyer_type) {//买家
                    switch (status) {
                        case "3"://已发货
                            // Confirming receipt releases payment to the seller, so it is only
                            // sent after the user agrees in this dialog. Cancel just dismisses it.
                            new AlertDialog.Builder(OrderDetailActivity.this)
                                    .setMessage("确认收货后卖家将收到款项")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //确认收货
                                            mPresenter.confirmReceipt(order_id);
                                            dialogInterface.dismiss();
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                            break;
                        case "-1"://已取消
                            cancelOrder(order_id, 1);
                            break;
                        case "0"://待付款
                            break;
                        case "1"://待支付货款
                            //去支付
                            Intent intent = new Intent(OrderDetailActivity.this, RechargePayActivity.class);
                            intent.putExtra("price", also_pay);
                            intent.putExtra("creat_time",create_time);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("order_pay_type",0);
                            startActivity(intent);
                            break;
                        case "2"://待发货
                            break;
                        case "4"://已收货
                            cancelOrder(order_id, 1);
                            break;
                        case "5"://交易成功
                            cancelOrder(order_id, 1);
                            break;
                        case "6"://申请退货
                            break;
                        case "7"://退货中
                            break;
                        case "8"://交易关闭
                            break;
                    }
                } else {//卖家
                    // Seller, right button: "-1" and "5" delete the order, "0" and "1" cancel it,
                    // "2" opens the delivery screen to ship, and "3" opens the tracking page.
                    // Statuses "4" and "6" to "8" do nothing.
                    switch (status) {
                        case "-1"://已取消
                            cancelOrder(order_id, 1);
                            break;
                        case "0"://待付款
                            cancelOrder(order_id, 0);
                            break;
                        case "1"://待付款
                            cancelOrder(order_id, 0);
                            break;
                        case "2"://待发货
                            //去发货
                            Intent intent0 = new Intent(this, GoodsDeliverActivity.class);
                            intent0.putExtra("type", code.equals("xuni")?1:0);
                            intent0.putExtra("order_id", order_id);
                            intent0.putExtra("deliver_type", 0);
                            startActivity(intent0);
                            break;
                        case "3"://已发货
                            //查看物流信息
                            Intent intent = new Intent(this, CommonWebviewActivity.class);
                            intent.putExtra("content_url", api_url + express_number);
                            startActivity(intent);
                            break;
                        case "4"://已收货
                            break;
                        case "5"://交易成功
                            cancelOrder(order_id, 1);
                            break;
                        case "6"://申请退货
                            break;
                        case "7"://退货中
                            break;
                        case "8"://交易关闭
                            break;
                    }
                }
                break;
        }
    }

    /**
     * For type 0 the remaining time is a 10-minute window counted from confirm_time. For example,
     * an order created 3 minutes ago gives 600000 − 180000 = 420000 ms, which is 7 minutes. For
     * type 1, confirm_time is the deadline itself, so the remainder is the deadline minus now.
     */
    private void countDownConfirmTime(String confirm_time, int type) {
        if (!TextUtils.isEmpty(confirm_time)) {
            long time = TimeUtils.ymdmsformatmills(confirm_time);
            long current = System.currentTimeMillis();
            long countDownTime = 0;
            if (type == 0) {
                countDownTime = 10 * 60 * 1000 - (current - time);
            } else {
                countDownTime = time - current;
            }
            // A timer starts only when more than one second is left. Otherwise the countdown views
            // keep whatever text they already had, and onFinish does not trigger another refresh.
            if (countDownTime > 1000) {
                setCountDownView(countDownTime, type);
            }
        }
    }

    @Override
    public void showDetail(OrderDetailBean orderDetail) {
        status = orderDetail.getStatus();
        OrderDetailBean.ExpressModelBean expressModel = orderDetail.getExpressModel();
        // Without an express model the express fields keep their previous values, which are the
        // empty defaults on a first load.
        if (null != expressModel) {
            express_name = expressModel.getName();
            express_number = expressModel.getExpress_number();
            express_remarks = expressModel.getRemarks();
            api_url = expressModel.getApi_url();
            code = expressModel.getCode();
        }
        String payment_time = orderDetail.getPayment_time();
        orderDetail.getModify_time();
        //下单时间
        create_time = orderDetail.getCreate_time();
        // The auto-delivery time is used as the deadline for the type 1 countdown in statuses "3"
        // and "4".
        String auto_confirm_time = orderDetail.getAuto_delivery_time();
        String is_free_shipping = orderDetail.getIs_free_shipping();
        String is_new = orderDetail.getIs_new();
        String is_bank_straight = orderDetail.getIs_bank_straight();
        also_pay = orderDetail.getAlso_pay();
        // Each of the three labels is visible only when its flag is exactly "Y". Null and every
        // other value hide it, and putting the constant first keeps a null flag from throwing.
        if ("Y".equals(is_free_shipping)) {
            tvLabel1.setVisibility(View.VISIBLE);
        } else {
            tvLabel1.setVisibility(View.GONE);
        }
        if ("Y".equals(is_new)) {
            tvLabel2.setVisibility(View.VISIBLE);
        } else {
            tvLabel2.setVisibility(View.GONE);
        }
        if ("Y".equals(is_bank_straight)) {
            tvLabel3.setVisibility(View.VISIBLE);
        } else {
            tvLabel3.setVisibility(View.GONE);
        }
        if ("-1".equals(status)) {
            //已取消
            ivTopImg.setBackgroundResource(R.mipmap.order_finish_grey);
            rlTopbg.setBackground(getResources().getDrawable(R.drawable.shape_gadient_goods_finish_bg));
            llExpressInfo.setVisibility(View.GONE);
            tvSubtitle.setVisibility(View.VISIBLE);
            llWaitingPayment.setVisibility(View.GONE);
            llPayInfo.setVisibility(View.INVISIBLE);
            llMore.setVisibility(View.GONE);
            tvBtn1.setVisibility(View.GONE);
            tvTopTitle.setText("交易关闭");
            tvBtn2.setBackground(getResources().getDrawable(R.drawable.shape_gadient_btn_c6ced3_95a6b0));
            tvBtn2.setText("删除订单");
            if (buyer_type == 1) {
                tvSubtitle.setText("您已取消订单，订单自动关闭～");
            } else {
                tvSubtitle.setText("已取消订单，订单自动关闭～");
            }

        } else if ("0".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_waiting_payment);
            // Statuses "0" and "1" both start the 10-minute payment countdown from create_time.
            countDownConfirmTime(create_time, 0);
            //待付款
            if (buyer_type != 1) {
                llExpressInfo.setVisibility(View.GONE);
                tvTopTitle.setText("等待买家付款");
                llWaitingPayment.setVisibility(View.VISIBLE);
                llPayInfo.setVisibility(View.INVISIBLE);
                llMore.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setText("取消订单");
            }

        } else if ("1".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_waiting_payment);
            countDownConfirmTime(create_time, 0);
            //待支付货款
            llExpressInfo.setVisibility(View.GONE);
            llPayInfo.setVisibility(View.GONE);
            tvSubtitle.setVisibility(View.GONE);
            // Status "1" hides the countdown row even though the countdown was just started, so
            // only tvTime shows its minutes.
            llCountdown.setVisibility(View.GONE);
            llWaitingPayment.setVisibility(View.VISIBLE);
            if (buyer_type == 1) {
                tvTopTitle.setText("等待付款");
                tvBtn1.setText("修改地址");
                tvBtn2.setText("立刻付款");
            } else {
                tvTopTitle.setText("等待买家付款");
                llMore.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setText("取消订单");
            }
        } else if ("2".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_waiting_shipment);
            //待发货
            llExpressInfo.setVisibility(View.GONE);
            llWaitingPayment.setVisibility(View.INVISIBLE);
            tvSubtitle.setVisibility(View.VISIBLE);
            if (buyer_type == 1) {
                tvTopTitle.setText("等待卖家发货");
                tvSubtitle.setText("包裹正在打包，发货后可关注物流哦～");

                // The buyer has no action while waiting for shipment, so the whole bottom bar is
                // hidden. The seller's bar stays visible with only the ship button.
                llBottom.setVisibility(View.GONE);
                tvPayTitle.setText("实付款");

            } else {
                tvTopTitle.setText("已付款，等待您发货");
                tvSubtitle.setText("包裹正在打包，发货后可关注物流哦～");
                llBottom.setVisibility(View.VISIBLE);
                tvPayTitle.setText("实付款");
                llMore.setVisibility(View.GONE);
                tvBtn1.setText("取消订单");
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setText("去发货");
            }
        } else if ("3".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_waiting_car);
            llWaitingPayment.setVisibility(View.GONE);
            llExpressInfo.setVisibility(View.VISIBLE);
            tvSubtitle.setVisibility(View.GONE);
            llPayInfo.setVisibility(View.VISIBLE);
            llMore.setVisibility(View.GONE);
            llCountdown.setVisibility(View.VISIBLE);
            // Statuses "3" and "4" count down to the automatic confirmation deadline, but only
            // status "3" makes the countdown row visible here.
            if (auto_confirm_time != null) {
                countDownConfirmTime(auto_confirm_time, 1);
            }
            tvExpressName.setText(express_name);
            tvExpressNo.setText(express_number);
            tvState.setText(express_remarks);
            //已发货
            if (buyer_type == 1) {
                tvTopTitle.setText("卖家已发货");//待收货
                tvBtn1.setVisibility(View.VISIBLE);
                tvBtn2.setText("确认收货");
                tvBtn1.setText("查看物流");

            } else {
                tvTopTitle.setText("等待买家确认收货");
                tvBtn1.setText("修改物流");
                tvBtn2.setText("查看物流");
            }
        } else if ("4".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_receive_goods);
            if (auto_confirm_time != null) {
                countDownConfirmTime(auto_confirm_time, 1);
            }
            //已收货
            if (buyer_type == 1) {
                llExpressInfo.setVisibility(View.VISIBLE);
                tvTopTitle.setText("已收货");
                tvSubtitle.setVisibility(View.GONE);
                llWaitingPayment.setVisibility(View.VISIBLE);
                tvExpressName.setText(express_name);
                tvExpressNo.setText(express_number);
                tvState.setText(express_remarks);
                llMore.setVisibility(View.GONE);
                tvBtn1.setVisibility(View.GONE);
                tvBtn2.setText("删除订单");
            }
        } else if ("5".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_finish);
            llExpressInfo.setVisibility(View.VISIBLE);
            tvSubtitle.setVisibility(View.VISIBLE);
            llMore.setVisibility(View.GONE);
            tvBtn1.setVisibility(View.GONE);
            tvExpressName.setText(express_name);
            tvExpressNo.setText(express_number);
            tvState.setText(express_remarks);
            tvBtn2.setText("删除订单");
            //交易成功
            if (buyer_type == 1) {
                llWaitingPayment.setVisibility(View.GONE);
                tvTopTitle.setText("已收货");
                tvSubtitle.setText("这笔交易已经完成啦，再去逛逛吧～");

            } else {
                llWaitingPayment.setVisibility(View.INVISIBLE);
                tvTopTitle.setText("交易成功");
                tvSubtitle.setText("这笔交易已经完成啦");
            }
        } else if ("6".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_return_goods);
            rlTopbg.setBackground(getResources().getDrawable(R.drawable.shape_gadient_goods_return_bg));
            if (buyer_type == 1) {
                llExpressInfo.setVisibility(View.GONE);
                tvTopTitle.setText("退货退款中");
                tvSubtitle.setVisibility(View.VISIBLE);
                llWaitingPayment.setVisibility(View.GONE);
                tvSubtitle.setText("申请已提交，正在等待卖家哦～");
            }

        } else if ("7".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_return_goods);
            rlTopbg.setBackground(getResources().getDrawable(R.drawable.shape_gadient_goods_return_bg));
            if (buyer_type == 1) {
                llExpressInfo.setVisibility(View.GONE);
                tvTopTitle.setText("确认退款中");
                tvSubtitle.setVisibility(View.VISIBLE);
                llWaitingPayment.setVisibility(View.GONE);
                tvSubtitle.setText("卖家已退款，请确认退款信息～");
            }

        } else if ("8".equals(status)) {
            ivTopImg.setBackgroundResource(R.mipmap.order_finish_grey);
            rlTopbg.setBackground(getResources().getDrawable(R.drawable.shape_gadient_goods_finish_bg));
            if (buyer_type == 1) {
                llExpressInfo.setVisibility(View.GONE);
                tvTopTitle.setText("交易关闭");
                tvSubtitle.setVisibility(View.VISIBLE);
                llWaitingPayment.setVisibility(View.GONE);
                tvSubtitle.setText("您已取消订单，订单自动关闭～");
            }
        }

        int goods_sell_way = orderDetail.getGoods_sell_way();
        String nick = orderDetail.getNick();
        String head_img = orderDetail.getHead_img();
        addressModel = orderDetail.getAddressModel();
        String goods_img = orderDetail.getGoods_img();
        String goods_title = orderDetail.getGoods_title();


        // The deduction is shown as a negative amount, for example "-¥5".
        deduction = orderDetail.getDeduction();
        tvDikouPrice.setText("-¥" + deduction);
        goods_price = orderDetail.getGoods_price();
        goods_freight = orderDetail.getGoods_freight();
        String order_no = orderDetail.getOrder_no();

        tvOrderNo.setText(order_no);
        tvCreateTime.setText(create_time);
        // Amount to pay = goods price + freight − deduction, each parsed with Float.valueOf. For
        // example, "100" + "10" − "5" gives 105.0, shown as "105.0". A null or non-numeric value
        // throws at this point.
        need_pay = String.valueOf(Float.valueOf(goods_price) + Float.valueOf(goods_freight) - Float.valueOf(deduction));
        tvPayTime.setText(payment_time);
        // With an address, its fields are filled in and address_id is saved for the change-address
        // flow. Without one, a blue hint replaces the address, and the address row's click handler
        // then opens the chooser.
        if (addressModel != null) {
            String detailed = addressModel.getDetailed();//详细地址
            String addressee = addressModel.getAddressee();//收件人姓名
            String phone = addressModel.getPhone();//收件人电话
            address_id = addressModel.getId();

            llAddressee.setVisibility(View.VISIBLE);
            tvAddress.setText(detailed);
            tvName.setText(addressee);
            tvPhone.setText(phone);
        } else {
            //没有地址 显示提示 点击跳转
            llAddressee.setVisibility(View.GONE);
            tvAddress.setText("还未添加地址请前往添加");
            tvAddress.setTextColor(getResources().getColor(R.color.blue00A4EF));

        }

        //商品信息
        tvPrice.setText("¥ " + goods_price);
        tvSellerName.setText(nick);
        //卖家头像
        GlideUtils.loadCircleImage(this, ivSellerAvatar, head_img, R.mipmap.icon_order_seller);
        //商品图
        GlideUtils.loadRoundImage(this, ivAvatar, goods_img);

        // Sell way 1 shows the plain title. Any other value puts an image from R.mipmap.pai in
        // front of the title.
        if (goods_sell_way == 1) {
            tvGoodsTitle.setText(goods_title);
        } else {
            ImageSpan imgSpan = new ImageSpan(this, R.mipmap.pai);
            String str = " " + goods_title;
            SpannableString spanString = new SpannableString(str);
            // The title is prefixed with a single space, and the span covers only index 0 to 1, so
            // that space is drawn as the image and the title text follows it.
            spanString.setSpan(imgSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGoodsTitle.setText(spanString);
        }
        //虚拟商品不显示快递单号
        if (!TextUtils.isEmpty(code) && code.equals("xuni")){
            llExpressNum.setVisibility(View.GONE);
        }

        // The total shows only the goods price; freight and the final amount to pay go in their
        // own rows.
        tvTotalPrice.setText("¥ " + goods_price);
        tvYunfei.setText("¥ " + goods_freight);
        tvNeedPay.setText("¥ " + need_pay);


    }

    /**
     * @param id
     * @param cancel 0取消订单，1删除订单
     */
    private void cancelOrder(int id, int cancel) {
        // The message is chosen from cancel. Any value other than 0 or 1 gives an empty message,
        // and confirming then only dismisses the dialog.
        String message = "";
        if (cancel == 0) {
            message = "确定要取消该订单吗？";
        } else if (cancel == 1) {
            message = "确定要删除该订单吗？";
        }
        new AlertDialog.Builder(OrderDetailActivity.this)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancelling (0) calls the buyer or seller endpoint depending on
                        // buyer_type, while deleting (1) uses the same call for both roles. The
                        // listener can read id and cancel because both are effectively final.
                        if (cancel == 0) {
                            if (buyer_type == 1) {
                                mPresenter.cancelOrderForBuyer(id);
                            } else {
                                mPresenter.cancelOrderForSell(id);
                            }
                        } else if (cancel == 1) {
                            mPresenter.delOrderById(id);
                        }
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    @Override
    public void showCancelOrder() {
        // Both roles post the same "cancel_order_success" string for other screens to pick up,
        // then this screen closes.
        ToastUtils.showShort("订单已取消");
        if (1 == buyer_type) {
            //买家
            EventBus.getDefault().post("cancel_order_success");
        } else {//卖家
            EventBus.getDefault().post("cancel_order_success");
        }
        finish();

    }

    @Override
    public void delOrderSunccess() {
        // Both roles post the same "delete_order_success" string, then this screen closes because
        // the order it showed has been deleted.
        ToastUtils.showShort("删除成功");
        if (1 == buyer_type) {
            //买家
            EventBus.getDefault().post("delete_order_success");
        } else {//卖家
            EventBus.getDefault().post("delete_order_success");

        }
        finish();
    }

    @Override
    public void showPaySuccessResult(String orderInfo) {
        // orderInfo is the signed order string sent to the Alipay SDK. The loading dialog stays up
        // until handleMessage or showPaySuccess hides it.
        showLoadingDialog("正在查询支付结果");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                // payV2 blocks until the payment UI returns, which is why it runs on a worker
                // thread. Its result map is handed to mHandler so it is processed on the main
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // A new thread starts on every call; nothing here stops a second payment from starting
        // while one is in progress.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showUpdateAddressSuccess() {
        ToastUtils.showShort("地址修改成功");
        // The detail is fetched again after an address update so the address panel and address_id
        // come from the server's copy.
        mPresenter.getOrderDetail(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""), order_id);

    }

    @Override
    public void showPaySuccess() {
        // hideLoading is called before moving on. The posted "order_detail_pay_success" also
        // reaches this activity's own string subscriber, which finishes it as well.
        hideLoading();
        ToastUtils.showShort("支付成功");
        EventBus.getDefault().post("order_detail_pay_success");
        Intent intent = new Intent(this, PayOrderResultActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("order_type", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void showComfirmReceiptSuccess() {
        ToastUtils.showShort("确认收货成功");
        // Posts "order_confirm_receipt" so listening screens can refresh, then closes this one.
        EventBus.getDefault().post("order_confirm_receipt");
        finish();
    }

    private void pay(final String pay) {
        // The two tick icons start in whatever state the dialog_pay_type layout gives them. The
        // handler below changes them only when the selection actually changes.
        View contentView = getLayoutInflater().inflate(R.layout.dialog_pay_type, null);
        final ImageView ivAliSelect = contentView.findViewById(R.id.iv_buy_alipay_select);
        final ImageView ivWeichatSelect = contentView.findViewById(R.id.iv_buy_weichat_select);
        PayBottomDialog payDialog = new PayBottomDialog(this, contentView,
                new int[]{R.id.ll_pay_weichat, R.id.ll_pay_ali, R.id.tv_confirm, R.id.rl_close});
        payDialog.bottmShow();
        payDialog.setOnBottomItemClickListener(new PayBottomDialog.OnBottomItemClickListener() {
            @Override
            public void onBottomItemClick(PayBottomDialog dialog, View itemView) {
                switch (itemView.getId()) {
                    case R.id.ll_pay_ali:
                        if (payType != PAY_TYPE_ALIBABA) {
                            ivWeichatSelect.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_pay_normal));
                            ivAliSelect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pay_selected));
                            payType = PAY_TYPE_ALIBABA;
                        }
                        break;
                    case R.id.ll_pay_weichat:
                        if (payType != PAY_TYPE_WECHAT) {
                            ivWeichatSelect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pay_selected));
                            ivAliSelect.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_pay_normal));
                            payType = PAY_TYPE_WECHAT;
                        }
                        break;
                    case R.id.rl_close:
                        // Closing the dialog resets the choice to the default without starting a
                        // payment.
                        payType = PAY_TYPE_ALIBABA;
                        dialog.cancel();
                        break;
                    case R.id.tv_confirm:
                        //仅支付宝发起支付
                        if (payType == PAY_TYPE_ALIBABA) {
                            // Only this path calls the presenter's alipay with the given amount
                            // and the current order_id. Confirming with the other option just
                            // closes the dialog.
                            mPresenter.alipay(pay, String.valueOf(order_id));
                        }
                        payType = PAY_TYPE_ALIBABA;
                        dialog.cancel();
                        break;
                }
            }
        });
    }

    private void showCancelPopupwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.order_popup, null);
        // Built fresh on each tap of the more button. It is never kept in a field, so nothing else
        // can dismiss it.
        PopupWindow popWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView cancelView = contentView.findViewById(R.id.iv_cancel);
        // A background drawable together with setFocusable and setOutsideTouchable makes a touch
        // outside the popup dismiss it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // With WRAP_CONTENT, getWidth() returns −2, and the content view has not been laid out
        // yet, so its width is 0. pos_x is therefore half of dip2px(−2) plus llMore's x: at
        // density 3 that is −3 px from llMore's left edge. The y position is 50 dp above llMore.
        int width = popWindow.getWidth();
        int[] location = new int[2];
        llMore.getLocationInWindow(location); //获取控件的位置
        int pos_x = (DisplayUtil.dip2px(this, width) - contentView.getWidth()) / 2 + location[0];
        popWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, pos_x, location[1] - DisplayUtil.dip2px(this, 50));
        // 设置popupWindow里的按钮的事件

        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The cancel icon leads to the same confirmation dialog used by the bottom
                // buttons, with cancel = 0.
                cancelOrder(order_id, 0);
            }
        });
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its onFinish from writing views and calling the presenter
        // after the activity is gone.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen into EventBus, so the two @Subscribe methods below
        // receive posts on the main thread.
        return true;
    }

    //地址
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(Address address) {
        // Addresses picked in ChooseAddressActivity arrive here. The address text updates
        // immediately, address_id is saved, and the presenter is asked to attach the address to
        // this order. On success showUpdateAddressSuccess reloads the detail.
        String address1 = address.getAddress();
        String address_detail = address.getPcas_detail();
        address.getName();
        address.getPhone();
        tvAddress.setText(address1 + address_detail);
        address_id = address.getId();
        mPresenter.updateAddress(address_id, order_id);
    }

    //订单事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String messageEvent) {
        //发货成功
        if ("deliver_shiped_success".equals(messageEvent)) {
            // After the delivery screen reports that the order has shipped, the order is reloaded
            // so the status, buttons and tracking info update.
            mPresenter.getOrderDetail(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""), order_id);
        }
        // The same string that showPaySuccess posts, which closes this screen whether the payment
        // finished here or on another screen.
        if("order_detail_pay_success".equals(messageEvent)){
            finish();
        }
    }

}
