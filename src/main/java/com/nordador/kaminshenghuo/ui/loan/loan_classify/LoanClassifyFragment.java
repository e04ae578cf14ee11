/*
 * Shows one page of loans for a single category. newInstance stores the category in the arguments,
 * initView turns its id into a filter string and sets up the list, and initData asks the presenter
 * for page 1 with 10 rows. Reaching the end of the list fires the adapter's load-more hook, which
 * raises index and requests the next page. showLoanListMore then appends the rows, or ends paging
 * on an empty result. Tapping a loan opens LoanDetailActivity with that loan's id.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_classify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.LoanFeatureAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.ui.loan.loan_detail.LoanDetailActivity;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

/**
 * 贷款列表
 */
public class LoanClassifyFragment extends BaseFragment<LoanClassifyPresenter> implements LoanClassifyContract.View {

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private LoanFeatureAdapter mAdapter;
    /**
     * The category passed through newInstance, read back from the arguments in initView.
     */
    private HotBank bean;
    /**
     * Category filter sent with every request; it is an empty string when the category id is -1.
     */
    private String id;
    /**
     * Last page requested. It starts at 1 to match the first load in initData.
     */
    private int index = 1;

    /**
     * Stores the category under the "info" key so it survives fragment recreation; initView reads
     * it back from there.
     */
    public static LoanClassifyFragment newInstance(HotBank bank) {
        LoanClassifyFragment fragment = new LoanClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", bank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan_classify;
    }

    @Override
    protected LoanClassifyPresenter createPresenter() {
        return new LoanClassifyPresenter();
    }

    @Override
    protected void initView() {
        // Needs the "info" argument set by newInstance; without it the cast yields null and the
        // next line throws.
        bean = (HotBank) getArguments().getSerializable("info");
        // -1 marks the category with no filter and is sent as an empty id; any other id is sent as
        // its decimal text, so 3 becomes "3".
        if (bean.getId() == -1) {
            id = "";
        } else {
            id = String.valueOf(bean.getId());
        }
        rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 5dp of spacing, converted to pixels for the current screen density, between list
        // items.
        rcvList.addItemDecoration(new SpaceItemDecoration(0, DisplayUtil.dip2px(getActivity(), 5), true));
        mAdapter = new LoanFeatureAdapter(getActivity());
        MyEmptyView emptyView = new MyEmptyView(getActivity());
        emptyView.setImageView(R.mipmap.img_empty_loan);
        emptyView.setmTitleText("暂无发布的贷款哦～");
        // The adapter shows this view in place of rows whenever its data list is empty, including
        // after an empty first page.
        mAdapter.setEmptyView(emptyView);
        rcvList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The list holds LoanDetail items, so the cast follows from what showLoanList and
                // showLoanListMore put into the adapter.
                LoanDetail bean = (LoanDetail) adapter.getItem(position);
                String id = bean.getId();
                Intent intent = new Intent(getActivity(), LoanDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // index is raised before the request, so with index at 1 the first load-more asks
                // for page 2 with 10 rows.
                index += 1;
                mPresenter.getLoanListMore(id, index, 10);
            }
        });
    }

    @Override
    protected void initData() {
        // Always requests page 1 regardless of index; its result replaces the list through
        // showLoanList.
        mPresenter.getLoanList(id, 1, 10);
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


    @Override
    public void loadDataStart() {

    }

    @Override
    public void showLabelList(List<HotBank> list) {

    }

    @Override
    public void showLoanList(List<LoanDetail> list) {
        // setNewData replaces all rows, so it is the reset point for the list contents.
        mAdapter.setNewData(list);
    }

    @Override
    public void showLoanListMore(List<LoanDetail> list) {
        // An empty page means there is no more data, and loadMoreEnd stops further load-more
        // calls. A non-empty page is appended, and loadMoreComplete re-arms the hook for the next
        // page.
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
    public void showBankList(List<HotBank> list) {

    }

}
