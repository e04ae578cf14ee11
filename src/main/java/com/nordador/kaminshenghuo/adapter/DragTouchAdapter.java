/*
 * Shows column tags in a drag-enabled SwipeRecyclerView, with a remove icon on rows from index 2
 * onward. Tapping the icon calls back into the owning fragment with the row index, stores that
 * index in a static field, removes the entry from the backing list and redraws all rows. The list
 * passed in is held by reference, so the removal changes the caller's list too.
 */
package com.nordador.kaminshenghuo.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.WithCardColumn;
import com.nordador.kaminshenghuo.fragment.WithCradFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class DragTouchAdapter extends RecyclerView.Adapter<DragTouchAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> mDataList;
    private SwipeRecyclerView mMenuRecyclerView;
    private WithCradFragment context;
    /**
     * Static, so every instance shares it; it holds the last removed index and is 0 before any
     * removal.
     */
    public static int choosedPosition = 0;

    public DragTouchAdapter(WithCradFragment context, SwipeRecyclerView menuRecyclerView, List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> dataList) {
        this.context = context;
        mMenuRecyclerView = menuRecyclerView;
        mDataList = dataList;
        inflater = LayoutInflater.from(context.getActivity());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_drag_touch, parent, false));
        holder.mMenuRecyclerView = mMenuRecyclerView;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With more than two entries, rows 0 and 1 hide the remove icon and later rows show it;
        // for example, with 4 entries only rows 2 and 3 show it.
        if (mDataList.size() > 2) {
            if (position > 1) {
                holder.iv_unFocuns.setVisibility(View.VISIBLE);
            } else {
                holder.iv_unFocuns.setVisibility(View.GONE);
            }

        }
        holder.setData(mDataList.get(position).getColumnTag());
        holder.iv_unFocuns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal needs more than two entries, so taps cannot shrink the list below two:
                // with 3 entries one tap leaves 2, and later taps do nothing.
                if (mDataList!=null&&mDataList.size()>2){
                    context.onItemStateChangedListener(position);
                    choosedPosition = position;
                    mDataList.remove(choosedPosition);
                    notifyDataSetChanged();
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        TextView tv_titleTag;
        SwipeRecyclerView mMenuRecyclerView;
        ImageView iv_unFocuns;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_titleTag = itemView.findViewById(R.id.tv_titleTag);
            iv_unFocuns = itemView.findViewById(R.id.iv_unFocuns);
        }

        public void setData(String title) {
            tv_titleTag.setText(title);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only a press starts the drag, and returning false leaves the event unconsumed.
            if (event.getAction()== MotionEvent.ACTION_DOWN) {
                mMenuRecyclerView.startDrag(this);
            }
            return false;
        }
    }
}
