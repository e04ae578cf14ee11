/*
 * Builds a product share screen from the product id, QR link, invite code and taokouling passed in
 * the launching intent. It asks the presenter for the product detail and fills two things from it:
 * the visible form, and a share card that is inflated but never added to the screen. A horizontal
 * thumbnail list picks which product image goes on that card, and tapping a thumbnail opens a
 * preview dialog instead. Three toggles decide which extra sections are shown and which lines go
 * into the copied text. Copy puts that text on the clipboard, and Share also renders the card to a
 * bitmap and hands it to ShareUtils for WeChat.
 */
package com.nordador.kaminshenghuo.ui.home.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.ChooseSharePicAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.PhotoChooseBean;
import com.nordador.kaminshenghuo.enety.ProductDetail;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.share.SpaceItemDecoration;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.QRCodeUtil;
import com.nordador.kaminshenghuo.utils.ShareUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.utils.ViewUtils;
import com.nordador.kaminshenghuo.view.MallShareDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class CreateMallShareActivity extends BaseMvpActivity<CreateMallSharePresenter>
        implements CreateMallShareContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_price_sale)
    TextView tvPriceSale;
    @BindView(R.id.tv_price_quanhou)
    TextView tvPriceQuanhou;
    @BindView(R.id.tv_download_link)
    TextView tvDownloadLink;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_condition_taokouling)
    TextView tvConditionTaokouling;
    @BindView(R.id.tv_condition_link)
    TextView tvConditionLink;
    @BindView(R.id.tv_condition_invite)
    TextView tvConditionInvite;
    @BindView(R.id.tv_btn_copy)
    TextView tvBtnCopy;
    @BindView(R.id.tv_btn_share)
    TextView tvBtnShare;

    /**
     * Values read from the intent in getIntent; any of them may be null if the extra was not
     * supplied.
     */
    private String pid, sale_price, quanhou_price;
    private String qr_code_url, invite_code, taokouling;

    private ChooseSharePicAdapter mAdapter;
    /**
     * Backing list for the thumbnail adapter; showDetail appends one entry per product image, and
     * the child-click handler keeps exactly one entry chosen.
     */
    private List<PhotoChooseBean> mPhotoList;
    /**
     * Share card inflated in initView; it is drawn to a bitmap when Share is pressed rather than
     * shown in this activity.
     */
    private View share_view;
    private ProductDetail detail;

    /**
     * All three start true, so every section is included until toggled off; each flag drives both
     * the visibility of its section and whether textShare appends its line.
     */
    private boolean is_taokouling = true;
    private boolean is_download_link = true;
    private boolean is_invite_code = true;

    @BindView(R.id.tv_taokouling_copy)
    TextView tvTaokoulingCopy;
    @BindView(R.id.tv_title_download)
    TextView tvTitleDownload;
    @BindView(R.id.view)
    View lineView;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_mall_share;
    }

    @Override
    protected CreateMallSharePresenter createPresenter() {
        return new CreateMallSharePresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        pid = intent.getStringExtra("pid");
        qr_code_url = intent.getStringExtra("qr_code_url");
        invite_code = intent.getStringExtra("invite_code");
        taokouling = intent.getStringExtra("taokouling");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pid comes from getIntent, and the result comes back through showDetail, which needs
        // mPhotoList, mAdapter and the share card views to exist already.
        mPresenter.getProductDetailByPid(pid);
    }

    @Override
    protected void initView() {
        mPhotoList = new ArrayList<>();

        // tvTitle is the activity's header, not the share card's tv_title that is looked up from
        // share_view below.
        tvTitle.setText("创建分享");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvList.setLayoutManager(layoutManager);
        mAdapter = new ChooseSharePicAdapter(this);
        mAdapter.addChildClickViewIds(R.id.iv_status);
        rcvList.setAdapter(mAdapter);
        // Adds 5dp spacing between thumbnails through SpaceItemDecoration, with 0 as its second
        // argument.
        rcvList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 5), 0));


        // Passing llParent with attachToRoot false gives the card layout params from that parent
        // without adding it to the screen.
        share_view = LayoutInflater.from(this).inflate(R.layout.dialog_share_mall, llParent, false);

        tv_title = share_view.findViewById(R.id.tv_title);
        tv_price = share_view.findViewById(R.id.tv_price);
        tv_quan = share_view.findViewById(R.id.tv_quan);
        tv_price_before = share_view.findViewById(R.id.tv_price_before);
        iv_img = share_view.findViewById(R.id.iv_img);
        iv_qr = share_view.findViewById(R.id.iv_qr);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoChooseBean item = (PhotoChooseBean) adapter.getItem(position);
                String img_url = item.getImg_url();
                switch (view.getId()) {
                    case R.id.iv_status:
                        // Makes the selection single: the tapped position is marked chosen and
                        // every other entry is cleared, then the whole list is redrawn.
                        for (int i = 0; i < mPhotoList.size(); i++) {
                            if (i == position) {
                                mPhotoList.get(i).setChoose(true);
                            } else {
                                mPhotoList.get(i).setChoose(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
                // This runs after the switch for any child click, so the tapped image also
                // replaces the picture on the share card.
                if (!TextUtils.isEmpty(img_url)) {
                    GlideUtils.loadImage(CreateMallShareActivity.this, iv_img, img_url);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PhotoChooseBean item = (PhotoChooseBean) adapter.getItem(position);
                // A plain item tap does not change the selection; it previews the image in a
                // dialog together with the loaded detail and QR link.
                new MallShareDialog(CreateMallShareActivity.this)
                        .setImgUrl(item.getImg_url())
                        .setInfo(detail)
                        .setQrUrl(qr_code_url)
                        .show();
            }
        });
    }

    /**
     * Views inside share_view, looked up once in initView and filled by initShareView.
     */
    private ImageView iv_img;
    private ImageView iv_qr;
    private TextView tv_title;
    private TextView tv_price;
    private TextView tv_quan;
    private TextView tv_price_before;
    /**
     * Fills the share card; it reads detail, so it may only be called after showDetail has stored
     * the product.
     */
    private void initShareView(String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadImage(this, iv_img, url);
        }
        if (!TextUtils.isEmpty(qr_code_url)) {
            // Encodes qr_code_url into a square 91dp bitmap; with no QR link the card keeps
            // whatever iv_qr already shows.
            Bitmap generateBitmap = QRCodeUtil.createQRCodeBitmap(qr_code_url,
                    DisplayUtil.dip2px(this, 91), DisplayUtil.dip2px(this, 91));
            iv_qr.setImageBitmap(generateBitmap);
        }
        String user_type = detail.getUser_type();
        String now_price = detail.getNow_price();
        String old_price = detail.getOld_price();
        String coupon = detail.getCoupon();
        String title = detail.getTitle();
        // user_type "1" gets the tianmao_6 badge and every other value, null included, gets cl_tb.
        if ("1".equals(user_type)) {
            ImageSpan imageSpan = new ImageSpan(this, R.mipmap.tianmao_6);
            // The image span covers only index 0 of the three leading spaces, so the badge
            // replaces the first space and the other two separate it from the title.
            SpannableString spannable = new SpannableString("   " + title);
            spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannable);
        } else {
            ImageSpan imageSpan = new ImageSpan(this, R.mipmap.cl_tb);
            SpannableString spannable = new SpannableString("   " + title);
            spannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannable);

        }
        tv_price.setText(now_price);
        // For example, coupon "5" shows as "¥5", while old_price "30" below shows as "¥ 30" with a
        // space and struck through.
        tv_quan.setText(String.format("¥%s", coupon));
        tv_price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_before.setText(String.format("¥ %s", old_price));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_back, R.id.tv_download_link,
            R.id.tv_condition_taokouling, R.id.tv_condition_link,
            R.id.tv_condition_invite, R.id.tv_btn_copy, R.id.tv_btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_download_link:
                break;
            case R.id.tv_condition_taokouling:
                // With no taokouling the toggle is refused, so is_taokouling stays true and its
                // line stays in the copied text.
                if (TextUtils.isEmpty(taokouling)) {
                    ToastUtils.showShort("此商品没有淘口令");
                    return;
                }
                is_taokouling = !is_taokouling;
                if (is_taokouling) {
                    // Each toggle swaps the checkbox icon and shows or hides its section, keeping
                    // the screen in step with the flag that textShare reads.
                    tvConditionTaokouling.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_share_condition_checked), null, null, null);
                    lineView.setVisibility(View.VISIBLE);
                    tvTaokoulingCopy.setVisibility(View.VISIBLE);
                } else {
                    tvConditionTaokouling.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_share_condition_unchecked), null, null, null);
                    lineView.setVisibility(View.GONE);
                    tvTaokoulingCopy.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_condition_link:
                is_download_link = !is_download_link;
                if (is_download_link) {
                    tvConditionLink.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_share_condition_checked), null, null, null);
                    tvTitleDownload.setVisibility(View.VISIBLE);
                    tvDownloadLink.setVisibility(View.VISIBLE);
                } else {
                    tvConditionLink.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_share_condition_unchecked), null, null, null);
                    tvTitleDownload.setVisibility(View.GONE);
                    tvDownloadLink.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_condition_invite:
                is_invite_code = !is_invite_code;
                if (is_invite_code) {
                    tvConditionInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_share_condition_checked), null, null, null);
                    llInvite.setVisibility(View.VISIBLE);
                } else {
                    tvConditionInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_share_condition_unchecked), null, null, null);
                    llInvite.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_btn_copy:
                // Copy fills the clipboard first and then calls ShareUtils.jumpWx; the toast shows
                // even when detail is null and nothing was copied.
                textShare();
                ToastUtils.showShort("复制成功");
                ShareUtils.jumpWx(this);
                break;
            case R.id.tv_btn_share:
                if (share_view != null) {
                    // Renders the card at 307 x 480 dp, and also copies the share text, so the
                    // bitmap and the clipboard text go out together.
                    Bitmap bitmap = ViewUtils.createBitmap(share_view, DisplayUtil.dip2px(this, 307), DisplayUtil.dip2px(this, 480));
                    textShare();
                    ShareUtils.WxBitmapShare(this, bitmap, SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showLong("请选择你要分享的图片");
                }
                break;
        }
    }

    private void textShare() {
        if (detail != null) {
            // Prices are read back from the on-screen fields, where tvPriceSale holds the old
            // price and tvPriceQuanhou the current one. Title "X", old "30" and now "25" give
            // "X\n【在售价】 ¥30\n【券后价】 ¥25".
            String content = detail.getTitle() + "\n【在售价】 " + tvPriceSale.getText().toString() + "\n【券后价】 " + tvPriceQuanhou.getText().toString();
            // The optional lines are appended in a fixed order: download link, invite code, then
            // the taokouling line, each only while its flag is true.
            if (is_download_link) {
                content += "\n【下载链接】\n" + qr_code_url;
            }
            if (is_invite_code) {
                content += "\n【注册邀请码】 " + invite_code;
            }
            if (is_taokouling) {
                // This line uses the label text, which is the no-taokouling message when none was
                // passed.
                content += "\n" + tvTaokoulingCopy.getText().toString();
            }
            CopyToClipboardUtil.copyToClipboard(this, content);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showDetail(ProductDetail detail) {
        // Stored first because initShareView and textShare both read this field.
        this.detail = detail;

        if (TextUtils.isEmpty(taokouling)) {
            tvTaokoulingCopy.setText("此商品没有淘口令");
        } else {
            tvTaokoulingCopy.setText(String.format("复制%s去【淘宝】下单", taokouling));
        }

        // A null image list is treated as empty, which leaves the card image unset and the
        // thumbnail list empty.
        List<String> browse = detail.getBrowse() != null ? detail.getBrowse() : new ArrayList<String>();//图片集合
        String title = detail.getTitle();
        String salePrice = detail.getNow_price();
        String last_price = detail.getOld_price();
        PhotoChooseBean chooseBean;

        // The first image goes on the card, matching the entry preselected in the loop below.
        initShareView(browse.isEmpty() ? null : browse.get(0));

        // Entries are appended without clearing mPhotoList, and only index 0 starts chosen.
        for (int i = 0; i < browse.size(); i++) {
            chooseBean = new PhotoChooseBean();
            if (i == 0) {
                chooseBean.setChoose(true);
            } else {
                chooseBean.setChoose(false);
            }
            chooseBean.setImg_url(browse.get(i));
            mPhotoList.add(chooseBean);
        }
        mAdapter.setNewData(mPhotoList);
        tvGoodsTitle.setText(title);
        // The sale field shows the old price and the after-coupon field shows the current price,
        // both prefixed with "¥".
        tvPriceSale.setText("¥" + last_price);
        tvPriceQuanhou.setText("¥" + salePrice);
        tvInviteCode.setText(invite_code);
        tvDownloadLink.setText(qr_code_url);
    }
}
