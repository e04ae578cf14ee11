/*
 * Screen where the user confirms a real name passed in by the caller, types an account, and
 * submits both to the server as a new receipt account. The caller's extras fill real_name.
 * initView shows that name and marks it as present. A text watcher on the account field keeps the
 * toolbar confirm button's look and clickability in step with two presence flags. Tapping confirm
 * runs safeAccount, which checks both values again, reads the user id and phone from shared
 * preferences and hands everything to requestSave. On a success code the screen returns RESULT_OK
 * and closes.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.request.AddReceiptAccountRequest;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddCashAccountActivity extends BaseMvpActivity<MyKabiPresenter> {

    private static final String TAG = AddCashAccountActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    /**
     * Presence flags read by the text watcher: hasName is set only once, in initView, while
     * hasAccount follows every edit of the account field.
     */
    boolean hasName = false;
    boolean hasAccount = false;
    boolean defaultAccount = false;
    private int intExtra;
    /**
     * Starts empty so the TextUtils checks work before the extras are read; getStringExtra can put
     * null here when the extra is absent, and TextUtils.isEmpty treats that as empty too.
     */
    private String real_name="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    protected MyKabiPresenter createPresenter() {
        return new MyKabiPresenter();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void getIntent(Intent intent) {
        if (intent != null) {
            // Falls back to -1 when the extra is missing; if the intent itself is null the field
            // keeps its default of 0.
            intExtra = intent.getIntExtra("account_extra", -1);
            real_name = intent.getStringExtra("real_name");
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText("账号信息");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("确认");
        // Starts in the grey look; the blue look only comes from setRightTextBackground once the
        // watcher fires after an edit.
        tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_right_nor));

        if (!TextUtils.isEmpty(real_name)) {
            etName.setText(real_name);
            hasName = true;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        //监听账户
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    hasAccount = true;
                } else {
                    hasAccount = false;
                }
                // Either flag is enough to enable confirm, so when a name was passed in the button
                // stays blue even after the account is cleared; safeAccount still rejects an empty
                // account at submit time.
                if (hasName || hasAccount) {
                    setRightTextBackground(true);
                } else {
                    setRightTextBackground(false);
                }
            }
        });
    }

    /**
     * canSafe true gives the blue background and makes the button clickable; false restores the
     * grey background and blocks clicks.
     */
    private void setRightTextBackground(boolean canSafe) {
        if (canSafe) {
            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_right_blue));
            tvRightTitle.setClickable(true);
        } else {
            tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_right_nor));
            tvRightTitle.setClickable(false);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_title:
                safeAccount();
                break;
        }
    }

    /**
     * Validates before any request: an empty account or a missing real name shows a toast and
     * stops. Preference values that are not stored are sent as empty strings.
     */
    private void safeAccount() {
        String account = etAccount.getText().toString();
        if (TextUtils.isEmpty(account)){
            ToastUtils.showShort("账户不能为空");
            return;
        }
        if (TextUtils.isEmpty(real_name)){
            ToastUtils.showShort("实名信息为空，请稍后再试");
            return;
        }
        String userId = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
        String phone = SharedPreferencesUtils.getInstance().getPrefString("phone", "");
        // Every account added here is submitted with "T" as its isdefault value.
        requestSave(userId,account,real_name,"T",phone);

    }

    /**
     * Builds the request body from the arguments with type 0 and an empty bank, and sends it on
     * the io scheduler. The response is observed on the main thread so the toasts and finish run
     * on the UI thread.
     */
    private void requestSave(String userId, String account, String realName, String isdefault, String phone) {
        AddReceiptAccountRequest.ObjBean objBean = new AddReceiptAccountRequest.ObjBean();
        objBean.setIsdefault(isdefault);
        objBean.setPhone(phone);
        objBean.setReceipt_account(account);
        objBean.setReceipt_bank("");
        objBean.setReceipt_name(realName);
        objBean.setType(0);
        objBean.setUser_id(userId);
        AddReceiptAccountRequest request=new AddReceiptAccountRequest(objBean);
        RetrofitUtils.getHttpService().addReceiptAccount(request)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResp<Object> objectBaseResp) {
                        int code = objectBaseResp.getCode();
                        String msg = objectBaseResp.getMsg();
                        if (BaseResp.SUCCESS == code) {
                            ToastUtils.showShort("添加成功");
                            // Lets a caller that started this screen for a result see RESULT_OK
                            // before the screen closes.
                            setResult(Activity.RESULT_OK);
                            finish();

                        } else {
                            // On a non-success code the server message is shown and the screen
                            // stays open so the user can try again.
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
