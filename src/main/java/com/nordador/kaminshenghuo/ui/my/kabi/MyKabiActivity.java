/*
 * Shows the user's kabi, taobi and quota balances in a header above a paged, pull-to-refresh list
 * of kabi bills. After binding views, onCreate asks MyKabiPresenter for page 1 (10 items) and for
 * the account detail. Results come back through showBillList, loadMore and showAccount. The shared
 * index field holds the last requested page: load-more increments it and refresh resets it to 1.
 * Scrolling fades the toolbar from transparent to white, and header controls open withdrawal (only
 * for authenticated users), conversion, taobi detail and explanation dialogs.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.KabiBillAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifActivity;
import com.nordador.kaminshenghuo.ui.my.taobi.ConvertKabiActivity;
import com.nordador.kaminshenghuo.ui.my.taobi.MyTaobiActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.Userutils;
import com.nordador.kaminshenghuo.view.BlackDialog;
import com.nordador.kaminshenghuo.view.MyEmptyView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyKabiActivity extends BaseMvpActivity<MyKabiPresenter> implements MyKabiContract.View  {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_kabi_bill)
    RecyclerView rcvKabiBill;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    TextView tvKabiBalance;
    TextView tvBalance;
    ImageView tvCash;
    TextView tvEduBalance;
    TextView tvTaobiBalance;
    LinearLayout llCheck;
    ImageView ivConvert;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    private KabiBillAdapter mAdapter;
    private TextView tvEdu;
    /**
     * One-based number of the last requested bill page, shared by the load-more and refresh
     * listeners.
     */
    private int index=1;
    /**
     * Latest kabi balance from showAccount, forwarded to CashKabiActivity as "kabi_balance"; it
     * stays empty until the account detail arrives.
     */
    private String kabi="";


    @Override
    protected MyKabiPresenter createPresenter() {
        return new MyKabiPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_kabi2;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        // The toolbar starts fully transparent with the white back icon, which matches the scroll
        // listener's state for offsets up to 10.
        relativeToobar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        tvTitle.setTextColor(Color.argb(0,255,255,255));
        ivBack.setImageResource(R.mipmap.icon_gback_white);
        srlMain.setColorSchemeResources(R.color.blue00A4EF);
        srlMain.setSlingshotDistance(300);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvKabiBill.setLayoutManager(layoutManager);
        mAdapter =new KabiBillAdapter(R.layout.item_kabi_bill,this);
        // The RecyclerView's parent is passed only to supply layout params; attachToRoot is false
        // because addHeaderView attaches the header.
        View headView= LayoutInflater.from(this).inflate(R.layout.item_my_kabi_head,
                (ViewGroup) rcvKabiBill.getParent(),false);
        tvKabiBalance = headView.findViewById(R.id.tv_kabi_balance);
        tvBalance = headView.findViewById(R.id.tv_balance);
        tvEdu = headView.findViewById(R.id.tv_edu);
        tvEduBalance = headView.findViewById(R.id.tv_edu_balance);
        tvCash = headView.findViewById(R.id.tv_cash);
        tvTaobiBalance = headView.findViewById(R.id.tv_taobi_balance);
        ivConvert = headView.findViewById(R.id.iv_convert);
        llCheck = headView.findViewById(R.id.ll_check);
        mAdapter.addHeaderView(headView);
        rcvKabiBill.setAdapter(mAdapter);


        MyEmptyView emptyView= new MyEmptyView(MyKabiActivity.this);
        emptyView.setImageView(R.mipmap.img_empty_order);
        emptyView.setmTitleText("暂无更多卡币账单");
        mAdapter.setEmptyView(emptyView);
        // Keeps the header visible when there are no bills, so the balances still show above the
        // empty view.
        mAdapter.setHeaderWithEmptyEnable(true);




    }

    @Override
    protected void initListener() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances to the next page before requesting it; for example, after the first
                // page the first load-more asks for page 2 with 10 items.
                index++;
                mPresenter.loadMore(index,10);
            }
        });

        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
               index=1;
               mPresenter.getBillRecordList(index,10);
               mPresenter.getAccountDetail();
            }
        });

        rcvKabiBill.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of dy, used as the list's vertical offset; it lives in this listener
            // instance, not in the activity.
            int mRvScrollY = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mRvScrollY+=dy;
                if(mRvScrollY<=10){
                    relativeToobar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(0,255,255,255));
                    ivBack.setImageResource(R.mipmap.icon_gback_white);
                }else if(mRvScrollY<=300){
                    tvTitle.setTextColor(Color.argb((int) ((mRvScrollY/300f)*255),0,0,0));
                    relativeToobar.setBackgroundColor(Color.argb((int) ((mRvScrollY/300f)*255), 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.icon_gback_white);
                }else {
                    relativeToobar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvTitle.setTextColor(Color.argb(255,0,0,0));
                    ivBack.setImageResource(R.mipmap.icon_gback_black);
                }

            }
        });

        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawal opens only when Userutils.isAuthen() returns true; otherwise the user
                // is sent to UserCertifActivity.
                if(Userutils.isAuthen()){
                    Intent intent= new Intent(MyKabiActivity.this, CashKabiActivity.class);
                    // This can still be an empty string if the account detail has not returned
                    // yet.
                    intent.putExtra("kabi_balance",kabi);
                    startActivity(intent);
                }else{


                        startActivity(UserCertifActivity.class);
                }

            }
        });

        ivConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ConvertKabiActivity.class);
            }
        });

        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyTaobiActivity.class);
            }
        });

        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every click, and all three callbacks only dismiss it.
                BlackDialog blackDialog = new BlackDialog(MyKabiActivity.this);
                blackDialog.changBtn(true)
                        .setTitle("卡币说明")
                        .setContentSize(14)
                        .setContentColor("#454545")
                        .setBg(R.mipmap.bg_dialog_kabi_intro)
                        .setKabiIntro(true)
                        .setChangeBgText("确认")
                        .setOnclickBottonListener(new BlackDialog.OnclickBottonListener() {
                            @Override
                            public void onPositiveClick() {
                                blackDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                blackDialog.dismiss();
                            }

                            @Override
                            public void onCloseDialog() {
                                blackDialog.dismiss();
                            }
                        }).show();
            }
        });
        // Same dialog setup as the balance explanation, but with setKabiIntro2 and the default
        // content color.
        tvEdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BlackDialog blackDialog = new BlackDialog(MyKabiActivity.this);
                blackDialog .changBtn(true)
                        .setTitle("可提现额度说明")
                        .setContentSize(14)
                        .setBg(R.mipmap.bg_dialog_kabi_intro)
                        .setKabiIntro2(true)
                        .setChangeBgText("确认")
                        .setOnclickBottonListener(new BlackDialog.OnclickBottonListener() {
                            @Override
                            public void onPositiveClick() {
                                blackDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                blackDialog.dismiss();
                            }

                            @Override
                            public void onCloseDialog() {
                                blackDialog.dismiss();
                            }
                        }).show();
            }
        });

    }

    @Override
    protected void initData() {
        tvTitle.setText("卡币");

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Initial load: first page of 10 bills plus the account balances.
        mPresenter.getBillRecordList(index,10);
        mPresenter.getAccountDetail();
    }


    @Override
    public void showBillList(List<KabiBill> record) {
        // setNewData replaces the whole list, which suits both the first page and a refresh.
        mAdapter.setNewData(record);
    }



    @Override
    public void showCashSuccess() {

    }

    @Override
    public void showDefaultAccountNull() {

    }

    @Override
    public void showDefaultAccountNotNull(ReceiptAccount account) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void loadMore(List<KabiBill> mListItem) {
        // An empty page ends paging: loadMoreEnd stops further load-more callbacks, while a
        // non-empty page is appended and paging stays open.
        if (mListItem.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();

        }else{
            mAdapter.addData(mListItem);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showAccount(Account account) {
        String kabiBalance = account.getKabi();
        this.kabi=kabiBalance;
        String taobiBalance = account.getTaobi();
        String eduBalance = account.getQuota();
        // Writes the account's realname_authorize value to shared preferences under that key.
        SharedPreferencesUtils.getInstance().setPrefString("realname_authorize", account.getRealname_authorize());
        tvKabiBalance.setText(kabiBalance);
        tvTaobiBalance.setText(taobiBalance);
        tvEduBalance.setText(eduBalance);
        // The pull-to-refresh spinner is stopped here because both refresh requests end up
        // updating this header.
        if(srlMain.isRefreshing()){
            srlMain.setRefreshing(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running refresh spinner when the screen is paused.
        if(srlMain.isRefreshing()){
            srlMain.setRefreshing(false);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it leads to view updates; both events reload only the
     * account balances, not the bill list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String event) {
        Log.i(TAG, "EventBusReceiver: "+event);
        if("cash_kabi_success".equals(event)){  // 卡币提现成功
           mPresenter.getAccountDetail();
        }else if("taobi_convert_success".equals(event)){
            mPresenter.getAccountDetail();
        }
    }


}
