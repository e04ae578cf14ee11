/*
 * Shows a card's level, currency, bank and card organization from one basic-info request. initData
 * reads the catalog id from the arguments and asks the presenter for info. showInfo fills the four
 * views and then posts a type 0 CardInfoEvent carrying the same info, which CardEquityFragment
 * uses for its highlight text. A SearchCardEvent repeats the request for a new catalog id.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.CardEquityDetail;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.enety.CreditCardIntegral;
import com.nordador.kaminshenghuo.enety.CreditCostBean;
import com.nordador.kaminshenghuo.enety.event.CardInfoEvent;
import com.nordador.kaminshenghuo.enety.event.SearchCardEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信用卡的基本信息
 * 等级、币种、所属银行等
 */
public class CreditCardBasicInfoFragment extends BaseFragment<CardEquityFramgmentPresenter>
        implements CardEquityFragmentContract.View {

    @BindView(R.id.tv_card_level)
    TextView tvCardLevel;
    @BindView(R.id.tv_money_kind)
    TextView tvMoneyKind;
    @BindView(R.id.tv_card_bank)
    TextView tvCardBank;
    @BindView(R.id.tv_card_org)
    TextView tvCardOrg;

    /**
     * Set from the arguments in initData; search reloads do not update it.
     */
    private String id;

    public CreditCardBasicInfoFragment() {
    }

    /**
     * Stores the id under the "bank_catalog_id" key that initData reads back.
     */
    public static CreditCardBasicInfoFragment newInstance(String bankCatalogId) {
        CreditCardBasicInfoFragment fragment = new CreditCardBasicInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("bank_catalog_id", bankCatalogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CardEquityFramgmentPresenter createPresenter() {
        return new CardEquityFramgmentPresenter();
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
    protected int getLayoutId() {
        return R.layout.fragment_credit_basic;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        // Needs the arguments set by newInstance; without them getArguments is null and this line
        // throws.
        id = (String) getArguments().get("bank_catalog_id");
        mPresenter.getInfo(id);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showInfo(CreditCardInfo info) {
        tvCardLevel.setText(info.getGrade_name());
        tvMoneyKind.setText(info.getCurrency_name());
        tvCardBank.setText(info.getBank_name());
        tvCardOrg.setText(info.getOrganize_name());
        // Posted only after the four views are set, so a listener reacting to this event sees info
        // whose views here are already filled.
        EventBus.getDefault().post(new CardInfoEvent(info, "", 0));
    }

    @Override
    public void showFee(List<CreditCostBean> list) {

    }

    @Override
    public void showIntegral(List<CreditCardIntegral> list) {

    }

    @Override
    public void showEquity(List<CardEquityDetail> list) {

    }

    /**
     * Repeats the info request for the searched id. Its result goes through showInfo, so another
     * CardInfoEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(SearchCardEvent event) {
        String bank_catalog_id = event.getBank_catalog_id();
        mPresenter.getInfo(bank_catalog_id);
    }
}
