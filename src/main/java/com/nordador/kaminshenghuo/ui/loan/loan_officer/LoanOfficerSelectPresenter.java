/*
 * Supplies the officer list view with officer pages and with the area and bank filter lists. The
 * officer and area methods hand a new empty list to the view before they return. Only getBankList
 * goes to the network, through RetrofitUtils, and reports later through an observer tied to the
 * presenter's lifecycle provider.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 信贷员筛选
 */
public class LoanOfficerSelectPresenter extends BasePresenter<LoanOfficerSelectContract.Model, LoanOfficerSelectContract.View> {

    @Override
    protected LoanOfficerSelectContract.Model createModel() {
        return new LoanOfficerSelectModel();
    }

    public void getLoanOfficerList(String bank_id,String area,int index,int count){

        // A new empty list goes to showLoanOfficerList, which replaces the adapter data with it
        // and so brings up the empty view.
        List<LoanOfficer> list=new ArrayList<>();
        getView().showLoanOfficerList(list);
    }
    public void getLoanOfficerListMore(String bank_id,String area,int index,int count){

        ArrayList<LoanOfficer> list=new ArrayList<>();
        getView().showLoanOfficerListMore(list);
    }
    public void getSelectAreaList(){
        ArrayList<HotBank> list=new ArrayList<>();

        // showAreaList still prepends its all-entry, so the area popup holds only that entry.
        getView().showAreaList(list);
    }
    public void getBankList(){
        KMSHrequest kmshrequest =new KMSHrequest() ;
        // A freshly constructed KMSHrequest is sent. RxSchedulers.applySchedulers receives the
        // presenter's lifecycle provider, which ties the call to the view's lifecycle.
        RetrofitUtils.getHttpService().getAllBank(kmshrequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        List<HotBank> items = resp.getItems();
                        // When a reply has no items, showBankList is skipped, so hotBanks gets
                        // neither the all-entry nor any fetched banks.
                        if (items!= null) {
                            LoanOfficerSelectPresenter.this.getView().showBankList(items);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        // A failure only shows the message as a toast, and hotBanks keeps whatever
                        // it held, which is empty if no earlier call succeeded.
                        ToastUtils.showShort(message);
                    }
                });

    }

}
