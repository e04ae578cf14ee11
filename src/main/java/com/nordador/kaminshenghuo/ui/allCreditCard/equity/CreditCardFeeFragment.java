/*
 * Lists a card's fee rules in a RecyclerView. initView builds the adapter. initData reads the
 * catalog id from the arguments and asks the presenter for fees. The result comes back through
 * showFee, which replaces the adapter's data. A main-thread SearchCardEvent repeats the fee
 * request for the searched catalog id.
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
 * 费用规则
 */
public class CreditCardFeeFragment extends BaseFragment<CardEquityFramgmentPresenter>
        implements CardEquityFragmentContract.View {

    @BindView(R.id.rcv_equity_core)
    RecyclerView rcvEquityCore;
    /**
     * Created in initView; showFee writes into it.
     */
    private BaseQuickAdapter<CreditCostBean, BaseViewHolder> baseQuickAdapter;
    private String id;

    public CreditCardFeeFragment() {
    }

    public static CreditCardFeeFragment newInstance(String bankCatalogId) {
        CreditCardFeeFragment fragment = new CreditCardFeeFragment();
        Bundle args = new Bundle();
        args.putSerializable("bank_catalog_id", bankCatalogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_fee;
    }

    @Override
    protected void initView() {
        rcvEquityCore.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reuses the equity row layout. Each row shows type_name as its title and "title:remarks"
        // as content; for example, title "Annual fee" with remarks "waived" gives "Annual
        // fee:waived".
        baseQuickAdapter = new BaseQuickAdapter<CreditCostBean, BaseViewHolder>(R.layout.item_card_equity) {

            @Override
            protected void convert(BaseViewHolder helper, CreditCostBean item) {
                helper.setText(R.id.tv_title, item.getType_name());
                helper.setText(R.id.tv_content, item.getTitle() + ":" + item.getRemarks());
            }
        };
        rcvEquityCore.setAdapter(baseQuickAdapter);
    }

    @Override
    protected CardEquityFramgmentPresenter createPresenter() {
        return new CardEquityFramgmentPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Uses the same key as newInstance; a fragment created another way has no arguments, and
        // this line throws.
        id = (String) getArguments().get("bank_catalog_id");
        mPresenter.getFee(id);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String errorInfo) {

    }

    @Override
    public void showFee(List<CreditCostBean> list) {
        // Replaces every row with the response list.
        baseQuickAdapter.setNewData(list);
    }

    @Override
    public void showIntegral(List<CreditCardIntegral> list) {

    }

    @Override
    public void showInfo(CreditCardInfo info) {

    }

    @Override
    public void showEquity(List<CardEquityDetail> list) {

    }

    /**
     * Reloads only the fee list; the id field keeps the catalog id from the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(SearchCardEvent event) {
        String bank_catalog_id = event.getBank_catalog_id();
        mPresenter.getFee(bank_catalog_id);
    }

}
