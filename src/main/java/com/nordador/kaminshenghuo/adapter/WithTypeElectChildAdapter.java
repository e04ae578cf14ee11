/*
 * Renders the preference entries of an e-shop record as rows with a bank name, a title, a "today"
 * tag and an end-status tag, using the same Y/N flag rules and row layout as WithTypeChildAdapter.
 * WithTypeElectriAdapter creates a new instance for each inner list on every bind, so the list
 * given to the constructor stays the data for the adapter's whole life.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Electricity;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

public class WithTypeElectChildAdapter extends RecyclerView.Adapter<WithTypeElectChildAdapter.ViewHolder> {

    private LayoutInflater inflater ;
    /**
     * May be null, in which case getItemCount reports zero rows and no row is ever bound.
     */
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> listSsonBillList ;
    private Context context ;

    public WithTypeElectChildAdapter(List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> listSsonBillList, Context context) {
        this.listSsonBillList = listSsonBillList;
        this.context = context ;
        inflater = LayoutInflater.from(context) ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Attached to the parent only for layout parameters; RecyclerView adds the row to the view
        // tree itself.
        View view = inflater.inflate(R.layout.merchantsadapter_itembank_layout,parent,false) ;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Positions come from RecyclerView and are always below getItemCount, so the lookup stays
        // within the list.
        Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill custPreferListSsonBill = listSsonBillList.get(position);
        String bankName = custPreferListSsonBill.getBankName();
        custPreferListSsonBill.getPreferId();
        String preferTitle = custPreferListSsonBill.getPreferTitle();
        String isTodayHas = custPreferListSsonBill.getISTodayHas();
        String isCloseEarlier = custPreferListSsonBill.getISCloseEarlier();
        custPreferListSsonBill.getIsBest();
        String isInvalid = custPreferListSsonBill.getIsInvalid();

        // Empty bank names and titles show the "- -" placeholder.
        if(AppUtil.isNotEmpty(bankName)) {
            holder.tv_bankName.setText(bankName);
        }else {
            holder.tv_bankName.setText("- -");
        }
        if(AppUtil.isNotEmpty(preferTitle)) {
            holder.tv_actionName.setText(preferTitle);
        }else {
            holder.tv_actionName.setText("- -");
        }
        // The today tag hides only for "N" or an empty flag; e.g. "Y" or any other text shows it.
        if(AppUtil.isNotEmpty(isTodayHas)) {
            if(isTodayHas.equals("N")){
                holder.tv_today.setVisibility(View.GONE);
            }else {
                holder.tv_today.setVisibility(View.VISIBLE);
            }
        }else {
            holder.tv_today.setVisibility(View.GONE);
        }

        // The end tag needs both flags to pass isNotEmpty. isCloseEarlier "Y" wins with 提前结束
        // (ended early). "N" hides it unless isInvalid is "Y", which shows 已到期 (expired). Any
        // other isCloseEarlier follows isInvalid: "Y" shows expired and "N" hides. E.g. "X" with
        // "X" matches no branch, so the tag keeps the state from its last bind.
        if(AppUtil.isNotEmpty(isCloseEarlier)&&AppUtil.isNotEmpty(isInvalid)) {
            if(isCloseEarlier.equals("Y")){
                holder.tv_end.setVisibility(View.VISIBLE);
                holder.tv_end.setText("提前结束");
            }else if(isCloseEarlier.equals("N")&&!isInvalid.equals("Y")) {
                holder.tv_end.setVisibility(View.GONE);
            }else if(isInvalid.equals("Y")) {
                holder.tv_end.setVisibility(View.VISIBLE);
                holder.tv_end.setText("已到期");
            }else if(isInvalid.equals("N")) {
                holder.tv_end.setVisibility(View.GONE);
            }else if(isCloseEarlier.equals("N")&&isInvalid.equals("N")) {
                holder.tv_end.setVisibility(View.GONE);
            }

        }else {
            holder.tv_end.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Null data yields zero rows.
        return listSsonBillList == null?0:listSsonBillList.size();
    }

    /**
     * Caches the four text views so each bind skips findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_bankName ;
        private TextView tv_today ;
        private TextView tv_end ;
        private TextView tv_actionName ;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_bankName = (TextView) itemView.findViewById(R.id.tv_bankName);
            tv_today = (TextView) itemView.findViewById(R.id.tv_today);
            tv_end = (TextView) itemView.findViewById(R.id.tv_end);
            tv_actionName = (TextView) itemView.findViewById(R.id.tv_actionName);
        }
    }
}
