/*
 * Builds a share card for a product. The caller sets a ProductDetail, an image URL and a QR URL
 * through the chainable setters, then calls show, which fills the views from those values. The
 * views are filled in show rather than in onCreate because super.show runs onCreate on first
 * display, and the views that initView looks up exist only after that. The product image loads
 * through GlideUtils, the QR image is generated locally from the URL, and the title gets a leading
 * icon chosen by user type.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.ProductDetail;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.QRCodeUtil;

public class MallShareDialog extends Dialog {

    private ImageView iv_qr,iv_img;
    private TextView tv_title,tv_quan;
    private String title,price,old_price;
    private TextView tv_price,tv_price_before;
    /**
     * When this is empty no QR code is drawn, and iv_qr keeps whatever the layout gives it.
     */
    private String qr_url = "";      //二维码
    private String img_url = "";        //商品图片
    private ProductDetail detail;

    public MallShareDialog(@NonNull Context context) {
        super(context);
    }

    public MallShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MallShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_mall);

        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        tv_quan = findViewById(R.id.tv_quan);
        tv_price_before = findViewById(R.id.tv_price_before);
        iv_img = findViewById(R.id.iv_img);
        iv_qr = findViewById(R.id.iv_qr);
    }

    /**
     * Must be called before show, which reads the detail without a null check.
     */
    public MallShareDialog setInfo(ProductDetail detail){
        this.detail = detail;
        return this;
    }

    public MallShareDialog setImgUrl(String url){
        this.img_url = url;
        return this;
    }

    public MallShareDialog setQrUrl(String url){
        this.qr_url = url;
        return this;
    }

    public View getView(){
        // Returns the card's root container, which is only found once the dialog has been created
        // by a first show.
        return (LinearLayout) findViewById(R.id.ll_dialog);
    }

    @Override
    public void show(){
        // On first display this runs onCreate, which inflates the layout and binds the views used
        // below.
        super.show();

        if (!TextUtils.isEmpty(img_url)) {
            GlideUtils.loadImage(getContext(), iv_img, img_url);
        }

        if (!TextUtils.isEmpty(qr_url)) {
            // The QR bitmap is rendered square at 91dp converted to pixels, so on a density-2
            // screen it is 182 by 182 pixels.
            Bitmap qr_bitmap = QRCodeUtil.createQRCodeBitmap(qr_url, DisplayUtil.dip2px(getContext(), 91), DisplayUtil.dip2px(getContext(), 91));
            iv_qr.setImageBitmap(qr_bitmap);
        }

        String user_type = detail.getUser_type();
        String price = detail.getNow_price();

        String old_price = detail.getOld_price();
        String coupon = detail.getCoupon();
        String title = detail.getTitle();
        // A user_type of "1" picks the tianmao_6 icon; any other value, including null, picks
        // cl_tb.
        if ("1".equals(user_type)) {
            ImageSpan span = new ImageSpan(getContext(), R.mipmap.tianmao_6);
            // The three leading spaces make room for the icon: the span covers only index 0, so
            // the first space is drawn as the image and the other two leave a gap before the
            // title.
            SpannableString spannableString = new SpannableString("   " + title);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title .setText(spannableString);
        } else {
            ImageSpan span = new ImageSpan(getContext(), R.mipmap.cl_tb);
            SpannableString spannableString = new SpannableString("   " + title);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title .setText(spannableString);
        }

        tv_price.setText(price);
        // Coupon and old price get a ¥ prefix, the old price with a space, so coupon "5" shows
        // "¥5" and old price "39" shows "¥ 39".
        tv_quan.setText(String.format("¥%s",coupon));
        // Draws the old price struck through; setFlags replaces the paint's flags with this one
        // flag.
        tv_price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_before.setText(String.format("¥ %s",old_price));
    }

    private void initEvent() {
    }

}
