/*
 * Shows one overseas topic passed in through the intent's serializable "outside_bean" extra.
 * onCreate calls initData right after the base class's onCreate. initData copies the topic fields,
 * loads the topic logo or a placeholder image and fills the description text. initView sets a
 * fixed toolbar title from a string resource. The back button, wired by ButterKnife's @OnClick,
 * closes the screen.
 */
package com.nordador.kaminshenghuo.ui.shopdetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.OverseasEntity;
import com.nordador.kaminshenghuo.utils.AppUtil;

public class OutSideDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.iv_outside)
    ImageView ivOutside;
    @BindView(R.id.tv_discription_title)
    TextView tvDiscriptionTitle;
    @BindView(R.id.tv_discription_content)
    TextView tvDiscriptionContent;
    @BindView(R.id.slv_discription)
    ScrollView slvDiscription;

    private static final String TAG = OutSideDetailActivity.class.getSimpleName();
    /**
     * These fields are set only from the intent extra in initData and stay null when no extra was
     * passed.
     */
    private String createTime;
    private String topicDesc;
    private String topicId;
    private String topicLogo;
    private String topicName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so initData runs once the base class's creation work has
        // finished.
        initData();
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.tv_title_outside);
    }

    @Override
    public void initData() {
        // A missing extra leaves the image and the description untouched. An extra of another
        // Serializable type would fail this cast with ClassCastException.
        OverseasEntity.REPBODYSsonBill.CustTopicListSsonBill extra = (OverseasEntity.REPBODYSsonBill
                .CustTopicListSsonBill) getIntent().getSerializableExtra("outside_bean");
        if (extra != null){
            Log.i(TAG, "onCreate: "+extra.toString());
            createTime = extra.getCreateTime();
            topicDesc = extra.getTopicDesc();
            topicId = extra.getTopicId();
            topicLogo = extra.getTopicLogo();
            topicName = extra.getTopicName();

            // This choice sits inside the null check, so the placeholder is loaded only when an
            // extra was passed and AppUtil.isNotEmpty rejects its logo. Without an extra,
            // ivOutside keeps whatever the layout gives it.
            if (AppUtil.isNotEmpty(topicLogo)){
                Glide.with(this).load(topicLogo).into(ivOutside);
            }else {
                Glide.with(this).load(R.drawable.nobitmap).into(ivOutside);
            }
            tvDiscriptionContent.setText(topicDesc);

        }
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside;
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
