/*
 * Hosts a five-page bottom-tab screen whose pages are fragments in a pager, and ties that screen
 * to location, app-update, popup-advert and deep-link flows. initData builds the fragment list and
 * asks for fine location permission; on grant, getLocation registers a Baidu listener whose
 * results go to LocationMessage's static setters, shared preferences and an EventBus string. Tab
 * clicks and EventBus strings both reset every tab to its normal look with clear, then highlight
 * one tab and switch the pager page. On the first launch of a day the presenter is asked for a
 * version check and a popup advert, whose results return through checkVersion and showFirstDialog.
 * A sticky EventBus Intent carrying an ikamin link opens one of two webview activities.
 */
package com.nordador.kaminshenghuo.ui.main;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.UpdateBean;
import com.nordador.kaminshenghuo.ui.cardManage.ManageCardFragment;
import com.nordador.kaminshenghuo.ui.find.FindHomeFragment;
import com.nordador.kaminshenghuo.ui.home.HomePageFragment2;
import com.nordador.kaminshenghuo.ui.mall.home_ver2.MainMallFragment;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.ui.webview.KaquanWebviewActivity;
import com.nordador.kaminshenghuo.ui.webview.SellQuanWebviewActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.BannerHelper;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.TimeUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.utils.baidu.LocationService;
import com.nordador.kaminshenghuo.view.FirstInDialog;
import com.nordador.kaminshenghuo.view.NoScrollViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

