/*
 * Shows a product search screen for a keyword that arrives in the launching intent, and lets the
 * user re-sort, filter to coupon items and page through results. Every change of keyword, sort or
 * coupon filter goes through search(), which resets to page 1 and asks the presenter for a fresh
 * list. Scrolling to the end asks for the next page through getSearchListMore. The presenter
 * answers through the SearchMallContract.View callbacks, which replace, append to or end the
 * adapter's list. The fields key, sort_condition, youquan and index hold the current query and are
 * read by both the first-page and the load-more requests.
 */
package com.nordador.kaminshenghuo.ui.mall.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.ui.mall.productDetail.ProductDetailActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.GenerateSloganDialog;
import com.nordador.kaminshenghuo.view.MyEmptyView;
import com.nordador.kaminshenghuo.view.SearchMallSelectView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMallActivity extends BaseMvpActivity<SearchMallPresenter> implements SearchMallContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_main)
    TextView etSearchMain;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.rcv_search_list)
    RecyclerView rcvSearchList;
    @BindView(R.id.tv_synthetical)
    TextView tvSynthetical;
    @BindView(R.id.view_synthetical)
    View viewSynthetical;
    @BindView(R.id.rl_sort_synthetical)
    RelativeLayout rlSortSynthetical;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.view_sale)
    View viewSale;
    @BindView(R.id.rl_sort_sale)
    RelativeLayout rlSortSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.view_price)
    View viewPrice;
    @BindView(R.id.rl_sort_price)
    RelativeLayout rlSortPrice;
    private MainHomeRcvAdapter mAdapter;
    private String key = "";
    /**
     * Coupon filter sent to the presenter as a string, "1" when on and "0" when off; isYouquan
     * holds the same state as a boolean.
     */
    private String youquan = "0";
    private boolean isYouquan = false;
    private String sort_condition = "new";
    /**
     * Page number for paging, starting at 1; each request asks for 10 items per page.
     */
    private int index = 1;
    private SearchMallSelectView popupView;
    private ArrayList<SearchMallSelectBean> selectList;
    /**
     * name and sort are parallel arrays, so the label at name[i] goes with the sort key at sort[i]
     * when initData builds the popup entries.
     */
    String[] name = {"默认排序", "价格降序", "价格升序", "销量降序", "销量升序"};
    String[] sort = {"new", "price_desc", "price_asc", "sale_num_asc", "sale_num_desc"};
    private List<String> history;
    private String taoabo_authorize;
    /**
     * Both direction flags start true and are flipped before they are used, so the first tap on
     * price picks price_asc and the first tap on sales picks sort[3].
     */
    private boolean price_jiangxu = true;
    private boolean sales_shengxu = true;

    @Override
    protected SearchMallPresenter createPresenter() {
        return new SearchMallPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_mall;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void getIntent(Intent intent) {
        // If the extra is absent, key becomes null, but search() reads the keyword back from
        // etSearchMain rather than from this field.
        key = intent.getStringExtra("key");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // search() takes the keyword from this view, so the text must be set before calling it; an
        // empty or missing keyword only shows the prompt toast and sends no request.
        etSearchMain.setText(key);
        search();
    }

    @Override
    protected void initView() {
        rcvSearchList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MainHomeRcvAdapter(this);
        MyEmptyView emptyView = new MyEmptyView(this);
        emptyView.setImageView(R.mipmap.img_empty_search_mall);
        emptyView.setmTitleText("暂无更多结果");
        // The adapter shows this view whenever its list is empty, including after a search returns
        // no products.
        mAdapter.setEmptyView(emptyView);
        rcvSearchList.addItemDecoration(new SpaceItemDecoration(0, 20));
        rcvSearchList.setAdapter(mAdapter);

    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // If getItem returns null, the detail screen still opens, but without the type and
                // pid extras.
                ProductListBean bean = (ProductListBean) adapter.getItem(position);
                Intent intent = new Intent(SearchMallActivity.this, ProductDetailActivity.class);
                if (bean != null) {
                    intent.putExtra("type", 1);
                    intent.putExtra("pid", bean.getPid());
                }
                startActivity(intent);
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number goes up before the request is sent; showError lowers it again if
                // the load fails, so a retry asks for the same page.
                index++;
                mPresenter.getSearchListMore(key, index, 10, sort_condition, youquan);

            }
        });
    }

    @Override
    protected void initData() {
        // Builds the five popup entries from name and sort, and none of them starts selected.
        selectList = new ArrayList<>();
        SearchMallSelectBean bean = new SearchMallSelectBean(name[0], sort[0], false);
        SearchMallSelectBean bean1 = new SearchMallSelectBean(name[1], sort[1], false);
        SearchMallSelectBean bean2 = new SearchMallSelectBean(name[2], sort[2], false);
        SearchMallSelectBean bean3 = new SearchMallSelectBean(name[3], sort[3], false);
        SearchMallSelectBean bean4 = new SearchMallSelectBean(name[4], sort[4], false);
        selectList.add(bean);
        selectList.add(bean1);
        selectList.add(bean2);
        selectList.add(bean3);
        selectList.add(bean4);
    }


    @OnClick({R.id.rl_back, R.id.tv_sort, R.id.et_search_main, R.id.tv_youhui, R.id.rl_sort_synthetical, R.id.rl_sort_price, R.id.rl_sort_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_sort:
                showPartShadow(view);
                break;
            case R.id.et_search_main:
                // Opens the history screen and closes this one, so editing the keyword means
                // starting a new search screen rather than changing this one.
                startActivity(SearchMallHistoryActivity.class);
                finish();
                break;
            case R.id.tv_youhui:
                // Each tap flips the coupon filter, swaps the check icon to match, and runs a
                // fresh search from page 1.
                isYouquan = !isYouquan;
                if (isYouquan) {
                    youquan = "1";
                    tvYouhui.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_xz_gr), null, null, null);
                } else {
                    youquan = "0";
                    tvYouhui.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_address_normal), null, null, null);
                }
                search();
                break;
            case R.id.rl_sort_synthetical:
                sortSelect(sort[0], 0);
                break;
            case R.id.rl_sort_sale:
                // The flag is flipped first, so taps alternate: with the flag now true the code
                // sends sort[4] with case 1, and with it false it sends sort[3] with case 2.
                sales_shengxu = !sales_shengxu;
                if (sales_shengxu) {
                    sortSelect(sort[4], 1);
                } else {
                    sortSelect(sort[3], 2);
                }
                break;
            case R.id.rl_sort_price:
                // Alternates in the same way: with price_jiangxu true it sends price_desc as case
                // 1 would, here case 3, and with it false it sends price_asc as case 4.
                price_jiangxu = !price_jiangxu;
                if (price_jiangxu) {
                    sortSelect(sort[1], 3);
                } else {
                    sortSelect(sort[2], 4);
                }
                break;
        }
    }

    /**
     * @param sort 默认排序：new、价格降序:price_desc、价格升序：price_asc、销量降序：sale_num_asc、销量升序: sale_num_desc
     * @param i    0：默认排序，1：销量升序，2：销量降序，3：价格降序，4：价格升序
     */
    private void sortSelect(String sort, int i) {
        // The chosen key becomes the query's sort before the header is restyled; search() at the
        // end sends it and goes back to page 1.
        sort_condition = sort;
        switch (i) {
            // Default sort highlights the first tab and puts the neutral arrow back on both the
            // price and sales tabs.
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
                // The arrow comes from sales_shengxu, not from i, so cases 1 and 2 share one
                // branch and differ only in which icon the flag picks.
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
                // As with sales, the arrow follows price_jiangxu; for example, price_jiangxu true
                // (price_desc) shows the shengxu icon here.
                if (price_jiangxu) {
                    tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_shengxu), null);
                } else {
                    tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_jiangxu), null);
                }
                tvSale.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(R.mipmap.icon_sort_default), null);
                break;
        }
        search();
    }

    private void showPartShadow(View view) {

        // The popup is built once and reused on later taps, so selectList and this listener stay
        // the same for the whole life of the screen.
        if (popupView == null) {
            popupView = (SearchMallSelectView) new XPopup.Builder(this)
                    .atView(view).autoOpenSoftInput(true)
                    .asCustom(new SearchMallSelectView(this, selectList, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // The text from the popup is used directly as the sort key, while the
                            // label shown on tvSort comes from name[position]; the sales and price
                            // tabs keep their highlight state.
                            sort_condition = text;
                            tvSort.setText(name[position]);
                            search();
                        }
                    }));
        }
        popupView.show();
    }

    private void search() {
        // The keyword is always re-read from the search field, so key stays in step with what
        // load-more will ask for.
        key = etSearchMain.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            // a new search always starts again from the first page
            index = 1;
            mPresenter.search(key, index, 10, sort_condition, youquan);
        } else {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // The keyboard is hidden only when a request was sent, because the empty-keyword branch
        // returns first.
        AppUtils.hideSoftKeyboard(this);
    }

    @Override
    public void showResult(List<ProductListBean> list) {
        // A first-page result replaces the whole list, which drops pages loaded under the previous
        // query or sort.
        mAdapter.setNewData(list);
    }

    @Override
    public void showListMore(List<ProductListBean> list) {
        // A null or empty page both end paging, so the footer stops asking for more; only a
        // non-empty page is appended and leaves paging open.
        if (list == null) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (!list.isEmpty()) {
            mAdapter.addData(list);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    @Override
    public void showError(String error) {
        // Only a failed load-more is handled here: the page number is stepped back and the footer
        // shows a failure. A failed first-page search leaves the list as it was.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            index--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 显示口令
     *
     * @param share_code
     */
    @Override
    public void showCode(String share_code) {
        GenerateSloganDialog dialog = new GenerateSloganDialog(this);
        // On the positive button the share code is copied to the clipboard and a toast confirms
        // it; either button closes the dialog.
        dialog.setMessage(share_code).setOnclickBottonListener(new GenerateSloganDialog.OnclickBottonListener() {
            @Override
            public void onPositiveClick() {
                CopyToClipboardUtil.copyToClipboard(SearchMallActivity.this, share_code);
                ToastUtils.showShort("复制成功");
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * @param account
     * @desc 获取个人信息
     */
    @Override
    public void showUserInfo(Account account) {
        // Stores the account's authorization value when user info arrives, which happens after the
        // login_success event below.
        taoabo_authorize = account.getTaoabo_authorize();
    }


    /**
     * Runs on the main thread; a login_success message makes the presenter load the user's info,
     * which comes back through showUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String message) {
        Log.i(TAG, "EventBusReceiver: " + message);
        if ("login_success".equals(message)) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void showTaobaoInvitation(TaobaoInvitationBean bean) {
        // Opens the invitation URL in the shared web view screen, which receives it under the
        // content_url extra.
        String url = bean.getUrl();
        Intent intent = new Intent(this, CommonWebviewActivity.class);
        intent.putExtra("content_url", url);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
