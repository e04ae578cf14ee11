/*
 * Lists the email providers the server offers and opens the import form for the one the user taps.
 * onCreate starts the list request, which subscribes on the io scheduler and delivers on the main
 * thread. There onNext replaces the adapter's data, and the adapter is built in initView. The "id"
 * extra read in getIntent is kept in a field and passed on unchanged with the chosen EmailBean to
 * EmailImportActivity. The IView callbacks have no body.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.EmailBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.mvp.IView;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EmailChooseActivity extends BaseActivity implements IView {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_email)
    RecyclerView rcvEmail;

    /**
     * Copied from the launching intent and forwarded as-is to the import screen; null if the extra
     * was not supplied.
     */
    private String id;
    /**
     * Shared by initView, which creates it, initListener, which registers the click handler on it,
     * and the list callback, which fills it.
     */
    private BaseQuickAdapter<EmailBean, BaseViewHolder> adapter;

    @Override
    protected void getIntent(Intent intent) {
         id = intent.getStringExtra("id");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so its result arrives later through onNext on the main
        // thread and finds the adapter already set.
        getEmailList();

    }

    @Override
    protected void initView() {
        tvTitle.setText("邮箱导入");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvEmail.setLayoutManager(linearLayoutManager);

        // Each row shows only the provider's logo, loaded from the bean's mail_logo through
        // GlideUtils.
        adapter = new BaseQuickAdapter<EmailBean, BaseViewHolder>(R.layout.item_email_list) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, EmailBean emailBean) {
                ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
                GlideUtils.loadImage(EmailChooseActivity.this,iv_icon,emailBean.getMail_logo());
            }
        };

        rcvEmail.setAdapter(adapter);


    }

    @Override
    protected void initListener() {
        // initListener uses the adapter, so the adapter must already exist when this runs.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The cast holds because every item comes from a List<EmailBean> given to
                // setNewData.
                EmailBean emailBean = (EmailBean) baseQuickAdapter.getItem(i);
                Intent intent = new Intent(EmailChooseActivity.this, EmailImportActivity.class);
                // EmailImportActivity reads this back with getSerializableExtra, so EmailBean must
                // stay Serializable for the hand-off to work.
                intent.putExtra("email", emailBean);
                // Forwards the id received from the launching intent.
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取邮箱列表
     */
    private void getEmailList() {
        KMSHrequest request = new KMSHrequest();
        // Subscribes on the io scheduler for the network call and observes on the main thread, so
        // onNext may touch the adapter directly.
        RetrofitUtils.getHttpService()
                .getEmailList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<EmailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResp<EmailBean> baseResp) {
                        List<EmailBean> list = baseResp.getItems();
                        // setNewData swaps the whole list, so the screen always shows the latest
                        // response instead of adding rows to the old ones.
                        adapter.setNewData(list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Back closes this screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }
}
