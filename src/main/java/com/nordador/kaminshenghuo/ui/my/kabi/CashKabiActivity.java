/*
 * Lets the user withdraw kabi to a receipt account. On creation it asks the presenter for the
 * default receipt account and for the account balance. The presenter's callbacks fill the screen
 * and set hasDefault, balance and real_name, which the click handler reads later. Pressing confirm
 * checks the typed amount against those fields and the rules checkbox before asking the presenter
 * to withdraw. A successful withdrawal sets isCashSuccess and refetches the balance, and that
 * balance callback then opens the result screen with the submitted amount.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.ui.login.BindPhoneActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.manageAccount.ManageAccountActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.EditTextUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.share.Constant;

import org.greenrobot.eventbus.EventBus;

public class CashKabiActivity extends BaseMvpActivity<CashKabiPresenter> implements CashKabiContract.View {

    private static final String TAG = CashKabiActivity.class.getSimpleName() ;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.tv_cash_zhifubao)
    TextView tvCashZhifubao;
    @BindView(R.id.tv_add_account)
    TextView tvAddAccount;
    @BindView(R.id.iv_add_account)
    ImageView ivAddAccount;
    @BindView(R.id.et_cash_numb)
    EditText etCashNumb;
    @BindView(R.id.tv_cash_all)
    TextView tvCashAll;
    @BindView(R.id.tv_confirm_cash)
    TextView tvConfirmCash;
    @BindView(R.id.tv_kabi_edu)
    TextView tvKabiEdu;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_kabi_cash)
    TextView tv_kabi_cash;
    @BindView(R.id.rl_add_account)
    RelativeLayout  rl_add_account;
    @BindView(R.id.tv_empty_account)
    TextView tvEmptyAccount;
    /**
     * True once the presenter reports a default receipt account; it decides both whether a
     * withdrawal may be confirmed and which account screen the add-account row opens.
     */
    private boolean hasDefault = false;
    /**
     * Page number used when the default account is reloaded after an account is added; nothing
     * here changes it from 1.
     */
    private  int  index  = 1;

   /**
    * Receipt account whose name and number go with a withdrawal; it is set by the presenter's
    * default-account callback or by the account picked on the manage screen.
    */
   private ReceiptAccount  account ;
    private String kabi_balance;
    @BindView(R.id.tv_tixian_rule)
    TextView tvTixianRule;
    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    /**
     * Withdrawable balance as text from the server; it stays "0.00" until showBalance replaces it,
     * and is parsed as a double for the all-amount button and the limit check.
     */
    private  String balance ="0.00";
    /**
     * Set after a withdrawal succeeds, so that the next balance refresh opens the result screen.
     */
    private   boolean  isCashSuccess  = false;
    /**
     * Whether the rules box is ticked; a withdrawal is refused until it is.
     */
    private   boolean  isChecked  =  false;
    /**
     * Real name from the identity model, passed on to both account screens; it stays empty until
     * showBalance finds one.
     */
    private  String   real_name  =  "";
    @Override
    protected void getIntent(Intent intent) {
        kabi_balance = intent.getStringExtra("kabi_balance");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_kabi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("提现管理");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("提现历史");
    }


    @Override
    protected void initListener() {
        etCashNumb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                // Strips one leading zero when more than one character is present, so "05" becomes
                // "5". The edit fires this callback again, so "007" goes to "07" and then "7",
                // while a lone "0" stays.
                if (editable.toString().length() > 1 && temp.startsWith("0")) {
                    editable.replace(0, 1, "");
                }
            }
        });
    }

    @Override
    protected CashKabiPresenter createPresenter() {
        return new CashKabiPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers before etCashNumb is used below.
        ButterKnife.bind(this);
        // Blocks copy and paste in the amount field, so amounts come only from typing or from the
        // all-amount button.
        EditTextUtils.getInstance().disableCopyAndPaste(etCashNumb);
        // Sends two independent requests: the first decides hasDefault and which account is shown,
        // the second fills balance, quota and real name. Their replies may arrive in either order.
        mPresenter.getDefaultAccount(1, 10);
        mPresenter.getAccountDetail();

    }


    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an account is added, reloads the default account so that hasDefault and the shown
        // account update.
        if(requestCode== Constant.RESULT_ACCOUNT&&resultCode == Activity.RESULT_OK){
            mPresenter.getDefaultAccount(index, 10);
        }else if(requestCode == Constant.RESULT_ACCOUNT3&& resultCode==Activity.RESULT_OK){
            // The manage screen returns the chosen account as a Serializable extra named item; it
            // replaces the account used for withdrawals and the name and number shown.
            ReceiptAccount account  =(ReceiptAccount)data.getSerializableExtra("item");
            if(account!= null){
                this.account  = account;
                tvEmptyAccount.setVisibility(View.INVISIBLE);
                tvCashZhifubao.setVisibility(View.VISIBLE);
                tvAddAccount.setVisibility(View.VISIBLE);
                tvCashZhifubao.setText(account.getReceipt_name());
                tvAddAccount.setText(account.getReceipt_account());
            }else {
                Log.i(TAG, "onActivityResult: data is null ");
            }
        }
    }
   /**
    * Amount from the last confirm attempt, kept so that showBalance can pass it to the result
    * screen after a success.
    */
   private  String number ;
    @OnClick({R.id.ll_back,R.id.tv_confirm_cash,R.id.rl_add_account,R.id.tv_cash_all,R.id.tv_right_title,R.id.tv_tixian_rule,R.id.rl_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case  R.id.tv_cash_all:
                  // Uses only the whole part of the balance, because the amount must parse as an
                  // int: "12.75" fills in 12 and moves the cursor to its end.
                  int temp  = (int)Double.parseDouble(balance);
                etCashNumb.setText(String.valueOf(temp));
                etCashNumb.setSelection(String.valueOf(temp).length());
                break;
            case R.id.tv_confirm_cash:
                cashKabi();
                break;
            case R.id.rl_add_account:
                //进入账户管理
                if(hasDefault){
                    Intent intent  = new Intent(this, ManageAccountActivity.class);
                    intent.putExtra("real_name",real_name);
                    startActivityForResult(intent,Constant.RESULT_ACCOUNT3);
                }else {
                    Intent intent  = new Intent(this, AddCashAccountActivity.class);
                    intent.putExtra("real_name",real_name);
                    intent.putExtra("account_extra",0);
                    startActivityForResult(intent,Constant.RESULT_ACCOUNT);
                }
                break;
            case  R.id.tv_right_title:
                // 进入提现历史
                startActivity(new Intent(this,CashHistoryActivity.class));
                break;
            case R.id.tv_tixian_rule:
                Intent  intent =new Intent(this, CommonWebviewActivity.class);
                intent.putExtra("content_url","http://cashrules.example/share/#/rules");
                startActivity(intent);
                break;
          case R.id.rl_check:
                    // Toggles the rules agreement and swaps the checkbox image to match.
                    isChecked = !isChecked;
                    if(isChecked){
                        checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_checked));
                    }else {
                        checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_uncheck));
                    }
                break;
            default:
                break;

        }
    }
    /**
     * Account number and name copied from account at submit time and sent with the withdrawal.
     */
    private  String  receipt_account ;
    private  String  receipt_name ;
    /**
     * Runs its checks in order, and the first to fail shows its own toast: a default account must
     * exist, the text must be a non-zero int, it must not exceed the balance, and the rules box
     * must be ticked. Example: with balance "12.50", "13" fails the limit, "12.5" fails parsing,
     * and "12" passes because 12 <= 12.5.
     */
    private void cashKabi() {
       number  = etCashNumb.getText().toString().trim();
        if(hasDefault){
            if (!TextUtils.isEmpty(number)&&!number.equals("0")&&isValidAmount(number)) {
                if (Integer.parseInt(number) <= Double.parseDouble(balance)) {
                    if(isChecked){
                        receipt_account = account.getReceipt_account();
                        receipt_name = account.getReceipt_name();
                        mPresenter.cashKabi(number,receipt_account,receipt_name);
                    }else {
                        ToastUtils.showShort("请阅读提现规则并勾选");
                    }
                } else {
                    ToastUtils.showShort("不能超过可提现卡币数");
                }
            } else {
                ToastUtils.showShort("请输入要提现的卡币数");
            }
        }else {
            ToastUtils.showShort("请先创建提现账户");
        }

    }

    /**
     * True only when Integer.parseInt accepts the text, so decimals, blank text and values beyond
     * the int range are rejected.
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
    public void showError(String msg) {

    }

    @Override
    public void showDefaultAccountNull() {
        hasDefault  =false;
        tvEmptyAccount.setVisibility(View.VISIBLE);
        tvCashZhifubao.setVisibility(View.INVISIBLE);
        tvAddAccount.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDefaultAccountNotNull(ReceiptAccount account) {
        this.account = account;
        hasDefault  = true;
        tvEmptyAccount.setVisibility(View.INVISIBLE);
        tvCashZhifubao.setVisibility(View.VISIBLE);
        tvAddAccount.setVisibility(View.VISIBLE);
        tvCashZhifubao.setText(account.getReceipt_name());
        tvAddAccount.setText(account.getReceipt_account());
    }

    @Override
    public void showBalance(Account  bean) {
        balance = bean.getKabi();
        String  quota  =bean.getQuota();
        if(bean.getIdentityModel()!= null){
            real_name = bean.getIdentityModel().getReal_name();
            tvRealName.setText(real_name);
        }
        tv_kabi_cash.setText(balance);
        tvKabiEdu.setText(quota);
        // Reached when this refresh follows a successful withdrawal; the result screen then opens
        // with the amount that was submitted.
        if(isCashSuccess){
            Intent intent  = new Intent(this,CashKabiResultActivity.class);
            intent.putExtra("kabi",number);
            startActivity(intent);
        }
    }

    @Override
    public void showCashSuccess() {
        EventBus.getDefault().post("cash_kabi_success");
        isCashSuccess  = true;
        ToastUtils.showShort("提现成功");
        mPresenter.getAccountDetail();
    }

    @Override
    public void toBindPhone() {
        Intent  intent   =new Intent(this,BindPhoneActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }
}
