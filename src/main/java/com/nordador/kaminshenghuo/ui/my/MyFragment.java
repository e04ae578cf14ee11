/*
 * Shows the user's profile page: a banner carousel, account figures such as nickname, level, kabi,
 * card and team counts and real-name status, and a set of entries that open other screens. The
 * presenter is asked for banners once in initData. It is asked for user info on resume and on
 * visibility changes, but only while a user_id is stored. It answers through showBanner and
 * showUserInfo, which fill the bound views and keep bannerList and invite_code for later taps.
 * Most entries check the stored user_id first and send the user to LoginActivity when it is empty.
 * EventBus string events either refetch user info or reset the figures to a logged-out state.
 */
package com.nordador.kaminshenghuo.ui.my;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.login.invite.InviteActivity;
import com.nordador.kaminshenghuo.ui.my.invite.InviteFriendActivity;
import com.nordador.kaminshenghuo.ui.my.address.AddressActivity;
import com.nordador.kaminshenghuo.ui.my.advice.AdviceActivity;
import com.nordador.kaminshenghuo.ui.my.blacklist.BlackListActivity;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifActivity;
import com.nordador.kaminshenghuo.ui.my.group.MyGroupActivity;
import com.nordador.kaminshenghuo.ui.my.kabi.MyKabiActivity;
import com.nordador.kaminshenghuo.ui.my.promotion.PromoteActivity;
import com.nordador.kaminshenghuo.ui.my.self_info.SelfInfoActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.GlideImageLoader;
import com.nordador.kaminshenghuo.utils.GlideRounderImageLoader;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.ContactUsDialog;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_paimai)
    TextView tvPaimai;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_identification)
    LinearLayout llIdentification;
    @BindView(R.id.ll_credit_card)
    LinearLayout llCreditCard;
    @BindView(R.id.ll_advice)
    LinearLayout llAdvice;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_item_about_us)
    LinearLayout llItemAboutUs;
    @BindView(R.id.ll_item_haoping)
    LinearLayout llItemHaoping;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.tv_kabi)
    TextView tvKabi;
    @BindView(R.id.tv_shiming)
    TextView tvShiming;

    @BindView(R.id.banner_my)
    Banner bannerMy;
    @BindView(R.id.iv_my_icon)
    ImageView ivMyIcon;
    @BindView(R.id.tv_team_mate)
    TextView tvTeamMate;
    @BindView(R.id.ll_item_my_cabi)
    LinearLayout llItemMyCabi;
    @BindView(R.id.ll_kabi)
    LinearLayout llKabi;
    @BindView(R.id.ll_item_order)
    LinearLayout llItemOrder;
    @BindView(R.id.tv_kamin_num)
    TextView tvKaminNum;
    @BindView(R.id.tv_agency_level)
    TextView tvAgencyLevel;
    @BindView(R.id.tv_kabi_num)
    TextView tvKabiNum;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_credit_num)
    TextView tvCreditNum;
    @BindView(R.id.tv_credit_card)
    TextView tvCreditCar;
    /**
     * Set by showUserInfo and null until the first user-info response, so a tap on the invitation
     * entry before then goes to InviteActivity.
     */
    private String invite_code;
    /**
     * Copy of the banners last passed to showBanner, indexed by carousel position in the click
     * listener; null before the first response.
     */
    private List<BannerBean> bannerList;
    @BindView(R.id.iv_agency_logo)
    ImageView ivAgencyLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        bannerMy.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Banner positions match bannerList indices because showBanner builds the image
                // list in the same order. With no server banners the carousel shows one
                // placeholder and bannerList is empty, so a tap lands in the else branch and shows
                // a "no banner data" toast instead of calling get(0).
                if (null != bannerList && bannerList.size() > 0) {
                    BannerBean bannerBean = bannerList.get(i);
                    BannerHelper.getInstance().dealBanner(bannerBean, getActivity());
                } else {
                    ToastUtils.showLong("暂无轮播数据");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Banners are requested only here, once per view setup; user info is requested from
        // onResume and setUserVisibleHint instead, so it follows login changes.
        mPresenter.getBanner();
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.iv_my_icon, R.id.tv_buy, R.id.tv_sold,
            R.id.tv_publish, R.id.tv_paimai, R.id.ll_address,
            R.id.ll_team, R.id.ll_identification, R.id.ll_credit_card,
            R.id.ll_advice, R.id.ll_contact, R.id.ll_item_about_us,
            R.id.ll_item_haoping, R.id.tv_invitation_code, R.id.ll_item_order, R.id.ll_item_my_cabi,
            R.id.ll_kabi, R.id.tv_black})
    public void onViewClicked(View view) {
        Intent intent;
        // Every branch except advice, about-us, rating and blacklist first reads user_id from
        // shared preferences. An empty value, which is also the default when none is stored, means
        // not logged in, and the branch opens LoginActivity instead of its target.
        switch (view.getId()) {
            case R.id.iv_my_icon:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), SelfInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_buy:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    intent = new Intent(getActivity(), MyselectOrderActivity.class);
                    // The buy and sold entries open the same MyselectOrderActivity and differ only
                    // in this type extra, 1 here and 2 for sold.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_sold:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    intent = new Intent(getActivity(), MyselectOrderActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.tv_publish:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    intent = new Intent(getActivity(), MyPublishActivity.class);
                    // MyPublishActivity receives type 1 as its only extra.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_paimai:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    intent = new Intent(getActivity(), MyAuctionActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_address:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), AddressActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_identification:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), UserCertifActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_advice:
                startActivity(new Intent(getActivity(), AdviceActivity.class));
                break;
            case R.id.ll_credit_card:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    startActivity(new Intent(getActivity(), MyCreditCardActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_contact:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    // A new dialog is built on each tap. Its dial button goes through call(),
                    // which asks for the phone permission first. Its copy button puts the passed
                    // text on the clipboard and shows a short toast, and its negative button
                    // dismisses it. The local is effectively final so the anonymous listener can
                    // refer to it.
                    ContactUsDialog contactUsDialog = new ContactUsDialog(getActivity());
                    contactUsDialog.setOnclickBottonListener(new ContactUsDialog.OnclickBottonListener() {
                        @Override
                        public void onDialClick(String phone) {
                            call(phone);
                        }

                        @Override
                        public void onCopyClick(String qq) {
                            CopyToClipboardUtil.copyToClipboard(getActivity(), qq);
                            ToastUtils.showShort("复制成功");
                        }

                        @Override
                        public void onNegtiveClick() {
                            contactUsDialog.dismiss();
                        }
                    }).show();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_item_about_us:
                intent = new Intent(getActivity(), CommonWebviewActivity.class);
                intent.putExtra("content_url", "http://company.example/help/#/about");
                startActivity(intent);
                break;
            case R.id.ll_item_haoping:
                // Opens this app's detail page through AppUtils, passing the application context
                // and the app's own package name; no login check is needed.
                AppUtils.launchAppDetail(BaseApplication.getContext(), AppUtils.getPackageName(BaseApplication.getContext()), "");
                break;
            case R.id.tv_invitation_code:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    // The choice depends on invite_code from the last showUserInfo. An empty or
                    // null code opens InviteActivity and a non-empty code opens
                    // InviteFriendActivity.
                    if (TextUtils.isEmpty(invite_code)) {
                        startActivity(new Intent(getActivity(), InviteActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_black:
                startActivity(new Intent(getActivity(), BlackListActivity.class));
                break;
            case R.id.ll_item_order:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    Intent promoteIntent = new Intent(getActivity(), PromoteActivity.class);
                    startActivity(promoteIntent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_team:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    Intent team = new Intent(getActivity(), MyGroupActivity.class);
                    startActivity(team);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // The kabi menu row and the kabi figure share one branch by falling through, so both
            // open MyKabiActivity.
            case R.id.ll_item_my_cabi:
            case R.id.ll_kabi:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    Intent kabi = new Intent(getActivity(), MyKabiActivity.class);
                    startActivity(kabi);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
        }
    }

    private TextView tv_finish;
    private TextView tv_toLogin;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes user info when a containing pager reports this fragment as visible, skipping
        // the request when no user_id is stored.
        String user_id = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
        if (isVisibleToUser && !TextUtils.isEmpty(user_id)) {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so that figures changed in screens opened from here, such as
        // profile, kabi or cards, are current on return.
        String user_id = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
        if (!TextUtils.isEmpty(user_id)) {
            mPresenter.getUserInfo();
        }
    }

    private void showloginDialog() {
        //利用自定义Dialog显示提示
        View myview = getLayoutInflater().inflate(R.layout.islogin_dialog, null);
        final MyDialog dialog = new MyDialog(getActivity(), 0, 0, myview, R.style.MyDialog);
        dialog.setCancelable(true);
        dialog.show();
        tv_finish = (TextView) dialog.findViewById(R.id.tv_finish);
        tv_toLogin = (TextView) dialog.findViewById(R.id.tv_toLogin);
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_toLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showUserInfo(Account account) {
        String avart = account.getHead_url();
        String nike_name = account.getNick();
        String agency_id = account.getLeve_id();
        String agency_level = account.getLeve();
        String kabi = account.getKabi();
        String credit_card = account.getCards();
        String team_mate = account.getTeams();
        String shiming = account.getRealname_authorize();
        // An empty avatar URL or nickname leaves the current image and text in place. The level,
        // card, kabi and team figures below are set without any check, so they always show
        // whatever the account holds.
        if (!TextUtils.isEmpty(avart)) {
            // CircleCrop makes the avatar round; Glide ties the load to the host activity's
            // lifecycle.
            Glide.with(getBaseActivity()).load(avart).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivMyIcon);
        }
        if (!TextUtils.isEmpty(nike_name)) {
            tvKaminNum.setText(nike_name);
        }
        // Uses INVISIBLE rather than GONE, so the logo keeps its layout space when the account has
        // no level id.
        if (TextUtils.isEmpty(agency_id)) {
            ivAgencyLogo.setVisibility(View.INVISIBLE);
        } else {
            ivAgencyLogo.setVisibility(View.VISIBLE);
        }
        tvAgencyLevel.setText(agency_level);
        tvCreditNum.setText(credit_card);
        tvKabiNum.setText(kabi);
        tvTeamNum.setText(team_mate);
        // Kept for the invitation-code tap, which picks between two screens based on whether this
        // value is empty.
        invite_code = account.getInvite_code();
        // Only the exact string "T" counts as verified and shows 已实名. Null, "F" or any other value
        // shows 未实名.
        if ("T".equals(shiming)) {
            tvShiming.setText("已实名");
        } else {
            tvShiming.setText("未实名");
        }
    }

    @Override
    public void showBanner(List<BannerBean> banners) {
        // Null input becomes an empty list, which the click listener treats as having no data. The
        // copy means later changes to the presenter's list do not shift the click indices.
        bannerList = null != banners ? new ArrayList<>(banners) : new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        // For example, three banners yield three URLs in the same order, so a tap on position 2
        // opens banners.get(2) through BannerHelper.
        if (null != banners && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                String cover = banners.get(i).getImg_url();
                imageUrls.add(cover);
            }
            bannerMy.setImages(imageUrls)
                    .setImageLoader(new GlideRounderImageLoader())
                    .start();
        } else {
            // With no banners, one local placeholder drawable is shown through the plain
            // GlideImageLoader instead of the rounded loader used for URLs.
            List<Integer> list = new ArrayList<>();
            list.add(R.mipmap.img_blank_banner02_sy);
            bannerMy.setImages(list)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }

    }

    /**
     * Runs on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String event) {
        // Login, registration, profile edits and kabi payment trigger a refetch of user info.
        // Logout and cancellation reset the figures locally without a request. Any other string
        // falls through the switch and is ignored.
        switch (event) {
            case "register_success":
            case "login_success":
            case "update_nick":
            case "update_sex":
            case "update_avatar":
            case "kabi_pay_success":
                mPresenter.getUserInfo();
                break;
            case "login_quit":
            case "cancellation":
                //数据请空
                tvKaminNum.setText("请登录");
                ivAgencyLogo.setVisibility(View.INVISIBLE);
                tvAgencyLevel.setText("普通用户");
                ivMyIcon.setImageResource(R.mipmap.icon_default_icon);
                tvKabiNum.setText("0");
                tvTeamNum.setText("0");
                tvCreditNum.setText("0");
                break;
        }
    }

    /**
     * Holds the subscription from the latest permission request so that onDestroy can dispose it.
     */
    private Disposable disposable;

    @Override
    protected boolean useEventBus() {
        return true;
    }


    private void call(String phoneNumber) {
        // RxPermissions requests CALL_PHONE and emits whether it was granted. AppUtils dials the
        // number from the contact dialog only on true; otherwise a toast asks the user to enable
        // the permission.
        disposable = new RxPermissions(getActivity())
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        AppUtils.callDial(getActivity(), phoneNumber);
                    } else {
                        ToastUtils.showShort("请打开拨打电话权限");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending permission result from reaching the callback after the
        // fragment is destroyed, when getActivity() could be null.
        super.onDestroy();
        if (null != disposable) {
            disposable.dispose();
        }
    }
}
