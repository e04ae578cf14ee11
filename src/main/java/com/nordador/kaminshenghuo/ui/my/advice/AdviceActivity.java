/*
 * Feedback screen: the user types text into one EditText and submits it with a button on the right
 * side of the toolbar. That button looks active only while the trimmed text is non-empty. A click
 * on the button checks the text again. saveAdvise then puts the text and the stored user id into a
 * UserAdviceRequest and posts it through the shared Retrofit service on an I/O thread, handling
 * the reply on the main thread. A success code closes the screen. Any other code shows the
 * server's message, and an error shows a generic failure toast. The presenter is created, but the
 * submission does not pass through it.
 */
package com.nordador.kaminshenghuo.ui.my.advice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.request.UserAdviceRequest;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AdviceActivity extends BaseMvpActivity<AdvicePresenter> implements AdviceContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    /**
     * Despite its id, this field holds the feedback text that gets submitted.
     */
    @BindView(R.id.et_edit_address)
    EditText etEditAddress;

    @Override
    protected AdvicePresenter createPresenter() {
        return new AdvicePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle.setText("意见反馈");
        // The right toolbar text becomes the submit button. It starts with the
        // shape_toolbar_right_nor background and is not clickable, because the field starts empty.
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("保存");
        tvRightTitle.setTextColor(getResources().getColor(R.color.white));
        tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_right_nor));
        tvRightTitle.setClickable(false);
    }

    @Override
    protected void initListener() {
        etEditAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before the check, so whitespace-only input keeps the button
                // inactive. For example, "  " trims to "" and disables it, while " a" enables it
                // with the blue background.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tvRightTitle.setClickable(false);
                    tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_right_nor));
                } else {
                    tvRightTitle.setClickable(true);
                    tvRightTitle.setBackground(getResources().getDrawable(R.drawable.shape_toolbar_right_blue));
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advice;
    }

    @OnClick({R.id.ll_back, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_title:
                // The trimmed text is checked again at click time, so an empty or whitespace-only
                // entry gets the toast and no request is sent.
                String content = etEditAddress.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("内容不可为空");
                    return;
                }
                saveAdvise(content);

                break;
        }
    }

    /**
     * Builds the request from the text and the user id stored in shared preferences under the key
     * user_id.
     */
    private void saveAdvise(String content) {
        UserAdviceRequest.ObjBean objBean = new UserAdviceRequest.ObjBean();
        objBean.setContent(content);
        objBean.setUser_id(SharedPreferencesUtils.getPrefString(getApplicationContext(), "user_id", ""));
        UserAdviceRequest userAdviceRequest = new UserAdviceRequest(objBean);
        // The call runs on the I/O scheduler. bindToLifecycle ties the subscription to this
        // activity's lifecycle, and observeOn delivers the callbacks on the main thread, where the
        // toasts and finish run.
        RetrofitUtils.getHttpService().addFeedBack(userAdviceRequest)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResp<Object> ObjectBaseResp) {
                        int code = ObjectBaseResp.getCode();
                        String msg = ObjectBaseResp.getMsg();
                        // Only BaseResp.SUCCESS counts as accepted. Any other code shows the
                        // server's msg and leaves the screen open so the user can try again.
                        if (code == BaseResp.SUCCESS) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures arrive here instead of onNext, and the
                        // screen stays open with the text intact.
                        ToastUtils.showShort("提交失败");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    protected void getIntent(Intent intent) {

    }
}
