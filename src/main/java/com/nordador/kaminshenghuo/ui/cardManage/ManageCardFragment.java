/*
 * Card management screen with a list of the user's credit cards and a stack of bills.
 * loadDataStart asks the presenter for both lists, and the presenter answers through
 * showCreditCardList and showBillList. Tapping a card opens EmailChooseActivity with that card's
 * id. As an EventBus subscriber, the fragment reloads only the bills when a string event reports a
 * payment state change or a successful email login.
 */
package com.nordador.kaminshenghuo.ui.cardManage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.loopeer.cardstack.CardStackView;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.CreditCardAdapter;
import com.nordador.kaminshenghuo.adapter.MyStackAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.CardBill;
import com.nordador.kaminshenghuo.enety.CreditCardListBean;
import com.nordador.kaminshenghuo.share.Constant;
import com.nordador.kaminshenghuo.ui.cardManage.email.EmailChooseActivity;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卡管：我的信用卡 + 待还账单
 */
public class ManageCardFragment extends BaseFragment<ManagePresenter> implements ManageContract.View {

    private RecyclerView rcvCard;
    private CardStackView stackView;
    private CreditCardAdapter cardAdapter;
    private MyStackAdapter billAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_card;
    }

    @Override
    protected ManagePresenter createPresenter() {
        return new ManagePresenter();
    }

    @Override
    protected void initView() {
        // The fragment's root view, which must already exist when initView runs.
        View view = getView();
        rcvCard = view.findViewById(R.id.rcv_card);
        stackView = view.findViewById(R.id.stackview);

        rcvCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        cardAdapter = new CreditCardAdapter(R.layout.item_credit_card);
        rcvCard.setAdapter(cardAdapter);

        billAdapter = new MyStackAdapter(getActivity());
        stackView.setAdapter(billAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // 点击信用卡：邮箱导入该卡账单
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast assumes the adapter holds CreditCardListBean items.
                CreditCardListBean item = (CreditCardListBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), EmailChooseActivity.class);
                // The id is passed as a string under "id".
                intent.putExtra("id", String.valueOf(item.getId()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadDataStart() {
        // Two independent requests, so either view callback may arrive first.
        mPresenter.getCardList();
        mPresenter.getCardBill();
    }

    @Override
    public void showCreditCardList(List<CreditCardListBean> list) {
        // Replaces the whole card list rather than appending to it.
        cardAdapter.setNewData(list);
    }

    @Override
    public void showBillList(List<CardBill> itemsBeanList) {
        billAdapter.updateData(itemsBeanList);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    protected boolean useEventBus() {
        // Tells the base class to register this fragment with EventBus; without that,
        // EventBusReceiver never runs.
        return true;
    }

    // 账单还款状态修改、邮箱导入账单后刷新账单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {
        // Other string events are ignored, and the card list itself is never reloaded here.
        if (Constant.TAG_CLEAR_PAY.equals(msg) || Constant.EMAIL_LOGIN_SUCCESS.equals(msg)) {
            mPresenter.getCardBill();
        }
    }
}
