/*
 * Holds a flat list in which type 0 entries are options and any other type is a group title; the
 * title's type value names the group for every option below it until the next title. Tapping an
 * option either toggles it or makes it the only choice in its group, depending on the title's
 * multi flag. Callers read choices per group type, clear them, or copy an earlier selection back
 * in by matching group, name and id. The list is the caller's own, not a copy, and choices are
 * stored on the beans themselves.
 */
package com.nordador.kaminshenghuo.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.GridItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选页：分组标题（占满一行）+ 选项网格；分组标题的 multi 决定该组单选或多选
 */
public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_TITLE = 1;

    /**
     * initData replaces this with the caller's list itself, and getList hands back that same list.
     */
    private List<GridItemBean> list = new ArrayList<>();

    public void initData(List<GridItemBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<GridItemBean> getList() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType() == 0 ? TYPE_ITEM : TYPE_TITLE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new ViewHolder(inflater.inflate(R.layout.item_choice_title, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.item_select_date, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GridItemBean item = list.get(position);
        holder.tv_title.setText(item.getName());
        if (getItemViewType(position) == TYPE_TITLE) {
            // Title rows get text only and no click listener.
            return;
        }
        if (item.isChoice()) {
            holder.ll_bg.setBackgroundResource(R.drawable.shape_item_e5f6fd_r4);
            holder.tv_title.setTextColor(Color.parseColor("#00A4EF"));
        } else {
            holder.ll_bg.setBackgroundResource(R.drawable.select_date_unselected);
            holder.tv_title.setTextColor(Color.parseColor("#ff989898"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, because the position at bind time can go
                // stale after changes.
                choose(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //点击选项：多选组切换选中，单选组只留当前项
    private void choose(int position) {
        // getAdapterPosition can be -1 while the holder is being removed; such clicks are ignored.
        if (position < 0) {
            return;
        }
        GridItemBean item = list.get(position);
        int title = titleOf(position);
        // Options above the first title have no title (-1) and are treated as one single-choice
        // group.
        if (title != -1 && list.get(title).isMulti()) {
            item.setChoice(!item.isChoice());
        } else {
            // Walks from just after the title up to the next title, selecting only the tapped
            // option; when title is -1 the walk starts at index 0.
            for (int i = title + 1; i < list.size() && list.get(i).getType() == 0; i++) {
                list.get(i).setChoice(i == position);
            }
        }
        notifyDataSetChanged();
    }

    //选项所在分组的标题位置
    private int titleOf(int position) {
        for (int i = position; i >= 0; i--) {
            if (list.get(i).getType() != 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same walk as titleOf but returns the title's type, or 0 when no title comes before the
     * option.
     */
    private int groupOf(List<GridItemBean> data, int position) {
        for (int i = position; i >= 0; i--) {
            if (data.get(i).getType() != 0) {
                return data.get(i).getType();
            }
        }
        return 0;
    }

    //单选组的选中项，没有则为 null
    public GridItemBean getChoiceItem(int type) {
        // First selected option in list order, or null when none is selected.
        List<GridItemBean> items = getMultiChoiceItem(type);
        return items.isEmpty() ? null : items.get(0);
    }

    //某组全部选中项
    public List<GridItemBean> getMultiChoiceItem(int type) {
        List<GridItemBean> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GridItemBean item = list.get(i);
            if (item.getType() == 0 && item.isChoice() && groupOf(list, i) == type) {
                items.add(item);
            }
        }
        return items;
    }

    //重置
    public void clearChoice() {
        for (GridItemBean item : list) {
            item.setChoice(false);
        }
        notifyDataSetChanged();
    }

    //恢复上次的选择
    public void setMData(List<GridItemBean> choiceList) {
        for (int i = 0; i < list.size(); i++) {
            GridItemBean item = list.get(i);
            if (item.getType() != 0) {
                continue;
            }
            int group = groupOf(list, i);
            for (int j = 0; j < choiceList.size(); j++) {
                GridItemBean old = choiceList.get(j);
                // An option takes the old state of the first entry in the same group with equal
                // name and id; unmatched options keep their current state.
                if (old.getType() == 0 && groupOf(choiceList, j) == group
                        && TextUtils.equals(item.getName(), old.getName()) && TextUtils.equals(item.getId(), old.getId())) {
                    item.setChoice(old.isChoice());
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private View ll_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_bg = itemView.findViewById(R.id.ll_bg);
        }
    }
}
