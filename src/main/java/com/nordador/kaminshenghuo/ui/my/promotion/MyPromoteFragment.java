/*
 * Lists the user's own promotion orders in a paged RecyclerView, using MyPromotePresenter.
 * initData requests page 1 in replace mode, and each load-more event advances index and asks for
 * the next page in append mode. The first page either fills the adapter or, when empty, hides the
 * list and shows the empty image and text. The team-order callbacks of the shared contract are
 * left empty because this fragment only requests its own orders.
 */
package com.nordador.kaminshenghuo.ui.my.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MyPromoteAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.MyOrder;

import java.util.List;

/**
 * 我的推广订单（自己的订单，佣金 royalty_a）
 */
public class MyPromoteFragment extends BaseFragment<MyPromotePresenter> implements MyPromoteContract.View {

    private RecyclerView rcvIncome;
    private ImageView ivEmpty;
    private TextView tvEmpty;
    /**
     * Page number, starting at 1; it is only increased within this fragment, never reset.
     */
    private int index = 1;
    private BaseQuickAdapter<MyOrder, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    protected MyPromotePresenter createPresenter() {
        return new MyPromotePresenter();
    }

    @Override
    protected void initView() {
        // Views are found from the fragment's root view, which is null before the view is created.
        rcvIncome = getView().findViewById(R.id.rcv_income);
        ivEmpty = getView().findViewById(R.id.iv_empty);
        tvEmpty = getView().findViewById(R.id.tv_empty);
        rcvIncome.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyPromoteAdapter(R.layout.item_my_promote);
        rcvIncome.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, and type 1 makes the presenter
                // deliver to showMyPromoteListMore.
                index++;
                mPresenter.getMyPromoteList(index, 1);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getMyPromoteList(index, 0);
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showMyPromoteList(List<MyOrder> list) {
        // An empty first page leaves the adapter's old data in place and only swaps visibility.
        if (list.isEmpty()) {
            rcvIncome.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewData(list);
            rcvIncome.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMyPromoteListMore(List<MyOrder> list) {
        if (list.isEmpty()) {
            // An empty page ends paging: loadMoreEnd stops further load-more callbacks.
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Items are appended after the existing rows, e.g. two pages of ten give twenty rows.
            adapter.addData(list);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showATeamPromoteList(List<MyOrder> list) {

    }

    @Override
    public void showATeamPromoteListMore(List<MyOrder> list) {

    }

    @Override
    public void showBTeamPromoteList(List<MyOrder> list) {

    }

    @Override
    public void showBTeamPromoteListMore(List<MyOrder> list) {

    }

    @Override
    public void showError(String msg) {

    }
}
