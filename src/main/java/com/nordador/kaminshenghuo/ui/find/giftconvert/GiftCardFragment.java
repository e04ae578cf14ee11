/*
 * Shows one gift category as a paged list with pull-to-refresh, load-more and a bank filter. The
 * category comes from the fragment's "type" argument, and the presenter is asked for pages of 10
 * for that type and bank_id. Replies arrive through showList, which replaces the data, and
 * showListMore, which appends a page or ends paging. The shared fields index and bank_id are the
 * page number and filter sent with every request. The filter popup lists the banks collected by
 * showBankList, and picking one restarts from page 1.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.GiftFindAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.GiftItemBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.MyEmptyView;
import com.nordador.kaminshenghuo.view.Select9singleView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class GiftCardFragment extends BaseFragment<GiftConvertPresenter> implements GiftConvertContract.View {

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.ll_bank_select)
    LinearLayout llBankSelect;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;

    private GiftFindAdapter giftFindAdapter;
    /**
     * 1-based page number; refresh and filter changes reset it, and load-more increments it before
     * each request.
     */
    private int index = 1;
    /**
     * An empty string means no bank filter, which is the "all banks" choice.
     */
    private String bank_id = "";
    private int type;
    /**
     * Popup entries: position 0 is the "all banks" entry added by showBankList, and server banks
     * follow from position 1.
     */
    private List<HotBank> hotBanks;
    /**
     * Built on first use and reused after that.
     */
    private Select9singleView popupBankView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_card;
    }

    public static GiftCardFragment newInstance(int type) {
        GiftCardFragment fragment = new GiftCardFragment();
        Bundle bundle = new Bundle();
        // The int is boxed and stored as Serializable; initView reads it back with a cast.
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        DisplayUtil.dip2px(getActivity(), 24);
        // Requires the fragment to have been created through newInstance; otherwise getArguments()
        // holds no "type" entry.
        type = (int) getArguments().get("type");

        hotBanks = new ArrayList<>();
        rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        giftFindAdapter = new GiftFindAdapter(getActivity());
        srlRefresh.setColorSchemeResources(R.color.blue00A4EF);
        rcvList.setAdapter(giftFindAdapter);
        MyEmptyView emptyView = new MyEmptyView(getActivity());
        emptyView.setmTitleText("暂无更多内容");
        emptyView.setImageView(R.mipmap.img_empty_search_mall);
        giftFindAdapter.setEmptyView(emptyView);
        rcvList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getActivity(), 5), DisplayUtil.dip2px(getActivity(), 5)));
    }


    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initListener() {
        giftFindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GiftItemBean giftItemBean = (GiftItemBean) adapter.getItem(position);
                int type = giftItemBean.getType();
                int id = giftItemBean.getId();
                // This local value is the clicked item's bank id for the detail screen, not the
                // filter field.
                String bank_id = String.valueOf(giftItemBean.getBank_id());
                Intent intent = new Intent(getActivity(), GiftDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", id);
                intent.putExtra("bank_id", bank_id);
                startActivity(intent);
            }
        });
        giftFindAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                index++;
                // Asks for the next page with the current filter; the reply goes to showListMore.
                mPresenter.getListMore(type, index, 10, bank_id);
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so showList replaces everything shown.
                index = 1;
                mPresenter.getGiftList(type, index, 10, bank_id);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (srlRefresh.isRefreshing()) {
            // Stops the spinner so it does not keep spinning while the fragment is paused.
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void initData() {
        mPresenter.getBankList();
        // The first load uses page 1 with no bank filter.
        mPresenter.getGiftList(type, index, 10, bank_id);
    }

    @Override
    protected GiftConvertPresenter createPresenter() {
        return new GiftConvertPresenter();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the adapter to cancel its timers once the fragment's view goes away.
        giftFindAdapter.cancelAllTimers();
    }

    @Override
    public void showList(List<GiftItemBean> list) {
        giftFindAdapter.setNewData(list);
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showListMore(List<GiftItemBean> list) {
        if (!list.isEmpty()) {
            giftFindAdapter.addData(list);
            giftFindAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            giftFindAdapter.getLoadMoreModule().loadMoreComplete();
            giftFindAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showBankList(List<HotBank> list) {
        HotBank hotBank = new HotBank();
        hotBank.setShorter_name("全部银行");
        // The synthetic first entry has no id, which is why selecting position 0 clears bank_id
        // instead of reading an id.
        hotBanks.add(hotBank);
        hotBanks.addAll(list);
    }

    @OnClick(R.id.ll_bank_select)
    public void onViewClicked() {
        showBankPopup(llBankSelect, hotBanks);
    }

    private void showBankPopup(View view, List<HotBank> list) {
        if (popupBankView == null) {
            XPopup.Builder builder = new XPopup.Builder(getActivity()).atView(view).autoOpenSoftInput(true);
            popupBankView = (Select9singleView) builder
                    .asCustom(new Select9singleView(getActivity(), list, 0, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // A new filter always starts from the first page.
                            index = 1;
                            if (position == 0) {
                                bank_id = "";
                            } else {
                                // The position indexes hotBanks directly; for example, position 2
                                // is the second server bank, because the synthetic entry sits at
                                // 0.
                                HotBank hotBank = list.get(position);
                                bank_id = String.valueOf(hotBank.getId());
                            }
                            tvBankTitle.setText(text);
                            mPresenter.getGiftList(type, index, 10, bank_id);
                        }
                    }));

        }
        popupBankView.show();
    }
}
