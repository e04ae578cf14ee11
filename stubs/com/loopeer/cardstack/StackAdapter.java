// Stand-in for CardStackView (not served by any registry): the adapter base that holds the data (updateData) and makes and binds one card per item.
package com.loopeer.cardstack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class StackAdapter<T> {

    private final LayoutInflater layoutInflater;
    private final List<T> data = new ArrayList<>();
    private CardStackView stackView;

    public StackAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /**
     * 换成新数据，并重建所在的卡片叠
     */
    public void updateData(List<T> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        if (stackView != null) {
            stackView.refreshView();
        }
    }

    void setStackView(CardStackView stackView) {
        this.stackView = stackView;
    }

    // 每条数据建一张卡片、绑定后放进卡片叠
    void addCards(CardStackView parent) {
        for (int i = 0; i < data.size(); i++) {
            CardStackView.ViewHolder holder = onCreateView(parent, 0);
            bindView(data.get(i), i, holder);
            parent.addView(holder.itemView);
        }
    }

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int type);
}
