/*
 * Shows the UnFocusListSsonBill column tags for a NewWithCradFragment, one item_drag_touch row
 * each. Once the list has more than two entries, rows from index 2 onward show an iv_unFocuns
 * control. Tapping that control reports the position to the fragment, removes the entry and
 * redraws all rows. The list passed in is stored by reference, so removals here change the
 * caller's list directly. Each holder keeps the SwipeRecyclerView so that a touch can start a
 * drag.
 */
package com.nordador.kaminshenghuo.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.WithCardColumn;
import com.nordador.kaminshenghuo.fragment.NewWithCradFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class NewDragTouchAdapter extends RecyclerView.Adapter<NewDragTouchAdapter.ViewHolder> {
    private NewWithCradFragment context;
    private SwipeRecyclerView mMenuRecyclerView;
    private LayoutInflater inflater;
    private List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> mDataList;
    /**
     * Static, so the last removed index is shared by all instances and readable without an adapter
     * reference.
     */
    public static int choosedPosition;

    public NewDragTouchAdapter(NewWithCradFragment context, SwipeRecyclerView menuRecyclerView, List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> list) {
        this.context = context;
        this.mMenuRecyclerView = menuRecyclerView;
        this.mDataList = list;
        // The inflater comes from the fragment's activity, so the fragment must already be
        // attached when the adapter is built.
        inflater = LayoutInflater.from(context.getActivity());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_drag_touch, parent, false));
        // 设置RecyclerView，为了实现拖动。
        viewHolder.mMenuRecyclerView = mMenuRecyclerView;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // With more than two entries, positions 0 and 1 hide the control and the rest show it;
        // with 4 entries, positions 2 and 3 show it. With two or fewer entries, visibility is not
        // touched here and stays as the layout or recycled view left it.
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
                // Removal is refused unless more than two entries remain, so the list never drops
                // below two through this path.
                if (mDataList != null && mDataList.size() > 2) {
                    // The fragment is told before removal, so it can still read the entry at that
                    // position in the shared list.
                    context.onItemStateChangedListener(position);
                    choosedPosition = position;
                    mDataList.remove(choosedPosition);
                    // A full refresh rebinds every row, so each listener captures a position that
                    // matches the shortened list.
                    NewDragTouchAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        SwipeRecyclerView mMenuRecyclerView;
        ImageView iv_unFocuns;
        TextView tv_titleTag;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_titleTag = itemView.findViewById(R.id.tv_titleTag);
            iv_unFocuns = itemView.findViewById(R.id.iv_unFocuns);
        }

        public void setData(String data) {
            tv_titleTag.setText(data);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A press starts dragging this row in the stored recycler; returning false leaves the
            // event to other handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mMenuRecyclerView.startDrag(this);
            }
            return false;
        }
    }
}
