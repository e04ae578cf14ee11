/*
 * Order confirmation screen for a mall purchase, either a new purchase from a goods detail or an
 * existing order given by order_no. onCreate asks the presenter for the address list and the
 * user's balance. Once the balance arrives, an existing order's detail is fetched, so kabi is
 * always set before showOrderDetail uses it. Pressing the button confirms the order, with buyNow
 * creating one first if needed, and showConfirm then opens the payment screen. Selecting an
 * address elsewhere comes back through EventBus and updates address_id, which confirmation
 * requires.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.enety.PayResult;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.ui.address.ChooseAddressActivity;
import com.nordador.kaminshenghuo.ui.recharge.RechargePayActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.BlackDialog;
import com.nordador.kaminshenghuo.view.PayBottomDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述: 订单确认界面
 */
public class OrderConfirmActivity extends BaseMvpActivity<OrderConfirmPresenter> implements OrderConfirmContract.View{


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_seller_avatar)
    ImageView ivSellerAvatar;
    @BindView(R.id.tv_seller_name)
    TextView tvSellerName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;
    @BindView(R.id.tv_dikou)
    TextView tvDikou;
    @BindView(R.id.tv_checkbox)
    TextView tvCheckbox;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_total_price_bottom)
    TextView tvTotalPriceBottom;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_addressee)
    LinearLayout llAddressee;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.checkbox)
    ImageView checkbox;

    /**
     * Goods passed in by the caller; it is only read when order_no is -1.
     */
    private KabiMallGoodsDetailBean detail;
    /**
     * Goods id sent to buyNow; -1 when the intent has none.
     */
    private int id;
    /**
     * Existing order number, or -1 for a new purchase; it chooses the path in initView,
     * showUserInfo and the confirm button.
     */
    private int order_no;
    /**
     * Card-coin balance as text. It stays null until showUserInfo, and until then the deduction
     * toggle does nothing.
     */
    private String kabi;
    private String goods_price;
    private String goods_freight;
    /**
     * Whether the balance is applied; it chooses which amount showConfirm passes on.
     */
    private boolean is_dikou = false;

    /**
     * Order id as text, set by createOrderSuccess or showOrderDetail. It is parsed to int when
     * paying and when opening result screens, so it must be set before those run.
     */
    private String order_id;
    /**
     * Undiscounted total, price plus freight.
     */
    private double pay;
    /**
     * Amount after the optional deduction, shown in both total fields.
     */
    private String need_pay;
    private int payType=PAY_TYPE_ALIBABA;
    /**
     * -1 means no address is chosen yet; the confirm button also rejects 0.
     */
    private int address_id = -1;
    /**
     * Agreement checkbox state; it starts ticked and must be ticked to confirm.
     */
    private boolean isChecked = true;

    private static final int SDK_PAY_FLAG = 1;
    private static final int PAY_TYPE_ALIBABA = 0;
    private static final int PAY_TYPE_WECHAT = 1;

    @Override
    protected OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void getIntent(Intent intent) {
        detail = (KabiMallGoodsDetailBean) intent.getSerializableExtra("goods_detail");
        id = intent.getIntExtra("id", -1);
        order_no = intent.getIntExtra("order_no", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page 1 with 20 entries; the result arrives in showAddressList.
        mPresenter.getAddress(1,20);
        //卡币余额；已有订单（竞拍成功、待确认的订单）取到后查订单
        mPresenter.getUserInfo();
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads order_no, so the intent must already have been parsed. For a new purchase, detail must
     * be non-null here.
     */
    @Override
    protected void initView() {
        tvTitle.setText("确认订单");
        if (order_no != -1) {
            //已有订单：由 showOrderDetail 按订单显示
            return;
        }
        String price = detail.getPrice();
        String seller_nick = detail.getSeller_nick();
        String seller_img = detail.getSeller_img();
        String goods_img = detail.getGoods_img();
        String goods_title = detail.getGoods_title();
        String is_free_shipping = detail.getIs_free_shipping();
        String is_new = detail.getIs_new();
        String is_bank_straight = detail.getIs_bank_straight();
        goods_price = price;
        goods_freight = detail.getGoods_freight();

        tvPrice.setText("¥ "+price);

        tvSellerName.setText(seller_nick);
        GlideUtils.loadCircleImage(this, ivSellerAvatar, seller_img, R.mipmap.icon_order_seller);
        GlideUtils.loadRoundImage(this, ivAvatar, goods_img);

        tvGoodsTitle.setText(goods_title);

        tvTotalPrice.setText("¥ "+price);
        tvYunfei.setText("¥ "+goods_freight);
        // Both strings must parse as numbers. For example, price "100" and freight "10" give pay
        // 110.0, shown as "¥ 110.0".
        pay = Double.parseDouble(price)+Double.parseDouble(goods_freight);
        tvNeedPay.setText("¥ "+pay);
        tvTotalPriceBottom.setText("¥ "+pay);

        // Each flag shows its tag only for the exact value "Y"; null or any other value hides it.
        if ("Y".equals(is_free_shipping)){
            tvLabel1.setVisibility(View.VISIBLE);
        }else {
            tvLabel1.setVisibility(View.GONE);
        }
        if ("Y".equals(is_new)){
            tvLabel2.setVisibility(View.VISIBLE);
        }else {
            tvLabel2.setVisibility(View.GONE);
        }
        if ("Y".equals(is_bank_straight)){
            tvLabel3.setVisibility(View.VISIBLE);
        }else {
            tvLabel3.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showError(String msg) {

    }


    @OnClick({R.id.ll_back, R.id.tv_checkbox, R.id.tv_btn, R.id.ll_location, R.id.rl_check, R.id.tv_tixian_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }
            case R.id.rl_check: {
                // Only flips the agreement flag and its icon; tv_btn checks the flag when
                // confirming.
                isChecked = !isChecked;
                if (isChecked) {
                    checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_checked));
                } else {
                    checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_uncheck));
                }
                break;
            }
            case R.id.ll_location:

                Intent intent = new Intent(this, ChooseAddressActivity.class);
                // The current selection is passed along so the chooser can mark it; -1 is sent
                // when nothing is chosen yet.
                intent.putExtra("id",address_id);
                Log.i(TAG, "onViewClicked: address_id:"+address_id);
                startActivity(intent);
                break;
            case R.id.tv_checkbox: {
                // Ignored until showUserInfo has filled kabi.
                if (TextUtils.isEmpty(kabi)) {
                    break;
                }
                is_dikou = !is_dikou;
                if (is_dikou) {
                    tvCheckbox.setBackground(getResources().getDrawable(R.mipmap.icon_order_selected));
                    // Balance subtracted from the total and floored at zero. For example, 100 + 10
                    // - 30 gives need_pay "80.0", while a balance of 200 gives -90, so need_pay is
                    // "0.0".
                    Double d = Double.valueOf(goods_price)+Double.valueOf(goods_freight) -Double.valueOf(kabi);
                    if (d<0){
                      need_pay = "0.0";
                    }else {
                        need_pay = String.valueOf(d);
                    }
                } else {
                    tvCheckbox.setBackground(getResources().getDrawable(R.drawable.shape_circle_item_grey));
                    // Turning the deduction off restores the full total. This path sums with Float
                    // while the deduction path uses Double.
                    need_pay  = String.valueOf(Float.valueOf(goods_price)+Float.valueOf(goods_freight));
                }
                tvNeedPay.setText("¥ "+need_pay);
                tvTotalPriceBottom.setText("¥ "+need_pay);

                break;}
            case R.id.tv_btn:
                // Both 0 and the initial -1 count as no address.
                if (address_id == 0||address_id== -1){
                    ToastUtils.showShort("请先选择收获地址");
                    return;
                }
                // An existing order goes straight through createOrderSuccess to confirmation. A
                // new purchase first asks the presenter to create an order for quantity 1.
                if (isChecked && order_no != -1) {
                    createOrderSuccess(order_no);
                } else if (isChecked) {
                    mPresenter.buyNow(String.valueOf(id), 1, address_id);
                } else {
                    ToastUtils.showShort("请阅读积分商城协议并勾选");
                }
                break;
                // Opens the mall agreement page in the in-app web view.
                case R.id.tv_tixian_rule:
                Intent intent1 = new Intent(this, CommonWebviewActivity.class);
                intent1.putExtra("content_url", "http://mall.example/help/shopAgree.html");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Fills the screen from an existing order and takes its price, freight and order id, so later
     * payment steps use the server's values. A missing address model hides the address block and
     * leaves address_id unchanged.
     */
    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        String nick = bean.getNick();
        String head_img = bean.getHead_img();
        OrderDetailBean.AddressModelBean addressModel = bean.getAddressModel();
        String goods_img = bean.getGoods_img();
        String goods_title = bean.getGoods_title();
        String is_free_shipping = bean.getIs_free_shipping();
        String is_new = bean.getIs_new();
        String is_bank_straight = bean.getIs_bank_straight();
        goods_price = bean.getGoods_price();
        goods_freight = bean.getGoods_freight();
        // Starts with no deduction applied, so need_pay and pay both equal price plus freight.
        need_pay = String.valueOf(Float.valueOf(goods_price)+Float.valueOf(goods_freight));
        pay = Double.parseDouble(need_pay);
        order_id = String.valueOf(bean.getOrder_id());
        if (addressModel!=null){
            llAddress.setVisibility(View.VISIBLE);
            String detailed = addressModel.getDetailed();
            String addressee = addressModel.getAddressee();
            String phone = addressModel.getPhone();
            tvAddress.setText(detailed);
            tvName.setText(addressee);
            tvPhone.setText(phone);
            address_id = addressModel.getId();
        }else {
            llAddress.setVisibility(View.GONE);
            tvAddress.setText("还未添加地址请前往添加");
            tvAddress.setTextColor(getResources().getColor(R.color.blue00A4EF));
        }

        tvPrice.setText("¥ "+goods_price);
        tvSellerName.setText(nick);
        GlideUtils.loadCircleImage(this, ivSellerAvatar, head_img, R.mipmap.icon_order_seller);
        GlideUtils.loadRoundImage(this, ivAvatar, goods_img);
        tvGoodsTitle.setText(goods_title);
        tvTotalPrice.setText("¥ "+goods_price);
        tvYunfei.setText("¥ "+goods_freight);
        tvNeedPay.setText("¥ "+need_pay);
        tvTotalPriceBottom.setText("¥ "+need_pay);
        Double d = Double.valueOf(goods_price)+Double.valueOf(goods_freight);
        // The deduction shown is capped at the order total. For example, with a balance of 200 and
        // a total of 110 the label reads "抵扣110.0元"; with a balance of 30 it reads "抵扣30元". kabi
        // is non-null here because this method follows showUserInfo.
        if (Double.valueOf(kabi)>d){
            tvDikou.setText("卡币余额"+kabi+",抵扣"+d+"元");
        }else {
            tvDikou.setText("卡币余额"+kabi+",抵扣"+kabi+"元");
        }
        if ("Y".equals(is_free_shipping)){
            tvLabel1.setVisibility(View.VISIBLE);
        }else {
            tvLabel1.setVisibility(View.GONE);
        }
        if ("Y".equals(is_new)){
            tvLabel2.setVisibility(View.VISIBLE);
        }else {
            tvLabel2.setVisibility(View.GONE);
        }
        if ("Y".equals(is_bank_straight)){
            tvLabel3.setVisibility(View.VISIBLE);
        }else {
            tvLabel3.setVisibility(View.GONE);
        }
    }

    /**
     * Built on the main thread during field initialisation, so messages from the payment thread
     * are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 延迟3秒后再向服务端确认订单
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                // order_id must still hold a numeric id when this runs.
                                mPresenter.secondConfirm(Integer.parseInt(order_id));
                            }
                        }, 3000);
                    } else {
                        // Any status other than success hides the loading dialog and opens the
                        // result screen with type 1 and no order id.
                        hideLoadingDialog();
                        Intent intent=new Intent(OrderConfirmActivity.this, PayOrderResultActivity.class);
                        intent.putExtra("order_type",0);
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 获得个人信息
     *
     * @param account
     */
    @Override
    public void showUserInfo(Account account) {
        // Stored before the order detail request so that showOrderDetail can read the balance.
        kabi = account.getKabi();
        if (order_no != -1) {
            // Only existing orders are fetched; the user id is read from preferences and defaults
            // to an empty string.
            mPresenter.getOrderDetail(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""), order_no);
        }
    }

    /**
     * 显示订单信息
     *
     * @param orderInfo
     */
    @Override
    public void showOrderInfo(String orderInfo) {
        // The dialog stays up until the handler either confirms the result or opens the failure
        // screen.
        showLoadingDialog("正在查询支付结果");
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderConfirmActivity.this);
                // payV2 blocks until the payment UI finishes, which is why it runs on its own
                // thread; true asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 跳转到订单详情
     *
     * @param type
     */
    @Override
    public void jumpOrderDetail(int type) {
        // Posts "kabi_pay_success" so other EventBus subscribers can react, opens the result
        // screen for this order, then closes this screen.
        hideLoading();
        Intent intent = new Intent(OrderConfirmActivity.this, PayOrderResultActivity.class);
        intent.putExtra("buyer_type",1);
        intent.putExtra("order_type",0);
        intent.putExtra("type", type);
        intent.putExtra("order_id",Integer.parseInt(order_id));
        EventBus.getDefault().post("kabi_pay_success");
        startActivity(intent);
        finish();
    }

    @Override
    public void showConfirm(BaseResp<Object> result) {
        Intent intent = new Intent(this,RechargePayActivity.class);
        // Sends the deducted amount only when the deduction is on; otherwise it sends the full
        // total held in pay.
        intent.putExtra("price",is_dikou ? need_pay : String.valueOf(pay));
        intent.putExtra("order_id",Integer.parseInt(order_id));
        intent.putExtra("order_pay_type",0);
        startActivity(intent);
    }

    @Override
    public void createOrderSuccess(Integer order) {
        // Kept as text for the later payment and result steps. The order is then confirmed with
        // the chosen address and the flag "F".
        order_id = String.valueOf(order);
        mPresenter.confirmOrder(order, address_id,"F");
    }

    /**
     * Each of the dialog's three callbacks just dismisses it, so no purchase step follows.
     */
    @Override
    public void showBlackDialog() {
        BlackDialog blackDialog = new BlackDialog(this);
        blackDialog.changBtn(true)
                .setTitle("你已被卖家拉黑")
                .setSubTitle("您无法购买他发布的任何商品")
                .setOnclickBottonListener(new BlackDialog.OnclickBottonListener() {
                    @Override
                    public void onPositiveClick() {
                        blackDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        blackDialog.dismiss();
                    }

                    @Override
                    public void onCloseDialog() {
                        blackDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void showAddressList(List<Address> addressList) {

        // With no addresses, address_id stays as it was, so the confirm button keeps asking for an
        // address while it is still unset.
        if (addressList == null || addressList.isEmpty()) {
            llAddressee.setVisibility(View.GONE);
            tvAddress.setText("还未添加地址请前往添加");
            tvAddress.setTextColor(getResources().getColor(R.color.blue00A4EF));
        } else {
            boolean hasDefaultAddress = false;
            // The loop does not stop at a match, so if several entries are marked "T" the last one
            // is shown.
            for (int i = 0; i < addressList.size(); i++) {
                if ("T".equals(addressList.get(i).getIsdefault())) {
                    Address address1 = addressList.get(i);
                    llAddress.setVisibility(View.VISIBLE);
                    String address = address1.getAddress();
                    String name = address1.getName();
                    String phone = address1.getPhone();
                    tvAddress.setText(address);
                    tvName.setText(name);
                    tvPhone.setText(phone);
                    address_id = address1.getId();
                    hasDefaultAddress = true;
                }
            }
            if (!hasDefaultAddress){
                // Without a default, the first entry is used.
                Address address1 = addressList.get(0);
                String address = address1.getAddress();
                String name = address1.getName();
                String phone = address1.getPhone();
                tvAddress.setText(address);
                tvName.setText(name);
                tvPhone.setText(phone);
                address_id = address1.getId();
            }
        }
    }
    private void pay(String price){
        View inflate = getLayoutInflater().inflate(R.layout.dialog_pay_type, null);
        ImageView mIvAliSelect = inflate.findViewById(R.id.iv_buy_alipay_select);
        ImageView mIvWeichatSelect = inflate.findViewById(R.id.iv_buy_weichat_select);

        PayBottomDialog payBottomDialog = new PayBottomDialog(this, inflate,
                new int[]{R.id.ll_pay_weichat, R.id.ll_pay_ali, R.id.tv_confirm, R.id.rl_close});
        payBottomDialog.bottmShow();

        payBottomDialog.setOnBottomItemClickListener(new PayBottomDialog.OnBottomItemClickListener() {

            @Override
            public void onBottomItemClick(PayBottomDialog dialog, View view) {

                switch (view.getId()) {
                    case R.id.ll_pay_weichat:
                        if (PAY_TYPE_WECHAT != payType) {
                            mIvWeichatSelect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pay_selected));
                            mIvAliSelect.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_pay_normal));
                            payType = PAY_TYPE_WECHAT;
                        }
                        break;
                    case R.id.ll_pay_ali:
                        if (payType != PAY_TYPE_ALIBABA) {
                            mIvWeichatSelect.setImageDrawable(getResources().getDrawable(R.drawable.checkbox_pay_normal));
                            mIvAliSelect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pay_selected));
                            payType = PAY_TYPE_ALIBABA;
                        }
                        break;
                    case R.id.rl_close:
                        payType = PAY_TYPE_ALIBABA;
                        dialog.cancel();
                        break;

                    case R.id.tv_confirm:

                        if(payType == PAY_TYPE_ALIBABA){
                            mPresenter.alipay(price,order_id);
                        }

                        payType = PAY_TYPE_ALIBABA;
                        dialog.cancel();
                        break;
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(Address address) {
        // Shows the street address joined with the region detail and sets address_id, which the
        // confirm button and confirmOrder use.
        String address1 = address.getAddress();
        String pcas_detail = address.getPcas_detail();
        String name = address.getName();
        String phone = address.getPhone();
        tvAddress.setText(address1 + pcas_detail);
        tvName.setText(name);
        tvPhone.setText(phone);
        address_id = address.getId();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {
        if ("order_detail_pay_success".equals(msg)) {
            finish();
        }else if ("order_pay_fail".equals(msg)) {
            finish();
        }
    }
}
