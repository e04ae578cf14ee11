/*
 * Holds one billing period of a card: overdue flag, repay status code, start and end dates,
 * minimum and total amounts, the period id, its BillDeta lines and an isExpanded display flag. It
 * is Parcelable: writeToParcel emits seven strings, then the BillDeta list, then a byte for the
 * flag. The Parcel constructor, reached through CREATOR, reads them back in exactly that order.
 * BillBusEnety carries a list of these groups.
 */
package com.nordador.kaminshenghuo.enety;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 主页状态展示以及具体消费明细
 */
public class BillDetaGroup implements Parcelable {

    /**
     * Holds the text y or n as given. Nothing here derives it from repayStatus, so the two can
     * disagree.
     */
    private String isOverdue;       //是否逾期(y=逾期,n=未逾期)
    private String periodSumStartDate;   //周期开始日期
    private String repayStatus;          //1-查询有账单,还款状态(0-未查询到账单, 1-需还款, 2-免息期, 3-最后还款日, 4-已逾期)

    private String periodMinPayAmt;      //最低还款额
    private String periodSumAmt;         //周期账单总金额

    private String period;               //期数 例如:201605
    private String periodSumEndDate;     //周期结束日期

    private List<BillDeta> detaList;     //账单消费详情
    /**
     * Display state kept with the data. It is parcelled too, so an expanded group stays expanded
     * after a round trip.
     */
    private boolean isExpanded;          //是否展开

    public BillDetaGroup() {
        super();
    }

    /**
     * The seven Strings come first in field order, so two swapped arguments still compile and fill
     * the wrong fields.
     */
    public BillDetaGroup(String isOverdue, String periodSumStartDate,
                         String repayStatus, String periodMinPayAmt,
                         String periodSumAmt, String period,
                         String periodSumEndDate, List<BillDeta> detaList,
                         boolean isExpanded) {
        this.isOverdue = isOverdue;
        this.periodSumStartDate = periodSumStartDate;
        this.repayStatus = repayStatus;

        this.periodMinPayAmt = periodMinPayAmt;
        this.periodSumAmt = periodSumAmt;

        this.period = period;
        this.periodSumEndDate = periodSumEndDate;

        // Stored by reference, not copied.
        this.detaList = detaList;

        this.isExpanded = isExpanded;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public String getPeriodSumStartDate() {
        return periodSumStartDate;
    }

    public void setPeriodSumStartDate(String periodSumStartDate) {
        this.periodSumStartDate = periodSumStartDate;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    public String getPeriodMinPayAmt() {
        return periodMinPayAmt;
    }

    public void setPeriodMinPayAmt(String periodMinPayAmt) {
        this.periodMinPayAmt = periodMinPayAmt;
    }

    public String getPeriodSumAmt() {
        return periodSumAmt;
    }

    public void setPeriodSumAmt(String periodSumAmt) {
        this.periodSumAmt = periodSumAmt;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodSumEndDate() {
        return periodSumEndDate;
    }

    public void setPeriodSumEndDate(String periodSumEndDate) {
        this.periodSumEndDate = periodSumEndDate;
    }

    public List<BillDeta> getDetaList() {
        return detaList;
    }

    public void setDetaList(List<BillDeta> detaList) {
        this.detaList = detaList;
    }

    public boolean getExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * detaList prints through List.toString, which calls BillDeta.toString on each line; a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "BillDetaGroup{" +
                "isOverdue='" + isOverdue + '\'' +
                ", periodSumStartDate='" + periodSumStartDate + '\'' +
                ", repayStatus='" + repayStatus + '\'' +
                ", periodMinPayAmt='" + periodMinPayAmt + '\'' +
                ", periodSumAmt='" + periodSumAmt + '\'' +
                ", period='" + period + '\'' +
                ", periodSumEndDate='" + periodSumEndDate + '\'' +
                ", detaList=" + detaList +
                ", isExpanded=" + isExpanded +
                '}';
    }


    //设置Parcelabel序列化
    @Override
    public int describeContents() {
        //Parcel序列化返回0
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here is the wire format: the Parcel constructor must read these seven strings,
        // the list and the byte in the same sequence, or every later field shifts.
        dest.writeString(isOverdue);
        dest.writeString(periodSumStartDate);
        dest.writeString(repayStatus);
        dest.writeString(periodMinPayAmt);
        dest.writeString(periodSumAmt);
        dest.writeString(period);
        dest.writeString(periodSumEndDate);

        // Each BillDeta goes through its own writeToParcel. A null list is written as length -1
        // and read back as null, not as an empty list.
        dest.writeTypedList(detaList);

        // The boolean travels as a byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isExpanded ? 1 : 0));

    }

    protected BillDetaGroup(Parcel in) {
        isOverdue = in.readString();
        periodSumStartDate = in.readString();
        repayStatus = in.readString();
        periodMinPayAmt = in.readString();
        periodSumAmt = in.readString();
        period = in.readString();
        periodSumEndDate = in.readString();

        // Uses BillDeta.CREATOR, so BillDeta's own write order and read order must also agree for
        // this to line up.
        detaList = in.createTypedArrayList(BillDeta.CREATOR);

        isExpanded = in.readByte() != 0;
    }

    public static final Creator<BillDetaGroup> CREATOR = new Creator<BillDetaGroup>() {
        @Override
        public BillDetaGroup createFromParcel(Parcel in) {
            return new BillDetaGroup(in);
        }

        @Override
        public BillDetaGroup[] newArray(int size) {
            return new BillDetaGroup[size];
        }
    };
}
