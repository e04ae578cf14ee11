/*
 * Shows the user's blocked users as a paged list and lets the user remove one. The first page
 * (index 1, 10 items) is requested from onCreate. Reaching the end of the list triggers the
 * adapter's load-more, which increments index and requests the next page; showBlackListMore
 * appends that page. Tapping a row's remove view opens a confirmation dialog. On confirm, the
 * presenter deletes that user, and showRemoveSuccess resets index to 1 and reloads page 1,
 * replacing the list. index is the state these callbacks share.
 */
package com.nordador.kaminshenghuo.ui.my.blacklist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BlackListAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.BlackUserBean;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class BlackListActivity extends BaseMvpActivity<BlackListPresenter> implements BlackListContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private BaseQuickAdapter<BlackUserBean, BaseViewHolder> mAdapter;
    /**
     * Number of the last page requested, starting at 1. After two load-more calls it is 3, and a
     * successful removal sets it back to 1.
     */
    private int index=1;

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected BlackListPresenter createPresenter() {
        return new BlackListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的黑名单");
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BlackListAdapter(R.layout.item_black_list);
        // Registers tv_remove so taps on it reach the item-child listener set in initListener.
        mAdapter.addChildClickViewIds(R.id.tv_remove);
        // Spacing is 20 dp, converted to pixels for the current screen density.
        rcvList.addItemDecoration(new SpaceItemDecoration(0,DisplayUtil.dip2px(this,20)));
        rcvList.setAdapter(mAdapter);
        // This layout is shown whenever the adapter has no rows, for example when page 1 comes
        // back empty.
        mAdapter.setEmptyView(R.layout.empty_black_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests page 1 with 10 items; the reply arrives through showBlackList.
        mPresenter.getBlackList(index,10);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is incremented before the request, so the page after the last one
                // requested is fetched.
                index++;
                mPresenter.getBlackListMore(index,10);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean of the tapped row. Its nick goes into the confirmation message,
                // and its black_user_id is sent on confirm.
                BlackUserBean item = (BlackUserBean)adapter.getItem(position);
                String nick = item.getNick();
                switch (view.getId()){
                    case R.id.tv_remove:
                        dialog = new AlertDialog.Builder(BlackListActivity.this)
                                .setMessage("确定将"+nick+"移除黑名单吗？")
                                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The list is refreshed only after the presenter reports
                                        // success, through showRemoveSuccess.
                                        mPresenter.removeBlackList(item.getBlack_user_id());
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).show();
                        break;
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showError(String msg) {

    }
    /**
     * Holds the most recently shown confirmation dialog.
     */
    private AlertDialog dialog;

    @Override
    public void showBlackList(List<BlackUserBean> blackUserBeans) {
        // Replaces every row. Used for page 1 and for the reload after a removal.
        mAdapter.setNewData(blackUserBeans);
    }

    @Override
    public void showBlackListMore(List<BlackUserBean> blackUserBeans) {
        // An empty page means there is no more data, so loadMoreEnd stops further load-more
        // triggers. Otherwise the rows are appended and the load is marked complete, which allows
        // the next page to be requested.
        if (blackUserBeans.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(blackUserBeans);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showRemoveSuccess() {
        ToastUtils.showShort("移除成功");
        // Reset so that later load-more requests continue from page 2 of the refreshed list.
        index=1;
        mPresenter.getBlackList(index,10);
    }
}
