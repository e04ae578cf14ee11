/*
 * Bundles a set of grid selections into one Serializable object that can be passed along as a
 * single value: one time, youhui and area item, plus bank and choice lists.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;
import java.util.List;

public class TabRefresEvent implements Serializable{
    private static final String TAG = "CityEvent";
    private GridItemBean time;
    private GridItemBean youhui;
    private List<GridItemBean> bankList;
    private GridItemBean area;
    /**
     * choiceList is set only through its setter and neither constructor fills it, so it stays null
     * until setChoiceList is called.
     */
    private List<GridItemBean> choiceList;

    public List<GridItemBean> getChoiceList() {
        return choiceList;
    }

    public void setChoiceList(List<GridItemBean> choiceList) {
        this.choiceList = choiceList;
    }

    /**
     * The no-argument constructor leaves every field null, to be filled through the setters.
     */
    public TabRefresEvent() {
    }

    public TabRefresEvent(GridItemBean time, GridItemBean youhui, List<GridItemBean> bankList,GridItemBean area) {
        this.time = time;
        this.youhui = youhui;
        this.bankList = bankList;
        this.area = area;
    }

    public GridItemBean getTime() {
        return time;
    }

    public void setTime(GridItemBean time) {
        this.time = time;
    }

    public GridItemBean getYouhui() {
        return youhui;
    }

    public void setYouhui(GridItemBean youhui) {
        this.youhui = youhui;
    }

    public List<GridItemBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<GridItemBean> bankList) {
        this.bankList = bankList;
    }

    public GridItemBean getArea() {
        return area;
    }

    public void setArea(GridItemBean area) {
        this.area = area;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as "null" rather than throwing; the
        // text covers time, youhui, bankList and area.
        return "TabRefresEvent{" +
                "time=" + time +
                ", youhui=" + youhui +
                ", bankList=" + bankList +
                ", area=" + area +
                '}';
    }
}
