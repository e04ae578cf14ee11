/*
 * Loads paged first-level and second-level team member lists, ten per page, and hands them to
 * MyGroupContract.View. Both loaders share one shape: type 0 delivers a fresh page through
 * showAGroup or showBGroup, while any other type appends through the matching ...More callback.
 * Each response is split into a never-null member list and a never-null Team summary before it
 * reaches the view. Failures only show a toast with the server message.
 */
package com.nordador.kaminshenghuo.ui.my.group;

import com.nordador.kaminshenghuo.enety.Team;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyGroupPresenter extends BasePresenter<MyGroupContract.Model, MyGroupContract.View> {

    private static final int PAGE_SIZE = 10;

    @Override
    protected MyGroupContract.Model createModel() {
        return new MyGroupModel();
    }

    /**
     * 一级团队
     *
     * @param type 0 刷新，1 加载更多
     */
    public void getAgroup(int index, int type) {
        RetrofitUtils.getHttpService().getATeams(new PageRequest(index, PAGE_SIZE))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Team>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Team> baseResp) {
                        // Any type other than 0 is treated as load-more, not only 1.
                        if (type == 0) {
                            getView().showAGroup(items(baseResp), team(baseResp));
                        } else {
                            getView().showAGroupMore(items(baseResp), team(baseResp));
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 二级团队
     *
     * @param type 0 刷新，1 加载更多
     */
    public void getBgroup(int index, int type) {
        RetrofitUtils.getHttpService().getBTeams(new PageRequest(index, PAGE_SIZE))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Team>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Team> baseResp) {
                        if (type == 0) {
                            getView().showBGroup(items(baseResp), team(baseResp));
                        } else {
                            getView().showBGroupMore(items(baseResp), team(baseResp));
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    // 成员列表在 items，有效/无效人数在 data
    private static List<Team> items(BaseResp<Team> baseResp) {
        // A null item list becomes an empty list so the view can test isEmpty() without a null
        // check.
        return baseResp.getItems() != null ? baseResp.getItems() : new ArrayList<>();
    }

    private static Team team(BaseResp<Team> baseResp) {
        // A null summary becomes a new Team, so the view always receives an object to read from.
        return baseResp.getData() != null ? baseResp.getData() : new Team();
    }
}
