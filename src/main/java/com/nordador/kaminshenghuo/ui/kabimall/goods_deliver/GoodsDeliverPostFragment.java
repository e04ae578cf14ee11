/*
 * Form for entering shipment details for an order: a tracking number, a company picked from a
 * popup list, and a note. On init it reads order_id and deliver_type from the hosting
 * GoodsDeliverActivity and asks the presenter for express companies. showExpressList caches them
 * together with a parallel array of names for the popup. confirm validates the fields, then calls
 * shipped when deliver_type is 0 and updateExpress otherwise. Both success callbacks post the same
 * EventBus string and close the activity.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.ExpressBean;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDeliverPostFragment extends BaseFragment<GoodsDeliverPresenter> implements GoodsDeliverContract.View {
    @BindView(R.id.et_deliver_number)
    EditText etDeliverNumber;
    @BindView(R.id.rl_choose_company)
    RelativeLayout rlChooseCompany;
    @BindView(R.id.et_deliver_detail)
    EditText etDeliverDetail;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_choose_company)
    TextView tvChooseCompany;
    /**
     * Company chosen in the popup; null until the user picks one, which confirm rejects.
     */
    private ExpressBean expressBean;
    private List<ExpressBean> expressList;
    /**
     * Parallel to expressList: strings[i] is the name of expressList.get(i), so a popup position
     * indexes the list directly.
     */
    private String[] strings;
    private GoodsDeliverActivity activity;
    private int order_id;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deliver_post;
    }

    @Override
    protected GoodsDeliverPresenter createPresenter() {
        return new GoodsDeliverPresenter();
    }

    @Override
    protected void initData() {
        // Assumes this fragment is hosted by GoodsDeliverActivity; the cast fails under any other
        // host.
        activity = ((GoodsDeliverActivity) getActivity());
        order_id = activity.order_id;
        // deliver_type 0 means a first shipment and any other value means editing logistics;
        // confirm branches on the same test.
        if (activity.deliver_type==0){
            tvBtn.setText("确认发货");
        }else {
            tvBtn.setText("修改物流信息");
        }
        mPresenter.getExpressList();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.rl_choose_company, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_company:
                // The popup lists the cached names; a pick stores the matching bean and shows its
                // name.
                new XPopup.Builder(getActivity())
                        .asCenterList("请选择快递公司", strings,
                                null,1,new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Valid because strings was filled from the list in the
                                        // same order it was copied.
                                        expressBean = expressList.get(position);
                                        tvChooseCompany.setText(expressBean.getName());
                                    }
                                })
                        .show();
                break;
            case R.id.tv_btn:
                confirm();
                break;
        }
    }

    private void confirm() {
        String deliverNumber = etDeliverNumber.getText().toString().trim();
        String company = tvChooseCompany.getText().toString().trim();
        String deliverDetail = etDeliverDetail.getText().toString().trim();
        // Checks run in order: tracking number, then a selected company with a code, then the
        // visible company label. The first failure shows a toast and nothing is sent.
        if(TextUtils.isEmpty(deliverNumber)){
            ToastUtils.showShort("请填写物流单号");
        }else if (expressBean == null || TextUtils.isEmpty(expressBean.getCode())){
            ToastUtils.showShort("请选择物流公司");
        }else if (TextUtils.isEmpty(company)){
            ToastUtils.showShort("请选择物流公司");
        }else {
            // Both calls send the company's id rather than its code, plus the trimmed number, the
            // order id and the possibly empty note.
            if (activity.deliver_type==0){
                //发货
                mPresenter.shipped(expressBean.getId(),deliverNumber,order_id,deliverDetail);
            }else {
                //更改物流信息
                mPresenter.updateExpress(expressBean.getId(),deliverNumber,order_id,deliverDetail);
            }
        }
    }

    @Override
    public void loadDataStart() {

    }

    /**
     * Returns false; the posts below go through EventBus.getDefault() directly.
     */
    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void showExpressList(List<ExpressBean> data) {
        // Copying the list keeps popup positions stable if the caller later changes its own list.
        expressList = new ArrayList<>(data);
        strings = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            strings[i] = data.get(i).getName();
        }
    }

    @Override
    public void showShipped() {
        ToastUtils.showShort("发货成功");
        // Both success paths post the same string, so one subscriber handles a new shipment and an
        // update alike.
        EventBus.getDefault().post("deliver_shiped_success");
        getActivity().finish();
    }

    @Override
    public void showUpdateExpress() {
        ToastUtils.showShort("修改物流成功");
        EventBus.getDefault().post("deliver_shiped_success");
        getActivity().finish();
    }
}
