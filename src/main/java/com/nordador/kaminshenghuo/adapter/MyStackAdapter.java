/*
 * Supplies card views for a CardStackView, one per CardBill. onCreateView inflates all_item_layout
 * into a ColorItemViewHolder, and bindView hands that holder the bill. Binding fills the card
 * number, background image, day, amount and status text, and wires two click listeners. Tapping
 * the card forwards to the stack's own item-click handling. Tapping the status text sends an
 * openBill request and, on a success code, posts "tag_clear_pay" on the default EventBus.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.CardBill;
import com.nordador.kaminshenghuo.enety.request.OpenBillRequest;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class MyStackAdapter extends StackAdapter<CardBill> {

    public MyStackAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(CardBill data, int position, CardStackView.ViewHolder holder) {
        // Only ColorItemViewHolder instances are bound. onCreateView returns only that type, so
        // every holder created here passes the check.
        if (holder instanceof ColorItemViewHolder) {
            ColorItemViewHolder h = (ColorItemViewHolder) holder;
            h.onBind(data, position);
        }
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int type) {
        View view = getLayoutInflater().inflate(R.layout.all_item_layout, parent, false);
        return new ColorItemViewHolder(view);
    }

    static class ColorItemViewHolder extends CardStackView.ViewHolder {
        View cardview;
        TextView card_num;
        TextView tv_time;
        TextView tv_price;
        TextView tv_convert;
        ImageView imageView;


        public ColorItemViewHolder(View view) {
            super(view);
            cardview = view.findViewById(R.id.card);
            card_num = view.findViewById(R.id.tv_card_num);
            tv_time = view.findViewById(R.id.tv_time);
            tv_price = view.findViewById(R.id.tv_price);
            tv_convert = view.findViewById(R.id.tv_convert);
            imageView = view.findViewById(R.id.iv_card_bg);
        }

        public void onBind(CardBill data, int position) {
            card_num.setText(data.getCard_number());
            // getContext comes from the library's CardStackView.ViewHolder, not from this adapter.
            GlideUtils.loadImage(getContext(), imageView, data.getCredit_card_page());
            tv_time.setText(data.getMonth_day());
            tv_price.setText(data.getRepay_amt());
            tv_convert.setText(data.getRepay_status2());
            // Both listeners are replaced on every bind, so a recycled holder acts on the bill it
            // now shows rather than the previous one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relies on the item view's direct parent being the CardStackView;
                    // performItemClick lets the stack run its own selection for this card.
                    CardStackView parent = (CardStackView) itemView.getParent();
                    parent.performItemClick(ColorItemViewHolder.this);
                }
            });
            tv_convert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("tv_convert:" + position);
                    // The request is built from the bill id and its current repayment status. The
                    // call runs on the IO scheduler and results arrive on the main thread, so the
                    // toast and EventBus post below run on the UI thread.
                    RetrofitUtils.getHttpService().openBill(new OpenBillRequest(data.getBill_sum_id(), data.getRepay_status())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResp<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResp<Object> objectBaseResp) {
                            // Only a code equal to BaseResp.SUCCESS posts the event; any other
                            // code shows the server's message instead.
                            if (objectBaseResp.getCode() == BaseResp.SUCCESS) {
                                // Posted as a plain String, so EventBus delivers it to
                                // String-typed subscriber methods, which must compare its value.
                                EventBus.getDefault().post("tag_clear_pay");
                            } else {
                                ToastUtils.showShort(objectBaseResp.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            });
        }

        @Override
        public void onItemExpand(boolean b) {

        }
    }
}
