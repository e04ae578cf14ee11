/*
 * Two-column picker for CircleChoiceBean trees, in which TwoLevelChooseView shows top items on the
 * left and their children on the right.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.nordador.kaminshenghuo.enety.CircleChoiceBean;

import java.util.List;

/**
 * 附近商圈选择：左侧区域，右侧商圈
 */
public class DoubleChooseView extends TwoLevelChooseView<CircleChoiceBean> {

    public DoubleChooseView(@NonNull Context context, List<CircleChoiceBean> list, int leftPosition, int rightPosition, OnSelectListener selectListener) {
        super(context, list, leftPosition, rightPosition, selectListener);
    }

    @Override
    protected String getName(CircleChoiceBean item) {
        return item.getName();
    }

    /**
     * A null or empty child list makes the base class report the left item itself and close.
     */
    @Override
    protected List<CircleChoiceBean> getChildren(CircleChoiceBean item) {
        return item.getChildren();
    }
}
