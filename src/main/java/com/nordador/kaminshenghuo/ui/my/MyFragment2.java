/*
 * Shows the user's profile page: a header with avatar, name, ID and balances, a banner carousel,
 * and a set of entries that open other screens. MyPresenter supplies the data: getBanner is
 * requested once in loadDataStart, and getUserInfo is requested when the page becomes visible, on
 * resume, on pull-to-refresh, and on certain EventBus strings. The presenter answers through
 * showUserInfo, showBanner or showError. Login state is read fresh each time from the "user_id"
 * shared preference, where a non-empty value counts as signed in and gates most navigation. A
 * scroll listener fades in a compact toolbar that repeats the avatar and nickname.
 */
package com.nordador.kaminshenghuo.ui.my;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.ui.allCreditCard.creditCard.MyCreditCardActivity;
import com.nordador.kaminshenghuo.ui.kabimall.my_auction.MyAuctionActivity;
import com.nordador.kaminshenghuo.ui.kabimall.my_publish.MyPublishActivity;
import com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy.MyselectOrderActivity;
import com.nordador.kaminshenghuo.ui.login.BindPhoneActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.my.address.AddressActivity;
import com.nordador.kaminshenghuo.ui.my.advice.AdviceActivity;
import com.nordador.kaminshenghuo.ui.my.blacklist.BlackListActivity;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifActivity;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifNoticeActivity;
import com.nordador.kaminshenghuo.ui.my.group.MyGroupActivity;
import com.nordador.kaminshenghuo.ui.my.invite.InviteFriendActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.MyKabiActivity;
import com.nordador.kaminshenghuo.ui.my.promotion.PromoteActivity;
import com.nordador.kaminshenghuo.ui.my.self_info.SelfInfoActivity;
import com.nordador.kaminshenghuo.ui.my.taobi.MyTaobiActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.GlideImageLoader;
import com.nordador.kaminshenghuo.utils.GlideRounderImageLoader;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.StatusBarUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.utils.Userutils;
import com.nordador.kaminshenghuo.view.ContactUsDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MyContract.View for the presenter built in createPresenter and reached through
 * mPresenter. showUserInfo and showError both stop the pull-to-refresh spinner, while showBanner
 * leaves it alone.
 */
public class MyFragment2 extends BaseFragment<MyPresenter> implements MyContract.View {

