/*
 * Drop-down single-choice list shown as an XPopup part-shadow popup. Each SearchMallSelectBean
 * becomes a row, and the row at checkedPosition is highlighted. A tap records the new position,
 * reports it with that bean's sort value and closes the popup. The list passed in is both the
 * adapter's data and the source for the sort lookup, so positions must line up between them.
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
import com.nordador.kaminshenghuo.enety.SearchMallSelectBean;

import java.util.List;

/**
 * 下拉单选列表（排序方式等），选中后回传位置和对应的 sort 值
 */
public class SearchMallSelectView extends PartShadowPopupView {

    private RecyclerView rcvList;

    private List<SearchMallSelectBean> list;
    /**
     * Row index to highlight; a value outside the list highlights nothing.
     */
    private int checkedPosition;
    private OnSelectListener selectListener;

    public SearchMallSelectView(@NonNull Context context, List<SearchMallSelectBean> list, int checkedPosition, OnSelectListener selectListener) {
        super(context);
        this.list = list;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_search_mall_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rcvList = findViewById(R.id.rcv_list);
        rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<SearchMallSelectBean, BaseViewHolder> adapter = new BaseQuickAdapter<SearchMallSelectBean, BaseViewHolder>(R.layout.item_popup_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SearchMallSelectBean item) {
                helper.setText(R.id.tv_title, item.getName());
                // Compares the row's position and not the bean, so highlighting follows list
                // order.
                helper.setTextColor(R.id.tv_title, helper.getLayoutPosition() == checkedPosition
                        ? Color.parseColor("#00A4EF") : Color.parseColor("#454545"));
            }
        };
        rcvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                checkedPosition = position;
                // Rebinds every row, so the previously highlighted row loses its colour.
                adapter.notifyDataSetChanged();
                if (selectListener != null) {
                    // The second argument is the bean's sort value and not its shown name.
                    selectListener.onSelect(position, list.get(position).getSort());
                }
                dismiss();
            }
        });
        adapter.setNewData(list);
    }
}
