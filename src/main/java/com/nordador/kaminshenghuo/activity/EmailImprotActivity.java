/*
 * Shows the outcome of a mailbox bill import. It reads the full mailbox address from its launching
 * intent, starts ImportEmailService with that address each time it resumes, and waits for an
 * ImportEmail result posted on the default EventBus. The main-thread subscriber switches between a
 * looping Lottie animation (code 400007) and a result card whose image, title and counts show
 * success (000000) or failure (any other code). Registration happens in onCreate and is undone in
 * onDestroy.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.ImportEmail;
import com.nordador.kaminshenghuo.service.ImportEmailService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmailImprotActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_title;
    private RelativeLayout relative_good;
    private LinearLayout relative_bid;
    private ImageView iv_image;
    private TextView tv_import;
    private TextView tv_importNum;
    private Button bt_finish;
    /**
     * Full mailbox address from the "recMailUsername" extra; it is put into the service intent on
     * every resume.
     */
    private String recMailUsername;
    private LottieAnimationView animationView;
    private String custId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_improt);
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Both the status bar and the navigation bar become translucent, so on API 19 and
            // above the layout draws beneath them.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        Intent intent = getIntent();
        recMailUsername = intent.getStringExtra("recMailUsername");

        // Without this registration EventBusReceiver never receives import results; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initListener();
    }

    //主线程接收处理导入结果事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(ImportEmail importEmail) {
        Log.e("", importEmail.getRspmsg());
        String erro_code = importEmail.getRspcod();
        String erro_msg = importEmail.getRspmsg();
        String billNum = importEmail.getBillNum();
        String cardNum = importEmail.getCardNum();
        // The code is compared with equals on itself, so each event must carry a non-null RSPCOD.
        if (erro_code.equals("000000")) {

            relative_good.setVisibility(View.GONE);
            relative_bid.setVisibility(View.VISIBLE);
            iv_image.setImageResource(R.drawable.img_bj);
            tv_import.setText("导入成功");
            // With cardNum "2" and billNum "5" the line reads 已为您导入2张信用卡、5笔账单.
            tv_importNum.setText("已为您导入" + cardNum + "张信用卡、" + billNum + "笔账单");

        } else if (erro_code.equals("400007")) {
            // Code 400007 keeps the waiting view: the result card is hidden and the asset
            // "data.json" plays in a loop until an event with another code swaps the views.
            relative_good.setVisibility(View.VISIBLE);
            relative_bid.setVisibility(View.GONE);
            animationView.setAnimation("data.json");
            animationView.loop(true);//设置动画循环
            animationView.playAnimation();// 开始播放动画

        } else {
            // Every other code, known or not, shows the failure card with fixed zero counts and
            // ignores the counts in the event.
            relative_good.setVisibility(View.GONE);
            relative_bid.setVisibility(View.VISIBLE);
            iv_image.setImageResource(R.drawable.img_drsb);
            tv_import.setText("导入失败");
            tv_importNum.setText("已为您导入0张信用卡、0笔账单");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Started on every resume, not only after creation, so coming back to this screen sends
        // the same address to the service again.
        Intent intentService = new Intent(getApplicationContext(), ImportEmailService.class);
        intentService.putExtra("recMailUsername", recMailUsername);
        startService(intentService);
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("邮箱导入");

        relative_good = (RelativeLayout) findViewById(R.id.relative_good);
        relative_bid = (LinearLayout) findViewById(R.id.relative_bid);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        tv_import = (TextView) findViewById(R.id.tv_import);
        tv_importNum = (TextView) findViewById(R.id.tv_importNum);
        bt_finish = (Button) findViewById(R.id.bt_finish);
        animationView = (LottieAnimationView) findViewById(R.id.animationView);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        bt_finish.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister is only called on an instance that is still
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解注册EventBus
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the finish button both just close the screen; nothing is returned to
        // the caller.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_finish:
                finish();
                break;
            default:
                break;
        }
    }


}
