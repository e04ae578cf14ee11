/*
 * Shows the mall home tab: a two-column product grid whose header shows the signed-in user's
 * avatar, nickname, kabi and level, with pull-to-refresh and paged loading. initView builds the
 * adapter and header and must run before initListener, which attaches item, load-more and refresh
 * listeners to that adapter. The index field links requests to results: initData and refresh ask
 * for page 1, load-more increments it, and showMallList replaces the list on page 1 and appends
 * otherwise. User info is fetched only when a user_id is stored, and EventBus login messages
 * reload or reset the header.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.mall.productDetail.ProductDetailActivity;
import com.nordador.kaminshenghuo.ui.mall.search.SearchMallHistoryActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.MyKabiActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.GenerateSloganDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingMallFragment extends BaseFragment<MallPresenter> implements MallContract.View, View.OnClickListener {

    private static final String TAG = ShoppingMallFragment.class.getSimpleName();

    @BindView(R.id.ed_search_main)
    TextView edSearchMain;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.rcv_mall_list)
    RecyclerView rcvMallList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    private View view;

    private RelativeLayout rl_kabi;

    private ImageView ivAgencyAvatar, logo;
    private TextView tvAgencyName, tvAgencyLevel, tvKabi;
    private boolean isErr = false;

    private int TOTAL_COUNTER = 16;

    private int mCurrentCounter = TOTAL_COUNTER;

    private MallAdapter adapter;

    /**
     * Page number of the latest list request, starting at 1; showMallList reads it when the
     * response arrives to choose between replace and append.
     */
    private int index = 1;
    /**
     * Filled from each account loaded in showUserInfo.
     */
    private String taoabo_authorize;

    @Override
    public void loadDataStart() {
        // An empty stored user_id means nobody is logged in, so no account call is made and the
        // header keeps its layout defaults.
        String user_id = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
        if (!TextUtils.isEmpty(user_id)) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        srlRefresh.setColorSchemeResources(R.color.blue00A4EF);
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        rcvMallList.setLayoutManager(layoutManager);
        adapter = new MallAdapter(R.layout.item_mall, getActivity());
        adapter.addChildClickViewIds(R.id.tv_button);
        // The header is inflated against the list's parent only for layout parameters (attach is
        // false), then handed to the adapter; its child views are kept in fields so showUserInfo
        // and EventBusReceiver can update them.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_mall_head, (ViewGroup) rcvMallList.getParent(), false);
        adapter.addHeaderView(inflate);
        ivAgencyAvatar = (ImageView) inflate.findViewById(R.id.iv_my_icon);
        tvAgencyName = (TextView) inflate.findViewById(R.id.tv_kamin_num);
        tvAgencyLevel = (TextView) inflate.findViewById(R.id.tv_agency_level);
        tvKabi = (TextView) inflate.findViewById(R.id.tv_gold_num);
        logo = (ImageView) inflate.findViewById(R.id.iv_agency_logo);
        rl_kabi = (RelativeLayout) inflate.findViewById(R.id.rl_kabi);
        // The level text and the question icon both open the help page; the kabi row is routed by
        // login state in onClick.
        tvAgencyLevel.setOnClickListener(this);
        ivQuestion.setOnClickListener(this);
        rl_kabi.setOnClickListener(this);
        rcvMallList.setAdapter(adapter);
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProductListBean bean = (ProductListBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                // If no bean is found at the position, the detail screen still opens, but without
                // type and pid extras.
                if (bean != null) {
                    intent.putExtra("type", 0);
                    intent.putExtra("pid", bean.getPid());
                }
                startActivity(intent);
            }
        });
        //加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incrementing first makes showMallList see an index above 1 and append: after
                // page 1, the next call asks for page 2 with 10 items.
                index++;
                mPresenter.getMallList("1", "1", index, 10);
            }
        });

        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //第一次请求数据
                index = 1;
                // Resetting index to 1 makes the response replace the whole list instead of
                // appending to it.
                mPresenter.getMallList("1", "1", index, 10);
            }
        });
    }

    @Override
    protected void initData() {
        //第一次请求数据
        mPresenter.getMallList("1", "1", index, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_mall;
    }

    @Override
    protected boolean useEventBus() {
        // Registers the fragment on the event bus so EventBusReceiver gets login messages.
        return true;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_question:
            case R.id.tv_agency_level:
                Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
                intent.putExtra("content_url", "http://mall-help.example/help/#/");
                startActivity(intent);
                break;
            case R.id.rl_kabi:
                // The stored user_id decides the target: the kabi screen when logged in, the login
                // screen otherwise.
                String user_id = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
                if (!TextUtils.isEmpty(user_id)) {
                    startActivity(new Intent(getActivity(), MyKabiActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void showMallList(List<ProductListBean> item) {
        // The spinner is stopped before anything else, so it ends for empty pages too.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
        if (item != null && item.size() > 0) {
            // Page 1 replaces the data, which covers first load, refresh and re-login; later pages
            // are copied into a new list, appended, and the load-more footer is reset for the next
            // page. Example: 10 items on page 1, then 10 on page 2, gives 20 rows.
            if (index == 1) {
                adapter.setNewData(item);
            } else {
                ArrayList<ProductListBean> newItems = new ArrayList<>(item);
                adapter.addData(newItems);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            // A null or empty page ends paging and shows the no-more-data state, even when it is
            // page 1.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showUserInfo(Account userInfo) {
        // userInfo is non-null here because MallPresenter only calls this with data.
        Log.i(TAG, "showUserInfo: " + userInfo.toString());
        String head_url = userInfo.getHead_url();
        String nick = userInfo.getNick();
        String leve_id = userInfo.getLeve_id();
        String leve = userInfo.getLeve();
        String kabi = userInfo.getKabi();
        taoabo_authorize = userInfo.getTaoabo_authorize();
        userInfo.getCards();
        userInfo.getTeams();
        //头像
        if (!TextUtils.isEmpty(head_url)) {
            Glide.with(getBaseActivity()).load(head_url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivAgencyAvatar);
        }
        //昵称
        if (!TextUtils.isEmpty(nick)) {
            tvAgencyName.setText(nick);
        }
        //卡币
        tvKabi.setText(kabi);
        //无logo
        if (TextUtils.isEmpty(leve_id)) {
            logo.setVisibility(View.INVISIBLE);
        } else {
            logo.setVisibility(View.VISIBLE);
        }
        //级别
        tvAgencyLevel.setText(leve);
    }

    @Override
    public void showCode(String shareCode) {
        // Both dialog buttons dismiss it; the positive one first copies the share code to the
        // clipboard and shows a confirmation toast.
        GenerateSloganDialog generateSloganDialog = new GenerateSloganDialog(getBaseActivity());
        generateSloganDialog.setMessage(shareCode).setOnclickBottonListener(new GenerateSloganDialog.OnclickBottonListener() {
            @Override
            public void onPositiveClick() {
                CopyToClipboardUtil.copyToClipboard(getBaseActivity(), shareCode);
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
    public void showTaobaoInvitation(TaobaoInvitationBean data) {
        // The URL from the response opens in the shared web view screen.
        String url = data.getUrl();
        Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
        intent.putExtra("content_url", url);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)            // 默认为POSTING
    public void EventBusReceiver(String eventBusMsg) {
        if ("login_success".equals(eventBusMsg)) {
            // After a login the header is reloaded and the list restarts at page 1.
            mPresenter.getUserInfo();
            index = 1;
            mPresenter.getMallList("1", "1", index, 10);
        } else if ("login_quit".equals(eventBusMsg) || "cancellation".equals(eventBusMsg)) {
            // Logout or account cancellation puts placeholder values back into the header; the
            // product list is left as it is.
            tvAgencyName.setText("请登录");
            tvKabi.setText("0");
            logo.setVisibility(View.INVISIBLE);
            tvAgencyLevel.setText("普通用户");
            ivAgencyAvatar.setImageResource(R.mipmap.icon_default_icon);
        }
    }

    /**
     * Category labels and recommendations are not shown on this screen, so these callbacks do
     * nothing.
     */
    @Override
    public void showLabelList(List<HotBank> labels) {

    }

    @Override
    public void showRecommentd(List<CardThemeBean> items) {

    }

    @OnClick(R.id.ed_search_main)
    public void onViewClicked() {
        // Tapping the search bar opens the search history screen rather than searching in place.
        startActivity(new Intent(getActivity(), SearchMallHistoryActivity.class));
    }
}
