/*
 * Shows the user's receipt accounts as a paged vertical list. From it the user can pick one
 * account to hand back to the calling screen, or open AddCashAccountActivity to add another. Pages
 * come through ManageAccountPresenter, starting at page 1 on creation and again after an account
 * is added, and each load-more scroll asks for the next page. The shared index field tracks the
 * last requested page. The presenter calls back showAccountList to replace the list,
 * getMoreAccount to append to it, or showError, which rolls index back when a load-more fails.
 */
package com.nordador.kaminshenghuo.ui.my.kabi.manageAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.ManageAccountAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.ui.my.kabi.AddCashAccountActivity;
import com.nordador.kaminshenghuo.share.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户管理
 **/
public class ManageAccountActivity extends BaseMvpActivity<ManageAccountPresenter> implements ManageAccountContract.View {
    private static final String TAG = ManageAccountActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rcv_account_list)
    RecyclerView rcvAccountList;
    /**
     * Number of the last page requested, starting at 1. Load-more raises it before asking,
     * showError lowers it again if that request fails, and a successful add-account result resets
     * it to 1.
     */
    int index = 1;
    private List<ReceiptAccount> accountList;
    private BaseQuickAdapter<ReceiptAccount, BaseViewHolder> baseQuickAdapter;
    private String real_name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Asks for the first page as a fresh load, so the result replaces the adapter's data
        // rather than appending to it.
        mPresenter.getAccountList(index, false);
    }

    @Override
    protected ManageAccountPresenter createPresenter() {
        return new ManageAccountPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // Kept only to pass on to AddCashAccountActivity when the user adds an account.
        real_name = intent.getStringExtra("real_name");
    }

    @Override
    protected void initView() {
        tvTitle.setText("账户管理");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("添加新账户");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcvAccountList.setLayoutManager(linearLayoutManager);
        baseQuickAdapter = new ManageAccountAdapter(R.layout.item_cash_account);
        // Registers rl_content for child clicks so the listener set in initListener receives taps
        // on each row.
        baseQuickAdapter.addChildClickViewIds(R.id.rl_content);
        rcvAccountList.setAdapter(baseQuickAdapter);
    }

    @Override
    protected void initListener() {
        baseQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_content) {
                    // Returns the tapped account as the "item" extra with RESULT_OK and closes, so
                    // this screen works as a picker for whatever started it.
                    ReceiptAccount account = (ReceiptAccount) adapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("item", account);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting it; for example, from page 2 it
                // requests page 3 with isMore true, so the results are appended.
                index++;
                mPresenter.getAccountList(index, true);
            }
        });
    }

    @Override
    protected void initData() {
        accountList = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-account screen reloads, and the list restarts at
        // page 1 so the new account appears.
        if (requestCode == Constant.RESULT_ACCOUNT2 && resultCode == RESULT_OK) {
            index = 1;
            mPresenter.getAccountList(index, false);
        }
    }

    @Override
    public void showError(String msg) {
        // Only a failed load-more rolls back: if page 3 fails, index returns to 2 so the next
        // scroll asks for page 3 again. A failed first-page load leaves index as it is.
        if (baseQuickAdapter.getLoadMoreModule().isLoading()) {
            index--;
            baseQuickAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_title:
                Intent intent = new Intent(ManageAccountActivity.this, AddCashAccountActivity.class);
                intent.putExtra("real_name", real_name);
                intent.putExtra("account_extra", 1);
                // Started for a result under RESULT_ACCOUNT2 so onActivityResult can recognise the
                // return and refresh the list.
                startActivityForResult(intent, Constant.RESULT_ACCOUNT2);
                break;
        }
    }

    @Override
    public void showAccountList(List<ReceiptAccount> list) {
        baseQuickAdapter.setNewData(list);
        // Clears any pending load-more state once the list has been replaced.
        baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void getMoreAccount(List<ReceiptAccount> list) {
        // An empty page means there is no more data, so loadMoreEnd stops further load-more
        // requests. Otherwise the page is appended and loading is marked complete.
        if (list.isEmpty()) {
            baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
            baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            baseQuickAdapter.addData(list);
            baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
