/*
 * Shows a card's points-policy entries as a vertical list. initData reads the bank_catalog_id
 * argument that newInstance stored and asks the presenter for the integral data. The presenter
 * answers through showIntegral, which replaces the adapter's whole list. A SearchCardEvent
 * delivered on the main thread loads the list again for another catalog id, so the fragment
 * follows whichever card the host selects. Of the CardEquityFragmentContract.View callbacks, only
 * showIntegral uses its data; the rest have empty bodies.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.os.Bundle;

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
import com.nordador.kaminshenghuo.enety.event.SearchCardEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  积分政策
 */
public class CreditCardIntegralFragment extends BaseFragment<CardEquityFramgmentPresenter> implements CardEquityFragmentContract.View {

    @BindView(R.id.rcv_equity_core)
    RecyclerView rcvEquityCore;

    private BaseQuickAdapter<CreditCardIntegral, BaseViewHolder> baseQuickAdapter;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_info_integral;
    }

    @Override
    protected void initView() {
        rcvEquityCore.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row uses item_card_equity: the type name goes in tv_title and the title and remarks
        // go in tv_content.
        baseQuickAdapter = new BaseQuickAdapter<CreditCardIntegral, BaseViewHolder>(R.layout.item_card_equity) {
            @Override
            protected void convert(BaseViewHolder helper, CreditCardIntegral item) {
                // Concatenating with "" always passes a String, so a null type name is shown as
                // "null".
                helper.setText(R.id.tv_title,""+item.getType_name());
                // For example, title "A" and remarks "B" show as "A:B".
                helper.setText(R.id.tv_content,item.getTitle()+":"+item.getRemarks());
            }
        };
        rcvEquityCore.setAdapter(baseQuickAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The id was stored as a Serializable by newInstance and is cast back to String here.
        id = (String) getArguments().get("bank_catalog_id");
        mPresenter.getIntegral(id);
    }

    @Override
    protected CardEquityFramgmentPresenter createPresenter() {
        return new CardEquityFramgmentPresenter();
    }

    @Override
    public void showEquity(List<CardEquityDetail> resultsBeans) {

    }

    @Override
    public void showIntegral(List<CreditCardIntegral> integralList) {
        baseQuickAdapter.setNewData(integralList);
    }

    @Override
    public void showInfo(CreditCardInfo item) {

    }

    @Override
    public void showFee(List<CreditCostBean> costBeans) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(SearchCardEvent event) {
        String bank_catalog_id = event.getBank_catalog_id();
        mPresenter.getIntegral(bank_catalog_id);
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Stores the catalog id in the arguments Bundle, where initData reads it back under the same
     * key.
     */
    public static CreditCardIntegralFragment newInstance(String id){
        CreditCardIntegralFragment fragment = new CreditCardIntegralFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bank_catalog_id",id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
