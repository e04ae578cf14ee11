/*
 * Feeds the bank page from values built in place rather than from BankCenterModel: getBankInfo
 * sends one fixed bank record and getLabelList sends five labels, each straight to the view.
 */
package com.nordador.kaminshenghuo.ui.loan.bank_center;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BankCenterPresenter extends BasePresenter<BankCenterContract.Model,BankCenterContract.View> {

    @Override
    protected BankCenterContract.Model createModel() {
        return new BankCenterModel();
    }

    /**
     * Name and short name are set to the same text; showBankInfo reads only the name and the image
     * URL.
     */
    public void getBankInfo(String bank_id){
        HotBankInfo info = new HotBankInfo();
        info.setName("建设银行");
        info.setShorter_name("建设银行");
        info.setImg_url("https://am.zdmimg.com/201811/20/5bf37082636bb3574.jpg_e680.jpg");
        getView().showBankInfo(info);
    }

    public void getLabelList(){
        // Insertion order is tab order, and the activity selects item 0, so the first label added
        // is the page shown first.
        List<HotBank> label = new ArrayList<>();
        HotBank first = new HotBank();
        first.setName("全部分类");
        HotBank second = new HotBank();
        second.setName("抵押贷款");
        HotBank third = new HotBank();
        third.setName("购房贷款");
        HotBank four = new HotBank();
        four.setName("购车贷款");
        HotBank five = new HotBank();
        five.setName("消费贷款");
        label.add(first);
        label.add(second);
        label.add(third);
        label.add(four);
        label.add(five);
        getView().showLabelList(label);
    }
}
