// Stand-in for CardStackView (not served by any registry): a vertical stack of cards built by its StackAdapter (setAdapter; the adapter's updateData rebuilds it); performItemClick expands the tapped card and collapses the one open before (tapping it again collapses it).
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CardStackView extends LinearLayout {

    private StackAdapter<?> adapter;
    private ViewHolder expanded;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(StackAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.setStackView(null);
        }
        this.adapter = adapter;
        adapter.setStackView(this);
        refreshView();
    }

    /**
     * 按适配器当前的数据重建整叠卡片
     */
    void refreshView() {
        removeAllViews();
        expanded = null;
        if (adapter != null) {
            adapter.addCards(this);
        }
    }

    public void performItemClick(ViewHolder holder) {
        if (expanded == holder) {
            expanded = null;
            holder.onItemExpand(false);
            return;
        }
        if (expanded != null) {
            expanded.onItemExpand(false);
        }
        expanded = holder;
        holder.onItemExpand(true);
    }

    public abstract static class ViewHolder {
        public View itemView;

        public ViewHolder(View view) {
            this.itemView = view;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        public abstract void onItemExpand(boolean b);
    }
}