    /**
     * Its vertical scroll offset drives the fade of relativeToobar and ivAvatar2 in initListener.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.banner_my)
    Banner bannerMy;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;
    @BindView(R.id.iv_my_icon)
    ImageView ivMyIcon;
    @BindView(R.id.tv_kamin_name)
    TextView tvKaminName;
    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * This class only ever hides this view, on logout or cancellation; it is never made visible
     * here.
     */
    @BindView(R.id.iv_agency_logo)
    ImageView ivAgencyLogo;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_my_promote_num)
    TextView tvMyPromoteNum;
    @BindView(R.id.tv_my_team_num)
    TextView tvMyTeamNum;
    @BindView(R.id.tv_taobi_balance)
    TextView tvTaobiBalance;
    @BindView(R.id.tv_taobi_today)
    TextView tvTaobiToday;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_promote_earn)
    TextView tvPromoteEarn;
    @BindView(R.id.tv_paimai)
    TextView tvPaimai;
    /**
     * Second copy of the avatar, shown inside the fading toolbar and loaded alongside ivMyIcon.
     */
    @BindView(R.id.iv_avatar2)
    ImageView ivAvatar2;
    /**
     * Toolbar copy of the nickname, kept in step with tvKaminName by showUserInfo and the logout
     * reset.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_my_promote)
    ImageView ivMyPromote;
    @BindView(R.id.tv_advise)
    TextView tvAdvise;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_black_list)
    TextView tvBlackList;
    @BindView(R.id.tv_haoping)
    TextView tvHaoping;
    @BindView(R.id.tv_contact_us)
    TextView tvContactUs;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_shiming)
    TextView tvShiming;
    @BindView(R.id.rl_my_team)
    RelativeLayout rlMyTeam;
    @BindView(R.id.iv_my_team)
    ImageView ivMyTeam;
    @BindView(R.id.rl_my_promote)
    RelativeLayout rlMyPromote;


    /**
     * Holds the most recent call-permission subscription from call(), so onDestroy can dispose it.
     */
    private Disposable disposable;
    /**
     * Taken from the latest Account and also written to the "invite_code" preference for use
     * elsewhere.
     */
    private String invite_code;
    /**
     * Snapshot of the banners currently displayed, so a click position indexes the same list the
     * carousel shows. It is null until showBanner first runs.
     */
    private List<BannerBean> bannerList;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_2;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }
    /**
     * This runs when a pager shows or hides the page. Together with onResume, user info can be
     * requested twice when the page appears.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        String token = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
        // A signed-out user makes no request and keeps the placeholder values set by the logout
        // handler.
        if (isVisibleToUser && !TextUtils.isEmpty(token)) {
            mPresenter.getUserInfo();
        }
    }

    /**
     * Banners are fetched only here; pull-to-refresh reloads user info but not the carousel.
     */
    @Override
    public void loadDataStart() {
        mPresenter.getBanner();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches after returning from screens such as profile editing, so edited values show
        // without a manual refresh.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
            mPresenter.getUserInfo();
        }
    }
    @Override
    protected void initView() {
        StatusBarUtil.setMargin(getActivity(), header);
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh only re-requests user info; the spinner stops when the presenter calls
        // showUserInfo or showError.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getUserInfo();
            }
        });

        bannerMy.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // The list is empty when the placeholder image is shown and null before showBanner
                // has run, so a click in either state shows a toast instead of indexing.
                if (bannerList != null && bannerList.size() > 0) {
                    BannerBean bannerBean = bannerList.get(position);


                    // BannerHelper decides what a banner click opens based on the BannerBean's
                    // contents.
                    BannerHelper.getInstance().dealBanner(bannerBean, getActivity());
                } else {
                    ToastUtils.showLong("暂无轮播数据");
                }
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {



                // Within the first 10 pixels the toolbar is fully transparent and removed from
                // layout, so only the large header is visible.
                if (scrollY <= 10) {
                    relativeToobar.setAlpha(0);
                    ivAvatar2.setImageAlpha(0);
                    relativeToobar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    relativeToobar.setVisibility(View.GONE);
                } else if (scrollY <= 200) {
                    //滑动距离小于等于200的时候 实现渐变
                    float scale = (float) scrollY / 200;
                    // The fade is linear over scrollY 11–200: at scrollY 100, scale is 0.5 and
                    // alpha is 127.5, which the int casts turn into 127 for the image alpha and
                    // the background's alpha channel.
                    float alpha = 255 * scale;
                    relativeToobar.setAlpha(alpha);
                    ivAvatar2.setImageAlpha((int) alpha);
                    relativeToobar.setVisibility(View.VISIBLE);
                    relativeToobar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    // Past 200 pixels the toolbar background and avatar are fully opaque white and
                    // stay that way while the user scrolls further.
                    relativeToobar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    relativeToobar.setAlpha(1);
                    ivAvatar2.setImageAlpha(255);
                }
            }
        });
        // Installs a second refresh callback that also requests user info; the load-more and
        // header-moving callbacks are left empty.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getUserInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    /**
     * Applies one Account to the header. A missing phone number sends the user to bind a phone and
     * skips every view update below, while the realname flag is still saved first.
     */
    @Override
    public void showUserInfo(Account account) {

        String avatar = account.getHead_url();
        String nick_name = account.getNick();
        account.getLeve_id();
        account.getLeve();
        String kabi = account.getKabi();
        account.getCards();
        String teams = account.getTeams();

        // Saved before the phone check so the authorization flag persists even when the method
        // returns early.
        SharedPreferencesUtils.getInstance().setPrefString("realname_authorize", account.getRealname_authorize());
        String orders = account.getOrders();
        String id = account.getId();
        account.getTaobi();

        String totals_profit = account.getTotals_profit();
        String today_profit = account.getToday_profit();
        String phone = account.getPhone();
        // An empty phone number starts BindPhoneActivity, stops the spinner and returns, so the
        // old header values stay on screen.
        if (TextUtils.isEmpty(phone)){
            startActivity(new Intent(getActivity(), BindPhoneActivity.class));
            refreshLayout.finishRefresh();
            return;
        }
        // An empty avatar URL leaves whatever image is already shown. Otherwise both the header
        // and toolbar avatars are loaded with a circular crop.
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(getBaseActivity()).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivMyIcon);
            Glide.with(getBaseActivity()).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivAvatar2);
        }
        // An empty nickname keeps the previous text in both the header and the toolbar title.
        if (!TextUtils.isEmpty(nick_name)) {
            tvKaminName.setText(nick_name);
            tvTitle.setText(nick_name);
        }
        // Balances are shown exactly as the server sends them, with no formatting or empty check.
        tvBalance.setText(kabi);
        tvMyTeamNum.setText(teams);

        invite_code = account.getInvite_code();
        SharedPreferencesUtils.getInstance().setPrefString("invite_code", invite_code);
        tvTaobiBalance.setText(totals_profit);
        tvTaobiToday.setText(today_profit);
        // An empty id shows a sign-in prompt instead of "ID：" followed by nothing.
        if (TextUtils.isEmpty(id)) {
            tvId.setText("请登陆");
        } else {
            tvId.setText("ID：" + id);
        }

        // An empty orders value is shown as "0" so the promote count is never blank.
        if (TextUtils.isEmpty(orders)) {
            tvMyPromoteNum.setText("0");
        } else {
            tvMyPromoteNum.setText(orders);
        }

        refreshLayout.finishRefresh();
    }

    @Override
    public void showBanner(List<BannerBean> bannerArray) {
        // Copies the incoming list so bannerList matches what is displayed; null becomes an empty
        // list, which makes clicks show the no-data toast.
        bannerList = bannerArray != null ? new ArrayList<>(bannerArray) : new ArrayList<>();
        List<String> list = new ArrayList<>();
        if (bannerArray != null && bannerArray.size() > 0) {

            // Builds the image URL list in the same order as bannerList, so carousel position i
            // maps to bannerList.get(i).
            for (int i = 0; i < bannerArray.size(); i++) {
                list.add(bannerArray.get(i).getImg_url());
            }
            bannerMy.setImages(list)
                    .setImageLoader(new GlideRounderImageLoader())
                    .start();
        } else {
            // With no banners, a single local placeholder drawable is shown through the plain
            // Glide loader instead of the rounded one.
            List<Integer> blankImages = new ArrayList<>();
            blankImages.add(R.mipmap.img_blank_banner02_sy);
            bannerMy.setImages(blankImages)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }
    }

    /**
     * The message is ignored; only the refresh spinner is stopped so the pull gesture does not
     * hang.
     */
    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
    }

    /**
     * Single ButterKnife click handler for every entry on the page. Most entries open their screen
     * only when "user_id" is non-empty and send the user to LoginActivity otherwise.
     */
    @OnClick({R.id.iv_my_icon, R.id.tv_publish, R.id.tv_buy, R.id.tv_sold, R.id.tv_cash, R.id.tv_promote_earn, R.id.tv_credit, R.id.tv_paimai,
            R.id.tv_advise, R.id.tv_address, R.id.tv_black_list, R.id.tv_haoping, R.id.tv_contact_us, R.id.tv_about_us, R.id.tv_shiming, R.id.tv_taobi_convert,
    R.id.rl_my_team,R.id.rl_my_promote})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.iv_my_icon:

                // The same non-empty "user_id" check is repeated in each gated case rather than
                // read once before the switch.
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), SelfInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_buy:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    Intent intent = new Intent(getActivity(), MyselectOrderActivity.class);
                    // MyselectOrderActivity serves both lists: type 1 here for bought orders and
                    // type 2 under tv_sold.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_cash:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), MyKabiActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_promote_earn:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_contact_us:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    // The dialog's callbacks cover dialing through call(), copying the text to the
                    // clipboard with a short toast, and closing.
                    ContactUsDialog contactUsDialog = new ContactUsDialog(getActivity());
                    contactUsDialog.setOnclickBottonListener(new ContactUsDialog.OnclickBottonListener() {

                        @Override
                        public void onDialClick(String phone) {

                            // Dialing goes through call(), which asks for CALL_PHONE before
                            // dialing.
                            call(phone);

                        }

                        @Override
                        public void onCopyClick(String text) {
                            CopyToClipboardUtil.copyToClipboard(getActivity(), text);
                            ToastUtils.showShort("复制成功");
                        }

                        @Override
                        public void onNegtiveClick() {
                            // The lambda-free anonymous listener captures the effectively final
                            // contactUsDialog so it can dismiss itself.
                            contactUsDialog.dismiss();
                        }
                    }).show();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }


                break;
            case R.id.tv_publish:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    Intent intent = new Intent(getActivity(), MyPublishActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

            case R.id.tv_sold:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    Intent intent = new Intent(getActivity(), MyselectOrderActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_address:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), AddressActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_haoping:
                // Passes this app's own package name to AppUtils.launchAppDetail; no login is
                // required.
                AppUtils.launchAppDetail(BaseApplication.getContext(), AppUtils.getPackageName(BaseApplication.getContext()), "");
                break;
            case R.id.tv_advise:
                // Feedback, blacklist and about pages open without any login check.
                startActivity(new Intent(getActivity(), AdviceActivity.class));
                break;
            case R.id.tv_black_list:
                startActivity(new Intent(getActivity(), BlackListActivity.class));
                break;
            case R.id.tv_credit:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), MyCreditCardActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }


                break;
            case R.id.tv_paimai:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), MyAuctionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_about_us:

                // Opens the shared web view screen, which reads the page to load from the
                // "content_url" extra.
                Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
                intent.putExtra("content_url", "http://app.example/share/#/about");

                startActivity(intent);
                break;
            case R.id.tv_shiming:

                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    // A signed-in user who Userutils.isAuthen reports as authenticated sees the
                    // notice screen with type 0; everyone else gets the certification form.
                    if (Userutils.isAuthen()) {
                        Intent auditing = new Intent(getActivity(), UserCertifNoticeActivity.class);
                        auditing.putExtra("type", 0);
                        startActivity(auditing);
                    } else {
                        startActivity(new Intent(getActivity(), UserCertifActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                }
                break;
            case R.id.tv_taobi_convert:
                // Unlike the other cases, this entry checks login through Userutils.isLogin
                // instead of reading "user_id" directly.
                if (Userutils.isLogin()) {
                    startActivity(new Intent(getActivity(), MyTaobiActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }


                break;
                case R.id.rl_my_team:
                    if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                        startActivity(new Intent(getActivity(), MyGroupActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case R.id.rl_my_promote:
                    if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                        startActivity(new Intent(getActivity(), PromoteActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                         break;
            default:
                break;

        }
    }

    /**
     * Runs on the main thread so the view updates below happen on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {
        switch (msg) {
            // Each of these events means account data may have changed, so the whole profile is
            // fetched again instead of patched locally.
            case "login_success":
            case "register_success":
            case "update_nick":
            case "update_sex":
            case "update_avatar":
            case "kabi_pay_success":
                mPresenter.getUserInfo();
                break;
            // Logout and account cancellation reset every header field to its signed-out default
            // locally, without calling the presenter.
            case "login_quit":
            case "cancellation":
                ivAgencyLogo.setVisibility(View.INVISIBLE);
                tvKaminName.setText("普通用户");
                tvId.setText("ID:");
                ivMyIcon.setImageResource(R.mipmap.icon_default_icon);
                ivAvatar2.setImageResource(R.mipmap.icon_default_icon);
                tvTitle.setText("普通用户");
                tvBalance.setText("0.00");
                tvMyPromoteNum.setText("0");
                tvMyTeamNum.setText("0");
                tvTaobiBalance.setText("0");
                tvTaobiToday.setText("0");
                break;
        }
    }

    private void call(String phone) {
        // Each call replaces the stored disposable, so only the latest permission request is
        // disposed in onDestroy. A denied permission shows a toast and does not dial.
        disposable = new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                AppUtils.callDial(getActivity(), phone);
            } else {
                ToastUtils.showShort("请打开拨打电话权限");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against the case where call() was never used and no subscription exists.
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
