/*
 * Shows a card's rights text in a single TextView. The fragment has no presenter. The text arrives
 * in a CardInfoEvent on the main thread, and only events of type 0 are shown, using the item's
 * card_rights. initView also writes the equity field into the view when the view is built.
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

/**
 * 卡权益
 */
public class EquityInfoFragment extends BaseFragment {

    @BindView(R.id.tv_quanyi)
    TextView tvQuanyi;
    private String equity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_equity_info;
    }

    @Override
    protected void initView() {
        tvQuanyi.setText(equity);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // With no presenter, this fragment gets its data only from EventBus events.
        return null;
    }

    public void setData(CardInfoBean item) {
        // Sets equity to the empty string, whatever item is passed.
        equity = "" ;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusInfo(CardInfoEvent event) {
        // EquityActivity posts type 0 with the first matched card; events of any other type change
        // nothing here.
        if (event.getType()==0){
            Log.i(TAG, "EventBusReceiver: equity"+event.getItemsBean().toString());
            tvQuanyi.setText(event.getItemsBean().getCard_rights());
        }
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String errorMsg) {

    }
}
