/*
 * Feeds a RecyclerView with life-bill instalment rows, each showing a status text, instalment
 * number, due date and amount. The list comes in through notifyDataSetChanged(list), which stores
 * it and redraws; until then the item count is zero. Rows for payments due today or possibly
 * overdue show the amount and instalment number in orange. Rows that are paid off or not overdue
 * use the login text colour.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.LifeBillCa;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

//生活账单图形化显示的适配器

public class LifeBillCaAdapter<T> extends RecyclerView.Adapter<LifeBillCaAdapter<T>.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill.LifeBillSumListSsonBill> billList;
    /**
     * Both colours are resolved once from resources in the constructor, so binding does not look
     * them up for each row.
     */
    private int orangesColor;
    private int black;

    public LifeBillCaAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        orangesColor = ContextCompat.getColor(context, R.color.kennegyuqi);
        black = ContextCompat.getColor(context, R.color.loginTextColor);
    }

    /**
     * Overloads the framework's notifyDataSetChanged and keeps the given list reference, so later
     * changes to that list show only after another notify.
     */
    public void notifyDataSetChanged(List<LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill.LifeBillSumListSsonBill> list) {
        this.billList = list;
        super.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.lifebillca_item_layout, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LifeBillCa.REPBODYSsonBill.BillLifeRecordSsonBill.LifeBillSumListSsonBill lifeBillCaBeen = billList.get(position);
        String isOverdue = lifeBillCaBeen.getIsOverdue();
        String index = lifeBillCaBeen.getIndex();
        String periodSumRepayDate = lifeBillCaBeen.getPeriodSumRepayDate();
        String periodRepayAmt = lifeBillCaBeen.getPeriodRepayAmt();

        // The status codes are T for due today, N for not overdue, Y for possibly overdue and W
        // for paid off. T and Y use orange while N and W use black, and a null or empty code shows
        // the - - placeholder.
        if (AppUtil.isNotEmpty(isOverdue)) {
            if (isOverdue.equals("T")) {
                holder.tv_billType.setText("今天到期");
                holder.tv_money.setTextColor(orangesColor);
                holder.tv_nper.setTextColor(orangesColor);
            } else if (isOverdue.equals("N")) {
                holder.tv_billType.setText("未逾期");
                holder.tv_money.setTextColor(black);
                holder.tv_nper.setTextColor(black);
            } else if (isOverdue.equals("Y")) {
                holder.tv_billType.setText("可能逾期");
                holder.tv_money.setTextColor(orangesColor);
                holder.tv_nper.setTextColor(orangesColor);
            } else if (isOverdue.equals("W")) {
                holder.tv_billType.setText("已还清");
                holder.tv_money.setTextColor(black);
                holder.tv_nper.setTextColor(black);
            }
        } else {
            holder.tv_billType.setText("- -");
        }

        if (AppUtil.isNotEmpty(index)) {
            // The instalment index gets the 期 suffix, so index 3 shows as 3期.
            holder.tv_nper.setText(index + "期");
        } else {
            holder.tv_nper.setText("- -");
        }

        if (AppUtil.isNotEmpty(periodSumRepayDate)) {
            //日期为 yyyyMMdd 格式，拆分后以 . 连接
            String y = periodSumRepayDate.substring(0, 4);
            String m = periodSumRepayDate.substring(4, 6);
            String d = periodSumRepayDate.substring(6, 8);
            holder.tv_time.setText(y + "." + m + "." + d);
        } else {
            holder.tv_time.setText("-.-.- - -.-.-");
        }

        if (AppUtil.isNotEmpty(periodRepayAmt)) {
            holder.tv_money.setText(periodRepayAmt);
        } else {
            holder.tv_money.setText("- -");
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never runs before a list has been supplied.
        return billList == null ? 0 : billList.size();
    }

    /**
     * Looks up the four text views once per inflated row, so that binding only sets text and
     * colour.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_nper, tv_time, tv_money, tv_billType;

        public ViewHolder(View view) {
            super(view);
            tv_nper = (TextView) view.findViewById(R.id.tv_nper);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_billType = (TextView) view.findViewById(R.id.tv_billType);
        }
    }


}
