/*
 * Supplies the credit category screens with lists built in memory. Each list is handed straight to
 * the view callback from getView() before the method returns. getLabelList yields four named
 * labels, getLoanList six loans, getLoanListMore an empty list, and getBankList fifteen banks.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_classify;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 信贷分类
 */
public class LoanClassifyPresenter extends BasePresenter<LoanClassifyContract.Model, LoanClassifyContract.View> {

    @Override
    protected LoanClassifyContract.Model createModel() {
        return new LoanClassifyModel();
    }

    /**
     * Only names are set, in tab order, and the first entry is the all-categories tab.
     */
    public void getLabelList() {
        List<HotBank> list = new ArrayList<>();
        HotBank bank = new HotBank();
        bank.setName("全部分类");
        HotBank bank1 = new HotBank();
        bank1.setName("抵押贷款");
        HotBank bank2 = new HotBank();
        bank2.setName("购房贷款");
        HotBank bank3 = new HotBank();
        bank3.setName("购车贷款");
        list.add(bank);
        list.add(bank1);
        list.add(bank2);
        list.add(bank3);
        getView().showLabelList(list);
    }

    public void getLoanList(String id, int index, int rows) {
        List<LoanDetail> list = new ArrayList<>();
        List<String> tabs = new ArrayList<>();
        tabs.add("抵押贷款");
        tabs.add("利率低");
        tabs.add("放款快");
        // Builds six entries, with i running from 0 to 5. i goes into the bank name, the id and
        // the limit text, so entry 2 gets id "2" and limit "3至12年".
        for (int i = 0; i < 6; i++) {
            LoanDetail bean = new LoanDetail();
            bean.setBank("建设银行" + i);
            bean.setTitle("小微抵押贷");
            bean.setId("" + i);
            bean.setLimit("3至1" + i + "年");
            bean.setMoney("30000.00");
            bean.setNianhua("3.5%-20%");
            // Every entry is given the same tabs list instance.
            bean.setTabs(tabs);
            list.add(bean);
        }

        getView().showLoanList(list);
    }

    public void getLoanListMore(String id, int index, int rows) {
        // Always an empty list, so the fragment's first load-more reaches the loadMoreEnd branch
        // and paging stops.
        ArrayList<LoanDetail> list = new ArrayList<>();
        getView().showLoanListMore(list);
    }

    public void getBankList() {
        List<HotBank> list = new ArrayList<>();
        // Builds fifteen banks with ids 0 to 14, and every entry gets the same image address.
        for (int i = 0; i < 15; i++) {
            HotBank bean = new HotBank();
            bean.setId(i);
            bean.setShorter_name("中国建设银行" + i);
            bean.setImg_url("https://am.zdmimg.com/201811/20/5bf37082636bb3574.jpg_e680.jpg");
            list.add(bean);
        }
        getView().showBankList(list);
    }

}
