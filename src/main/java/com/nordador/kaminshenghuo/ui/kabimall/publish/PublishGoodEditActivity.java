/*
 * First screen for publishing or editing a goods listing. It collects the name, description,
 * photos, new/used flag and city, validates them, and hands them to PublishGoodEditActivity2 as a
 * sticky GoodEditEvent. When the intent carries both edit_type and id, the presenter loads the
 * existing goods and showDetail fills in every field and replaces type. Otherwise the city starts
 * from LocationMessage. The photo grid's data is a list of image paths or URLs followed by one
 * ADD_PHOTO sentinel that stays last; new photos are inserted before it, and it is removed before
 * submission. The screen finishes when a "publish_success" string arrives on EventBus.
 */
package com.nordador.kaminshenghuo.ui.kabimall.publish;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.admin.photosdk.TakePictureManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 发布商品第一步：名称、描述、图片、新旧、所在地
 */
public class PublishGoodEditActivity extends BaseMvpActivity<PublishGoodEditPresenter> implements PublishGoodEditContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_good_description)
    EditText etGoodDescription;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.tv_checkbox_new)
    TextView tvCheckboxNew;
    @BindView(R.id.tv_checkbox_notnew)
    TextView tvCheckboxNotnew;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rcv_photo)
    RecyclerView rcvPhoto;

    /**
     * Any item equal to this sentinel is drawn as the add icon without a delete button, and
     * tapping it starts taking a picture.
     */
    private static final String ADD_PHOTO = "";//最后一格：添加图片

    private int type;  //1按商品价格发布 2竞拍商品发布
    /**
     * Both default to -1. An existing listing is loaded, and edit_type passed on, only when both
     * are set.
     */
    private int edit_type;
    private int id;
    /**
     * Kept in step with the two checkbox icons by setNew; starts as new.
     */
    private boolean is_new = true;
    private String city;
    /**
     * Non-null only after showDetail. Whether it is set decides if edit data goes to the next
     * screen.
     */
    private KabiMallGoodsDetailBean product;
    private BaseQuickAdapter<String, BaseViewHolder> photoAdapter;
    /**
     * Kept so that onActivityResult can route the camera or gallery result back to the manager
     * that started it; replaced on each takePhoto.
     */
    private TakePictureManager takePictureManager;

    @Override
    protected PublishGoodEditPresenter createPresenter() {
        return new PublishGoodEditPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        type = intent.getIntExtra("type", 1);
        edit_type = intent.getIntExtra("edit_type", -1);
        id = intent.getIntExtra("id", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_good_edit;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发布商品");
        city = LocationMessage.getCity();
        tvLocation.setText(city);
        // Run after the views are bound, so the icons match is_new from the start.
        setNew(true);
        rcvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_photo) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView ivPhoto = helper.getView(R.id.iv_photo);
                if (ADD_PHOTO.equals(item)) {
                    ivPhoto.setImageResource(R.mipmap.icon_add_photo);
                    // The add cell hides its delete button, so the child-click handler can never
                    // remove it.
                    helper.setGone(R.id.iv_delete, true);
                } else {
                    GlideUtils.loadImage(PublishGoodEditActivity.this, ivPhoto, item);
                    helper.setGone(R.id.iv_delete, false);
                }
            }
        };
        // Registers iv_delete for child clicks; the handler removes the tapped position.
        photoAdapter.addChildClickViewIds(R.id.iv_delete);
        rcvPhoto.setAdapter(photoAdapter);
        List<String> photos = new ArrayList<>();
        photos.add(ADD_PHOTO);
        photoAdapter.setNewData(photos);
        // Edit mode needs both extras. The detail arrives later in showDetail, which replaces the
        // grid data set above.
        if (edit_type != -1 && id != -1) {
            mPresenter.getGoodsDetail(id);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the sentinel cell reacts to taps; tapping a photo cell does nothing.
                if (ADD_PHOTO.equals(photoAdapter.getItem(position))) {
                    takePhoto();
                }
            }
        });
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only photo cells show iv_delete, so this removes a photo and never the sentinel.
                photoAdapter.removeAt(position);
            }
        });
    }

    private void takePhoto() {
        //每张图片单独保存，文件名按拍摄时间区分
        takePictureManager = new TakePictureManager(this, "publish_" + System.currentTimeMillis(), new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(Bitmap bitmap, String path) {
                // Inserting at size - 1 puts the path just before the sentinel, which stays last.
                // For example, [a, ADD] becomes [a, new, ADD] with the new path at index 1.
                photoAdapter.addData(photoAdapter.getData().size() - 1, path);
            }
        });
        takePictureManager.takePic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once a picture has been requested, because until then there
        // is no manager to receive them.
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    private List<String> getSelectedPhotos() {
        // Works on a copy, so removing the sentinel leaves the grid unchanged.
        List<String> list = new ArrayList<>(photoAdapter.getData());
        list.remove(ADD_PHOTO);
        return list;
    }

    private void setNew(boolean isNew) {
        is_new = isNew;
        // The selected option gets icon_xz_gr and the other gets the normal checkbox drawable, so
        // the two views always show opposite states.
        tvCheckboxNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isNew ? R.mipmap.icon_xz_gr : R.drawable.checkbox_address_normal),
                null, null, null);
        tvCheckboxNotnew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isNew ? R.drawable.checkbox_address_normal : R.mipmap.icon_xz_gr),
                null, null, null);
    }

    @OnClick({R.id.ll_back, R.id.tv_location, R.id.tv_checkbox_new, R.id.tv_checkbox_notnew, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_location:
                // Only a non-null pick updates city; locating and cancelling keep the current
                // value.
                CityPicker.from(this).setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        if (data != null) {
                            city = data.getName();
                            tvLocation.setText(city);
                        }
                    }

                    @Override
                    public void onLocate() {
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
                break;
            case R.id.tv_checkbox_new:
                setNew(true);
                break;
            case R.id.tv_checkbox_notnew:
                setNew(false);
                break;
            case R.id.tv_next:
                String product_name = etGoodName.getText().toString().trim();
                String description = etGoodDescription.getText().toString().trim();
                List<String> selectedPhotos = getSelectedPhotos();
                // Checks run in order (name, description, at least one photo, then city) and stop
                // at the first failure, so only one toast appears.
                if (TextUtils.isEmpty(product_name)) {
                    ToastUtils.showShort("请输入商品名称");
                } else if (TextUtils.isEmpty(description)) {
                    ToastUtils.showShort("请输入商品描述");
                } else if (selectedPhotos.isEmpty()) {
                    ToastUtils.showShort("请添加商品图片");
                } else if (TextUtils.isEmpty(city)) {
                    ToastUtils.showShort("请选择所在地");
                } else {
                    // Posted sticky before the next activity starts, so that screen can still read
                    // it after it registers.
                    EventBus.getDefault().postSticky(new GoodEditEvent(type, description, product_name, selectedPhotos, city, is_new));
                    Intent intent = new Intent(this, PublishGoodEditActivity2.class);
                    // Only when a product was loaded are edit_type and the product passed on; a
                    // fresh publish sends neither.
                    if (product != null) {
                        intent.putExtra("edit_type", edit_type);
                        intent.putExtra("product", product);
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showDetail(KabiMallGoodsDetailBean data) {
        product = data;
        // The loaded goods override the type that came in the intent.
        type = data.getGoods_sell_way();
        etGoodName.setText(data.getGoods_title());
        etGoodDescription.setText(data.getGoods_describe());
        city = data.getCity();
        tvLocation.setText(city);
        // Only an is_new value of "Y" counts as new; any other value, or null, selects used.
        setNew("Y".equals(data.getIs_new()));
        List<String> photos = new ArrayList<>();
        // img_urls is split on commas. A null or empty value leaves only the sentinel in the grid.
        if (!TextUtils.isEmpty(data.getImg_urls())) {
            photos.addAll(Arrays.asList(data.getImg_urls().split(",")));
        }
        // The sentinel is appended last so the add cell comes back after the loaded photos.
        photos.add(ADD_PHOTO);
        photoAdapter.setNewData(photos);
    }

    @Override
    public void showLabelList(List<HotBank> hotBanks) {

    }

    @Override
    public void showPublishSuccess(int goodId) {

    }

    @Override
    public void showSuccess(String s, int position) {

    }

    @Override
    public void showFailure(int position) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Any other string message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {
        if ("publish_success".equals(msg)) {
            finish();
        }
    }
}
