/*
 * Wraps a list of GridItemBean entries in one object so the list can be passed as a single value;
 * the list is stored by reference, not copied.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class ChoiceEvent {
    private static final String TAG="ChoiceEvent";
    private List<GridItemBean> choiceList;

    public ChoiceEvent(List<GridItemBean> choiceList) {
        this.choiceList = choiceList;
    }

    public List<GridItemBean> getChoiceList() {
        return choiceList;
    }

    public void setChoiceList(List<GridItemBean> choiceList) {
        this.choiceList = choiceList;
    }

    @Override
    public String toString() {
        return "ChoiceEvent{" +
                "choiceList=" + choiceList +
                '}';
    }
}
