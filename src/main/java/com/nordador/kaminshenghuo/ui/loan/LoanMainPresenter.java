/*
 * Supplies the loan main screen with lists built in place: each public getter fills a fresh list
 * in a loop and hands it straight to the view through getView() on the caller's thread. The model
 * created by createModel is a LoanMainModel, and none of the getters consult it.
 */
package com.nordador.kaminshenghuo.ui.loan;

import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class LoanMainPresenter extends BasePresenter<LoanMainContract.Model,LoanMainContract.View> {
    @Override
    protected LoanMainContract.Model createModel() {
        return new LoanMainModel();
    }

    /**
     * Builds five theme entries whose title and subtitle end with the loop index, from title0 and
     * subtitle0 through title4 and subtitle4.
     */
    public void getLoanTopMenu(){
        List<CardThemeBean> list = new ArrayList<>();
        for (int i=0;i<5;i++){
            CardThemeBean theme = new CardThemeBean();
            theme.setTitle("title"+i);
            theme.setSubtitle("subtitle"+i);
            list.add(theme);
        }
        getView().showLoanTopMenu(list);
    }

    /**
     * The five officers come out the same for any page or size; name and info end with the index 0
     * to 4.
     */
    public void getLoanOfficerList(int page,int size){
        List<LoanOfficer> list = new ArrayList<>();
        for (int i=0;i<5;i++){
            LoanOfficer loanOfficer = new LoanOfficer();
            loanOfficer.setName("优秀信贷员"+i);
            loanOfficer.setInfo("infomation..."+i);
            list.add(loanOfficer);
        }
        getView().showLoanOfficer(list);
    }

    public void getFeatureLoanList(int page,int size){
        List<LoanDetail> list = new ArrayList<>();
        // One tabs list instance is built once and passed to every LoanDetail below, rather than a
        // new list per entry.
        List<String> tabs = new ArrayList<>();
        tabs.add("抵押贷款");
        tabs.add("利率低");
        tabs.add("放款快");
        for (int i=0;i<4;i++){
            LoanDetail loanDetail = new LoanDetail();
            loanDetail.setBank("建设银行"+i);
            loanDetail.setTitle("小微抵押贷");
            loanDetail.setId(i+"");
            // Plain string concatenation, so index 2 yields 3至12年 and index 0 yields 3至10年.
            loanDetail.setLimit("3至1"+i+"年");
            loanDetail.setMoney("30000.00");
            loanDetail.setNianhua("3.5%-20%");
            loanDetail.setTabs(tabs);
            list.add(loanDetail);
        }
        getView().showFeatureLoan(list);
    }

    public void getBankList(int page,int size){
        List<CardThemeBean> banks = new ArrayList<>();
        for (int i=0;i<12;i++){
            CardThemeBean bank = new CardThemeBean();
            bank.setTitle("建设银行");
            bank.setImg_url("https://am.zdmimg.com/201811/20/5bf37082636bb3574.jpg_e680.jpg");
            bank.setId(i);
            banks.add(bank);
        }
        // Thirteen entries with ids 0 to 12, all with the same short name and image; this list is
        // the one showBankList receives.
        List<HotBank> hotBankList = new ArrayList<>();
        for (int i=0;i<13;i++){
            HotBank hotBank = new HotBank();
            hotBank.setShorter_name("中国银行");
            hotBank.setId(i);
            hotBank.setImg_url("https://am.zdmimg.com/201811/20/5bf37082636bb3574.jpg_e680.jpg");
            hotBankList.add(hotBank);
        }
        getView().showBankList(hotBankList);
    }

}
