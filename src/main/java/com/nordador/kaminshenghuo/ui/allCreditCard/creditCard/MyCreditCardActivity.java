/*
 * Shows the user's bound credit cards as a paged list and lets them scan a new card with the
 * camera. onCreate and onNewIntent ask the presenter for page 1. The load-more listener steps the
 * shared `index` and asks for the next page of 10. showCreditList reads `index` to choose between
 * replacing and appending, and showError steps it back. To scan, the activity requests
 * permissions, checks the OCR token, opens the camera and sends the photo to bank-card
 * recognition. Non-debit cards go to the presenter for upload, and showResult forwards the upload
 * key with the details held in `bankCardResult` to EquityActivity.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.creditCard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.CreditCardAdapter;
import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.CreditCardListBean;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.AddCreditCardActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.equity.EquityActivity;
import com.nordador.kaminshenghuo.ui.baiduOCR.FileUtil;
import com.nordador.kaminshenghuo.ui.baiduOCR.RecognizeService;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.share.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description: 我的信用卡
 */

public class MyCreditCardActivity extends BaseMvpActivity<MyCreditCardPresenter> implements MyCreditCardContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rcv_credit)
    RecyclerView rcvCredit;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private BaseQuickAdapter<CreditCardListBean, BaseViewHolder> adapter;
    /**
     * Current page number, starting at 1. Page 1 replaces the adapter data and any later page is
     * appended, so it must be reset to 1 before any full refresh.
     */
    private int index = 1;

    /**
     * Subscription of the permission request started by scanCreditCard. It is released in
     * onDestroy.
     */
    private Disposable disposable;
    /**
     * Card recognized by OCR, kept so that showResult can read its number, type and bank once the
     * photo upload finishes.
     */
    private BankCardResult bankCardResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_creditcard;
    }

    @Override
    protected void getIntent(Intent intent) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("我的信用卡");
        // The scan entry is hidden, but its icon is still attached, so making the view visible is
        // enough to enable the scan click in onViewClicked.
        tvRightTitle.setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_tjzd_kg);
        tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvCredit.setLayoutManager(layoutManager);
        adapter = new CreditCardAdapter(R.layout.item_credit_card);
        rcvCredit.setAdapter(adapter);
       
    }

    @Override
    protected void initListener() {
        // The page is incremented before the request. If the request fails, showError decrements
        // it, so a failed page 2 leaves `index` at 1 and the next scroll asks for page 2 again.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            index++;
            mPresenter.getCreditCardList("1", index, 10);
        });

        // Tapping a card opens AddCreditCardActivity in edit mode, passing the whole bean, its
        // number and bank, and type 1.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CreditCardListBean item = (CreditCardListBean) adapter.getItem(position);
                Intent intent = new Intent(MyCreditCardActivity.this, AddCreditCardActivity.class);
                intent.putExtra("credit_card_edit", item);
                intent.putExtra("card_number", item.getCard_number());
                intent.putExtra("bank_name", item.getBank_name());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }


    @Override
    protected MyCreditCardPresenter createPresenter() {
        return new MyCreditCardPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The first page can only be requested after ButterKnife has bound the views, because the
        // response handler touches rlEmpty and rcvCredit.
        mPresenter.getCreditCardList("1", index, 10);
    }


    @OnClick({R.id.ll_back, R.id.tv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_title:
                scanCreditCard();
                break;
        }
    }

    /**
     * A non-empty page shows the list, then replaces the data on page 1 or appends and ends the
     * loading state on later pages. A null or empty page ends loading and marks paging finished,
     * and shows the empty view only on page 1. For example, an empty page 3 keeps the earlier rows
     * and stops further load-more calls.
     */
    @Override
    public void showCreditList(List<CreditCardListBean> list) {
        if (list != null && list.size() > 0) {
            showEmpty(false);
            if (index == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().loadMoreEnd();
            if (index == 1) {
                showEmpty(true);
            }
        }
    }

    /**
     * Called by the presenter after the photo upload succeeds, with the storage key `s`. The card
     * details come from the recognition result saved in `bankCardResult`.
     */
    @Override
    public void showResult(String s) {
        hideLoadingDialog();
        Intent intent = new Intent(this, EquityActivity.class);
        intent.putExtra("key", s);
        intent.putExtra("card_number", bankCardResult.getBankCardNumber());
        intent.putExtra("card_type_name", bankCardResult.getBankCardType().name());
        intent.putExtra("bank_name", bankCardResult.getBankName());
        startActivity(intent);
    }

    private void showEmpty(boolean isEmpty) {
        if (isEmpty) {
            rlEmpty.setVisibility(View.VISIBLE);
            rcvCredit.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            rcvCredit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rolls the page back only when a load-more request was in flight, so a failed first-page load
     * leaves `index` at 1.
     */
    @Override
    public void showError(String errorMsg) {
        if (adapter.getLoadMoreModule().isLoading()) {
            index--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Re-entering this activity resets paging and reloads page 1, which replaces the old list
     * through showCreditList.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        index = 1;
        mPresenter.getCreditCardList("1", index, 10);
    }

    /**
     * The camera is opened only when both permissions are granted and the OCR token is ready. The
     * camera writes to the path from FileUtil.getSaveFile, and its result comes back to
     * onActivityResult under Constant.REQUEST_CODE_BANKCARD.
     */
    private void scanCreditCard() {
        disposable = new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (!checkTokenStatus()) {
                            return;
                        }
                        Intent intent = new Intent(MyCreditCardActivity.this, CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                        intent.putExtra("contentType", "bankCard");
                        startActivityForResult(intent, Constant.REQUEST_CODE_BANKCARD);
                    } else {
                        ToastUtils.showLong("请检查相机和读取权限是否开启");
                    }
                });
    }

    /**
     * Reads the OCR token flag held by the application object and shows a toast when it is not set
     * yet.
     */
    public boolean checkTokenStatus() {
        boolean hasGotToken = ((BaseApplication) getApplication()).getOcrToken();
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful bank-card capture. The image path is rebuilt from
        // FileUtil.getSaveFile, the same path the camera was told to write to.
        if (requestCode == Constant.REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            showLoadingDialog("正在识别中...");

            // The string listener is treated as a recognition failure. The BankListener receives
            // the parsed card and branches on its type name.
            RecognizeService.recBankCard(this, filePath,
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            Log.i(TAG, "onResult111: " + result);
                            hideLoadingDialog();
                            ToastUtils.showShort("无法识别，请重新再试");
                        }
                    }, new RecognizeService.BankListener() {
                        @Override
                        public void onResult(BankCardResult result) {
                            Log.i(TAG, "onResult2222: " + result.getBankCardType().name());

                            // "Unknown" asks the user to rescan and "Debit" is refused. Any other
                            // type starts the upload, and the loading dialog stays open until
                            // showResult hides it.
                            if ("Unknown".equals(result.getBankCardType().name())) {
                                hideLoadingDialog();
                                ToastUtils.showLong("未成功识别，请对准区域扫描");
                            } else if ("Debit".equals(result.getBankCardType().name())) {
                                hideLoadingDialog();
                                ToastUtils.showLong("暂不支持借记卡业务");
                            } else {
                                mPresenter.request7niuToken(filePath);
                                bankCardResult = new BankCardResult();
                                bankCardResult = result;
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is null if the scan button was never used.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
