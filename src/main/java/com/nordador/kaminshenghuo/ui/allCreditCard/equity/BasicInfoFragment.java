/*
 * Shows a card's number, name, level, currency type, card organization, annual-fee rule and points
 * rule in seven text views. Values arrive in two ways. setData caches them in fields that initView
 * later copies into the views. A main-thread CardInfoEvent subscription writes straight into the
 * views, picking its source object by the event's type. No presenter is created, and nothing here
 * makes a network call.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.CardInfoBean;
import com.nordador.kaminshenghuo.enety.event.CardInfoEvent;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasicInfoFragment extends BaseFragment {

    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_level)
    TextView tvCardLevel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_card_organization)
    TextView tvCardOrganization;
    @BindView(R.id.tv_cost_rules)
    TextView tvCostRules;
    @BindView(R.id.tv_point_rules)
    TextView tvPointRules;

    /**
     * Cache filled by setData and read by initView; the views are not touched until initView runs.
     */
    private String card_number;
    private String card_name;
    private String card_level;
    private String card_money_name;
    private String card_org_name;
    private String card_yearfee_name;
    private String bank_name;

    @Override
    protected void initView() {
        // Shows only what setData cached beforehand; if setData was not called first, these fields
        // are still null when passed to the views.
        tvCardNum.setText(card_number);
        tvCardName.setText(card_name);
        tvCardLevel.setText(card_level);
        tvType.setText(card_money_name);
        tvCardOrganization.setText(card_org_name);
        tvCostRules.setText(card_yearfee_name);
        // The points rule is cleared because setData caches no points value; only a type 0 event
        // fills this view.
        tvPointRules.setText("");
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Copies values out of bean into the cache without touching any view, so it must run before
     * initView for them to appear. bean must be non-null because it is logged through toString.
     */
    public void setData(String card_number, CardInfoBean bean) {
        Log.i(TAG, "setData: " + bean.toString());
        this.card_number = card_number;
        this.card_name = bean.getCard_name();
        this.bank_name = bean.getBank_name();
        this.card_level = bean.getCard_level();
        this.card_money_name = bean.getCard_money_name();
        this.card_org_name = bean.getCard_org_name();
        this.card_yearfee_name = bean.getCard_yearfee_name();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_info;
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String errorInfo) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread because it writes views directly. Type 0 takes values from the
     * event's items bean and also sets the points rule from getIntegral_roles. Any other type
     * takes them from a CardInfoBean and leaves the points rule as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(CardInfoEvent event) {
        if (event.getType() == 0) {
            Log.i(TAG, "EventBusReceiver: " + event.getItemsBean().toString());
            SearchForBank.ItemsBean itemsBean = event.getItemsBean();
            tvCardNum.setText(event.getCardNum());
            tvCardName.setText(itemsBean.getCard_name());
            tvCardLevel.setText(itemsBean.getCard_level());
            tvType.setText(itemsBean.getCard_money_name());
            tvCardOrganization.setText(itemsBean.getCard_org_name());
            tvCostRules.setText(itemsBean.getCard_yearfee_name());
            tvPointRules.setText(itemsBean.getIntegral_roles());
        } else {
            CardInfoBean infoBean = event.getBean();
            tvCardNum.setText(event.getCardNum());
            tvCardName.setText(infoBean.getCard_name());
            tvCardLevel.setText(infoBean.getCard_level());
            tvType.setText(infoBean.getCard_money_name());
            tvCardOrganization.setText(infoBean.getCard_org_name());
            tvCostRules.setText(infoBean.getCard_yearfee_name());
        }
    }
}
