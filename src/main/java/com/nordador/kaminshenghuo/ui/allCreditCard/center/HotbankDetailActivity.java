/*
 * Shows one bank's detail page. The bank id arrives as the bank_id intent extra, onCreate asks
 * HotbankPresenter for that bank's info in the current or a default city, and showDetail fills the
 * header and stores the phone numbers and links. Row clicks go through onViewClicked, which opens
 * other screens with the same bank_id, opens web pages, or dials a number once the CALL_PHONE
 * permission is granted. Until showDetail has run, the stored numbers and links stay null.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 热门银行详情
 */
public class HotbankDetailActivity extends BaseMvpActivity<HotbankPresenter> implements HotbankContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_phone_line)
    TextView tvPhoneLine;
    @BindView(R.id.rl_add_account)
    RelativeLayout rlAddAccount;
    @BindView(R.id.tv_credit_num)
    TextView tvCreditNum;
    @BindView(R.id.ll_credit_bank)
    LinearLayout llCreditBank;
    @BindView(R.id.tv_service_num)
    TextView tvServiceNum;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_credit_line)
    LinearLayout llCreditLine;
    @BindView(R.id.ll_bank_app)
    LinearLayout llBankApp;
    @BindView(R.id.ll_credit_app)
    LinearLayout llCreditApp;

    /**
     * Read from the bank_id extra in getIntent, with 0 when the extra is absent. It is forwarded
     * both to the presenter and to the screens opened from this page.
     */
    private int bank_id;
    /**
     * These four strings are set only in showDetail and read only by the click handlers, so they
     * stay null if the detail request never succeeds.
     */
    private String hotline;
    private String credit_card_url;
    private String referral_link;
    private String credit_card_hotline;
    /**
     * Holds the latest permission subscription so onDestroy can dispose it. Each call() replaces
     * it, so only the most recent request is disposed.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        String city = LocationMessage.getCity();
        // LocationMessage may not have a city yet; in that case the request uses a fixed default
        // city instead of null.
        if (city == null) {
            city = "杭州";
        }
        // bank_id is sent as text, so 5 becomes "5". The value sent is whatever getIntent stored
        // before this point.
        mPresenter.getHotBankInfo(String.valueOf(bank_id), city);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected HotbankPresenter createPresenter() {
        return new HotbankPresenter();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotbank;
    }

    @Override
    protected void getIntent(Intent intent) {
        bank_id = intent.getIntExtra("bank_id", 0);
    }

    /**
     * One handler serves all seven click targets bound in HotbankDetailActivity_ViewBinding, and
     * the id of the clicked view picks the action.
     */
    @OnClick({R.id.ll_back, R.id.ll_credit_bank, R.id.tv_phone_line, R.id.ll_service, R.id.ll_credit_line, R.id.ll_bank_app, R.id.ll_credit_app})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_credit_bank:
                //信用卡列表
                Intent intent1 = new Intent(HotbankDetailActivity.this, CardCenterActivity.class);
                intent1.putExtra("bank_id", bank_id);
                startActivity(intent1);
                break;
            case R.id.tv_phone_line:
                //服务热线
                call(hotline);
                break;
            case R.id.ll_service:
                //网点查询
                Intent intent = new Intent(HotbankDetailActivity.this, BankNearActivity.class);
                intent.putExtra("bank_id", bank_id);
                startActivity(intent);
                break;

            case R.id.ll_credit_line:
                //卡服务专线
                call(credit_card_hotline);
                break;

            case R.id.ll_bank_app:
                //银行APP下载
                Intent intent2 = new Intent(HotbankDetailActivity.this, CommonWebviewActivity.class);
                // referral_link is passed on as it is, without the scheme check applied to
                // credit_card_url below.
                intent2.putExtra("content_url", referral_link);
                startActivity(intent2);
                break;

            case R.id.ll_credit_app:
                //信用卡APP下载
                if (credit_card_url != null && (credit_card_url.startsWith("http:") || credit_card_url.startsWith("https:"))) {
                    Intent intent3 = new Intent(HotbankDetailActivity.this, CommonWebviewActivity.class);
                    intent3.putExtra("content_url", credit_card_url);
                    startActivity(intent3);
                } else {
                    ToastUtils.showShort("暂无下载地址");
                }
                break;
        }
    }

    @Override
    public void showDetail(HotBankInfo bankInfo) {

        // Every value is read before any view is updated. The four stored strings are kept for
        // later clicks, not shown here.
        String logoUrl = bankInfo.getImg_url();
        String bankName = bankInfo.getName();
        String shortName = bankInfo.getShorter_name();
        String cardNum = bankInfo.getCards();
        String officeNum = bankInfo.getBranchs();
        hotline = bankInfo.getHotline();
        credit_card_hotline = bankInfo.getCredit_card_hotline();
        credit_card_url = bankInfo.getCredit_card_url();
        referral_link = bankInfo.getReferral_link();

        // The logo is loaded as a circular image only when a URL is present; otherwise the icon
        // view is left unchanged.
        if (logoUrl != null) {
            GlideUtils.loadCircleImage(HotbankDetailActivity.this, ivBankIcon, bankInfo.getImg_url());
        }
        tvBankName.setText(bankName);
        // Each count gets a unit suffix, so a card count of "12" shows as 12张 and a branch count
        // of "30" as 30家.
        tvCreditNum.setText(cardNum + "张");
        tvServiceNum.setText(officeNum + "家");
    }

    /**
     * Requests CALL_PHONE at run time and dials only when it is granted. A denial shows a toast
     * asking the user to enable the permission.
     */
    private void call(String phone) {
        RxPermissions rxPermissions = new RxPermissions(this);

        disposable = rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            AppUtils.callDial(HotbankDetailActivity.this, phone);
                        } else {
                            ToastUtils.showShort("请打开拨打电话权限");
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending permission request, if call() ever ran, so its callback cannot
        // reach a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
