/*
 * A popup with two lists: the left one shows the top-level items, and the right one shows the
 * children of the chosen left item. Subclasses say how to name an item and find its children.
 * leftPosition and rightPosition drive the highlighting in both adapters, and clicks update them
 * and rebind. Picking a right item, or a left item that has no children, reports the position and
 * name to the OnSelectListener and closes the popup. Callers read getLeftPosition to know which
 * left item a right position belongs to.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nordador.kaminshenghuo.R;

import java.util.List;

/**
 * 两级选择弹窗：左侧一级，右侧为所选一级的下级
 * 点右侧项回传其位置和名称；左侧项没有下级时直接回传左侧项
 */
public abstract class TwoLevelChooseView<T> extends PartShadowPopupView {

    private RecyclerView rcvLeft;
    private RecyclerView rcvRight;

    /**
     * Top-level items. When null or empty, onCreate shows nothing on either side.
     */
    private List<T> list;
    /**
     * Index of the highlighted left item. An out-of-range value is reset to 0 in onCreate when the
     * list has items.
     */
    private int leftPosition;
    /**
     * Index of the highlighted right item. -1 means none, as after a left click. The constructor
     * value is not range-checked.
     */
    private int rightPosition;
    private OnSelectListener selectListener;

    private BaseQuickAdapter<T, BaseViewHolder> leftAdapter;
    private BaseQuickAdapter<T, BaseViewHolder> rightAdapter;

    /**
     * Only stores the arguments; the lists and adapters are built in onCreate.
     */
    public TwoLevelChooseView(@NonNull Context context, List<T> list, int leftPosition, int rightPosition, OnSelectListener selectListener) {
        super(context);
        this.list = list;
        this.leftPosition = leftPosition;
        this.rightPosition = rightPosition;
        this.selectListener = selectListener;
    }

    public int getLeftPosition() {
        return leftPosition;
    }

    public int getRightPosition() {
        return rightPosition;
    }

    protected abstract String getName(T item);

    /**
     * Null or an empty list marks the item as a leaf, which is picked directly from the left list.
     */
    protected abstract List<T> getChildren(T item);

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_double_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rcvLeft = findViewById(R.id.rcv_left);
        rcvRight = findViewById(R.id.rcv_right);
        rcvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvRight.setLayoutManager(new LinearLayoutManager(getContext()));

        leftAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_popup_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                // The highlight comes from comparing the row position with leftPosition, so every
                // row must be rebound whenever leftPosition changes.
                boolean checked = helper.getLayoutPosition() == leftPosition;
                helper.setText(R.id.tv_title, getName(item));
                helper.setTextColor(R.id.tv_title, checked ? Color.parseColor("#00A4EF") : Color.parseColor("#454545"));
                helper.setBackgroundColor(R.id.tv_title, checked ? Color.WHITE : Color.parseColor("#F5F5F5"));
            }
        };
        rightAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_popup_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                helper.setText(R.id.tv_title, getName(item));
                // Right rows are highlighted by position only, so the same index stays lit if the
                // child list changes without resetting rightPosition.
                helper.setTextColor(R.id.tv_title, helper.getLayoutPosition() == rightPosition
                        ? Color.parseColor("#00A4EF") : Color.parseColor("#454545"));
            }
        };
        rcvLeft.setAdapter(leftAdapter);
        rcvRight.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                leftPosition = position;
                // For example, with left 0 and right 2, clicking left 1 sets right to -1, so row 2
                // of the new child list is not highlighted.
                rightPosition = -1;
                // Rebinds every row so the old left highlight clears and the new one shows.
                leftAdapter.notifyDataSetChanged();
                T item = list.get(position);
                List<T> children = getChildren(item);
                if (children == null || children.isEmpty()) {
                    // A leaf has no children, so the right list is cleared before the popup
                    // closes.
                    rightAdapter.setNewData(null);
                    if (selectListener != null) {
                        // Here the position is the left index.
                        selectListener.onSelect(position, getName(item));
                    }
                    dismiss();
                } else {
                    rightAdapter.setNewData(children);
                }
            }
        });
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                rightPosition = position;
                rightAdapter.notifyDataSetChanged();
                if (selectListener != null) {
                    // The position is within the right list only. For example, left 1 with right 0
                    // reports onSelect(0, name), and getLeftPosition gives the 1.
                    selectListener.onSelect(position, getName(rightAdapter.getItem(position)));
                }
                dismiss();
            }
        });

        if (list != null && !list.isEmpty()) {
            // For example, with 3 items a leftPosition of 5 or -1 becomes 0.
            if (leftPosition < 0 || leftPosition >= list.size()) {
                leftPosition = 0;
            }
            // The right list gets the children of the starting left item, which may be null and
            // then shows as empty.
            rightAdapter.setNewData(getChildren(list.get(leftPosition)));
        }
        // The left list is filled after the right one and after any correction of leftPosition, so
        // the first bind highlights the corrected row.
        leftAdapter.setNewData(list);
    }
}
