/*
 * Lists bank SMS query commands in a RecyclerView, turning each BillBankSms into a title chosen by
 * its smsType and a line telling the user which text to send to which number. The list is held by
 * reference and read on every bind, so callers that change it must notify the adapter.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.BillBankSms;

import java.util.List;

public class SMSServiceAdapter extends RecyclerView.Adapter<SMSServiceAdapter.ViewHolder> {
    private List<BillBankSms> list;
    private LayoutInflater inflater;
    private Context context;

    public  SMSServiceAdapter( List<BillBankSms> list, Context context){
        this.list = list;
        this.context  = context;
        inflater =  LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's XML layout parameters are not applied.
        View view = inflater.inflate(R.layout.smssrrvice_item_layout,null);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BillBankSms billBankSms = list.get(position);
        String smsType = billBankSms.getSmsType();
        String toSmsNo = billBankSms.getToSmsNo();
        String smsContent = billBankSms.getSmsContent();
        // Three smsType values are matched to fixed titles; smsContent "ED" and toSmsNo "12345"
        // produce "发送ED到12345".
        if (smsType.equals("queryAmountSms")){
            holder.tv_timeName.setText("可用额度查询");
            holder.tv_timeContent.setText("发送"+smsContent+"到"+toSmsNo);
        }else if (smsType.equals("queryBillSms")){
            holder.tv_timeName.setText("当前账单查询");
            holder.tv_timeContent.setText("发送"+smsContent+"到"+toSmsNo);
        }else if (smsType.equals("queryScoreSms")){
            holder.tv_timeName.setText("积分查询");
            holder.tv_timeContent.setText("发送"+smsContent+"到"+toSmsNo);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_timeName;
        TextView tv_timeContent;
         public ViewHolder(View itemView) {
            super(itemView);
            tv_timeName = itemView.findViewById(R.id.tv_timeName);
            tv_timeContent = itemView.findViewById(R.id.tv_timeContent);
         }
     }
}
