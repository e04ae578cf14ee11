/*
 * Shows the bank SMS query entries passed in the billBankSms Intent extra as a vertical list
 * through SMSServiceAdapter; the back arrow closes the screen.
 */
package com.nordador.kaminshenghuo.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.SMSServiceAdapter;
import com.nordador.kaminshenghuo.enety.BillBankSms;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信服务：银行查询短信
 */
public class SMSServiceActivity extends AppCompatActivity {
    private ImageView iv_back;
    private TextView tv_title;
    private RecyclerView recyclerView;
    /**
     * Never null after onCreate, because an absent extra becomes an empty list.
     */
    private List<BillBankSms> billBankSms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_service);
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // The extra is read as a Serializable and cast without checking, so the sender has to put
        // a serializable list of BillBankSms under this key.
        billBankSms = (List<BillBankSms>) getIntent().getSerializableExtra("billBankSms");
        if (billBankSms == null) {
            billBankSms = new ArrayList<>();
        }
        // Runs after the null check, so the adapter always gets a list, which shows no rows when
        // the extra was missing.
        initView();
    }

    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("短信服务");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SMSServiceAdapter(billBankSms, this));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
