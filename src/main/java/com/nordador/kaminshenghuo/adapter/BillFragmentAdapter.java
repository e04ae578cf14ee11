/*
 * Shows one card per bill entry from a list supplied at construction: a bank logo, the card's last
 * four digits, a repayment date as month and day, and the amount due. Rows due today or overdue
 * get a highlight text colour. Each row's detail button opens LifeBillActivity with that card's
 * id. The two text colours are resolved once in the constructor so that binding only applies them.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.activity.LifeBillActivity;
import com.nordador.kaminshenghuo.enety.GsonBillCard;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

/**
 * 账单adapter
 */

public class BillFragmentAdapter extends RecyclerView.Adapter<BillFragmentAdapter.ViewHolder> {

    /**
     * Bill entries used as given by the caller; the adapter never copies or replaces this list, so
     * the row count follows it.
     */
    private List<GsonBillCard.REPBODYSsonBill.RetListSsonBill> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Receives the position of the most recent bind.
     */
    private int postin;
    /**
     * Highlight colour for the due/overdue state, read from R.color.kennegyuqi.
     */
    private int orgText;
    /**
     * Normal colour for the same text, read from R.color.loginTextColor.
     */
    private int blackText;

    public BillFragmentAdapter(List<GsonBillCard.REPBODYSsonBill.RetListSsonBill> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        orgText = ContextCompat.getColor(context, R.color.kennegyuqi);
        blackText = ContextCompat.getColor(context, R.color.loginTextColor);

    }

    @Override
    public BillFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root gets no layout params from the
        // RecyclerView.
        BillFragmentAdapter.ViewHolder itemHolder = new BillFragmentAdapter.ViewHolder(inflater.inflate(R.layout.billfragment_item, null));
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(BillFragmentAdapter.ViewHolder holder, int postin) {
        this.postin = postin;
        String isOverdue = list.get(postin).getIsOverdue();
        String cardLast4num = list.get(postin).getCardLast4num();
        String bankBillLogo = list.get(postin).getBankBillLogo();
        String periodSumRepayDate = list.get(postin).getPeriodSumRepayDate();
        String periodRepayAmt = list.get(postin).getPeriodRepayAmt();

        String payCardId = list.get(postin).getPayCardId();//卡片id

        String bankCode = list.get(postin).getBankCode();//银行code
        String payTheme = list.get(postin).getPayTheme();


        //加载图片
        if (AppUtil.isNotEmpty(bankBillLogo)) {
            Glide.with(context).load(bankBillLogo).into(holder.iv_bankView);
        } else {
            Glide.with(context).load(R.drawable.nbbanklogo).into(holder.iv_bankView);
        }

        //是否逾期---文字颜色变色
        if (AppUtil.isNotEmpty(isOverdue)) {
            if (isOverdue.equals("T") || isOverdue.equals("Y")) {//T-当日到期 Y-逾期
                holder.tv_yuqi.setTextColor(orgText);
            } else {
                holder.tv_yuqi.setTextColor(blackText);
            }
        }
        // The card-number text is shown only when the entry has no payTheme and is hidden when one
        // is present.
        if(AppUtil.isEmpty(payTheme)){
            holder.tv_billType.setVisibility(View.VISIBLE);
        }else{
            holder.tv_billType.setVisibility(View.GONE);
        }

        //卡片号
        if (AppUtil.isNotEmpty(cardLast4num)) {
            holder.tv_billType.setText(cardLast4num);
        } else {
            holder.tv_billType.setText("");
        }

        //还款时间
        if (AppUtil.isNotEmpty(periodSumRepayDate)) {
            // Reads characters 4-5 as the month and 6-7 as the day, so the value needs at least 8
            // characters in a yyyyMMdd-like shape; "12345678" would display as "56-78".
            String smonth = periodSumRepayDate.substring(4, 6);//获取月份
            String sday = periodSumRepayDate.substring(6, 8);//获取日期
            holder.tv_date.setText(smonth + "-" + sday);
        } else {
            holder.tv_date.setText("");
        }


        //应还多少钱
        if (AppUtil.isNotEmpty(periodRepayAmt)) {
            holder.tv_yingfanmoney.setText(periodRepayAmt);
        } else {
            holder.tv_yingfanmoney.setText("");
        }

        /**
         *添加button点击响应事件，跳转到账单详情界面
         */
        holder.bt_detailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context, LifeBillActivity.class);

                intent.putExtra("payCardId",payCardId);
                context.startActivity(intent);

            }


        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_bankView;
        private TextView tv_billType;
        private TextView tv_yingfanmoney;
        private TextView tv_yingfan;
        private TextView tv_yuqi;
        private TextView tv_date;
        private Button bt_detailed;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_bankView = (ImageView) itemView.findViewById(R.id.iv_bankView);
            tv_billType = (TextView) itemView.findViewById(R.id.tv_billType);
            tv_yingfanmoney = (TextView) itemView.findViewById(R.id.tv_yingfanmoney);
            tv_yingfan = (TextView) itemView.findViewById(R.id.tv_yingfan);
            tv_yuqi = (TextView) itemView.findViewById(R.id.tv_yuqi);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            bt_detailed = itemView.findViewById(R.id.bt_detailed);

        }
    }
}
