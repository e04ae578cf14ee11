/*
 * Shows every bank as a four-column grid of round logos with short names, and opens a bank's
 * detail screen when one is tapped. onCreate fires one request for all banks, and its response
 * replaces the adapter's data on the main thread. initView builds that adapter, so it must exist
 * before the response arrives. initListener then attaches the click handler to the same adapter,
 * so it also depends on initView having run first. The bank's numeric id travels to
 * HotbankDetailActivity under the "bank_id" extra.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.ui.allCreditCard.center.HotbankDetailActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllBankActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    /**
     * Created in initView and shared by the response handler and the click listener; both
     * dereference it without a null check.
     */
    private BaseQuickAdapter<HotBank, BaseViewHolder> adapter;

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started after super.onCreate so the base class has set up the views; the result arrives
        // asynchronously and is written into adapter.
        showBankList();
    }

    @Override
    protected void initData() {

    }

    private void showBankList() {
        // Sent with a freshly constructed request object, with no paging, so one response is
        // expected to carry the whole list.
        KMSHrequest request = new KMSHrequest();
        // The call runs on the io scheduler, and bindToLifecycle ties the subscription to this
        // activity's lifecycle. Results are observed on the main thread because onNext touches the
        // adapter.
        RetrofitUtils.getHttpService().getAllBank(request).subscribeOn(Schedulers.io())
                .compose(this.<BaseResp<HotBank>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<HotBank>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResp<HotBank> hotBankBaseResp) {
                        List<HotBank> items = hotBankBaseResp.getItems();
                        // setNewData replaces whatever the grid showed before rather than
                        // appending, so a repeated response never duplicates entries.
                        adapter.setNewData(items);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected void initView() {
        tvTitle.setText("全部银行");
        // Four columns: for example, 10 banks fill rows of 4, 4 and 2.
        rcvList.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new BaseQuickAdapter<HotBank, BaseViewHolder>(R.layout.item_home_bus8) {
            @Override
            protected void convert(BaseViewHolder helper, HotBank item) {
                ImageView imageView = helper.getView(R.id.iv_bus8_img);
                // CircleCrop crops each logo to a circle before it is placed in the item's image
                // view.
                Glide.with(AllBankActivity.this).load(item.getImg_url())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
                helper.setText(R.id.tv_bus8_label, item.getShorter_name());
            }
        };
        rcvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The list is read back through the adapter, so position maps directly onto the
                // data set by setNewData.
                HotBank item = (HotBank) adapter.getItem(position);
                if (item != null) {
                    int id = item.getId();
                    Intent intent = new Intent(AllBankActivity.this, HotbankDetailActivity.class);
                    // The key "bank_id" must match what the receiving screen reads;
                    // BankNearActivity, for one, reads it with getIntExtra and a default of -1.
                    intent.putExtra("bank_id", id);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
