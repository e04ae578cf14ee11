/*
 * Shows column entries in item_drag_touch rows, each displaying the entry's columnTag text. The
 * row's iv_unFocuns image is hidden when the holder is built, so rows here show only the tag. The
 * list is kept by reference, and its size and contents are read at bind time, so callers must
 * notify the adapter after changing it.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.WithCardColumn;

import java.util.List;

public class WithCardFocusAdapter extends RecyclerView.Adapter<WithCardFocusAdapter.ViewHolder> {
    /**
     * Same element type as the other column adapters, but only getColumnTag is read here.
     */
    private List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> focusListSsonBills;
    private LayoutInflater inflater;
    private Context context;

    public WithCardFocusAdapter(List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> focusListSsonBills, Context context) {
        this.focusListSsonBills = focusListSsonBills;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public WithCardFocusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means the row root's XML layout parameters are dropped.
        View view = inflater.inflate(R.layout.item_drag_touch, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WithCardFocusAdapter.ViewHolder holder, int position) {
        String columnTag = focusListSsonBills.get(position).getColumnTag();
        holder.tv_titleTag.setText(columnTag);

    }

    @Override
    public int getItemCount() {
        return focusListSsonBills.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_titleTag;
        ImageView iv_unFocuns;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_titleTag = itemView.findViewById(R.id.tv_titleTag);
            iv_unFocuns = itemView.findViewById(R.id.iv_unFocuns);
            // The image is hidden once per holder, and nothing here shows it again, so recycled
            // rows keep it GONE.
            iv_unFocuns.setVisibility(View.GONE);

        }
    }
}
