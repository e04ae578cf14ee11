/*
 * Holds one transaction line as four strings: merchant, date, amount and an income/expense flag.
 * It is Parcelable so it can travel in a Parcel, as BillDetaGroup's detaList does.
 */
package com.nordador.kaminshenghuo.enety;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账单明细
 */
public class BillDeta implements Parcelable {

    private String tranMerchant;    //消费商户
    private String tranDate;        //消费日期
    /**
     * Kept as text, so no sum or comparison happens here; a caller must parse it first.
     */
    private String tranAmt;         //消费金额
    private String tranInOut;       //收入/支出 0=收入/1=支出


    public BillDeta() {
        super();
    }

    public BillDeta(String tranMerchant, String tranDate, String tranAmt, String tranInOut) {
        this.tranMerchant = tranMerchant;
        this.tranDate = tranDate;
        this.tranAmt = tranAmt;
        this.tranInOut = tranInOut;
    }

    /**
     * A null field prints as null inside the quotes, for example tranAmt='null'.
     */
    @Override
    public String toString() {
        return "BillDeta{" +
                "tranMerchant='" + tranMerchant + '\'' +
                ", tranDate='" + tranDate + '\'' +
                ", tranAmt='" + tranAmt + '\'' +
                ", tranInOut='" + tranInOut + '\'' +
                '}';
    }

    public String getTranMerchant() {
        return tranMerchant;
    }

    public void setTranMerchant(String tranMerchant) {
        this.tranMerchant = tranMerchant;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getTranInOut() {
        return tranInOut;
    }

    public void setTranInOut(String tranInOut) {
        this.tranInOut = tranInOut;
    }


    /**
     * Zero means the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    //    序列化
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Written in declaration order, and the Parcel constructor reads in that same order.
        // Swapping two writes would put, for example, the date into tranMerchant.
        dest.writeString(tranMerchant);
        dest.writeString(tranDate);
        dest.writeString(tranAmt);
        dest.writeString(tranInOut);

    }

    /**
     * Android finds this public static CREATOR by name. createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<BillDeta> CREATOR = new Creator<BillDeta>() {
        @Override
        public BillDeta createFromParcel(Parcel source) {
            return new BillDeta(source);
        }

        @Override
        public BillDeta[] newArray(int size) {
            return new BillDeta[size];
        }
    };

    //反序列化
    protected BillDeta(Parcel in) {

        tranMerchant = in.readString();
        tranDate = in.readString();
        tranAmt = in.readString();
        tranInOut = in.readString();

    }
}
