/*
 * Displays column tags as a row of chips with one selected position. onBindViewHolder compares
 * each position with choosePosition: the match gets "#ffffff" text on button_background, and the
 * others get "#7F7F7F" text on withcardtag_nochoose_bg. The selection lives only in this field, so
 * callers set it with setChoosePosition and then notify the adapter for rows to restyle. The list
 * is held by reference and read at bind time.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.WithCardColumn;

import java.util.List;

public class WithCradTagAdapter extends RecyclerView.Adapter<WithCradTagAdapter.ViewHolder> {
    private List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> columnListSsonBills;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Defaults to 0, which highlights the first tag; an index outside the list highlights none.
     */
    private int choosePosition;

    public int getChoosePosition() {
        return choosePosition;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
    }

    public WithCradTagAdapter(List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> columnListSsonBills, Context context) {
        this.columnListSsonBills = columnListSsonBills;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root and attachToRoot false, the inflated view is returned unattached and
        // its XML layout parameters are ignored.
        View view = inflater.inflate(R.layout.withcardcolum_item, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill column = columnListSsonBills.get(position);
        holder.tv_tagName.setText(column.getColumnTag());

        // Both branches set the text colour and the background, so a recycled row always reflects
        // its current position rather than a previous one.
        if (position == getChoosePosition()) {
            holder.tv_tagName.setTextColor(Color.parseColor("#ffffff"));
            holder.relative_tag.setBackgroundResource(R.drawable.button_background);
        } else {
            holder.tv_tagName.setTextColor(Color.parseColor("#7F7F7F"));
            holder.relative_tag.setBackgroundResource(R.drawable.withcardtag_nochoose_bg);
        }
    }

    @Override
    public int getItemCount() {
        return columnListSsonBills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tagName;
        private RelativeLayout relative_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            relative_tag = itemView.findViewById(R.id.relative_tag);
            tv_tagName = itemView.findViewById(R.id.tv_tagName);

        }
    }
}
