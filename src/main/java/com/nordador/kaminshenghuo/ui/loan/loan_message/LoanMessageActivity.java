/*
 * Shows a paged list of loan articles, ten per page. initView sets up the list and asks the
 * presenter for page 1. Reaching the list end raises index and asks for the next page. The
 * presenter answers through showMessageList for the first page, showMessageListMore for later
 * pages, or showError when a later page fails. Tapping a row opens DelicateArticleActivity for
 * that article's id.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.LoanMessageAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.ui.find.delicate.DelicateArticleActivity;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

/**
 * 贷款资讯
 */
public class LoanMessageActivity extends BaseMvpActivity<LoanMessagePresenter> implements LoanMessageContract.View {

    private View llBack;
    private TextView tvTitle;
    private RecyclerView rcvList;

    private LoanMessageAdapter mAdapter;
    /**
     * index is the page last asked for, starting at 1. Load-more raises it before asking, and
     * showError lowers it again, so it tracks the last page that actually loaded.
     */
    private int index = 1;

    @Override
    protected LoanMessagePresenter createPresenter() {
        return new LoanMessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_message;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rcvList = findViewById(R.id.rcv_list);
        tvTitle.setText("贷款资讯");
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LoanMessageAdapter(R.layout.item_loan_message);
        MyEmptyView emptyView = new MyEmptyView(this);
        emptyView.setmTitleText("暂无贷款资讯");
        mAdapter.setEmptyView(emptyView);
        rcvList.setAdapter(mAdapter);
        // The first request is sent only after the adapter and its empty view are attached, so an
        // empty answer shows "暂无贷款资讯". The page size of 10 must match the one used in onLoadMore.
        mPresenter.getMessageList(index, 10);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArticleDetail item = mAdapter.getItem(position);
                Intent intent = new Intent(LoanMessageActivity.this, DelicateArticleActivity.class);
                // The article is passed by id under the "id" extra only; the article screen loads
                // its own content.
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with page 1 shown, the first load-more asks for page 2 and leaves
                // index at 2.
                index += 1;
                mPresenter.getMessageListMore(index, 10);
            }
        });
    }

    @Override
    public void showError(String msg) {
        // index is rolled back only while a load-more is running. For example, if page 3 fails,
        // index goes back to 2 and the retry asks for page 3 again. A first-page failure never
        // reaches here, because the presenter only shows a toast for it.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            index--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showMessageList(List<ArticleDetail> items) {
        // The whole list is replaced. An empty result leaves the empty view showing.
        mAdapter.setNewData(items);
    }

    @Override
    public void showMessageListMore(List<ArticleDetail> items) {
        // The presenter turns a null page into an empty list, so items is never null here. An
        // empty page marks the end, and loadMoreEnd stops further load-more calls.
        if (items.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(items);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
