/*
 * Lists credit cards of theme "12", lets the user filter them by bank through a spinner, pages
 * them with load-more and opens card detail on tap. onCreate requests the bank list and the first
 * card page. showBankList fills the spinner with an "all banks" entry followed by each bank's
 * short name, and keeps a copy of the banks so spinner positions map to banks shifted by one. A
 * selection sets bank_id and resets index, and load-more raises index. The three card callbacks
 * handle the first load, a selection and more pages.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.GoodCardAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.ui.allCreditCard.creditCard.CreditCardDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class MileageActivity extends BaseMvpActivity<MileagePresenter> implements MileageContract.View {

    @BindView(R.id.spinner)
    NiceSpinner spinner;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    /**
     * Copy of the last bank list; spinner position p above 0 maps to element p - 1.
     */
    private List<HotBank> hotBanks;
    private BaseQuickAdapter<GoodCard, BaseViewHolder> baseQuickAdapter;
    /**
     * One-based page number, reset to 1 on each bank selection.
     */
    private int index = 1;
    /**
     * Empty string is the value used for the "all banks" entry at position 0.
     */
    private String bank_id = "";
    private String theme_id = "12";//主题：里程卡

    @Override
    protected MileagePresenter createPresenter() {
        return new MileagePresenter();
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mileage;
    }

    @Override
    protected void initView() {
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        baseQuickAdapter = new GoodCardAdapter(R.layout.item_good_card, this);
        rcvList.setAdapter(baseQuickAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests run once at creation with an empty bank_id, the same value the "all banks"
        // entry uses.
        mPresenter.getBankList();
        mPresenter.getCardList(bank_id, theme_id, "", "", index, 10);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // A new bank starts again at page 1, so later load-more requests continue from
                // page 2.
                index = 1;
                if (position == 0) {
                    bank_id = "";
                } else {
                    // position 0 is the "all banks" entry, so banks are shifted by one
                    HotBank hotBank = hotBanks.get(position - 1);
                    // For example, position 3 picks hotBanks.get(2), and its id becomes bank_id as
                    // text.
                    bank_id = String.valueOf(hotBank.getId());
                }
                // Uses the selection callback, which replaces the list rather than appending to
                // it.
                mPresenter.getSelectCardList(bank_id, theme_id, "", "", index, 10);
            }
        });
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                GoodCard item = (GoodCard) baseQuickAdapter.getItem(i);
                Intent intent = new Intent(MileageActivity.this, CreditCardDetailActivity.class);
                // The whole GoodCard is passed as an extra, with type 1.
                intent.putExtra("credit_card", item);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the first load-more asks for page 2.
                index++;
                mPresenter.getMoreList(bank_id, theme_id, "", "", index, 10);
            }
        });

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void showBankList(List<HotBank> hotBanks) {
        List<String> dataset = new ArrayList<>();
        // Copied so the position mapping uses the same banks the spinner was built from.
        this.hotBanks = new ArrayList<>(hotBanks);
        // This entry takes position 0, which is why the listener subtracts one for banks.
        dataset.add("全部银行");
        for (HotBank hotBank : hotBanks) {
            dataset.add(hotBank.getShorter_name());
        }
        spinner.attachDataSource(dataset);
    }

    @Override
    public void showCardList(List<GoodCard> list) {
        // The first load replaces the list.
        baseQuickAdapter.setNewData(list);
    }

    @Override
    public void showSelectCardList(List<GoodCard> list) {
        // A selection also replaces the list, dropping pages loaded for the previous bank.
        baseQuickAdapter.setNewData(list);
    }

    @Override
    public void showMoreList(List<GoodCard> list) {
        // An empty page ends load-more; otherwise the page is appended and paging continues.
        if (list.isEmpty()) {
            baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
            baseQuickAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            baseQuickAdapter.addData(list);
            baseQuickAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
