/*
 * Binds an expandable list of bill periods: each parent row is a BillDetaGroup and its children
 * are the BillDeta entries in that group's detail list. Row counts and bound data are read from
 * the list given to setGroupList. The two text colours are resolved once in the constructor and
 * handed to ParentHolder on every parent bind. Both holders turn each field into a string and
 * format it, falling back to dash placeholders when a value is empty.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.BillDeta;
import com.nordador.kaminshenghuo.enety.BillDetaGroup;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.yanzhenjie.recyclerview.ExpandableAdapter;

import java.util.List;

/**
 * 更多账单adapter
 */

public class BillDetailFragmentAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    
    /**
     * Resolved once from resources in the constructor and passed into ParentHolder.setData, so
     * binding a row never looks up colours itself.
     */
    int orangesColor;//橙色
    int black;//黑色
    
    /**
     * Source for every count and bind; while it is null the list reports no parent rows.
     */
    private List<BillDetaGroup> mGroupList;

    private LayoutInflater mInflater;


    public BillDetailFragmentAdapter(
            Context context
    ) {
        this.mInflater = LayoutInflater.from(context);
        this.orangesColor = ContextCompat.getColor(context, R.color.kennegyuqi);
        this.black = ContextCompat.getColor(context, R.color.loginTextColor);
    }

    /**
     * Only stores the reference; nothing here tells the list to redraw, so callers must refresh
     * the adapter after changing the data.
     */
    public void setGroupList(List<BillDetaGroup> groupList) {
        this.mGroupList = groupList;
    }

    @Override
    public int parentItemCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int childItemCount(int parentPos) {
        // Reads the group through mGroupList without a null check, so this relies on being asked
        // only for positions below parentItemCount; a group whose detail list is null gets no
        // children.
        List<BillDeta> countryList = mGroupList.get(parentPos).getDetaList();
        return countryList == null ? 0 : countryList.size();
    }

    /** The list's own view types: the library keeps 1 and 2 for itself and refuses them. */
    @Override
    public int parentItemViewType(int parentPosition) {
        return 3;
    }

    /**
     * Every child row shares one type, so createChildHolder can ignore viewType and always inflate
     * the child layout.
     */
    @Override
    public int childItemViewType(int parentPosition, int childPosition) {
        return 4;
    }

    @Override
    public ViewHolder createParentHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.billdetails_fragment_item, parent, false);
        return new ParentHolder(view, this);
    }

    @Override
    public ViewHolder createChildHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.billdetailfragment_child_item, parent, false);
        return new ChildHolder(view, this);
    }

    /**
     * The cast holds because createParentHolder is the only place parent holders are built, and it
     * always builds a ParentHolder.
     */
    @Override
    public void bindParentHolder(ViewHolder holder, int position) {
        ((ParentHolder) holder).setData(mGroupList.get(position),orangesColor,black);
    }

    /**
     * Finds the entry in two steps, first the group at parentPos and then its detail list at
     * position, the same path childItemCount uses to count them.
     */
    @Override
    public void bindChildHolder(ViewHolder holder, int parentPos, int position) {
        ((ChildHolder) holder).setData(mGroupList.get(parentPos).getDetaList().get(position));
    }


    /**
     * Holds one transaction row: merchant name, short date and signed amount.
     */
    static class ChildHolder extends ExpandableAdapter.ViewHolder {

        TextView tv_billName;
        TextView tv_billTime;
        TextView tv_billMoney;

        public ChildHolder(View childRootView, ExpandableAdapter adapter) {
            super(childRootView, adapter);
            tv_billName = (TextView) childRootView.findViewById(R.id.tv_billName);
            tv_billTime = (TextView) childRootView.findViewById(R.id.tv_billTime);
            tv_billMoney = (TextView) childRootView.findViewById(R.id.tv_billMoney);
        }

        /**
         * Each field is first turned into a string so the empty checks and substring calls below
         * all work on text.
         */
        public void setData(BillDeta data) {

            String tranMerchant = String.valueOf(data.getTranMerchant());
            String tranDate = String.valueOf(data.getTranDate());
            String tranInOut = String.valueOf(data.getTranInOut());
            String tranAmt = String.valueOf(data.getTranAmt());

            if (AppUtil.isNotEmpty(tranMerchant)) {
                tv_billName.setText(tranMerchant);
            } else {
                tv_billName.setText("- -");
            }

            if (AppUtil.isNotEmpty(tranDate)) {
                // The date is read as yyyyMMdd, so characters 4–5 are the month and 6–7 the day,
                // shown as MM.dd; a non-empty value shorter than 8 characters throws here.
                String month = tranDate.substring(4, 6);//获取月份
                String day = tranDate.substring(6, 8);//获取日期
                tv_billTime.setText(month + "." + day);
            } else {
                tv_billTime.setText("- -");
            }

            // Either value missing shows the placeholder. Otherwise a direction of "1" adds a "+"
            // before the amount, while "-1" and any other code show the amount exactly as stored.
            if (AppUtil.isNotEmpty(tranInOut) && AppUtil.isNotEmpty(tranAmt)) {
                if (tranInOut.equals("1")) {
                    tv_billMoney.setText("+" + tranAmt);//1-收入（正值）
                } else if (tranInOut.equals("-1")) {
                    tv_billMoney.setText(tranAmt);
                } else {
                    tv_billMoney.setText(tranAmt);
                }
            }else{
                tv_billMoney.setText("- -");
            }


        }

    }


    /**
     * Holds one period header: month, date range, total amount, status label and the expand
     * indicator.
     */
    static class ParentHolder extends ExpandableAdapter.ViewHolder {

        TextView tv_month;
        TextView tv_startAndEndTime;
        TextView tv_money;
        TextView tv_yuqiType;
        ImageView iv_down;

        public ParentHolder(View parentRootView, ExpandableAdapter adapter) {
            super(parentRootView, adapter);
            tv_month = (TextView) parentRootView.findViewById(R.id.tv_month);
            tv_startAndEndTime = (TextView) parentRootView.findViewById(R.id.tv_startAndEndTime);
            tv_money = (TextView) parentRootView.findViewById(R.id.tv_money);
            tv_yuqiType = (TextView) parentRootView.findViewById(R.id.tv_yuqiType);
            iv_down = (ImageView) parentRootView.findViewById(R.id.iv_down);
        }

        public void setData(BillDetaGroup data,int orangeColor,int blackColor) {
            // The indicator's selected state follows the group's expanded flag, so its look can
            // change with expand and collapse.
            iv_down.setSelected(data.getExpanded());

            String isOverdue = String.valueOf(data.getIsOverdue());
            String periodSumStartDate = String.valueOf(data.getPeriodSumStartDate());
            String periodSumEndDate = String.valueOf(data.getPeriodSumEndDate());
            String repayStatus = String.valueOf(data.getRepayStatus());
            String periodMinPayAmt = String.valueOf(data.getPeriodMinPayAmt());
            String period = String.valueOf(data.getPeriod());
            String periodSumAmt = String.valueOf(data.getPeriodSumAmt());

            // 逾期状态：T、Y 橙色显示，N、W、F 黑色显示
            if(AppUtil.isNotEmpty(isOverdue)){
                // Only the five codes T, Y, N, W and F set the colours and the status label; any
                // other non-empty code leaves both as they are.
                if(isOverdue.equals("T")){
                    tv_month.setTextColor(orangeColor);
                    tv_money.setTextColor(orangeColor);
                    tv_yuqiType.setText("今天到期");
                } else if(isOverdue.equals("Y")){
                    tv_month.setTextColor(orangeColor);
                    tv_money.setTextColor(orangeColor);
                    tv_yuqiType.setText("可能逾期");
                } else if(isOverdue.equals("N")){
                    tv_month.setTextColor(blackColor);
                    tv_money.setTextColor(blackColor);
                    tv_yuqiType.setText("未逾期");
                } else if(isOverdue.equals("W")){
                    tv_month.setTextColor(blackColor);
                    tv_money.setTextColor(blackColor);
                    tv_yuqiType.setText("已还清");
                } else if(isOverdue.equals("F")){
                    tv_month.setTextColor(blackColor);
                    tv_money.setTextColor(blackColor);
                    tv_yuqiType.setText("未出账单");
                }

            }else{
                // With no status code, the month and amount turn black but the status label is not
                // written.
                tv_month.setTextColor(blackColor);
                tv_money.setTextColor(blackColor);
            }

            if(AppUtil.isNotEmpty(period)){
                // The period is read as yyyyMM, so characters 4–5 are the month; a non-empty value
                // shorter than 6 characters throws here.
                String month = period.substring(4, 6);//获取月份
                tv_month.setText(month + " 月");
            }else{
                tv_month.setText("- - 月");
            }

            if(AppUtil.isNotEmpty(periodSumAmt)){
                // The total is shown as stored, with no sign or unit added.
                tv_money.setText(periodSumAmt);
            }else{
                tv_money.setText("- -");
            }

            // Four cases cover the range: both ends as yyyy.MM.dd - yyyy.MM.dd, and a missing end
            // replaced by "-.-.-". Each present date must have at least 8 characters, as it is cut
            // at 0–4, 4–6 and 6–8.
            if (AppUtil.isNotEmpty(periodSumStartDate) && AppUtil.isNotEmpty(periodSumEndDate)) {
                String syear = periodSumStartDate.substring(0, 4);//获取年
                String smonth = periodSumStartDate.substring(4, 6);//获取月份
                String sday = periodSumStartDate.substring(6, 8);//获取日期

                String eyear = periodSumEndDate.substring(0, 4);//获取年
                String emonth = periodSumEndDate.substring(4, 6);//获取月份
                String eday = periodSumEndDate.substring(6, 8);//获取日期

                tv_startAndEndTime.setText(syear + "." + smonth + "." + sday + " - " + eyear + "." + emonth + "." + eday);
            } else if(AppUtil.isNotEmpty(periodSumStartDate) && AppUtil.isEmpty(periodSumEndDate)){
                String syear = periodSumStartDate.substring(0, 4);//获取年
                String smonth = periodSumStartDate.substring(4, 6);//获取月份
                String sday = periodSumStartDate.substring(6, 8);//获取日期
                tv_startAndEndTime.setText(syear + "." + smonth + "." + sday + " - -.-.-");

            }else if(AppUtil.isEmpty(periodSumStartDate) && AppUtil.isNotEmpty(periodSumEndDate)){
                String eyear = periodSumEndDate.substring(0, 4);//获取年
                String emonth = periodSumEndDate.substring(4, 6);//获取月份
                String eday = periodSumEndDate.substring(6, 8);//获取日期
                tv_startAndEndTime.setText("-.-.- - " + eyear + "." + emonth + "." + eday);

            } else{
                // Neither date is present, so both ends of the range show as "-.-.-".
                tv_startAndEndTime.setText("-.-.- - -.-.-");
            }

        }


    }
}
