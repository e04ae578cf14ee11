/*
 * Shows the delivery form for a virtual order, with one remark field and one button. The host
 * GoodsDeliverActivity supplies deliver_type and order_id. Type 0 ships the order, and any other
 * type only updates the remark. Of the presenter callbacks, only showShipped does anything here.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.ExpressBean;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDeliverVirtualFragment extends BaseFragment<GoodsDeliverPresenter> implements GoodsDeliverContract.View {


    @BindView(R.id.et_deliver_detail)
    EditText etDeliverDetail;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private GoodsDeliverActivity activity;

    @Override
    protected void initData() {
        // The cast fails if the fragment is hosted by any other activity, and the stored reference
        // is used again in onViewClicked.
        activity = (GoodsDeliverActivity)getActivity();
        // Type 0 gets the first-shipment label and any other value gets the update label, matching
        // the branch in onViewClicked.
        if (activity.deliver_type==0){
            tvBtn.setText("确认发货");
        }else {
            tvBtn.setText("修改物流信息");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected GoodsDeliverPresenter createPresenter() {
        return new GoodsDeliverPresenter();
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showExpressList(List<ExpressBean> expressList) {

    }

    @Override
    public void showShipped() {
        ToastUtils.showShort("发货成功");
        // The event is posted before finish so that listeners on the default bus learn of the
        // shipment even though this fragment does not register itself.
        EventBus.getDefault().post("deliver_shiped_success");
        getActivity().finish();
    }

    @Override
    public void showUpdateExpress() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deliver_virtual;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // Trimming makes input of only spaces, such as "  ", empty, so it gets the toast and no
        // request is sent.
        String express_remark = etDeliverDetail.getText().toString().trim();
        if (TextUtils.isEmpty(express_remark)){
            ToastUtils.showShort("请填写备注信息");
            return;
        }

        if (activity.deliver_type == 0){
            // A virtual order has no carrier, so 0 and an empty tracking number are sent with the
            // real order id.
            mPresenter.shipped(0,"",activity.order_id,express_remark);
        }else {
            mPresenter.updateExpressVirtual(express_remark);
        }
    }
}
