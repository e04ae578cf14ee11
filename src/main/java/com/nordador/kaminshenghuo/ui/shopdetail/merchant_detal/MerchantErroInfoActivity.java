/*
 * Lets the user report wrong information for one merchant offer. The intent supplies the bank
 * name, offer text, offer id and an optional detail bean for the logo and store name. initView
 * fills the header, sets up a three-column label grid and asks the presenter for labels, which
 * arrive in showErrorLabel. Taps toggle labels; submit joins the checked labels and the typed text
 * into one feedback request, and the screen closes only when the presenter's success event comes
 * back on EventBus.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.ErrorInfoAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.ErrorLabel;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 商户优惠报错
 */
public class MerchantErroInfoActivity extends BaseMvpActivity<MerchantDetailPresenter> implements MerchantDetailContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_button)
    TextView tvButton;

    private String bank_name;
    /**
     * Optional; when absent, the logo and store name are left unset.
     */
    private YouhuiDetailBean data;
    /**
     * Offer id sent with the feedback; 0 when the extra is missing.
     */
    private int prefer_id;
    private String prefer_detail;
    private ErrorInfoAdapter mAdapter;

    @Override
    protected MerchantDetailPresenter createPresenter() {
        return new MerchantDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_erro_info;
    }

    @Override
    protected void getIntent(Intent intent) {
        bank_name = intent.getStringExtra("bank_name");
        data = (YouhuiDetailBean) intent.getSerializableExtra("data");
        prefer_id = intent.getIntExtra("prefer_id", 0);
        prefer_detail = intent.getStringExtra("prefer_detail");
    }

    @Override
    protected void initView() {
        tvTitle.setText("我要报错");
        tvBankName.setText(bank_name);
        tvInfo.setText(prefer_detail);
        if (data != null) {
            GlideUtils.loadRoundImage(this, ivLogo, data.getLogo());
            // The store name needs a sub-store; without one, tvName is left as laid out.
            if (data.getSubStore() != null) {
                tvName.setText(data.getSubStore().getSub_store_name());
            }
        }
        rcvList.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter exists before the label request is sent, so showErrorLabel has somewhere to
        // put the result.
        mAdapter = new ErrorInfoAdapter(R.layout.item_error_label, this);
        rcvList.setAdapter(mAdapter);
        mPresenter.getErrorLabel();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ErrorLabel label = mAdapter.getItem(position);
                // Flips the label's own checked flag, which submit reads later; only the tapped
                // row is redrawn.
                label.setCheck(!label.isCheck());
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_button:
                // Checked labels are joined with commas in list order; for example, checking A and
                // C out of A, B, C gives "A,C".
                StringBuilder tabs = new StringBuilder();
                for (ErrorLabel label : mAdapter.getData()) {
                    if (label.isCheck()) {
                        if (tabs.length() > 0) {
                            tabs.append(",");
                        }
                        tabs.append(label.getTab_name());
                    }
                }
                String content = etInfo.getText().toString().trim();
                // Submitting needs at least one checked label or non-blank text; the text is
                // trimmed first, so spaces alone count as empty.
                if (tabs.length() == 0 && TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请选择或填写报错内容");
                } else {
                    // The screen stays open here and closes on the success event, so a failed
                    // request leaves the input in place.
                    mPresenter.addFeedBack(prefer_id, tabs.toString(), content);
                }
                break;
        }
    }

    /**
     * Opts this activity into EventBus delivery, which EventBusReceiver relies on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String message) {
        if ("merchant_feedback_success".equals(message)) {
            finish();
        }
    }

    @Override
    public void showErrorLabel(List<ErrorLabel> label) {
        // Replaces the grid contents with the fetched labels; the presenter never passes null
        // here.
        mAdapter.setNewData(label);
    }

    /**
     * The other contract callbacks are not used by this screen.
     */
    @Override
    public void showStoreDetail(MerchantDetailInfo merchantDetailInfo) {

    }

    @Override
    public void showEStoreDetail(MerchantDetailInfo merchantDetailInfo) {

    }

    @Override
    public void showDetail(YouhuiDetailBean youhuiDetailBean) {

    }

    @Override
    public void showEshopDetail(YouhuiDetailBean youhuiDetailBean) {

    }

    @Override
    public void showKaquanList(List<Kaquan.ListBean> list, int page) {

    }

    @Override
    public void showKaquanListMore(List<Kaquan.ListBean> list) {

    }

    @Override
    public void showError(String msg) {

    }
}
