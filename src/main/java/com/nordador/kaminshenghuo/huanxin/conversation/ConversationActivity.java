/*
 * Conversation list screen: it shows a fixed title, places a ConversationListFragment into the
 * container view and closes when the back control is clicked. As the view of the conversation
 * contract, it keeps values from an Account passed to showUserInfo in its public fields. Its
 * presenter is a ConversationPresenter.
 */
package com.nordador.kaminshenghuo.huanxin.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.huanxin.ConversationListFragment;

public class ConversationActivity extends BaseMvpActivity<ConversationPresenter> implements ConversationContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    public String nick;
    public String head_url;
    public String user_id_self;

    @Override
    protected void initView() {
        tvTitle.setText("会话");
        ConversationListFragment fragment = new ConversationListFragment();
        // Each call adds a new fragment instance into R.id.container, so the layout returned by
        // getLayoutId must contain that view.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();


    }

    @Override
    protected void initData() {
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds llBack, tvTitle and the back click; initView dereferences tvTitle, so the binding
        // must be in place before initView runs.
        ButterKnife.bind(this);
    }

    @Override
    protected ConversationPresenter createPresenter() {
        return new ConversationPresenter();
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Reached through the debounced click listener set on ll_back; it closes this screen.
        finish();
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showUserInfo(Account account) {
        // Only stores the values; nothing on screen changes here.
        nick = account.getNick();
        head_url = account.getHead_url();
        user_id_self = account.getNick();
    }
}
