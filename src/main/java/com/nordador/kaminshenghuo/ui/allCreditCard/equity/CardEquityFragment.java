/*
 * Lists a card's equity entries in a RecyclerView and shows its highlight text. initView reads the
 * bank catalog id from the arguments, sets up the list adapter and asks the presenter for
 * equities. The result comes back through showEquity, which replaces the adapter's data. Two
 * main-thread event subscriptions keep the screen current: a type 0 CardInfoEvent supplies the
 * highlight, and a SearchCardEvent reloads equities for a new catalog id. The contract's other
 * view callbacks are left empty.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.CardEquityDetail;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.enety.CreditCardIntegral;
import com.nordador.kaminshenghuo.enety.CreditCostBean;
import com.nordador.kaminshenghuo.enety.event.CardInfoEvent;
import com.nordador.kaminshenghuo.enety.event.SearchCardEvent;
import com.nordador.kaminshenghuo.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardEquityFragment extends BaseFragment<CardEquityFramgmentPresenter>
        implements CardEquityFragmentContract.View {

    @BindView(R.id.tv_bright)
    TextView tvBright;
    @BindView(R.id.rcv_equity_core)
    RecyclerView rcvEquityCore;

    private BaseQuickAdapter<CardEquityDetail, BaseViewHolder> baseQuickAdapter;
    /**
     * Starts empty and is overwritten in initView with the catalog id argument; reloads from
     * SearchCardEvent do not change it.
     */
    private String id = "";

    public CardEquityFragment() {
    }

    /**
     * Stores the catalog id under "bank_catalog_id", the same key initView reads back. A fragment
     * built without this method has no arguments, and initView would then fail.
     */
    public static CardEquityFragment newInstance(String bankCatalogId) {
        CardEquityFragment fragment = new CardEquityFragment();
        Bundle args = new Bundle();
        args.putSerializable("bank_catalog_id", bankCatalogId);
        fragment.setArguments(args);
        LogUtils.i("--------" + bankCatalogId);
        return fragment;
    }

    @Override
    protected CardEquityFramgmentPresenter createPresenter() {
        return new CardEquityFramgmentPresenter();
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String errorInfo) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_equity;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        id = (String) getArguments().get("bank_catalog_id");
        // With nested scrolling off, the list does not run its own nested scroll inside an
        // enclosing scrolling container.
        rcvEquityCore.setNestedScrollingEnabled(false);
        rcvEquityCore.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows type_name as its title, and title joined directly to remarks with no
        // separator as its content.
        baseQuickAdapter = new BaseQuickAdapter<CardEquityDetail, BaseViewHolder>(R.layout.item_card_equity) {

            @Override
            protected void convert(BaseViewHolder helper, CardEquityDetail item) {
                helper.setText(R.id.tv_title, item.getType_name());
                helper.setText(R.id.tv_content, item.getTitle() + item.getRemarks());
            }
        };
        rcvEquityCore.setAdapter(baseQuickAdapter);
        // The request starts only after the adapter is attached, because showEquity writes into
        // that adapter.
        mPresenter.getEquity(id);

    }


    /**
     * Only type 0 events are used. CreditCardBasicInfoFragment posts one after loading card info,
     * and its getBright_spot value becomes the highlight text. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(CardInfoEvent event) {
        if (event.getType() == 0) {
            Log.i(TAG, "EventBusReceiver: equity" + event.getCardInfo().toString());
            CreditCardInfo cardInfo = event.getCardInfo();
            tvBright.setText(cardInfo.getBright_spot());
        }

    }

    /**
     * Reloads equities for the searched catalog id; the result goes through showEquity just as on
     * first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(SearchCardEvent event) {
        String bank_catalog_id = event.getBank_catalog_id();
        mPresenter.getEquity(bank_catalog_id);
    }

    @Override
    public void showFee(List<CreditCostBean> list) {

    }

    @Override
    public void showIntegral(List<CreditCardIntegral> list) {

    }

    @Override
    public void showInfo(CreditCardInfo info) {

    }

    @Override
    public void showEquity(List<CardEquityDetail> list) {
        // Replaces the whole list with the response items.
        baseQuickAdapter.setNewData(list);
    }
}
