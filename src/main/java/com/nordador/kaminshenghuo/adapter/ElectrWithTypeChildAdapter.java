/*
 * Binds a shop's list of bank offers into rows showing bank name, offer title, a today badge and
 * an end label. Each row reads string flags from its entry and turns them into text or visibility,
 * and missing text falls back to a "- -" placeholder.
 */
package com.nordador.kaminshenghuo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Electricity;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

public class ElectrWithTypeChildAdapter extends RecyclerView.Adapter<ElectrWithTypeChildAdapter.ViewHolder> {

    private List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> listSsonBillList;
    private Context context;
    private LayoutInflater inflater;

    public ElectrWithTypeChildAdapter(List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> listSsonBillList, Context context) {
        this.listSsonBillList = listSsonBillList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.merchantsadapter_itembank_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill custPreferListSsonBill = listSsonBillList.get(position);
        String bankName = custPreferListSsonBill.getBankName();
        custPreferListSsonBill.getPreferId();
        String preferTitle = custPreferListSsonBill.getPreferTitle();
        String todayHas = custPreferListSsonBill.getISTodayHas();
        String closeEarlier = custPreferListSsonBill.getISCloseEarlier();
        custPreferListSsonBill.getIsBest();
        String isInvalid = custPreferListSsonBill.getIsInvalid();

        if (AppUtil.isNotEmpty(bankName)) {
            holder.tv_bankName.setText(bankName);
        } else {
            holder.tv_bankName.setText("- -");
        }

        if (AppUtil.isNotEmpty(preferTitle)) {
            holder.tv_actionName.setText(preferTitle);
        } else {
            holder.tv_actionName.setText("- -");
        }

        // The today badge shows for any non-empty value other than "N", so "Y" or any other code
        // shows it; an empty value or "N" hides it.
        if (AppUtil.isNotEmpty(todayHas)) {
            if (todayHas.equals("N")) {
                holder.tv_today.setVisibility(View.GONE);
            } else {
                holder.tv_today.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_today.setVisibility(View.GONE);
        }

        // The end label needs both flags present. An early-close flag of "Y" wins and shows the
        // early-end text; otherwise an invalid flag of "Y" shows the expired text. Example:
        // closeEarlier "N" with isInvalid "Y" fails the second branch and reaches the third, which
        // shows the expired text, while "N" with "N" is hidden at the second branch.
        if (AppUtil.isNotEmpty(closeEarlier) && AppUtil.isNotEmpty(isInvalid)) {
            if (closeEarlier.equals("Y")) {
                holder.tv_end.setVisibility(View.VISIBLE);
                holder.tv_end.setText("提前结束");
            } else if (closeEarlier.equals("N") && !isInvalid.equals("Y")) {
                holder.tv_end.setVisibility(View.GONE);
            } else if (isInvalid.equals("Y")) {
                holder.tv_end.setVisibility(View.VISIBLE);
                holder.tv_end.setText("已到期");
            } else if (isInvalid.equals("N")) {
                holder.tv_end.setVisibility(View.GONE);
            } else if (closeEarlier.equals("N") && isInvalid.equals("N")) {
                holder.tv_end.setVisibility(View.GONE);
            }
        } else {
            // If either flag is empty, the label is hidden whatever the other one says.
            holder.tv_end.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is counted as empty rather than failing.
        return listSsonBillList == null ? 0 : listSsonBillList.size();
    }

    /**
     * Holds the four text views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_bankName, tv_today, tv_end, tv_actionName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bankName = itemView.findViewById(R.id.tv_bankName);
            tv_today = itemView.findViewById(R.id.tv_today);
            tv_end = itemView.findViewById(R.id.tv_end);
            tv_actionName = itemView.findViewById(R.id.tv_actionName);
        }
    }

}
