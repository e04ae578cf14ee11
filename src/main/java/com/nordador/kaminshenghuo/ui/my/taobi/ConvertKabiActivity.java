/*
 * Lets the user convert a typed amount of taobi through ConvertKabiPresenter. It loads the account
 * balance at setup, checks the typed amount against it and sends the text to the presenter. On
 * success it posts the "taobi_convert_success" EventBus string and closes.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

/**
 * 淘币兑换卡币
 */
public class ConvertKabiActivity extends BaseMvpActivity<ConvertKabiPresenter> implements ConvertKabiContract.View {

    private TextView tvTaobiBalance;
    private EditText etTaobi;
    /**
     * Starts at zero, so any positive amount is refused as over balance until showAccount has
     * loaded the real value.
     */
    private BigDecimal taobiBalance = BigDecimal.ZERO;

    @Override
    protected ConvertKabiPresenter createPresenter() {
        return new ConvertKabiPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convert_kabi;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("淘币兑换");
        tvTaobiBalance = findViewById(R.id.tv_taobi_balance);
        etTaobi = findViewById(R.id.et_taobi);
        mPresenter.getAccount();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convert();
            }
        });
    }

    private void convert() {
        String taobi = etTaobi.getText().toString().trim();
        BigDecimal amount = toAmount(taobi);
        // Empty or non-numeric input parses to zero and is rejected here, as are negative values;
        // e.g. "abc" gives 0 and "-5" gives -5.
        if (amount.signum() <= 0) {
            ToastUtils.showShort("请输入兑换的淘币数量");
        } else if (amount.compareTo(taobiBalance) > 0) {
            ToastUtils.showShort("淘币余额不足");
        } else {
            // The trimmed text is sent, not the parsed BigDecimal.
            mPresenter.exchange(taobi);
        }
    }

    @Override
    public void showAccount(Account account) {
        taobiBalance = toAmount(account.getTaobi());
        tvTaobiBalance.setText(taobiBalance.toPlainString());
    }

    private static BigDecimal toAmount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public void showConvertSuccess() {
        ToastUtils.showShort("兑换成功");
        EventBus.getDefault().post("taobi_convert_success");
        finish();
    }

    @Override
    public void showError(String msg) {

    }
}
