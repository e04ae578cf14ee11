/*
 * Shows one tab of flash-sale items for a single HotBank category. Items are fetched page by page
 * through MiaoshaSelectPresenter and shown in a RecyclerView. The category id comes from the
 * fragment arguments, while the bank id and date are read from the host MiaoshaActivity on every
 * request, so that activity must be the host. A page counter starts at 1, grows on each load-more,
 * is rolled back when a load-more fails and is reset when an OnBankSelectEvent arrives. Tapping an
 * item opens GiftDetailActivity.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MiaoshaListAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.event.OnBankSelectEvent;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiaoshaSelectFragment extends BaseFragment<MiaoshaSelectPresenter> implements MiaoshaSelectContract.View {

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private MiaoshaListAdapter miaoshaListAdapter;
    /**
     * Category filter sent with every request. It stays empty when the HotBank id is -1 and
     * otherwise holds the id as text, so id 7 gives "7".
     */
    private String type_id = "";
    private HotBank bean;
    private MiaoshaActivity activity;
    /**
     * 1-based number of the last page requested; the page size is fixed at 10 by the presenter.
     */
    private int index = 1;

    /**
     * The HotBank is stored under "info" and read back in initView, which calls getId on it, so it
     * must not be null.
     */
    public static MiaoshaSelectFragment newInstance(HotBank hotBank) {
        MiaoshaSelectFragment fragment = new MiaoshaSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", hotBank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timers held by the adapter. The adapter is created in initView, so if that has
        // not run, this throws a NullPointerException.
        miaoshaListAdapter.cancelAllTimers();
    }

    @Override
    protected void initView() {
        //获取数据
        bean = (HotBank) getArguments().getSerializable("info");
        // The cast fails under any other activity. The activity's bank_id and date are read again
        // for each request, so a change to them is picked up by the next load.
        activity = (MiaoshaActivity) getActivity();
        if (bean.getId() == -1) {
            type_id = "";
        } else {
            type_id = String.valueOf(bean.getId());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcvList.setLayoutManager(linearLayoutManager);
        // The adapter receives the date value once here; reassigning activity.date later does not
        // change what this adapter was given.
        miaoshaListAdapter = new MiaoshaListAdapter(getActivity(), activity.date);
        rcvList.setAdapter(miaoshaListAdapter);
        miaoshaListAdapter.setEmptyView(R.layout.empty_huicard);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initListener() {
        miaoshaListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so after page 1 a scroll asks for page 2. If
                // that fails, showError sets it back to 1, so a retry asks for page 2 again.
                index++;
                mPresenter.getMiaoshaListMore(activity.bank_id, activity.date, type_id, index);
            }
        });
        miaoshaListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The detail screen is opened with type 4 and with the item's bank id converted to
                // a string.
                MiaoshaItemBean item = (MiaoshaItemBean) baseQuickAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), GiftDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("type", 4);
                intent.putExtra("bank_id", String.valueOf(item.getBank_id()));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Loads a page at the current index, which is 1 unless a load-more already ran.
        mPresenter.getMiaoshaList(activity.bank_id, activity.date, type_id, index);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_miaosha_select;
    }

    @Override
    protected MiaoshaSelectPresenter createPresenter() {
        return new MiaoshaSelectPresenter();
    }

    /**
     * 获取秒杀商品列表成功
     */
    @Override
    public void showMiaoshaList(List<MiaoshaItemBean> list) {
        Log.i(TAG, "showMiaoshaList: size:" + list.size());
        // Replaces the whole list and is used for the first page and after a reset. An empty list
        // shows the empty_huicard layout set in initView.
        miaoshaListAdapter.setNewData(list);
    }

    @Override
    public void loadDataStart() {

    }

    /**
     * 网络连接异常
     */
    @Override
    public void showError(String msg) {
        // Only load-more failures roll back the page counter and mark the footer failed. A
        // first-page failure only shows the presenter's toast.
        if (miaoshaListAdapter.getLoadMoreModule().isLoading()) {
            index--;
            miaoshaListAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 获取秒杀商品列表成功
     */
    @Override
    public void showMiaoshaListMore(List<MiaoshaItemBean> list) {
        // An empty page ends paging, and index keeps the empty page's number. A non-empty page is
        // appended, even if it has fewer than 10 items.
        if (list.isEmpty()) {
            miaoshaListAdapter.getLoadMoreModule().loadMoreComplete();
            miaoshaListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            miaoshaListAdapter.addData(list);
            miaoshaListAdapter.getLoadMoreModule().loadMoreComplete();
        }

    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 接收eventbus的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(OnBankSelectEvent event) {
        // Any bank selection restarts paging: index goes back to 1 and page 1 replaces the list.
        // The bank id is read from the activity, not from the event.
        index = 1;
        mPresenter.getMiaoshaList(activity.bank_id, activity.date, type_id, index);
    }
}
