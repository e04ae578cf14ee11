/*
 * Base activity that runs one setup order for every subclass. onCreate registers the activity with
 * AppManager, sets the layout from getLayoutId and binds views. It registers with EventBus only
 * when useEventBus is true, then calls getIntent, initData, initView and initListener in that
 * order. onDestroy dismisses the dialog, unregisters, unbinds and removes the activity from
 * AppManager. One ProgressDialog is created on first use and reused after that, with its message
 * replaced on each show.
 */
package com.nordador.kaminshenghuo.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.nordador.kaminshenghuo.utils.AppManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends RxAppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife finds views in the inflated
        // layout; the init hooks below can then use bound fields.
        unbinder = ButterKnife.bind(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Runs before the init hooks, so subclasses can copy launch extras into fields that
        // initData and initView then read.
        getIntent(getIntent());
        initData();
        initView();
        initListener();
    }

    /**
     * 布局
     */
    protected abstract int getLayoutId();

    /**
     * 读取启动页面的参数
     */
    protected abstract void getIntent(Intent intent);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 是否注册 EventBus
     */
    protected boolean useEventBus() {
        // EventBus rejects register calls from classes with no @Subscribe methods, so only
        // subscribing subclasses should return true. onCreate and onDestroy both consult this
        // method.
        return false;
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // The dialog is created once and reused, so repeated calls only change its message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(msg);
        // Showing a dialog on an activity that is finishing can fail to attach its window, so it
        // is skipped then.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away so the dialog is not leaked.
        hideLoadingDialog();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
