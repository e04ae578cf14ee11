/*
 * Screen for the takeaway items the user has promoted. It binds its header and list views, sets
 * the title and gives the RecyclerView a vertical linear layout. A tap on the back container
 * closes the screen. It creates a WaimaiPromotePresenter as its presenter, and the data, listener
 * and error hooks required by the base class hold no code.
 */
package com.nordador.kaminshenghuo.ui.waimai;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;

/**
 * 外卖中我推广的
 */

public class WaimaiPromoteListActivity extends BaseMvpActivity<WaimaiPromotePresenter> implements WaimaiPromoteContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    @Override
    protected WaimaiPromotePresenter createPresenter() {
        return new WaimaiPromotePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_waimai_promote;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        tvTitle.setText("我推广的");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvList.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void showError(String msg) {

    }

    /**
     * Bound to the back container; finishing returns to the previous screen in the task.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        this.finish();
    }
}
