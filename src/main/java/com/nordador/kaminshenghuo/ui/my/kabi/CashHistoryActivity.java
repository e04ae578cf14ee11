/*
 * Shows the user's cash withdrawal history as a paged list that loads more as the user scrolls.
 * onCreate fetches the first page, initView sets up the list and its adapter, and initListener
 * wires the load-more callback and item taps. requestRecord serves both the first load and later
 * pages through its type argument and the shared page counter index. The load-more callback
 * advances index before each request, and the error path moves it back when a later page fails.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.CashHistoryAdapter;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.CashRecord;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CashHistoryActivity extends BaseActivity {

    private static final String TAG = CashHistoryActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_record)
    RecyclerView rcvRecord;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private BaseQuickAdapter<CashRecord, BaseViewHolder> baseQuickAdapter;
    private String name;
    private String account;
    /**
     * Page number sent to the server, starting at 1 with 10 records per page.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        requestRecord(0);

    }

    /**
     * type 0 fills the list from scratch and toggles the empty view; any other value appends a
     * page and reports load-more status to the adapter.
     */
    private void requestRecord(int type){
        PageRequest pageRequest = new PageRequest(index, 10);
        RetrofitUtils.getHttpService().cashWithdrawalRecord(
                pageRequest)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<CashRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResp<CashRecord> cashRecordBaseResp) {
                        int code = cashRecordBaseResp.getCode();
                        String msg = cashRecordBaseResp.getMsg();
                        if (BaseResp.SUCCESS == code) {
                            List<CashRecord> items = cashRecordBaseResp.getItems();

                            if (type == 0) {
                                if (!items.isEmpty()) {
                                    rlEmpty.setVisibility(View.GONE);
                                    rcvRecord.setVisibility(View.VISIBLE);
                                    // setNewData replaces whatever the adapter held.
                                    baseQuickAdapter.setNewData(items);

                                } else {
                                    rlEmpty.setVisibility(View.VISIBLE);
                                    rcvRecord.setVisibility(View.GONE);
                                }
                            }else {
                                // An empty later page ends paging: loadMoreEnd stops further
                                // onLoadMore calls.
                                if (items.isEmpty()){
                                    baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
                                    baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
                                }else {
                                    baseQuickAdapter.addData(items);
                                    baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                            }
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong("网络异常");
                        // Only a failed later page rolls index back, so a retry asks for the same
                        // page: at index 2 a failure returns it to 1 and the next load-more sends
                        // 2 again.
                        if (type != 0) {
                            index--;
                            baseQuickAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void getIntent(Intent intent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_history;
    }

    @Override
    protected void initView() {
        tvTitle.setText("提现历史");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvRecord.setLayoutManager(linearLayoutManager);
        baseQuickAdapter = new CashHistoryAdapter(R.layout.item_cash_record);
        rcvRecord.setAdapter(baseQuickAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before requesting it; the error path in requestRecord undoes
                // this if the request fails.
                index++;
                requestRecord(1);
            }
        });
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CashRecord cashRecord = (CashRecord) adapter.getItem(position);
                String remarks = cashRecord.getRemarks();
                String status = cashRecord.getStatus();
                // Only records with status "R" react to a tap, showing their remarks when there
                // are any.
                if ("R".equals(status)){
                    if (!TextUtils.isEmpty(remarks)){
                        ToastUtils.showLong(remarks);
                    }
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
