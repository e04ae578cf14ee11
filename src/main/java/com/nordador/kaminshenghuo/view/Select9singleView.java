/*
 * Three-column grid of HotBank options shown as an XPopup part-shadow popup. The cell at
 * checkedPosition gets the highlight text and background colours. A tap stores the new position,
 * reports it with the displayed label and closes the popup. getText decides the label for both
 * display and the callback, so the caller receives the same text the user tapped.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.HotBank;

import java.util.List;

/**
 * 九宫格单选下拉（银行、主题、等级、商户等）
 * type 0：显示银行简称 shorter_name；type 1：显示 name
 */
public class Select9singleView extends PartShadowPopupView {

    private RecyclerView rcvList;

    private List<HotBank> list;
    private int checkedPosition;
    /**
     * Only 0 selects the short name; every other value shows name.
     */
    private int type;
    private OnSelectListener selectListener;

    public Select9singleView(@NonNull Context context, List<HotBank> list, int checkedPosition, int type, OnSelectListener selectListener) {
        super(context);
        this.list = list;
        this.checkedPosition = checkedPosition;
        this.type = type;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_9single;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rcvList = findViewById(R.id.rcv_list);
        // Three columns, with positions counted across rows, so position 4 is the middle cell of
        // the second row.
        rcvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<HotBank, BaseViewHolder> adapter = new BaseQuickAdapter<HotBank, BaseViewHolder>(R.layout.item_popup_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HotBank item) {
                helper.setText(R.id.tv_title, getText(item));
                boolean checked = helper.getLayoutPosition() == checkedPosition;
                helper.setTextColor(R.id.tv_title, checked ? Color.parseColor("#00A4EF") : Color.parseColor("#454545"));
                helper.setBackgroundColor(R.id.tv_title, checked ? Color.parseColor("#E5F6FD") : Color.parseColor("#F5F5F5"));
            }
        };
        rcvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                checkedPosition = position;
                // Rebinds all cells so the old selection's colours are cleared.
                adapter.notifyDataSetChanged();
                if (selectListener != null) {
                    // Reports the label and not an id; if two items share a label, the position is
                    // the only way to tell them apart.
                    selectListener.onSelect(position, getText(list.get(position)));
                }
                dismiss();
            }
        });
        adapter.setNewData(list);
    }

    private String getText(HotBank item) {
        // With type 0, a null short name shows as blank text.
        return type == 0 ? item.getShorter_name() : item.getName();
    }
}
