/*
 * Share card dialog: onCreate fills a card area from a KaquanShareJsonBean with image, title,
 * subtitle, price, an optional struck-through old price and a QR code for the item's URL. The two
 * share buttons render that card area to a new bitmap and hand it to the listener, one for WeChat
 * friends and one for Moments. The close icon only notifies the listener. Nothing here dismisses
 * the dialog or sends anything by itself.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.KaquanShareJsonBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.QRCodeUtil;

// H5卡券分享：生成卡券图片（商品图、标题、价格、二维码），分享到微信好友或朋友圈
public class ShareWxDialog extends Dialog {
    private LinearLayout llShare;
    private ImageView ivImg;
    private ImageView ivQr;
    private ImageView ivClose;
    private TextView tvName;
    private TextView tvSubTitle;
    private TextView tvMoney;
    private TextView tvOldMoney;
    private TextView tvWx;
    private TextView tvPyq;

    // H5分享类型：0 卡券商品，1 另一种商品页（不显示原价）
    private String type = "0";
    /**
     * Read once, by refreshView during onCreate, so setInfo must come before the first show; with
     * null info the card keeps its layout defaults.
     */
    private KaquanShareJsonBean info;

    private OnclickShareListener onclickShareListener;

    public ShareWxDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    public ShareWxDialog(@NonNull Context context, String type) {
        super(context, R.style.CustomDialog);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_wx);
        setCanceledOnTouchOutside(true);
        initView();
        refreshView();
        initEvent();
    }

    public ShareWxDialog setInfo(KaquanShareJsonBean info) {
        this.info = info;
        return this;
    }

    public ShareWxDialog setOnclickShareListener(OnclickShareListener onclickShareListener) {
        this.onclickShareListener = onclickShareListener;
        return this;
    }

    private void initView() {
        llShare = findViewById(R.id.ll_share);
        ivImg = findViewById(R.id.iv_img);
        ivQr = findViewById(R.id.iv_qr);
        ivClose = findViewById(R.id.iv_close);
        tvName = findViewById(R.id.tv_name);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvMoney = findViewById(R.id.tv_money);
        tvOldMoney = findViewById(R.id.tv_old_money);
        tvWx = findViewById(R.id.tv_wx);
        tvPyq = findViewById(R.id.tv_pyq);
    }

    private void refreshView() {
        if (info == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.getImg())) {
            GlideUtils.loadImage(getContext(), ivImg, info.getImg());
        }
        tvName.setText(info.getName());
        tvSubTitle.setText(info.getSubTit());
        // A null unit becomes empty, so the price never ends in "null"; money "9.9" with unit ""
        // shows ¥9.9.
        String unit = info.getUnit() == null ? "" : info.getUnit();
        tvMoney.setText(String.format("¥%s%s", info.getMoney(), unit));
        // Only type "1" always hides the old price; other types hide it only when it is empty.
        if ("1".equals(type) || TextUtils.isEmpty(info.getOldMoney())) {
            tvOldMoney.setVisibility(View.GONE);
        } else {
            tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldMoney.setText(String.format("¥%s", info.getOldMoney()));
        }
        if (!TextUtils.isEmpty(info.getThisUrl())) {
            // Square QR image whose side is DensityUtils.dip2px of 91; an empty URL leaves the QR
            // view unset.
            int size = DensityUtils.dip2px(getContext(), 91);
            ivQr.setImageBitmap(QRCodeUtil.createQRCodeBitmap(info.getThisUrl(), size, size));
        }
    }

    private void initEvent() {
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickShareListener != null) {
                    // Each tap builds a fresh bitmap from the card as it is currently drawn; the
                    // dialog keeps no reference, so the listener owns it.
                    onclickShareListener.onWXClick(getShareBitmap());
                }
            }
        });
        tvPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickShareListener != null) {
                    onclickShareListener.onPYQClick(getShareBitmap());
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickShareListener != null) {
                    onclickShareListener.onClose();
                }
            }
        });
    }

    // 把卡券区域画成图片
    private Bitmap getShareBitmap() {
        // If the card has not been laid out yet, it is measured with no size limits and laid out
        // at the origin, so it has a non-zero size for the bitmap.
        if (llShare.getWidth() == 0 || llShare.getHeight() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            llShare.measure(spec, spec);
            llShare.layout(0, 0, llShare.getMeasuredWidth(), llShare.getMeasuredHeight());
        }
        // The bitmap matches the card's size in pixels, and ARGB_8888 keeps full colour and
        // transparency.
        Bitmap bitmap = Bitmap.createBitmap(llShare.getWidth(), llShare.getHeight(), Bitmap.Config.ARGB_8888);
        llShare.draw(new Canvas(bitmap));
        return bitmap;
    }

    public interface OnclickShareListener {

        void onWXClick(Bitmap bitmap);

        void onPYQClick(Bitmap bitmap);

        void onClose();
    }
}
