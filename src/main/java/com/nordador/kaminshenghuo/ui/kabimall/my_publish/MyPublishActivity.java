/*
 * Lists goods the user has published, with paging, pull-to-refresh and three buttons on each row.
 * Tapping a row opens KabiMallGoodsDetailActivity. Tapping a button opens PublishGoodEditActivity
 * or calls the presenter's upperShelf or lowerShelf, depending on the goods_status and
 * audit_status strings. After either shelf call succeeds, the list reloads from page 1. The field
 * index is shared by refresh, load-more and both success callbacks.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MyPublishAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.ui.kabimall.goods_detail.KabiMallGoodsDetailActivity;
import com.nordador.kaminshenghuo.ui.kabimall.publish.PublishGoodEditActivity;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.BlackDialog;

import java.util.List;

public class MyPublishActivity extends BaseMvpActivity<MyPublishPresenter> implements MyPublishContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private MyPublishAdapter myPublishAdapter;
    /**
     * Taken from the launching intent's type extra, and -1 when that extra is absent.
     */
    private int type;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Last page requested. Refresh and both shelf successes reset it to 1, and each load-more adds
     * one.
     */
    private int index = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_publish;
    }

    @Override
    protected void getIntent(Intent intent) {
        type = intent.getIntExtra("type", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getList(index, 10);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("我发布的");
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        srlRefresh.setColorSchemeResources(R.color.blue00A4EF);
        myPublishAdapter = new MyPublishAdapter(this);
        // Only views registered here trigger onItemChildClick, so these three ids are the only
        // ones the child listener below receives.
        myPublishAdapter.addChildClickViewIds(R.id.tv_btn_update, R.id.tv_btn_down, R.id.tv_btn_up_again);
        myPublishAdapter.setEmptyView(R.layout.empty_order);
        rcvList.setAdapter(myPublishAdapter);
    }

    @Override
    protected void initListener() {
        myPublishAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderDetailBean item = (OrderDetailBean) adapter.getItem(position);
                int id = item.getId();
                String state = item.getGoods_status();
                Intent intent = new Intent(MyPublishActivity.this, KabiMallGoodsDetailActivity.class);
                intent.putExtra("id", id);
                // Status "2" opens the detail with type 1; any other status, including null, uses
                // type 2. The literal comes first in the comparison so that a null status does not
                // throw.
                if ("2".equals(state)) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 2);
                }
                startActivity(intent);
            }
        });
        myPublishAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderDetailBean item = (OrderDetailBean) adapter.getItem(position);
                int id = item.getId();
                String check_status = item.getAudit_status();
                String state = item.getGoods_status();
                // The three buttons share one listener, so the branch taken depends on the clicked
                // view's id.
                switch (view.getId()) {
                    // The edit button opens the editor with edit_type 2 and the goods id, whatever
                    // the status.
                    case R.id.tv_btn_update:
                        Intent intentUpdate = new Intent(MyPublishActivity.this, PublishGoodEditActivity.class);
                        intentUpdate.putExtra("edit_type", 2);
                        intentUpdate.putExtra("id", id);
                        startActivity(intentUpdate);
                        break;
                    case R.id.tv_btn_down:
                        // For status "1", audit status "3" opens the editor with type 1, and any
                        // other audit status puts the goods back on the shelf. Status "2" asks for
                        // confirmation and then takes the goods down. Any other status does
                        // nothing. For example, status "1" with audit "2" and id 42 calls
                        // upperShelf("42").
                        if ("1".equals(state)) {
                            if ("3".equals(check_status)) {//先重新编辑
                                Intent intentEdit = new Intent(MyPublishActivity.this, PublishGoodEditActivity.class);
                                intentEdit.putExtra("type", 1);
                                intentEdit.putExtra("edit_type", 2);
                                intentEdit.putExtra("id", id);
                                startActivity(intentEdit);
                            } else {//上架
                                mPresenter.upperShelf(String.valueOf(id));
                            }
                        } else if ("2".equals(state)) {//弹窗提示
                            // All three dialog callbacks dismiss the dialog, but only the positive
                            // button calls lowerShelf.
                            BlackDialog blackDialog = new BlackDialog(MyPublishActivity.this);
                            blackDialog.setTitle("您确定要下架该商品吗")
                                    .setSubTitle("下架此商品后买家无法再购买，可重新上架")
                                    .changeBg(true)
                                    .setOnclickBottonListener(new BlackDialog.OnclickBottonListener() {
                                        @Override
                                        public void onPositiveClick() {//下架
                                            mPresenter.lowerShelf(String.valueOf(id));
                                            blackDialog.dismiss();
                                        }

                                        @Override
                                        public void onNegtiveClick() {
                                            blackDialog.dismiss();
                                        }

                                        @Override
                                        public void onCloseDialog() {
                                            blackDialog.dismiss();
                                        }
                                    }).show();
                        }
                        break;
                    case R.id.tv_btn_up_again:
                        // This button acts only for status "3" and opens the editor with type 1
                        // and edit_type 2. Other statuses ignore the tap.
                        if ("3".equals(state)) {//重新编辑
                            Intent intentUpAgain = new Intent(MyPublishActivity.this, PublishGoodEditActivity.class);
                            intentUpAgain.putExtra("type", 1);
                            intentUpAgain.putExtra("id", id);
                            intentUpAgain.putExtra("edit_type", 2);
                            startActivity(intentUpAgain);
                        }
                        break;
                }
            }
        });
        myPublishAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so from index 1 this asks for page 2.
                index += 1;
                mPresenter.getListMore(index, 10);
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 keeps the next load-more at page 2.
                index = 1;
                mPresenter.getList(index, 10);
            }
        });
    }

    @Override
    protected MyPublishPresenter createPresenter() {
        return new MyPublishPresenter();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showList(List<OrderDetailBean> list) {
        // This replaces all rows, so appended pages are dropped. The spinner is stopped only on
        // this success path.
        myPublishAdapter.setNewData(list);
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showListMore(List<OrderDetailBean> list) {
        // An empty page ends paging. loadMoreComplete closes the current load, then loadMoreEnd
        // blocks further triggers.
        if (list.isEmpty()) {
            myPublishAdapter.getLoadMoreModule().loadMoreComplete();
            myPublishAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            myPublishAdapter.addData(list);
            myPublishAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showLowerSuccess() {
        ToastUtils.showShort("下架成功");
        // The list reloads from page 1 so that the row shows its new status. Resetting index keeps
        // the next load-more in step with the reloaded list.
        index = 1;
        mPresenter.getList(index, 10);
    }

    @Override
    public void showUpperSuccess() {
        ToastUtils.showShort("上架成功");
        index = 1;
        mPresenter.getList(index, 10);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This stops a refresh spinner that is still running when the screen pauses, for example
        // one whose request never returned.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }
}
