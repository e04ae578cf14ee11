/*
 * Lists mall products in a paged RecyclerView, choosing the feed from the intent. For type 1 it
 * shows a category fetched by id, or the "百亿补贴" search when the title matches; for any other type
 * it uses the goods feed that takes no coupon filter. requestData always loads page 1 and replaces
 * the list, while the load-more listener asks for the next page and the show*More callbacks append
 * it or end paging. The sort headers and coupon toggle change the request parameters and reload
 * from page 1. Other presenter callbacks show a copyable text dialog, store the account's
 * authorisation value or open a web page.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MainHomeRcvAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.SearchMallSelectBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.ui.mall.productDetail.ProductDetailActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.GenerateSloganDialog;
import com.nordador.kaminshenghuo.view.MyEmptyView;
import com.nordador.kaminshenghuo.view.SearchMallSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：MainMallListActivity
 */

public class MainMallListActivity extends BaseMvpActivity<MainMallListPresenter> implements MainMallListContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private MainHomeRcvAdapter mAdapter;
    private String title;
    /**
     * Category id from the intent; only the getMallList requests send it.
     */
    private String id;
    /**
     * 1-based page number shared by first-page and load-more requests. requestData resets it to 1,
     * and each load-more raises it by one before asking, so the first scroll requests page 2.
     */
    private int index = 1;
    private int type = 1; //1:22类商品   2:优选好货
    /**
     * getIntent overwrites this with the extra, which may be null; initView checks it with
     * TextUtils.isEmpty, so null and empty are treated alike.
     */
    private String right_title = "";
    //排序字段
    private String sort_condition = "new";
    /**
     * Five sort options built in initData from name and sort, paired by index.
     */
    private ArrayList<SearchMallSelectBean> selectList;
    private SearchMallSelectView popupView;
    /**
     * Coupon filter sent as "1" or "0" with type 1 requests; the tv_youhui click keeps it in step
     * with isYouquan.
     */
    private String youquan = "0";
    private boolean isYouquan = false;
    private String taoabo_authorize;
    /**
     * Parallel to sort: the label at index i goes with the request value at index i.
     */
    String[] name = {"默认排序", "价格降序", "价格升序", "销量降序", "销量升序"};
    String[] sort = {"new", "price_desc", "price_asc", "sale_num_asc", "sale_num_desc"};
    @BindView(R.id.rl_sort_synthetical)
    RelativeLayout rlSortSynthetical;
    @BindView(R.id.rl_sort_price)
    RelativeLayout rlSortPrice;
    @BindView(R.id.rl_sort_sale)
    RelativeLayout rlSortSale;
    @BindView(R.id.tv_synthetical)
    TextView tvSynthetical;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.view_synthetical)
    View viewSynthetical;
    @BindView(R.id.view_price)
    View viewPrice;
    @BindView(R.id.view_sale)
    View viewSale;

    @Override
    protected MainMallListPresenter createPresenter() {
        return new MainMallListPresenter();
    }


    @Override
    protected void getIntent(Intent intent) {
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        right_title = intent.getStringExtra("right_title");
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the first page once the base onCreate has returned; requestData reads mPresenter,
        // type, title and id, and the last three are filled by getIntent.
        requestData();

    }

    private void requestData() {
        // a fresh first-page request restarts paging
        index = 1;
        // A type 1 screen titled "百亿补贴" searches by that title, other type 1 screens fetch by
        // category id, and any other type uses the feed without the coupon flag. Every call asks
        // for page 1 with 10 items and the current sort_condition.
        if (type == 1) {
            if ("百亿补贴".equals(title)) {
                mPresenter.searchBYBT(title, 1, 10, sort_condition, youquan);
            } else {
                mPresenter.getMallList(id, 1, 10, sort_condition, youquan);
            }
        } else {
            mPresenter.getYouxuanGoods(1, 10, sort_condition);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_mall_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText(title);
        // Only a non-empty right title is shown and coloured; the click handler later matches its
        // exact text to choose a help page.
        if (!TextUtils.isEmpty(right_title)) {
            tvRightTitle.setText(right_title);
            tvRightTitle.setTextColor(ContextCompat.getColor(this, R.color.blue00A4EF));
        }
        tvYouhui.setVisibility(View.GONE);
        //配置Rcv列表
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MainHomeRcvAdapter(this);
        MyEmptyView mEmptyView = new MyEmptyView(this);
        mEmptyView.setmTitleText("暂无更多内容");
        mEmptyView.setImageView(R.mipmap.img_empty_search_mall);
        // The adapter shows this view whenever its data is empty, for example when page 1 comes
        // back with no products.
        mAdapter.setEmptyView(mEmptyView);
        rcvList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapater, @NonNull View view, int i) {
                // The detail screen opens even if getItem returns null, only without the type and
                // pid extras.
                ProductListBean bean = (ProductListBean) baseQuickAdapater.getItem(i);
                Intent intent = new Intent(MainMallListActivity.this, ProductDetailActivity.class);
                if (bean != null) {
                    intent.putExtra("type", 0);
                    intent.putExtra("pid", bean.getPid());
                }
                startActivity(intent);
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same routing as requestData but through the More variants, whose results the
                // show*More callbacks append instead of replacing the list.
                index = index + 1;
                if (type == 1) {
                    if ("百亿补贴".equals(title)) {
                        mPresenter.searchBYBTMore(title, index, 10, sort_condition, youquan);
                    } else {
                        mPresenter.getMallListMore(id, index, 10, sort_condition, youquan);
                    }
                } else {
                    mPresenter.getYouxuanGoodsMore(index, 10, sort_condition);
                }
            }
        });
    }

    @Override
    protected void initData() {
        selectList = new ArrayList<>();
        SearchMallSelectBean bean1 = new SearchMallSelectBean(name[0], sort[0], false);
        SearchMallSelectBean bean2 = new SearchMallSelectBean(name[1], sort[1], false);
        SearchMallSelectBean bean3 = new SearchMallSelectBean(name[2], sort[2], false);
        SearchMallSelectBean bean4 = new SearchMallSelectBean(name[3], sort[3], false);
        SearchMallSelectBean bean5 = new SearchMallSelectBean(name[4], sort[4], false);
        selectList.add(bean1);
        selectList.add(bean2);
        selectList.add(bean3);
        selectList.add(bean4);
        selectList.add(bean5);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMallList(List<ProductListBean> data) {
        // Replaces the whole list, which fits page 1 results after a sort or filter change.
        mAdapter.setNewData(data);
    }

    @Override
    public void showMallListMore(List<ProductListBean> data) {
        // An empty page ends paging through loadMoreEnd, so the adapter stops asking for more. A
        // non-empty page is appended, and loadMoreComplete lets the next scroll trigger another
        // load. showYouxuanGoodsMore and showBYBTMore follow the same pattern.
        if (data.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(data);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showCode(String data) {
        // Shows the received text in a dialog; the positive button copies it to the clipboard and
        // confirms with a toast, and both buttons dismiss the dialog.
        GenerateSloganDialog generateSloganDialog = new GenerateSloganDialog(MainMallListActivity.this);
        generateSloganDialog.setMessage(data)
                .setOnclickBottonListener(new GenerateSloganDialog.OnclickBottonListener() {
                    @Override
                    public void onPositiveClick() {
                        CopyToClipboardUtil.copyToClipboard(MainMallListActivity.this, data);
                        ToastUtils.showShort("复制成功");
                        generateSloganDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        generateSloganDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void showUserInfo(Account data) {
        taoabo_authorize = data.getTaoabo_authorize();
    }

    @Override
    public void showTaobaoInvitation(TaobaoInvitationBean data) {
        // Opens the returned link in the in-app web view under the "content_url" extra.
        String url = data.getUrl();
        Intent intent = new Intent(this, CommonWebviewActivity.class);
        intent.putExtra("content_url", url);
        startActivity(intent);
    }

    @Override
    public void showYouxuanGoods(List<ProductListBean> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void showYouxuanGoodsMore(List<ProductListBean> data) {
        if (data.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(data);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showBYBT(List<ProductListBean> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void showBYBTMore(List<ProductListBean> data) {
        if (data.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(data);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @OnClick({R.id.ll_back, R.id.rl_sort_synthetical, R.id.rl_sort_price, R.id.rl_sort_sale, R.id.tv_right_title, R.id.tv_youhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_sort_synthetical:

                sortSelect(sort[0], 0);
                break;
            case R.id.rl_sort_price:
                // price_jiangxu starts true and is flipped before use, so the first tap sends
                // sort[2] with style 4, the second sends sort[1] with style 3, and further taps
                // keep alternating.
                price_jiangxu = !price_jiangxu;
                if (price_jiangxu)
                    sortSelect(sort[1], 3);
                else
                    sortSelect(sort[2], 4);
                break;
            case R.id.rl_sort_sale:
                // sales_shengxu also starts true, so the first tap sends sort[3] with style 2 and
                // the next sends sort[4] with style 1.
                sales_shengxu = !sales_shengxu;
                if (sales_shengxu) {
                    sortSelect(sort[4], 1);
                } else {
                    sortSelect(sort[3], 2);
                }
                break;
            case R.id.tv_right_title:
                // Chooses a help page by the exact text of the right title; any other text does
                // nothing.
                if ("赚钱攻略".equals(right_title)) {
                    Intent intent = new Intent(this, CommonWebviewActivity.class);
                    intent.putExtra("content_url", "http://mall-portal.example/share/#/method");
                    startActivity(intent);
                } else if ("使用说明".equals(right_title)) {
                    Intent intent = new Intent(this, CommonWebviewActivity.class);
                    intent.putExtra("content_url", "http://mall-portal.example/share/#/use");
                    startActivity(intent);
                }
                break;
            case R.id.tv_youhui:
                // Flips the coupon flag and its checkbox icon. Only type 1 screens reload, always
                // through getMallList by id from page 1, and index is reset so load-more continues
                // from page 2.
                isYouquan = !isYouquan;
                if (isYouquan) {
                    youquan = "1";
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_xz_gr);
                    tvYouhui.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    youquan = "0";
                    Drawable drawable = getResources().getDrawable(R.drawable.checkbox_address_normal);
                    tvYouhui.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                if (type == 1) {
                    index = 1;
                    mPresenter.getMallList(id, 1, 10, sort_condition, youquan);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Stores the sort value and restyles the three headers: the chosen one turns blue with its
     * underline visible, and the others turn black with the underline hidden. It then reloads page
     * 1 through requestData. sortType 0 resets both arrows, 1 and 2 share the sale styling, and 3
     * and 4 share the price styling.
     */
    private void sortSelect(String paixu, int sortType) {
        sort_condition = paixu;
        switch (sortType) {
            case 0:
                tvSynthetical.setTextColor(getResources().getColor(R.color.blue00A4EF));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvSale.setTextColor(getResources().getColor(R.color.black));
                viewSynthetical.setVisibility(View.VISIBLE);
                viewPrice.setVisibility(View.INVISIBLE);
                viewSale.setVisibility(View.INVISIBLE);
                tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_default), null);
                tvSale.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_default), null);
                break;
            case 1:
            case 2:
                tvSynthetical.setTextColor(getResources().getColor(R.color.black));
                tvPrice.setTextColor(getResources().getColor(R.color.black));
                tvSale.setTextColor(getResources().getColor(R.color.blue00A4EF));
                viewSynthetical.setVisibility(View.INVISIBLE);
                viewPrice.setVisibility(View.INVISIBLE);
                viewSale.setVisibility(View.VISIBLE);
                // The arrow icon follows the flag toggled in onViewClicked, not sortType itself.
                if (sales_shengxu) {
                    tvSale.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_shengxu), null);
                } else {
                    tvSale.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_jiangxu), null);
                }
                tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_default), null);
                break;
            case 3:
            case 4:
                tvSynthetical.setTextColor(getResources().getColor(R.color.black));
                tvPrice.setTextColor(getResources().getColor(R.color.blue00A4EF));
                tvSale.setTextColor(getResources().getColor(R.color.black));
                viewSynthetical.setVisibility(View.INVISIBLE);
                viewPrice.setVisibility(View.VISIBLE);
                viewSale.setVisibility(View.INVISIBLE);
                if (price_jiangxu) {
                    tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_shengxu), null);
                } else {
                    tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_jiangxu), null);
                }
                tvSale.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_default), null);
                break;
        }
        requestData();
    }

    /**
     * Direction flags read by onViewClicked and sortSelect; each header tap flips its flag before
     * the request is made.
     */
    private boolean price_jiangxu = true;
    private boolean sales_shengxu = true;
}
