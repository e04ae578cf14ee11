/*
 * Presents the bill import menu and routes each tapped entry to its next screen. Three entries
 * open ManuallyEnterActivity with an integer "type" extra: 0 from the add icon, 1 from the life
 * entry and 2 from the borrowing entry. Three more open ImportEmailActivity preset with a mail
 * domain suffix and a brand name, and the more-mail link opens it with no extras. initView must
 * run before initListener, because the listener step attaches this activity as the click handler
 * of the views that initView looks up.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordador.kaminshenghuo.R;

public class ImportBillsActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView iv_back;
    private ImageView iv_add;
    private TextView tv_title;
    private RelativeLayout relati_life;
    private RelativeLayout relati_borrowing;
    private RelativeLayout relati_qq;
    private RelativeLayout relati_yiliusan;
    private RelativeLayout relati_yiliuer;
    private TextView tv_moreEmail;
    /**
     * Holds the last manual-entry type chosen; it is set just before it is put into the intent and
     * is never read anywhere else.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_bills);
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        initView();
        initListener();
    }

    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        // Making the add icon visible gives this screen a fourth entry point, which leads to
        // manual entry with type 0.
        iv_add.setVisibility(View.VISIBLE);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("导入账单");
        relati_life = (RelativeLayout) findViewById(R.id.relati_life);
        relati_borrowing = (RelativeLayout) findViewById(R.id.relati_borrowing);
        relati_qq = (RelativeLayout) findViewById(R.id.relati_qq);
        relati_yiliusan = (RelativeLayout) findViewById(R.id.relati_yiliusan);
        relati_yiliuer = (RelativeLayout) findViewById(R.id.relati_yiliuer);
        tv_moreEmail = (TextView) findViewById(R.id.tv_moreEmail);
    }

    public void initListener() {
        iv_back.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        relati_life.setOnClickListener(this);
        relati_borrowing.setOnClickListener(this);
        relati_qq.setOnClickListener(this);
        relati_yiliusan.setOnClickListener(this);
        relati_yiliuer.setOnClickListener(this);
        tv_moreEmail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // The add icon and the two list rows differ only in this type value, which
                // ManuallyEnterActivity receives under the key "type".
                type = 0;
                intent = new Intent(ImportBillsActivity.this, ManuallyEnterActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.relati_life:
                type = 1;
                intent = new Intent(ImportBillsActivity.this, ManuallyEnterActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.relati_borrowing:
                type = 2;
                intent = new Intent(ImportBillsActivity.this, ManuallyEnterActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.relati_qq:
                intent = new Intent(ImportBillsActivity.this, ImportEmailActivity.class);
                intent.putExtra("email", "@qq.com");
                intent.putExtra("recMailBrand", "QQ");
                startActivity(intent);
                break;
            case R.id.relati_yiliusan:
                intent = new Intent(ImportBillsActivity.this, ImportEmailActivity.class);
                intent.putExtra("email", "@163.com");
                intent.putExtra("recMailBrand", "163");
                startActivity(intent);
                break;
            case R.id.relati_yiliuer:
                intent = new Intent(ImportBillsActivity.this, ImportEmailActivity.class);
                intent.putExtra("email", "@126.com");
                intent.putExtra("recMailBrand", "126");
                startActivity(intent);
                break;
            case R.id.tv_moreEmail:
                // No suffix or brand is passed, so both values read as null in ImportEmailActivity
                // and its suffix label keeps its layout text.
                intent = new Intent(ImportBillsActivity.this, ImportEmailActivity.class);
                startActivity(intent);
                break;
        }
    }
}