/**
 * Implements MainContract.View so the presenter can call back checkVersion, showFirstDialog and
 * showError, and View.OnClickListener so all five tab containers share the single onClick handler.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements View.OnClickListener, MainContract.View {
    private static final String TAG = MainActivity.class.getSimpleName();
    private NoScrollViewPager viewPager;
    private LinearLayout linear_home, linear_mall, linear_message, linear_my, linear_find;
    private ImageView iv_home, iv_mall, iv_message, iv_my, iv_find;
    private TextView tv_home, tv_mall, tv_message, tv_my, tv_find;
    private HomeAdapter adapter;
    private List<Fragment> fragmentList;
    private Context context;
    /**
     * blueText marks the selected tab and textColor the unselected ones; both are read in
     * initView, so clear, onClick and EventBusReceiver rely on initView having run first.
     */
    private int blueText;
    private int textColor;
    /**
     * subscribe holds the location-permission request; onDestroy disposes each of the two fields
     * that is not null.
     */
    private Disposable subscribe, disposable;
    /**
     * Kept as a field so onDestroy can dismiss a popup that is still showing when the activity
     * goes away.
     */
    private FirstInDialog firstInDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter must already exist here, because checkTodayFirstLogin calls it straight away.
        checkTodayFirstLogin();
        LogUtils.e("MTA_CHANNEL：" + AppUtils.getAppMetaData(BaseApplication.getContext(), "MTA_CHANNEL"));
    }

    private void checkTodayFirstLogin() {
        // A missing key yields an empty string, so on a first-ever launch the comparison below
        // differs and both requests fire.
        String last_time = SharedPreferencesUtils.getInstance().getPrefString("login_time", "");
        String current_time = TimeUtils.timeYMDFigure(System.currentTimeMillis());
        // Today's value is saved before the comparison, so later launches on the same day read an
        // equal string and skip both requests.
        SharedPreferencesUtils.getInstance().setPrefString("login_time", current_time);
        Log.i(TAG, "login_time: " + current_time + ",last_time:" + last_time);
        // For example, if the stored value is yesterday's day string, it differs from today's and
        // both checkVersionForAndroid and getPopupAdvert run; a second launch the same day
        // compares equal and neither runs.
        if (!last_time.equals(current_time)) {
            mPresenter.checkVersionForAndroid();
            mPresenter.getPopupAdvert();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutId() {
        // setTheme only affects views inflated after it, so it is applied here, before the
        // returned layout id is used to build the content.
        setTheme(R.style.CAppTheme);
        return R.layout.activity_main;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void getLocation() {
        // Reuses the LocationService held by BaseApplication instead of creating one; this runs
        // only after the permission is granted, and onDestroy unregisters the listener and stops
        // the service.
        locationService = ((BaseApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        locationService.start();
    }

    private LocationService locationService;
    /**
     * Receives Baidu location fixes; address, country, district, street and the error code are
     * read, but only city, province, latitude and longitude are stored.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            String address = bdLocation.getAddrStr();
            String country = bdLocation.getCountry();
            String province = bdLocation.getProvince();
            String city = bdLocation.getCity();
            String district = bdLocation.getDistrict();
            String street = bdLocation.getStreet();
            Double lat = bdLocation.getLatitude();
            Double lon = bdLocation.getLongitude();

            int errorCode = bdLocation.getLocType();

            LogUtils.e("baidu location:" + lat + "," + city + "," + lon + "，errorCode:" + errorCode);
            new LocationMessage();
            // The values go through static setters, so every reader of LocationMessage sees the
            // latest fix without holding an instance.
            LocationMessage.setCity(city);
            LocationMessage.setLat(lat);
            LocationMessage.setLon(lon);
            // A null city or province leaves the value saved earlier in preferences unchanged.
            if (city != null) {
                SharedPreferencesUtils.getInstance().setPrefString("city", city);
            }
            if (province != null) {
                SharedPreferencesUtils.getInstance().setPrefString("province", province);
            }
            // Broadcasts a plain string; this activity's EventBusReceiver(String) also gets it but
            // matches none of its cases, so it only logs it.
            EventBus.getDefault().post("onReceiveLocation");


        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            // Builds a Chinese hint keyed by the location type code together with the diagnostic
            // type, and only logs it; any pair not listed below leaves just the prefix text.
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            if (locType == 161) {
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 67) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 62) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 167) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            Log.i(TAG, "onLocDiagnosticMessage: " + sb.toString());
        }
    };

    @Override
    public void initView() {
        // Colors are resolved once here and reused for every tab highlight and reset.
        blueText = ContextCompat.getColor(this, R.color.textBlue);
        textColor = ContextCompat.getColor(this, R.color.b6b6b6);

        viewPager = findViewById(R.id.id_viewPager);
        linear_home = findViewById(R.id.linear_home);
        linear_mall = findViewById(R.id.linear_mall);
        linear_message = findViewById(R.id.linear_message);
        linear_my = findViewById(R.id.linear_my);
        linear_find = findViewById(R.id.linear_find);

        iv_home = findViewById(R.id.iv_home);
        iv_mall = findViewById(R.id.iv_mall);
        iv_message = findViewById(R.id.iv_message);
        iv_my = findViewById(R.id.iv_my);
        iv_find = findViewById(R.id.iv_find);

        tv_home = findViewById(R.id.tv_home);
        tv_mall = findViewById(R.id.tv_mall);
        tv_message = findViewById(R.id.tv_message);
        tv_my = findViewById(R.id.tv_my);
        tv_find = findViewById(R.id.tv_find);
    }

    @Override
    public void initListener() {
        linear_home.setOnClickListener(this);
        linear_mall.setOnClickListener(this);
        linear_message.setOnClickListener(this);
        linear_my.setOnClickListener(this);
        linear_find.setOnClickListener(this);

        // fragmentList must already be filled by initData, because both the adapter and the
        // offscreen limit read it here.
        adapter = new HomeAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // With a limit equal to the list size (five), every page stays alive, so switching tabs
        // does not rebuild fragments.
        viewPager.setOffscreenPageLimit(fragmentList.size());// 设置缓存的界面数
        viewPager.setNoScroll(true);
        // Starts on page 0 and highlights the home tab to match it.
        viewPager.setCurrentItem(0);
        iv_home.setImageResource(R.mipmap.icon_sy_pre);
        tv_home.setTextColor(blueText);
    }

    @Override
    public void initData() {
        context = this;

        // The order of this list fixes the page indexes used by onClick and EventBusReceiver: 0
        // home, 1 mall, 2 find, 3 card management, 4 my.
        fragmentList = new ArrayList<>();
        fragmentList.add(new HomePageFragment2());
        fragmentList.add(new MainMallFragment());
        fragmentList.add(new FindHomeFragment());
        fragmentList.add(new ManageCardFragment());
        fragmentList.add(new MyFragment2());

        // The permission result arrives asynchronously; a denial shows a toast and skips location,
        // leaving locationService null.
        subscribe = new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        getLocation();
                    } else {
                        ToastUtils.showShort("请开启定位权限");
                    }
                });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onClick(View v) {
        // clear resets all five tabs first, so after the switch only the tapped tab is
        // highlighted.
        clear();
        switch (v.getId()) {
            case R.id.linear_home:
                // Passing false switches the page without the smooth scroll animation.
                viewPager.setCurrentItem(0, false);
                iv_home.setImageResource(R.mipmap.icon_sy_pre);
                tv_home.setTextColor(blueText);
                break;
            case R.id.linear_mall:
                viewPager.setCurrentItem(1, false);
                iv_mall.setImageResource(R.mipmap.icon_sc_pre);
                tv_mall.setTextColor(blueText);
                break;
            // Tab ids do not follow page order: linear_message opens page 3 (ManageCardFragment)
            // and linear_find opens page 2 (FindHomeFragment).
            case R.id.linear_message:
                viewPager.setCurrentItem(3, false);
                iv_message.setImageResource(R.mipmap.icon_kg_pre);
                tv_message.setTextColor(blueText);
                break;
            case R.id.linear_find:
                viewPager.setCurrentItem(2, false);
                iv_find.setImageResource(R.mipmap.icon_fx_pre);
                tv_find.setTextColor(blueText);
                break;
            case R.id.linear_my:
                viewPager.setCurrentItem(4, false);
                iv_my.setImageResource(R.mipmap.icon_wd_pre);
                tv_my.setTextColor(blueText);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationService stays null when the permission was denied, hence the guard before
        // unregistering and stopping.
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        if (subscribe != null) {
            subscribe.dispose();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (firstInDialog != null) {
            firstInDialog.dismiss();
        }
    }

    private void saveExitTime() {
        // Writes the same login_time key and day format that checkTodayFirstLogin compares
        // against.
        String current_time = TimeUtils.timeYMDFigure(System.currentTimeMillis());
        SharedPreferencesUtils.getInstance().setPrefString("login_time", current_time);
        Log.i(TAG, "saveExitTime: " + current_time);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Puts every tab back to its normal icon and grey text; callers then highlight exactly one
     * tab.
     */
    public void clear() {
        iv_home.setImageResource(R.mipmap.icon_sy_nor);
        iv_mall.setImageResource(R.mipmap.icon_sc_nor);
        iv_message.setImageResource(R.mipmap.icon_kg_nor);
        iv_my.setImageResource(R.mipmap.icon_wd_nor);
        iv_find.setImageResource(R.mipmap.icon_fx_nor);
        tv_home.setTextColor(textColor);
        tv_mall.setTextColor(textColor);
        tv_message.setTextColor(textColor);
        tv_my.setTextColor(textColor);
        tv_find.setTextColor(textColor);
    }

    /**
     * Runs on the main thread because it changes views. "login_quit" or "cancellation" return to
     * the home page 0, "home_logo_click" jumps to the my page 4, and any other string is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {
        Log.i(TAG, "EventBusReceiver: " + msg);
        if ("login_quit".equals(msg) || "cancellation".equals(msg)) {
            clear();
            iv_home.setImageResource(R.mipmap.icon_sy_pre);
            tv_home.setTextColor(blueText);
            viewPager.setCurrentItem(0, false);
        } else if ("home_logo_click".equals(msg)) {
            clear();
            iv_my.setImageResource(R.mipmap.icon_wd_pre);
            tv_my.setTextColor(blueText);
            viewPager.setCurrentItem(4, false);
        }
    }

    /**
     * Being sticky, an Intent posted before this activity registered is still delivered; removing
     * it at once stops it from being delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(Intent intent) {
        EventBus.getDefault().removeStickyEvent(intent);
        String action = intent.getAction();

        if (Intent.ACTION_VIEW.equals(action)) {
            //获取传递过来的参数
            Uri uri = intent.getData();
            if (uri != null) {
                String scheme = uri.getScheme();
                // Only links with the ikamin scheme are handled; other actions, a null data URI or
                // other schemes do nothing.
                if (scheme != null && scheme.equals("ikamin")) {
                    String type = uri.getQueryParameter("type");
                    String id = uri.getQueryParameter("id");

                    // A type of "ma" opens the sell page with sharing on and sell_type 1; any
                    // other type, including a missing one, opens the goods detail page. A missing
                    // id is concatenated into the URL as the text null.
                    if (type != null && type.equals("ma")) {
                        Intent sellQuanIntent = new Intent(this, SellQuanWebviewActivity.class);
                        sellQuanIntent.putExtra("content_url", "https://shop.example/kqh5/#/maGoodSell?id=" + id);
                        sellQuanIntent.putExtra("is_share", true);
                        sellQuanIntent.putExtra("sell_type", 1);
                        startActivity(sellQuanIntent);
                    } else {
                        Intent intent1 = new Intent(this, KaquanWebviewActivity.class);
                        intent1.putExtra("content_url", "https://shop.example/kqh5/#/goodDet?id=" + id);
                        intent1.putExtra("is_share", true);
                        startActivity(intent1);
                    }
                }
            }
        }
    }

    /**
     * Expects a fully qualified class name, since it compares against each running service's
     * component class name.
     */
    private boolean isServiceRunning(String serviceName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(Integer.MAX_VALUE);
        // An empty service list returns false before the loop.
        if (!(serviceList.size() > 0)) {
            return false;
        }
        // Stops at the first service whose class name matches, so duplicates do not change the
        // result.
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(serviceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 检查是否有新版本
     */
    @Override
    public void checkVersion(UpdateBean data) {
        // The download address comes straight from the presenter's UpdateBean.
        String apkUrl = data.getUrl();

        UpdateConfig config = new UpdateConfig();
        // Wi-Fi checking is on and MD5 verification is off for this download.
        config.setCheckWifi(true); //是否检测wifi
        config.setNeedCheckMd5(false); //是否需要校验 md5
        config.setNotifyImgRes(R.mipmap.ic_launcher_app);

        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("PLENTIFUL");
        UpdateAppUtils
                .getInstance()
                .apkUrl(apkUrl)
                .updateTitle("更新") //设置更新标题
                .updateContent("检测到新版本，是否立刻升级？")
                .uiConfig(uiConfig) //设置其他ui展示模式
                .updateConfig(config) //设置更新配置属性
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    /**
                     * @param result md5校验结果
                     */
                    @Override
                    public void onResult(boolean result) {
                        Log.i(TAG, "UpdateAppUtils----onResult: " + result);
                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    /**
                     * 下载开始
                     */
                    @Override
                    public void onStart() {
                        Log.i(TAG, "UpdateAppUtils----onStart: ");
                    }

                    /**
                     * 下载进度
                     */
                    @Override
                    public void onDownload(int progress) {
                        Log.i(TAG, "UpdateAppUtils----onDownload: " + progress);
                    }

                    /**
                     * 下载完毕
                     */
                    @Override
                    public void onFinish() {
                        Log.i(TAG, "UpdateAppUtils----onFinish: ");
                    }

                    /**
                     * 下载异常
                     */
                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "UpdateAppUtils----onError: ");
                        ToastUtils.showLong("下载出错，请稍后再试");
                    }
                })
                .update();
    }

    @Override
    public void showFirstDialog(List<BannerBean> data) {
        // Only the first banner is used; an empty list throws IndexOutOfBoundsException here, so
        // at least one banner must be passed.
        final BannerBean bannerBean = data.get(0);

        firstInDialog = new FirstInDialog(this);
        firstInDialog.setImg(bannerBean.getImg_url())
                .setOnClickListener(new FirstInDialog.OnclickBottonListener() {
                    @Override
                    public void onImageClick() {
                        // Tapping the image hands the banner to BannerHelper with this activity as
                        // context, then closes the popup; the close button only dismisses it.
                        BannerHelper.getInstance().dealBanner(bannerBean, MainActivity.this);
                        firstInDialog.dismiss();
                    }

                    @Override
                    public void onCloseClick() {
                        firstInDialog.dismiss();
                    }
                }).show();
    }
}
