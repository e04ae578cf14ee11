/*
 * Shows the first-tier team as a paged, pull-to-refresh list with valid and invalid member counts
 * above it. initData and the refresh gesture call getAgroup with page 1 and 0 as the second
 * argument; the load-more listener advances index and passes 1. showAGroup replaces the rows and
 * stops the refresh spinner, while showAGroupMore appends rows or ends paging. index is the only
 * paging state and both paths share it.
 */
package com.nordador.kaminshenghuo.ui.my.group;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MyGroupAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.Team;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

public class MyAGroupFragment extends BaseFragment<MyGroupPresenter> implements MyGroupContract.View {


    @BindView(R.id.rcv_income)
    RecyclerView rcvIncome;
    @BindView(R.id.tv_youxiao_num)
    TextView tvYouxiaoNum;
    @BindView(R.id.tv_wuxiao_num)
    TextView tvWuxiaoNum;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    private BaseQuickAdapter<Team, BaseViewHolder> adapter;
    /**
     * Current page number: starts at 1, is raised by one before each load-more request and is set
     * back to 1 on refresh.
     */
    private int index = 1;
    private String youxiao="0";
    private String wuxiao="0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_a_group;
    }

    @Override
    protected void initView() {
        srlMain.setColorSchemeResources(R.color.blue00A4EF);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcvIncome.setLayoutManager(linearLayoutManager);
        // The adapter shows the empty view only while it holds no rows; it is set before the
        // adapter is attached.
        adapter = new MyGroupAdapter(R.layout.item_team);
        MyEmptyView myEmptyView = new MyEmptyView(getActivity());
        myEmptyView.setImageView(R.mipmap.img_empty_team);
        myEmptyView.setmTitleText("快去壮大您的团队吧～");
        adapter.setEmptyView(myEmptyView);
        rcvIncome.setAdapter(adapter);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initListener() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the first load-more after a fresh load asks
                // for page 2.
                index++;
                mPresenter.getAgroup(index, 1);
            }
        });
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting here makes the next load-more ask for page 2 again after the list is
                // replaced.
                index = 1;
                mPresenter.getAgroup(index, 0);

            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getAgroup(index, 0);

    }

    @Override
    protected MyGroupPresenter createPresenter() {
        return new MyGroupPresenter();
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showAGroup(List<Team> list, Team teams) {
            // setNewData replaces every row. The two counts come from the summary Team object, not
            // from the size of list.
            adapter.setNewData(list);
            tvYouxiaoNum.setText("有效用户："+teams.getValid());
            tvWuxiaoNum.setText("无效用户："+teams.getInvalid());
        // The spinner runs only after a pull gesture; the first load from initData never starts
        // it, so this check covers both cases.
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }

    }

    @Override
    public void showAGroupMore(List<Team> list, Team team) {
        tvYouxiaoNum.setText("有效用户："+team.getValid());
        tvWuxiaoNum.setText("无效用户："+team.getInvalid());

        // An empty page marks paging as finished with loadMoreEnd, so load-more stops firing until
        // the data is replaced. A non-empty page is appended and loadMoreComplete lets the next
        // load-more trigger.
        if (list.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.addData(list);
            adapter.getLoadMoreModule().loadMoreComplete();
        }    }

    @Override
    public void showBGroup(List<Team> list, Team team) {

    }

    @Override
    public void showBGroupMore(List<Team> list, Team team) {
    }

}
