/*
 * Shows a paged list of virtual-convert items for one card category, fetched ten per page through
 * VirtualSelectPresenter. initListener and initData depend on initView having run first: it reads
 * the HotBank argument into type_id, takes the hosting VirtualConvertActivity for its bank_id, and
 * creates the adapter that the listeners attach to. The page counter index is shared state. The
 * first load and each bank-select event use page 1, each scroll to the end raises it and appends
 * the new page, and a failed append steps it back.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.VirtualAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.enety.event.OnBankSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VirtualSelectFragment extends BaseFragment<VirtualSelectPresenter> implements VirtualSelectContract.View {

    @BindView(R.id.rcv_virtual)
    RecyclerView rcvVirtual;

    private BaseQuickAdapter<VirtualConvertBean,BaseViewHolder> mAdapter;

    private VirtualConvertActivity activity;

    private HotBank bean;

    /**
     * Category id sent as the type filter on every request, set from the HotBank id in initView.
     */
    private String type_id = "";

    /**
     * Number of the last page requested, starting at 1.
     */
    private int index = 1;

    /**
     * The HotBank is stored under "info" so that initView can read it back after the fragment is
     * recreated.
     */
    public static VirtualSelectFragment newInstance(HotBank bean) {
        Bundle args = new Bundle();
        VirtualSelectFragment fragment = new VirtualSelectFragment();
        args.putSerializable("info",bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {

        bean = (HotBank) getArguments().getSerializable("info");

        // This cast ties the fragment to VirtualConvertActivity, whose bank_id supplies the bank
        // filter for the first page and for appended pages.
        activity = (VirtualConvertActivity) getActivity();

        type_id = String.valueOf(bean.getId());

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        rcvVirtual.setLayoutManager(layoutManager3);

        mAdapter = new VirtualAdapter(R.layout.item_virtual);
        rcvVirtual.setAdapter(mAdapter);

    }

    @Override
    protected void initListener() {


        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The page is advanced before it is requested, and showError undoes this on
                // failure. For example, if index goes from 2 to 3 and that request fails, it
                // returns to 2, so the next scroll asks for page 3 again.
                index = index + 1;
                mPresenter.getVirtualListMore(activity.bank_id,"",index,10,type_id);

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The detail screen receives the item id and bank id as strings.
                VirtualConvertBean item = mAdapter.getItem(position);

                Intent intent = new Intent(getActivity(), VirtualConvertDetailActivity.class);
                intent.putExtra("id",String.valueOf(item.getId()));
                intent.putExtra("bank_id",String.valueOf(item.getBank_id()));
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initData() {

        mPresenter.getVirtualList(activity.bank_id,"",index,10,type_id);

    }

    @Override
    protected VirtualSelectPresenter createPresenter() {
        return new VirtualSelectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_virtual_select;
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String errorMsg) {
        // Only a failed append is rolled back. A failure outside load-more leaves both index and
        // the list unchanged.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            index--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showVirtualList(List<VirtualConvertBean> items) {

        // The whole list is replaced, which is how a bank change discards the pages loaded for the
        // previous bank.
        mAdapter.setNewData(items);

    }

    @Override
    public void showVirtualListMore(List<VirtualConvertBean> items) {

        // An empty page means there is no more data, so loadMoreEnd marks the end and no further
        // pages are requested.
        if (items.isEmpty()){
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(items);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    //接收事件，并对相应的事件进行处理 主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(OnBankSelectEvent event){

        // Paging restarts at page 1 with the newly selected bank and the same type filter, and
        // showVirtualList then replaces the list.
        index = 1;
        mPresenter.getVirtualList(event.getBank_id(),"",index,10,type_id);

    }
}
