/*
 * Shows a loan officer's profile and the loans that officer offers. The officer id arrives as the
 * "id" extra; initView fires two independent requests, one for the profile (answered in showInfo)
 * and one for page 1 of loans, ten per page (answered in showLoanList), and reaching the list end
 * fetches the next page into showLoanListMore. Views are bound through ButterKnife annotations,
 * and the back and consult buttons go through onViewClicked. Tapping a loan opens
 * LoanDetailActivity with that loan's id under the same "id" key LoanDetailActivity reads.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.LoanFeatureAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.loan.loan_detail.LoanDetailActivity;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

/**
 * 信贷员主页
 */
public class LoanOfficerActivity extends BaseMvpActivity<LoanOfficerPresenter> implements LoanOfficerContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_btn)
    TextView tvBtn;

    private LoanFeatureAdapter mAdapter;
    private String id;//信贷员id
    /**
     * Officer name cached by showInfo for the consult toast; stays null until the profile request
     * succeeds.
     */
    private String name;
    /**
     * 1-based number of the last loan page requested.
     */
    private int index = 1;

    @Override
    protected LoanOfficerPresenter createPresenter() {
        return new LoanOfficerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_officer;
    }

    @Override
    protected void getIntent(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initView() {
        tvTitle.setText("信贷员");
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LoanFeatureAdapter(this);
        rcvList.setAdapter(mAdapter);
        // The profile and the first loan page are requested together and may arrive in either
        // order; each updates separate views.
        mPresenter.getOfficerInfo(id);
        mPresenter.getOfficerLoanList(id, index, 10);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LoanDetail loanDetail = mAdapter.getItem(position);
                Intent intent = new Intent(LoanOfficerActivity.this, LoanDetailActivity.class);
                intent.putExtra("id", loanDetail.getId());
                startActivity(intent);
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request; the first load-more asks for
                // page 2.
                index += 1;
                mPresenter.getOfficerLoanListMore(id, index, 10);
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.ll_back, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_btn:
                //咨询
                ToastUtils.showShort("咨询:" + name);
                break;
        }
    }

    @Override
    public void showInfo(LoanOfficer loanOfficer) {
        name = loanOfficer.getName();
        tvName.setText(loanOfficer.getName());
        tvInfo.setText(loanOfficer.getInfo());
        GlideUtils.loadCircleImage(this, ivAvatar, loanOfficer.getImg_url());
    }

    @Override
    public void showLoanList(List<LoanDetail> items) {
        // Replaces the current items, so it is meant only for page 1 and drops any pages appended
        // earlier.
        mAdapter.setNewData(items);
    }

    @Override
    public void showLoanListMore(List<LoanDetail> items) {
        // An empty page ends paging so the load-more listener stops firing.
        if (items.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            //加载完所有数据
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(items);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
