/*
 * Shows one credit card row: card picture, limit, optional expiry time and the card number
 * regrouped into blocks of four characters.
 */
package com.nordador.kaminshenghuo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.CreditCardListBean;

import java.util.List;

public class CreditCardAdapter extends BaseQuickAdapter<CreditCardListBean, BaseViewHolder> implements LoadMoreModule {

    public CreditCardAdapter(int layoutResId, List<CreditCardListBean> data) {
        super(layoutResId, data);
    }

    public CreditCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreditCardListBean item) {
        String expiry_time = item.getExpiry_time();
        String card_number = item.getCard_number();

        // Spaces are stripped first so regrouping starts from bare characters; card_number must
        // not be null.
        StringBuilder cardNumber = new StringBuilder(card_number.replace(" ", ""));	// 每4位插入一个分隔空格
        // One gap per full block of four, minus the trailing one: 16 characters give 4, then 3; 15
        // give 3; 0 give -1, so the loop is skipped.
        int gaps = cardNumber.length() / 4;

        if (cardNumber.length() % 4 == 0) {
            gaps -= 1;	// 长度能被4整除时,末尾不加空格
        }
        // Inserting from the highest offset down keeps lower offsets valid: for "1234567812345678"
        // inserts at 12, 8 and 4 give "1234  5678  1234  5678", with two spaces per gap.
        for (int x = gaps;x > 0; x--) {
            int y = x * 4;
            cardNumber =  cardNumber.insert(y , "  ");
        }
        ImageView iv_card_icon = holder.getView(R.id.iv_card_icon);
        // getContext comes from the base adapter, so this class needs no Context constructor.
        Glide.with(getContext()).load(item.getCard_pic()).into(iv_card_icon);
        holder.setText(R.id.tv_card_numb, cardNumber);
        holder.setText(R.id.tv_quota, item.getQuota());
        // Expiry is set only when non-empty; otherwise tv_limit_time is left as it is.
        if (!TextUtils.isEmpty(expiry_time)) {
            holder.setText(R.id.tv_limit_time, expiry_time);
        }
    }
}
