/*
 * Collects the second step of publishing a mall good: category, price or starting price, shipping,
 * and the virtual, bank-direct and auto-close switches. The title, description, photos, city and
 * condition arrive separately in a sticky GoodEditEvent. Text watchers copy each money field into
 * a string field as the user types, and switch clicks copy into booleans. On finish the form is
 * checked, then each selected photo goes to the presenter for an upload token; success and failure
 * callbacks are counted, and when the count reaches the photo count an "image_upload_end" string
 * event calls requestPublishGoods, which joins the uploaded links and calls publishGoods in one of
 * two argument layouts chosen by type.
 */
package com.nordador.kaminshenghuo.ui.kabimall.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.share.CashierInputFilter;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishGoodEditActivity2 extends BaseMvpActivity<PublishGoodEditPresenter> implements PublishGoodEditContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_classify_name)
    TextView tvClassifyName;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.et_transport)
    EditText etTransport;
    @BindView(R.id.tv_transport_price)
    TextView tvTransportPrice;
    @BindView(R.id.tv_checkbox_new)
    TextView tvCheckboxNew;
    @BindView(R.id.rl_transport)
    RelativeLayout rlTransport;
    @BindView(R.id.switch_button_bank)
    SwitchButton switchButtonBank;
    @BindView(R.id.switch_button_xuni)
    SwitchButton switchButtonXuni;
    @BindView(R.id.rl_xuni)
    RelativeLayout rlXuni;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.switch_button_auto)
    SwitchButton switchButtonAuto;
    @BindView(R.id.rl_auto)
    RelativeLayout rlAuto;
    @BindView(R.id.et_auto_price)
    EditText etAutoPrice;
    @BindView(R.id.rl_auto_price)
    RelativeLayout rlAutoPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.et_add_price)
    EditText etAddPrice;
    @BindView(R.id.rl_add_price_num)
    RelativeLayout rlAddPriceNum;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private boolean is_baoyou = false;//是否包邮
    private boolean is_virtual = false; //是否虚拟商品
    private boolean is_auto = false;  //是否自动截拍
    private boolean is_bank = false;  //是否银行直达
    private int type;  //1按商品价格发布 2竞拍商品发布
    /**
     * Category list from the presenter, in the same order as strings, so a popup position indexes
     * both.
     */
    private List<HotBank> hotBanks = new ArrayList<>();
    /**
     * Category names shown in the selection popup; stays null until showLabelList runs.
     */
    private String[] strings;
    private String description;
    private String product_name;
    private int category_id;
    private String city;
    private String transport_price;
    private String auto_price = "";
    private String price = "";
    private List<String> qiniu_select_photos=new ArrayList<>(); //七牛上传成功后的图片地址链接集合
    private List<String> selectedPhotos; // 要上传七牛的地址集合
    private List<Integer> success_list = new ArrayList<>();
    /**
     * Indexes of photos whose upload failed; its size plus the count of uploaded links decides
     * when uploading is over.
     */
    private List<Integer> failure_list = new ArrayList<>();
    private int index=0;
    private int xuni = 2; //虚拟商品标记
    private String is_bank_straight; //是否银行直达Y是N否
    private String is_free_shipping;  //是否包邮Y是N否
    private String is_new_s;  //是否全新
    private String is_auto_s;  //是否自动截拍
    private String add_price; //每次加价幅度
    private boolean is_new;
    /**
     * Holds -1 when the intent carries no edit_type; any other value makes initView prefill the
     * form from product.
     */
    private int edit_type;
    private KabiMallGoodsDetailBean product;

    @Override
    protected PublishGoodEditPresenter createPresenter() {
        return new PublishGoodEditPresenter();
    }

    /**
     * Reads the edit mode and the good being edited from the launching intent.
     */
    @Override
    protected void getIntent(Intent intent) {
        edit_type = intent.getIntExtra("edit_type",-1);
        product = (KabiMallGoodsDetailBean) intent.getSerializableExtra("product");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_good_edit2;
    }

    @Override
    protected void initData() {

    }

    /**
     * Asks for the category list at creation; the answer arrives in showLabelList, which the
     * category popup depends on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getCategoryList();
    }

    /**
     * Sets up the money fields and switches the price rows between fixed-price and auction layout.
     */
    @Override
    protected void initView() {
        tvTitle.setText("发布商品");
        // A single CashierInputFilter instance is shared by all four money inputs.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        etAutoPrice.setFilters(filters);
        etTransport.setFilters(filters);
        etPrice.setFilters(filters);
        etAddPrice.setFilters(filters);
        // Only type 1 gives the fixed-price layout; any other value, including the default 0,
        // shows the auto-close and bid-step rows.
        if (type == 1) {  //按商品价格
            rlAuto.setVisibility(View.GONE);
            rlAddPriceNum.setVisibility(View.GONE);
            etPrice.setHint("请输入商品价格");
            tvPriceTitle.setText("商品价格");
        } else { //竞拍商品
            rlAuto.setVisibility(View.VISIBLE);
            rlAddPriceNum.setVisibility(View.VISIBLE);
            etPrice.setHint("请输入起拍价格");
            tvPriceTitle.setText("起拍价");
        }
        // When editing, the category, auto-close flag and price are copied from product; is_auto
        // is true only for the value "T". Sell way 1 fills the price box and price; other ways put
        // the start price in the box and the estimate price into auto_price.
        if (edit_type!= -1){
            int goods_sell_way = product.getGoods_sell_way();
            tvClassifyName.setText(product.getGoods_category_name());
            category_id = product.getGoods_category_id();
            is_auto = product.getIs_auto_deal().equals("T");
            if (1 == goods_sell_way){
                etPrice.setText(product.getPrice());
                price = product.getPrice();
            }else{
                etPrice.setText(product.getStart_price());
                auto_price = product.getEstimate_price();
            }

        }
    }

    /**
     * Each watcher copies the trimmed text into its field on every change, so validation and
     * publishing read these strings rather than the inputs. A field never typed into keeps its
     * start value: null for transport_price and add_price, empty for price and auto_price.
     */
    @Override
    protected void initListener() {
        etTransport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                transport_price = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAutoPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                auto_price = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                price = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                add_price = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.ll_back, R.id.tv_finish, R.id.switch_button_auto, R.id.switch_button_xuni, R.id.switch_button_bank, R.id.tv_checkbox_new, R.id.tv_classify_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            // Reads the switch state after the click has toggled it and shows the auto-close price
            // row only while it is on.
            case R.id.switch_button_auto:
                is_auto = switchButtonAuto.isChecked();
                if (is_auto) {
                    rlAutoPrice.setVisibility(View.VISIBLE);
                } else {
                    rlAutoPrice.setVisibility(View.GONE);
                }
                break;
            case R.id.switch_button_xuni:
                is_virtual = switchButtonXuni.isChecked();
                break;
            case R.id.switch_button_bank:
                is_bank = switchButtonBank.isChecked();
                break;
            // Each tap flips free shipping. When on, the freight input is hidden but keeps its
            // layout space and a fixed ¥ 0.00 label is shown in its place; when off the input
            // returns.
            case R.id.tv_checkbox_new:  //包邮
                is_baoyou = !is_baoyou;
                if (is_baoyou) {
                    tvCheckboxNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_xz_gr),//选中
                            null, null, null);
                    etTransport.setVisibility(View.INVISIBLE);
                    tvTransportPrice.setVisibility(View.VISIBLE);
                    tvTransportPrice.setText("¥ 0.00");
                }else{
                    tvCheckboxNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_address_normal),//未选中
                            null, null, null);
                    etTransport.setVisibility(View.VISIBLE);
                    tvTransportPrice.setVisibility(View.INVISIBLE);
                }
                break;
            // The chosen position indexes hotBanks to get the category id, which relies on strings
            // and hotBanks sharing one order.
            case R.id.tv_classify_name:
                new XPopup.Builder(this)
                        .asCenterList("请选择商品类型", strings,
                                null,
                                1,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tvClassifyName.setText(text);
                                        tvClassifyName.setTextColor(getResources().getColor(R.color.black));
                                        category_id = hotBanks.get(position).getId();
                                    }
                                })
                        .show();
                break;
            // Checks run in order and only the first failure is shown. The auto-close check parses
            // both strings as floats: auto 100 with start 80 passes, while 80 with 80 is rejected.
            // If every check passes, one token request is sent per photo, tagged with its index.
            case R.id.tv_finish:
                if (category_id == 0) {
                    ToastUtils.showShort("请选择商品种类");
                }else if (TextUtils.isEmpty(price)) {
                    ToastUtils.showShort("请输入商品价格");
                } else if (!is_baoyou && TextUtils.isEmpty(transport_price)) {
                    ToastUtils.showShort("请选择包邮或者输入运费");
                } else if (is_auto && TextUtils.isEmpty(auto_price)) {
                    ToastUtils.showShort("请输入自动截拍价");
                } else if (is_auto && Float.valueOf(auto_price) <= Float.valueOf(price)) {
                    ToastUtils.showShort("截拍价必须大于起拍价");
                }
                else {
                    showLoadingDialog();
                    // Clearing both lists lets a second attempt count from zero, so the completion
                    // check in showSuccess and showFailure compares only this round's results.
                    qiniu_select_photos.clear();
                    failure_list.clear();
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        mPresenter.get7niuToken(selectedPhotos.get(i),i);
                    }
                }
                break;
        }
    }
    /**
     * Joins the uploaded links with commas and no trailing comma, for example [a, b] gives "a,b"
     * and an empty list gives "". The flags then become Y/N strings, and virtual maps to 2 when on
     * and 1 when off.
     */
    private void requestPublishGoods() {
        StringBuffer photo_result = new StringBuffer();
        for (int i = 0; i < qiniu_select_photos.size(); i++) {
            if (i == qiniu_select_photos.size() - 1) {
                photo_result.append(qiniu_select_photos.get(i));
            } else {
                photo_result.append(qiniu_select_photos.get(i)).append(",");
            }
        }
        if (is_virtual){
            xuni = 2;
        }else{
            xuni = 1;
        }
        if (is_bank){
            is_bank_straight = "Y";
        }else{
            is_bank_straight = "N";
        }
        if (is_baoyou){
            is_free_shipping = "Y";
        }else{
            is_free_shipping = "N";
        }
        if (is_new){
            is_new_s = "Y";
        }else{
            is_new_s = "N";
        }
        if (!is_auto){
            is_auto_s = "N";
        }else{
            is_auto_s = "Y";
        }
        // Type 1 sends price in the fixed-price slot with sell way 1 and empty auction arguments.
        // Otherwise price goes in the start-price slot, with auto_price, is_auto_s and add_price,
        // and sell way 2.
        if (type == 1){
            mPresenter.publishGoods(category_id, city, description, transport_price, "", 1, product_name, xuni, photo_result.toString(), "", is_bank_straight, is_free_shipping, is_new_s, price, "", "");
        }else{
            mPresenter.publishGoods(category_id, city, description, transport_price, auto_price, 2, product_name, xuni, photo_result.toString(), is_auto_s, is_bank_straight, is_free_shipping, is_new_s, "", price, add_price);
        }

    }
    /**
     * Sticky, so an event posted before this screen registers still reaches it; it fills the
     * fields that initView and the publish request read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(GoodEditEvent event){
        type = event.getType();
        description = event.getDescription();
        product_name = event.getProduct_name();
        selectedPhotos = event.getSelectedPhotos();
        city = event.getCity();
        is_new = event.isNew();
    }

    /**
     * Receives the completion signal that showSuccess or showFailure posts and starts the publish
     * request; other strings are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg){
        if (msg.equals("image_upload_end")){
            requestPublishGoods();
        }
    }

    /**
     * Copies the categories and builds the parallel array of names that the popup shows.
     */
    @Override
    public void showLabelList(List<HotBank> data) {
        hotBanks = new ArrayList<>(data);
        strings = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            strings[i] = data.get(i).getName();
        }
    }

    /**
     * Closes the loading dialog opened on finish before showing the message.
     */
    @Override
    public void showError(String error) {
        hideLoadingDialog();
        ToastUtils.showShort(error);
    }

    /**
     * Broadcasts "publish_success" so other screens can react, then closes this one.
     */
    @Override
    public void showPublishSuccess(int data) {
        hideLoadingDialog();
        ToastUtils.showLong("发布成功，审核成功后即可上架");
        EventBus.getDefault().post("publish_success");
        finish();
    }

    /**
     * Counts each finished upload. For example, with 3 photos, 2 successes plus 1 failure reach 3
     * and end the round, which then publishes with only the 2 links.
     */
    @Override
    public void showSuccess(String data,int i) {
        qiniu_select_photos.add(data);
        if ( qiniu_select_photos.size() + failure_list.size() == selectedPhotos.size()){
            EventBus.getDefault().post("image_upload_end");
        }
    }

    /**
     * Records the failed index and runs the same completion check as showSuccess, so a failure
     * still lets the round end.
     */
    @Override
    public void showFailure(int i) {
        failure_list.add(i);
        if ( qiniu_select_photos.size() + failure_list.size() == selectedPhotos.size()){
            EventBus.getDefault().post("image_upload_end");
        }
    }

    @Override
    public void showDetail(KabiMallGoodsDetailBean data) {

    }

    /**
     * Asks the base class to register this activity on the EventBus, which both subscribers need.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
