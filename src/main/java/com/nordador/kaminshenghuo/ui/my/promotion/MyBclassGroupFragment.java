/*
 * Shows the B-team promotion orders as a paged list, with an empty-state image and text. It is set
 * up like MyAclassGroupFragment but uses its own layout and adapter argument 2. initData requests
 * the first page with a flag of 0, and the load-more listener bumps index and requests with 1.
 * Results arrive through showBTeamPromoteList, which shows the empty state or replaces the data,
 * and through showBTeamPromoteListMore, which appends items or ends paging. The callbacks for the
 * other lists do nothing here.
 */
package com.nordador.kaminshenghuo.ui.my.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MyPromoteAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.MyOrder;
import com.nordador.kaminshenghuo.utils.LogUtils;

import java.util.List;

public class MyBclassGroupFragment extends BaseFragment<MyPromotePresenter> implements MyPromoteContract.View {
    @BindView(R.id.rcv_income)
    RecyclerView rcvIncome;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private View view;
    /**
     * The page cursor starts at 1. Only the load-more listener changes it, by incrementing it.
     */
    private int index = 1;
    private BaseQuickAdapter<MyOrder, BaseViewHolder> adapter;

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcvIncome.setLayoutManager(manager);
        adapter = new MyPromoteAdapter(R.layout.item_my_promote, 2);
        rcvIncome.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index++;
                // Incremented before the request, so the first load-more asks for page 2.
                mPresenter.getBTeamPromoteList(index, 1);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getBTeamPromoteList(index, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_b_class;
    }

    @Override
    protected MyPromotePresenter createPresenter() {
        return new MyPromotePresenter();
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void showMyPromoteList(List<MyOrder> list) {

    }

    @Override
    public void showMyPromoteListMore(List<MyOrder> list) {

    }

    @Override
    public void showATeamPromoteList(List<MyOrder> list) {

    }

    @Override
    public void showATeamPromoteListMore(List<MyOrder> list) {

    }

    @Override
    public void showBTeamPromoteList(List<MyOrder> list) {
        // An empty first page hides the list and shows the empty image and text, leaving the
        // adapter's earlier data in place.
        if (list.isEmpty()) {
            rcvIncome.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            // Logs the first order at error level. This branch runs only when the list has at
            // least one item, so get(0) has an element to return.
            LogUtils.e("mygroup Bteam:" + list.get(0).toString());
            adapter.setNewData(list);
            rcvIncome.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBTeamPromoteListMore(List<MyOrder> list) {
        // An empty page calls loadMoreEnd, so no further pages are requested. A non-empty page is
        // appended and load-more is re-armed for the next scroll to the end.
        if (list.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.addData(list);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void loadDataStart() {

    }
}
