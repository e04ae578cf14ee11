/*
 * Builds officer and loan data in memory and pushes it to the detail view. Nothing here touches
 * the network or the model, and each method reports back through getView() before it returns.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class LoanOfficerPresenter extends BasePresenter<LoanOfficerContract.Model, LoanOfficerContract.View> {

    @Override
    protected LoanOfficerContract.Model createModel() {
        return new LoanOfficerModel();
    }

    /**
     * Fills one LoanOfficer with a fixed name, description, id "1" and image address, then hands
     * it to showInfo.
     */
    public void getOfficerInfo(String id){
        LoanOfficer info=new LoanOfficer();
        info.setInfo("从业8年，擅长处理房屋抵押贷款11111");
        info.setName("李明远");
        info.setId("1");
        info.setImg_url("https://am.zdmimg.com/201811/20/5bf37082636bb3574.jpg_e680.jpg");
         getView().showInfo(info);
    }

    public void getOfficerLoanList(String id,int index,int count){
        //模拟我的贷款
        List<LoanDetail> list=new ArrayList<>();
        List<String> slogan=new ArrayList<>();
        slogan.add("抵押贷款");
        slogan.add("利率低");
        slogan.add("放款快");
        // Produces four entries, with i running from 0 to 3. The loop index feeds the bank label,
        // the id and the term text, so i = 2 gives id "2" and term "3至12年". Every entry is given
        // the same slogan list object.
        for (int i = 0; i <4 ; i++) {
            LoanDetail my=new LoanDetail();
            my.setBank("建设银行"+i);
            my.setTitle("小微抵押贷");
            my.setId(""+i);
            my.setLimit("3至1"+i+"年");
            my.setMoney("30000.00");
            my.setNianhua("3.5%-20%");
            my.setTabs(slogan);
            list.add(my);
        }
        getView().showLoanList(list);
    }
    public void getOfficerLoanListMore(String id,int index,int count){
        //模拟我的贷款
        List<LoanDetail> list=new ArrayList<>();
        // Delivers a new empty list to showLoanListMore.
        getView().showLoanListMore(list);
    }
}
