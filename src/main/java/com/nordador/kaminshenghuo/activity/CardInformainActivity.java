/*
 * Collects a cardholder name and full card number for a card known only by its trailing digits,
 * and returns them to the caller. The Intent supplies those digits in num plus a prefilled name
 * and bank. On confirm, the inputs are trimmed and checked in order, then sent back with result
 * code FINISHCODE before the screen closes.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.R;

/**
 * 补全卡号：持卡人、银行、卡号（须与卡号尾号一致）
 */
public class CardInformainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Result code set on a successful confirm, so the caller has to match 2 rather than RESULT_OK;
     * the back arrow sets no result at all.
     */
    private static final int FINISHCODE = 2;

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_bankName;
    private EditText ed_userName;
    private EditText ed_bankNum;
    private Button bt_sure;
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_informain);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //透明导航栏
        }
        initView();
        Intent intent = getIntent();
        num = intent.getStringExtra("num");
        ed_userName.setText(intent.getStringExtra("userName"));
        tv_bankName.setText(intent.getStringExtra("bankName"));
        // Without trailing digits, the hint stays as laid out and the match check below is
        // skipped.
        if (!TextUtils.isEmpty(num)) {
            ed_bankNum.setHint("请输入尾号为" + num + "的卡号");
        }
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("补全卡号");
        tv_bankName = (TextView) findViewById(R.id.tv_bankName);
        ed_userName = (EditText) findViewById(R.id.ed_userName);
        ed_bankNum = (EditText) findViewById(R.id.ed_bankNum);
        bt_sure = (Button) findViewById(R.id.bt_sure);
        iv_back.setOnClickListener(this);
        bt_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_sure:
                String userName = ed_userName.getText().toString().trim();
                String bankNum = ed_bankNum.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showLong("持卡人不可为空");
                } else if (TextUtils.isEmpty(bankNum)) {
                    ToastUtils.showLong("卡号不可为空");
                } else if (!TextUtils.isEmpty(num) && !bankNum.endsWith(num)) {
                    ToastUtils.showLong("卡号与尾号不一致");
                } else {
                    // The trimmed values are returned, not the raw field text.
                    Intent data = new Intent();
                    data.putExtra("userName", userName);
                    data.putExtra("bankNum", bankNum);
                    setResult(FINISHCODE, data);
                    finish();
                }
                break;
        }
    }
}
