/*
 * Shows a paged product list for one category, taken from the HotBank passed to newInstance, and
 * for category id "0" also a header of promotion tiles. initView reads the category and builds the
 * adapter, header and empty view, and initListener wires refresh, paging, item clicks and tile
 * clicks. The presenter answers through the View callbacks: showMallList replaces the list,
 * showMallListMore appends to it, showError rolls back paging, and showHomeModel and
 * showRecommendation fill the tiles and store the parameters that tile clicks later pass to
 * MainMallListActivity. The page counter index is shared by refresh, load-more, error handling and
 * the login event.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MainHomeRcvAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.kabimall.KabiMallActivity;
import com.nordador.kaminshenghuo.ui.mall.productDetail.ProductDetailActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMallSelectFragment extends BaseFragment<MainMallSelectPresenter> implements MainMallSelectContract.View {
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;

    /**
     * id is "" when the HotBank id is -1 and otherwise its decimal text, so 0 gives "0" (the only
     * value that shows the header and loads tile data) and 5 gives "5"; taoabo_authorize is only
     * written, by showUserInfo.
     */
    private String id, taoabo_authorize;
    /**
     * 1-based page number sent with every list request: reset to 1 by refresh, initData and the
     * login event, raised by load-more and lowered again by showError when a load-more fails.
     */
    private int index = 1;
    private MainHomeRcvAdapter mAdapter;
    private HotBank bean;
    /**
     * Tile parameters filled by showHomeModel and showRecommendation and sent as the "id" extra on
     * tile clicks; a click before data arrives sends "" for most of them, but xinren_parameter has
     * no initial value, so it is null until an "XR" entry is received.
     */
    private String xinren_parameter, baoyou_parameter="", chaozhi_parameter="", baiyi_parameter="", todaynew_parameter="",
            kankan_parameter="", baokuan_parameter="", xiaoliang_parameter="", gaofanli_parameter="";
    /**
     * 头部按钮
     * */
    private ImageView iv_top, iv_xiaoliang_img, iv_baokuan_img, iv_to_see, iv_new_hand, iv_baoyou1, iv_baoyou2, iv_chaozhi1,
            iv_chaozhi2, iv_baiyi1, iv_baiyi2, iv_todaynew1, iv_todaynew2;
    private TextView tv_baoyou_subtitle, tv_chaozhi_subtitle, tv_baiyi_subtitle, tv_todaynew_subtitle;
    private LinearLayout ll_xiaoliang, ll_baokuan, ll_baoyou, ll_chaozhi, ll_baiyi, ll_jinri;
    private RelativeLayout rl_kankan;

    private KabiMallActivity activity;

    /**
     * The HotBank goes into the arguments under "info", which initView reads back, so HotBank must
     * be Serializable and the fragment should be built here so getArguments is non-null.
     */
    public static MainMallSelectFragment newInstance(HotBank bean) {
        MainMallSelectFragment fragment = new MainMallSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home_select;
    }

    @Override
    protected void initView() {
        // Cast back from the Bundle; getArguments and the bean are assumed non-null, which
        // newInstance ensures.
        bean = (HotBank) getArguments().getSerializable("info");
        if (bean.getId() == -1) {
            id = "";
        } else {
            id = String.valueOf(bean.getId());
        }

        srlMain.setColorSchemeResources(R.color.blue00A4EF);
        srlMain.setSlingshotDistance(300);


        rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MainHomeRcvAdapter(getActivity());
        /*添加头部*/
        View view = getLayoutInflater().inflate(R.layout.head_main_home_select2, null);
        iv_top = (ImageView) view.findViewById(R.id.iv_top);
        iv_xiaoliang_img = (ImageView) view.findViewById(R.id.iv_xiaoliang_img);
        iv_baokuan_img = (ImageView) view.findViewById(R.id.iv_baokuan_img);
        iv_to_see = (ImageView) view.findViewById(R.id.iv_to_see);
        iv_new_hand = (ImageView) view.findViewById(R.id.iv_new_hand);
        tv_baoyou_subtitle = (TextView) view.findViewById(R.id.tv_baoyou_subtitle);
        iv_baoyou1 = (ImageView) view.findViewById(R.id.iv_baoyou1);
        iv_baoyou2 = (ImageView) view.findViewById(R.id.iv_baoyou2);
        tv_chaozhi_subtitle = (TextView) view.findViewById(R.id.tv_chaozhi_subtitle);
        iv_chaozhi1 = (ImageView) view.findViewById(R.id.iv_chaozhi1);
        iv_chaozhi2 = (ImageView) view.findViewById(R.id.iv_chaozhi2);
        tv_baiyi_subtitle = (TextView) view.findViewById(R.id.tv_baiyi_subtitle);
        iv_baiyi1 = (ImageView) view.findViewById(R.id.iv_baiyi1);
        iv_baiyi2 = (ImageView) view.findViewById(R.id.iv_baiyi2);
        tv_todaynew_subtitle = (TextView) view.findViewById(R.id.tv_todaynew_subtitle);
        iv_todaynew1 = (ImageView) view.findViewById(R.id.iv_todaynew1);
        iv_todaynew2 = (ImageView) view.findViewById(R.id.iv_todaynew2);
        ll_xiaoliang = (LinearLayout) view.findViewById(R.id.ll_xiaoliang);
        ll_baokuan = (LinearLayout) view.findViewById(R.id.ll_baokuan);
        rl_kankan = (RelativeLayout) view.findViewById(R.id.rl_kankan);

        ll_baoyou = (LinearLayout) view.findViewById(R.id.ll_baoyou);
        ll_chaozhi = (LinearLayout) view.findViewById(R.id.ll_chaozhi);
        ll_baiyi = (LinearLayout) view.findViewById(R.id.ll_baiyi);
        ll_jinri = (LinearLayout) view.findViewById(R.id.ll_jinri);




        mAdapter.addHeaderView(view);
        // The header is always added, so adapter positions stay the same for every category; it is
        // just hidden (GONE) unless the category id is "0".
        if ("0".equals(id)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        MyEmptyView myEmptyView = new MyEmptyView(getActivity());
        myEmptyView.setmTitleText("暂无更多内容");
        myEmptyView.setImageView(R.mipmap.img_empty_search_mall);
        mAdapter.setEmptyView(myEmptyView);
        // Keeps the header visible together with the empty view when the list has no items.
        mAdapter.setHeaderWithEmptyEnable(true);
        // Turns off automatic load-more in the adapter's load-more module; onLoadMore below is
        // still the only path that requests later pages.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        rcvList.setAdapter(mAdapter);
    }

    @Override
    public void loadDataStart() {
        // Asks for the current page, 10 items per page, for whatever category id holds.
        mPresenter.getMallList(id, index, 10);
    }

    @Override
    protected void initListener() {
        rcvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Refresh is enabled only while the first attached child's top is at or below the
                // list top; scrolled so that child's top is -40 gives false, which stops a
                // pull-down mid-list from firing a refresh, and an empty list gives 0, so refresh
                // stays on.
                int itemTop = 0;
                if (recyclerView == null || recyclerView.getChildCount() == 0) {
                    itemTop = 0;
                } else {
                    itemTop = recyclerView.getChildAt(0).getTop();
                }
                srlMain.setEnabled(itemTop >= 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1; the header data is re-requested only for
                // category "0", while the list is requested for every category.
                index = 1;
                if ("0".equals(id)) {
                    mPresenter.rebateHomeModel();
                    mPresenter.rebateRecommendation();
                }
                mPresenter.getMallList(id, index, 10);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                // getItem may return null, in which case the detail screen still starts but
                // without the "type" and "pid" extras.
                ProductListBean listBean = (ProductListBean) adapter.getItem(position);
                if (listBean != null) {
                    intent.putExtra("type", 0);
                    intent.putExtra("pid", listBean.getPid());
                }
                startActivity(intent);
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request so the new page number is sent; if it
                // fails, showError lowers it again.
                index++;
                mPresenter.getMallListMore(id, index, 10);
            }
        });

        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the parameter saved from the "GF" entry in showHomeModel; type 1 is used
                // for every tile except the new-user one, which passes 0.
                jumpMainMallList(1, gaofanli_parameter, "高返利专区", "赚钱攻略");
            }
        });

        ll_xiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMainMallList(1, xiaoliang_parameter, "销量榜", "");
            }
        });


        ll_baokuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMainMallList(1, baokuan_parameter, "爆款必抢", "");
            }
        });

        rl_kankan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
                // This tile opens a fixed URL in the web view screen instead of going through
                // jumpMainMallList.
                intent.putExtra("content_url", "http://mall.example/share/#/jqfl");
                startActivity(intent);
            }
        });


        ll_baoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMainMallList(1, baoyou_parameter, "9块9包邮", "");
            }
        });

        ll_chaozhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMainMallList(1, chaozhi_parameter, "超值大额券", "");
            }
        });

        ll_baiyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMainMallList(1, baiyi_parameter, "百亿补贴", "");
            }
        });

        ll_jinri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMainMallList(1, todaynew_parameter, "今日上新", "");
            }
        });

        iv_new_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMainMallList(0, xinren_parameter, "新人专享", "使用说明");
            }
        });
    }

    /**
     * The id argument hides the category field id; all four values go to MainMallListActivity as
     * extras under the keys "type", "title", "right_title" and "id".
     */
    private void jumpMainMallList(int type, String id, String title, String right_title) {
        Intent intent = new Intent(getActivity(), MainMallListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("right_title", right_title);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * 初始获取数据
     */
    @Override
    protected void initData() {
        // Requests nothing unless the category is "0"; for "0" it fetches both header sources and
        // page 1, for other ids the list comes only through loadDataStart.
        index = 1;
        if ("0".equals(id)) {
            mPresenter.rebateHomeModel();
            mPresenter.rebateRecommendation();
            mPresenter.getMallList(id, index, 10);
        }
    }

    @Override
    protected MainMallSelectPresenter createPresenter() {
        return new MainMallSelectPresenter();
    }

    @Override
    public void showMallList(List<ProductListBean> list) {
        // Replaces the whole list, which fits page 1 from a first load, refresh or login, then
        // stops the refresh spinner if it is showing.
        mAdapter.setNewData(list);
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
    }

    @Override
    public void showUserInfo(Account account) {
        // Only stores the authorisation value from the account.
        taoabo_authorize = account.getTaoabo_authorize();
    }

    @Override
    public void showCode(String code) {

    }

    @Override
    public void showError(String msg) {
        // Stops the spinner, and if a load-more was running it moves index back so the same page
        // is asked for again; for example, a failed request for page 3 leaves index at 2, and the
        // next load-more asks for 3. A failure on page 1 leaves index unchanged.
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
        if (mAdapter.getLoadMoreModule().isLoading()) {
            index--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showTaobaoInvitation(TaobaoInvitationBean data) {
        String url = data.getUrl();
        Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
        intent.putExtra("content_url", url);
        startActivity(intent);
    }

    @Override
    public void showMallListMore(List<ProductListBean> result) {
        // An empty page ends paging through loadMoreEnd, so no further onLoadMore calls follow; a
        // page shorter than 10 is still appended and paging stays open until an empty page
        // arrives.
        if (result.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(result);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showHomeModel(List<BannerBean> bankBeanList) {
        // Each entry is matched by its mark to one tile, storing the parameter and loading the
        // image; unknown marks are skipped, and if a mark appears twice the later entry wins.
        for (int i = 0; i < bankBeanList.size(); i++) {
            BannerBean bannerBean = bankBeanList.get(i);
            String mark = bannerBean.getMark();
            if ("GF".equals(mark)) {
                gaofanli_parameter = bannerBean.getParameter();
                GlideUtils.loadImage(getActivity(), iv_top, bannerBean.getImg_url());
            } else if ("BD".equals(mark)) {
                xiaoliang_parameter = bannerBean.getParameter();
                GlideUtils.loadImage(getActivity(), iv_xiaoliang_img, bannerBean.getImg_url());
            } else if ("BQ".equals(mark)) {
                baokuan_parameter = bannerBean.getParameter();
                GlideUtils.loadImage(getActivity(), iv_baokuan_img, bannerBean.getImg_url());
            } else if ("ZS".equals(mark)) {
                kankan_parameter = bannerBean.getParameter();
                GlideUtils.loadImage(getActivity(), iv_to_see, bannerBean.getImg_url());
            } else if ("XR".equals(mark)) {
                xinren_parameter = bannerBean.getParameter();
                GlideUtils.loadImage(getActivity(), iv_new_hand, bannerBean.getImg_url());
            }
        }
        
    }

    @Override
    public void showRecommendation(List<BannerBean> bankBeanList) {
        // Entries are used by position: 0 for the free-shipping tile, 1 for large coupons, 2 for
        // subsidies and 3 for new arrivals. A shorter list leaves the remaining tiles and their
        // parameters as they were, and entries after the fourth are ignored.
        if (bankBeanList.size() > 0) {
            BannerBean bannerBean = bankBeanList.get(0);
            String tv_subtitle = bannerBean.getSubtitle();
            String iv_baoyou1_str =  bannerBean.getImg_url();
            String iv_baoyou2_str =  bannerBean.getImg_url2();
            baoyou_parameter =  bannerBean.getParameter();


            tv_baoyou_subtitle.setText(tv_subtitle);
            GlideUtils.loadImage(getActivity(), iv_baoyou1, iv_baoyou1_str);
            GlideUtils.loadImage(getActivity(), iv_baoyou2, iv_baoyou2_str);

        }
        if (bankBeanList.size() > 1) {
            BannerBean bannerBean = bankBeanList.get(1);
            String tv_chaozhi_subtitle_str = bannerBean.getSubtitle();
            String iv_chaozhi1_str =  bannerBean.getImg_url();
            String iv_chaozhi2_str =  bannerBean.getImg_url2();
            chaozhi_parameter =  bannerBean.getParameter();


            tv_chaozhi_subtitle.setText(tv_chaozhi_subtitle_str);
            GlideUtils.loadImage(getActivity(), iv_chaozhi1, iv_chaozhi1_str);
            GlideUtils.loadImage(getActivity(), iv_chaozhi2, iv_chaozhi2_str);

        }
        if (bankBeanList.size() > 2) {
            BannerBean bannerBean = bankBeanList.get(2);
            String tv_subtitle = bannerBean.getSubtitle();
            String iv_baiyi1_str =  bannerBean.getImg_url();
            String iv_baiyi2_str =  bannerBean.getImg_url2();
            baiyi_parameter =  bannerBean.getParameter();


            tv_baiyi_subtitle.setText(tv_subtitle);
            GlideUtils.loadImage(getActivity(), iv_baiyi1, iv_baiyi1_str);
            GlideUtils.loadImage(getActivity(), iv_baiyi2, iv_baiyi2_str);
        }

        if (bankBeanList.size() > 3) {
            BannerBean bannerBean = bankBeanList.get(3);
            String tv_subtitle = bannerBean.getSubtitle();
            String iv_todaynew1_str =  bannerBean.getImg_url();
            String iv_todaynew2_str =  bannerBean.getImg_url2();
            todaynew_parameter =  bannerBean.getParameter();


            tv_todaynew_subtitle.setText(tv_subtitle);
            GlideUtils.loadImage(getActivity(), iv_todaynew1, iv_todaynew1_str);
            GlideUtils.loadImage(getActivity(), iv_todaynew2, iv_todaynew2_str);
        }
    }

    /**
     * Runs on the main thread; a "login_success" message reloads page 1 of the list but does not
     * re-request the header data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String message) {
        if ("login_success".equals(message)) {
            index = 1;
            mPresenter.getMallList(id, index, 10);
        }
    }
}
