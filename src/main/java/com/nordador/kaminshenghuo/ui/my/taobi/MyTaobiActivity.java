/*
 * Shows the taobi balance, a summary report, profit figures for a chosen period and a paged list
 * of bill records. All summary views live in a header added to the adapter, and the header stays
 * visible when the list is empty. initView selects today's period and starts the account, report
 * and first-page record requests; the period tabs and load-more events trigger further calls. A
 * "taobi_convert_success" event from ConvertKabiActivity resets paging and repeats the account,
 * report and first-page requests.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.TaobiBillAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.enety.TaobiBaobiaoBean;
import com.nordador.kaminshenghuo.enety.TaobiProfitBean;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 我的淘币：余额、报表、收益、淘币明细
 */
public class MyTaobiActivity extends BaseMvpActivity<MyTaobiPresenter> implements MyTaobiContract.View {

    /**
     * Page size sent with each record request; the presenter receives it as an argument.
     */
    private static final int PAGE_SIZE = 10;

    private RecyclerView rcvTaobi;
    private TaobiBillAdapter mAdapter;
    private TextView tvTaobiBalance;
    private TextView tvJiesuan;
    private TextView tvDuihuan;
    private TextView tvLeiji;
    private TextView tvMyProfit;
    private TextView tvTeamProfit;
    private TextView tvMyOrders;
    private TextView tvTeamOrders;
    /**
     * Period tabs indexed by period number; a tab's position is the value passed to getProfit.
     */
    private TextView[] periodTabs;
    /**
     * Current record page; reset to 1 only when a conversion succeeds.
     */
    private int index = 1;

    @Override
    protected MyTaobiPresenter createPresenter() {
        return new MyTaobiPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_taobi;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的淘币");
        rcvTaobi = findViewById(R.id.rcv_taobi);
        rcvTaobi.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TaobiBillAdapter(this);
        // Inflated against the list's parent with attachToRoot false, so layout params resolve but
        // the header is added only through addHeaderView.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_my_taobi_head,
                (ViewGroup) rcvTaobi.getParent(), false);
        tvTaobiBalance = headView.findViewById(R.id.tv_taobi_balance);
        tvJiesuan = headView.findViewById(R.id.tv_jiesuan);
        tvDuihuan = headView.findViewById(R.id.tv_duihuan);
        tvLeiji = headView.findViewById(R.id.tv_leiji);
        tvMyProfit = headView.findViewById(R.id.tv_my_profit);
        tvTeamProfit = headView.findViewById(R.id.tv_team_profit);
        tvMyOrders = headView.findViewById(R.id.tv_my_orders);
        tvTeamOrders = headView.findViewById(R.id.tv_team_orders);
        // 顺序与 MyTaobiPresenter.TODAY / YESTERDAY / THIS_MONTH / LAST_MONTH 一致
        periodTabs = new TextView[]{(TextView) headView.findViewById(R.id.tv_today), (TextView) headView.findViewById(R.id.tv_yesterday),
                (TextView) headView.findViewById(R.id.tv_this_month), (TextView) headView.findViewById(R.id.tv_last_month)};
        headView.findViewById(R.id.tv_convert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyTaobiActivity.this, ConvertKabiActivity.class));
            }
        });
        mAdapter.addHeaderView(headView);
        MyEmptyView emptyView = new MyEmptyView(this);
        emptyView.setImageView(R.mipmap.img_empty_order);
        emptyView.setmTitleText("暂无淘币明细");
        mAdapter.setEmptyView(emptyView);
        // Without this the empty view would replace the header, hiding the balance when there are
        // no records.
        mAdapter.setHeaderWithEmptyEnable(true);
        rcvTaobi.setAdapter(mAdapter);
        // Selecting the tab also issues the profit request, so four requests start here.
        selectPeriod(MyTaobiPresenter.TODAY);
        mPresenter.getAccount();
        mPresenter.getReport();
        mPresenter.getRecordList(index, PAGE_SIZE, 0);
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
        for (int i = 0; i < periodTabs.length; i++) {
            // Copied into a final local so each listener keeps its own tab number, e.g. the third
            // tab passes 2.
            final int period = i;
            periodTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPeriod(period);
                }
            });
        }
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index++;
                mPresenter.getRecordList(index, PAGE_SIZE, 1);
            }
        });
    }

    private void selectPeriod(int period) {
        for (int i = 0; i < periodTabs.length; i++) {
            // Only the tab at position period stays selected; the rest are cleared.
            periodTabs[i].setSelected(i == period);
        }
        // Profit is reloaded on every tap, including a tap on the tab already selected.
        mPresenter.getProfit(period);
    }

    @Override
    public void showAccount(Account account) {
        tvTaobiBalance.setText(account.getTaobi());
    }

    @Override
    public void showReport(TaobiBaobiaoBean report) {
        tvJiesuan.setText(report.getJiesuan());
        tvDuihuan.setText(report.getDuihuan());
        tvLeiji.setText(report.getLeiji());
    }

    @Override
    public void showProfit(TaobiProfitBean profit) {
        tvMyProfit.setText(profit.getMy_profit());
        tvTeamProfit.setText(profit.getTeam_profit());
        tvMyOrders.setText(profit.getMy_pay_orders());
        tvTeamOrders.setText(profit.getTeam_pay_orders());
    }

    @Override
    public void showRecordList(List<KabiBill> list) {
        // Replaces all rows with the first page; an empty list leaves the empty view showing under
        // the header.
        mAdapter.setNewData(list);
    }

    @Override
    public void showRecordListMore(List<KabiBill> list) {
        // An empty page ends paging through loadMoreEnd; otherwise rows are appended and loading
        // is marked complete.
        if (list.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(list);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean useEventBus() {
        // Opts this activity into the base class's EventBus handling, which EventBusReceiver
        // relies on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String event) {
        if ("taobi_convert_success".equals(event)) {
            // Paging restarts at page 1 so the next load-more after the refresh asks for page 2;
            // profit is not reloaded here.
            index = 1;
            mPresenter.getAccount();
            mPresenter.getReport();
            mPresenter.getRecordList(index, PAGE_SIZE, 0);
        }
    }
}
