/*
 * Lets the user withdraw a card-coin balance to a saved receipt account. On create it asks the
 * presenter for the default account and for the current balance. The account callbacks set
 * hasDefault and show or hide the account labels. showBalance stores the balance string, which
 * both the withdraw-all button and the amount check read. Confirming checks the typed amount
 * against the account, a minimum of 10 and the balance before the presenter submits it. After a
 * success the balance is fetched again, and that showBalance opens the result screen with the
 * submitted amount.
 */
package com.nordador.kaminshenghuo.ui.cash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.ui.login.BindPhoneActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.AddCashAccountActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.CashKabiResultActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.manageAccount.ManageAccountActivity;
import com.nordador.kaminshenghuo.utils.EditTextUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.share.Constant;

import org.greenrobot.eventbus.EventBus;

public class CashActivity extends BaseMvpActivity<CashPresenter> implements CashContract.View {
    @BindView(R.id.ll_back)
    RelativeLayout llBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rl_add_account)
    RelativeLayout rlAddAccount;
    @BindView(R.id.tv_empty_account)
    TextView tvEmptyAccount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.ll_et)
    RelativeLayout llEt;
    @BindView(R.id.tv_cash_all)
    TextView tvCashAll;
    @BindView(R.id.et_cash_numb)
    EditText etCashNumb;
    @BindView(R.id.iv_add_account)
    ImageView ivAddAccount;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.tv_cash_zhifubao)
    TextView tvCashZhifubao;
    @BindView(R.id.tv_add_account)
    TextView tvAddAccount;
    @BindView(R.id.tv_confirm_cash)
    TextView tvConfirmCash;


    /**
     * True once a default or chosen receipt account is known. It gates the withdrawal, and it
     * decides whether the account row opens the manager or the add screen.
     */
    private boolean hasDefault = false;
    /**
     * Balance as a decimal string, taken first from the launching intent and then from
     * showBalance. It is parsed with Double.parseDouble, so it must stay numeric.
     */
    private String kabi_balance = "0";
    private ReceiptAccount account;
    /**
     * Page number sent with the default-account request. Nothing here changes it, so each request
     * asks for page 1.
     */
    private int index = 1;
    private String receipt_name;
    private String receipt_account;
    /**
     * Amount typed at the last confirm; showBalance passes it to the result screen.
     */
    private String number;
    /**
     * Set after a successful withdrawal, so that the next showBalance opens the result screen.
     */
    private boolean isCashSuccess = false;

    @Override
    protected CashPresenter createPresenter() {
        return new CashPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditTextUtils.getInstance().disableCopyAndPaste(etCashNumb);
        // The two requests are independent, and their callbacks can arrive in either order.
        mPresenter.getDefaultAccount(index, 10);
        mPresenter.getAccountDetail();

    }

    @Override
    protected void getIntent(Intent intent) {
        kabi_balance = intent.getStringExtra("kabi_balance");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_balance;
    }

    @Override
    protected void initView() {
        tvTitle.setText("账户余额");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_cash_toolbar_right);
        // The right title shows only an icon: its text is emptied and the drawable is placed on
        // the start side.
        tvRightTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    protected void initListener() {
        etCashNumb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // strip a leading zero from multi-digit input
                if (s.toString().length() > 1) {
                    if (string.startsWith("0")) {
                        s.replace(0, 1, "");
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.rl_add_account, R.id.tv_cash_all, R.id.tv_confirm_cash, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_add_account:
                // With an account known, the manager opens so one can be picked. Otherwise the add
                // screen opens with account_extra 0. Each path uses its own request code, so
                // onActivityResult can tell the results apart.
                if (hasDefault) {
                    startActivityForResult(new Intent(this, ManageAccountActivity.class), Constant.RESULT_ACCOUNT3);
                } else {
                    Intent intent = new Intent(this, AddCashAccountActivity.class);
                    intent.putExtra("account_extra", 0);
                    startActivityForResult(intent, Constant.RESULT_ACCOUNT);
                }
                break;
            case R.id.tv_cash_all:
                // Rounds the balance down to whole coins, so "25.80" fills in 25. The cursor is
                // then moved to the end of the text.
                int i = (int) Math.floor(Double.parseDouble(kabi_balance));
                etCashNumb.setText(String.valueOf(i));
                etCashNumb.setSelection(String.valueOf(i).length());
                break;
            case R.id.tv_confirm_cash:
                cashKabi();
                break;
            case R.id.tv_right_title:
                // The icon in the title bar opens the bill-record list.
                startActivity(BalanceDetailActivity.class);
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void showDefaultAccountNull() {
        hasDefault = false;
        tvEmptyAccount.setVisibility(View.VISIBLE);
        tvCashZhifubao.setVisibility(View.INVISIBLE);
        tvAddAccount.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDefaultAccountNotNull(ReceiptAccount body) {
        account = body;
        hasDefault = true;
        tvEmptyAccount.setVisibility(View.INVISIBLE);
        tvCashZhifubao.setVisibility(View.VISIBLE);
        tvAddAccount.setVisibility(View.VISIBLE);
        tvCashZhifubao.setText(body.getReceipt_name());
        tvAddAccount.setText(body.getReceipt_account());
    }

    @Override
    public void showBalance(String kabi_balance) {
        // Keeps the latest balance, so later checks and withdraw-all use the current value.
        this.kabi_balance = kabi_balance;
        Log.i(TAG, "showBalance: " + kabi_balance);
        tvBalance.setText(kabi_balance);
        // This runs on the balance refresh that follows a withdrawal, so the result screen opens
        // only after the updated balance is shown.
        if (isCashSuccess) {
            Intent intent = new Intent(this, CashKabiResultActivity.class);
            intent.putExtra("kabi", number);
            startActivity(intent);
        }
    }

    @Override
    public void showCashSuccess() {
        // Posts a plain string event on the default EventBus for any subscriber waiting for a
        // completed withdrawal.
        EventBus.getDefault().post("cash_kabi_success");
        isCashSuccess = true;
        ToastUtils.showShort("提现成功");
        // This refresh is what leads showBalance to open the result screen.
        mPresenter.getAccountDetail();
    }

    @Override
    public void toBindPhone() {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void cashKabi() {
        // Checks run in order and stop at the first failure: no account; then empty, "0" or
        // non-integer input; then below 10; then above the balance. For example, with a balance of
        // "25.8", "30" fails the balance check, "9" fails the minimum and "25" is submitted.
        number = etCashNumb.getText().toString().trim();
        if (!hasDefault) {
            ToastUtils.showShort("请先创建提现账户");
        } else if (TextUtils.isEmpty(number) || number.equals("0") || !isValidAmount(number)) {
            ToastUtils.showShort("请输入要提现的卡币数");
        } else if (Integer.parseInt(number) < 10) {
            ToastUtils.showShort("最低提现额为10卡币");
        } else if (Integer.parseInt(number) > Double.parseDouble(kabi_balance)) {
            ToastUtils.showShort("不能超过可提现卡币数");
        } else {
            receipt_account = account.getReceipt_account();
            receipt_name = account.getReceipt_name();
            mPresenter.cashKabi(number, receipt_account, receipt_name);
        }
    }

    /**
     * True when the whole string parses as an int, sign included. "12.5", or a number too large
     * for int, returns false.
     */
    private boolean isValidAmount(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.RESULT_ACCOUNT && resultCode == RESULT_OK) {
            // After an account is added, the default account is fetched again instead of being
            // read from the result.
            mPresenter.getDefaultAccount(index, 10);
        } else if (requestCode == Constant.RESULT_ACCOUNT3 && resultCode == RESULT_OK) {
            // The manager returns the chosen account as a Serializable extra named "item".
            // hasDefault is left alone, because the manager only opens when it is already true.
            ReceiptAccount item = (ReceiptAccount) data.getSerializableExtra("item");
            if (item != null) {
                account = item;
                Log.i(TAG, "onActivityResult:item::: " + item.toString());
                tvEmptyAccount.setVisibility(View.INVISIBLE);
                tvCashZhifubao.setVisibility(View.VISIBLE);
                tvAddAccount.setVisibility(View.VISIBLE);
                tvCashZhifubao.setText(item.getReceipt_name());
                tvAddAccount.setText(item.getReceipt_account());
            } else {
                Log.i(TAG, "onActivityResult: data is null ");
            }
        }
    }
}
