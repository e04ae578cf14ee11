/*
 * Carries a GridItemBean list in the same shape as ChoiceEvent but as a separate type, so code can
 * tell the two apart by class; the list stays shared with the caller.
 */
package com.nordador.kaminshenghuo.enety;

import java.util.List;

public class ChoiceEventAct {
    private static final String TAG="ChoiceEventAct";
    private List<GridItemBean> choiceList;

    public ChoiceEventAct(List<GridItemBean> choiceList) {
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
