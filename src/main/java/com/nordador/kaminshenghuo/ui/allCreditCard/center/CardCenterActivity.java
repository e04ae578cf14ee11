/*
 * Shows a paged list of credit cards that can be narrowed by four filters: bank, theme, level and
 * an extra category. Each filter keeps its selected id as a string, where empty means no filter.
 * Every query sends all four ids, the page index and a page size of 10 to the presenter. The
 * presenter answers through the view callbacks: a first page replaces the list, and later pages
 * are appended. The four option lists are stored with an "all" entry added at position 0. Tapping
 * a filter title opens a cached popup over that list, and picking an entry resets to page 1 and
 * queries again.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BankSelectAdapter;
import com.nordador.kaminshenghuo.adapter.CardCenterSelectAdapter;
import com.nordador.kaminshenghuo.adapter.GoodCardAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.ui.allCreditCard.creditCard.CreditCardDetailActivity;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.view.Select9singleView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CardCenterActivity extends BaseMvpActivity<CardCenterPresenter> implements CardCenterContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    /**
     * Page number of the last requested page, starting at 1. It is set back to 1 on every filter
     * change, raised by load more, and lowered again when a later page fails.
     */
    private int index = 1;
    private String[] headers = {"全部银行", "全部主题", "等级", "其他"};
    private Select9singleView popupBankView;
    private Select9singleView popupThemeView;
    private Select9singleView popupLevelView;
    private Select9singleView popupOtherView;
    private BaseQuickAdapter<GoodCard, BaseViewHolder> goodCardAdapter;
    private String type;
    /**
     * Selected bank id as text, where empty means no bank filter. The theme, level and other ids
     * below follow the same rule.
     */
    private String bankSelectId = "";
    /**
     * Option lists for the four popups. Each stays null until the presenter delivers it, and index
     * 0 of each is the added "all" entry.
     */
    private List<HotBank> hotBanks;
    private List<HotBank> themeList;
    private List<HotBank> gradeList;
    private List<HotBank> others;
    private BankSelectAdapter bankAdapter;
    /**
     * Initial highlighted positions passed to each popup when it is first built. Selections made
     * inside a popup are not written back here.
     */
    private int select_bank_position;
    private int select_theme_position;
    private int select_level_position;
    private int select_other_position;
    private String themeSelectId = "";
    private String levelSelectId = "";
    private String otherSelectId = "";
    /**
     * Theme id parsed from the intent, or -1 when none was given.
     */
    private int theme_id = -1;
    private CardCenterSelectAdapter levelAdapter;
    private CardCenterSelectAdapter themeAdapter;
    private CardCenterSelectAdapter otherAdapter;
    @BindView(R.id.tv_bank_title)
    TextView tvBankTitle;
    @BindView(R.id.ll_all_bank)
    LinearLayout llAllBank;
    @BindView(R.id.tv_theme_title)
    TextView tvThemeTitle;
    @BindView(R.id.ll_theme_type)
    LinearLayout llThemeType;
    @BindView(R.id.tv_level_title)
    TextView tvLevelTitle;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_other_title)
    TextView tvOtherTitle;
    @BindView(R.id.ll_other_select)
    LinearLayout llOtherSelect;
    @BindView(R.id.ll_label_list)
    LinearLayout llLabelList;


    @Override
    protected CardCenterPresenter createPresenter() {
        return new CardCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_card;
    }

    @Override
    protected void getIntent(Intent intent) {
        type = intent.getStringExtra("type");
        int fromId = intent.getIntExtra("bank_id", -1);

        if (fromId != -1){
            bankSelectId = String.valueOf(fromId);
        }

        String parameter = intent.getStringExtra("parameter");

        if(!TextUtils.isEmpty(parameter)){

            // The parameter must be a decimal integer string, or parseInt throws
            // NumberFormatException. A value of -1 is treated as no theme.
            theme_id = Integer.parseInt(parameter);

            if (theme_id != -1){
                themeSelectId = String.valueOf(theme_id);
            }

        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests page 1 with whatever filters are set, ten cards per page. It then asks for the
        // four option lists that the filter popups need.
        mPresenter.selectCards(bankSelectId, themeSelectId, levelSelectId, otherSelectId, index, 10);

        mPresenter.getBanks();

        mPresenter.getCardTags();

        mPresenter.getGrade();

        mPresenter.getOther();
    }

    @Override
    protected void initView() {

        tvTitle.setText("卡中心");

        rcvList.setLayoutManager(new LinearLayoutManager(this));

        goodCardAdapter = new GoodCardAdapter(R.layout.item_good_card, this);

        rcvList.setAdapter(goodCardAdapter);

    }

    @Override
    protected void initListener() {

        goodCardAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Moves to the next page before requesting it, and showError steps it back if the
                // request fails. Example: page 2 is shown and load more asks for 3. If that fails,
                // index returns to 2, so the next scroll asks for 3 again.
                index++;
                mPresenter.getMoreCards(bankSelectId, themeSelectId, levelSelectId, otherSelectId, index, 10);
            }
        });

        goodCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Passes the tapped card to the detail screen as an extra, together with type 1.
                GoodCard goodCard = (GoodCard) adapter.getItem(position);

                Intent intent = new Intent(CardCenterActivity.this, CreditCardDetailActivity.class);
                intent.putExtra("credit_card", goodCard);
                intent.putExtra("type", 1);
                startActivity(intent);

            }
        });
    }

    @Override
    public void showGoodCards(List<GoodCard> goodCards) {

        goodCardAdapter.setNewData(goodCards);

    }

    @Override
    public void showError(String error) {

        // Only a failed later page (index above 1) is rolled back and marked as a failed load
        // more. A failed first page just shows the message.
        if (index > 1) {
            index--;
            goodCardAdapter.getLoadMoreModule().loadMoreFail();
        }
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showMore(List<GoodCard> goodCards) {

        // An empty page means there is nothing further, so loading more is ended and the list
        // stops asking for pages.
        if (goodCards.isEmpty()) {

            goodCardAdapter.getLoadMoreModule().loadMoreComplete();
            goodCardAdapter.getLoadMoreModule().loadMoreEnd();

        } else {

            goodCardAdapter.addData(goodCards);
            goodCardAdapter.getLoadMoreModule().loadMoreComplete();

        }

    }

    @Override
    public void getBanks(List<HotBank> hotBanks) {

        // Adds an "all banks" entry with id 0 at the front. Popup position 0 then means no bank
        // filter, and positions 1 onward match the server list.
        HotBank hotBank = new HotBank();
        hotBank.setName("全部银行");
        hotBank.setShorter_name("全部银行");
        hotBank.setId(0);


        this.hotBanks = new ArrayList<>();

        this.hotBanks.add(hotBank);
        this.hotBanks.addAll(hotBanks);

        // Finds the entry whose id text equals the preset bank id and uses it as the popup's
        // initial position and as the title text. With an empty bank id nothing matches, because
        // String.valueOf never returns an empty string, so the position stays 0.
        for (int i = 0; i < this.hotBanks.size(); i++) {

            if (String.valueOf(this.hotBanks.get(i).getId()).equals(bankSelectId )){
                select_bank_position = i;
                tvBankTitle.setText(this.hotBanks.get(i).getShorter_name());
            }

        }

    }

    @Override
    public void getCardTags(List<HotBank> themeList) {

        // The "all themes" entry gets only a name, and its id is left as constructed.
        HotBank hotBank = new HotBank();

        hotBank.setName("全部主题");

        this.themeList = new ArrayList<>();

        this.themeList.add(hotBank);
        this.themeList.addAll(themeList);

        // Same preselection scan as for banks. A theme id given in the intent shows its name in
        // the title and is highlighted when the popup opens.
        for (int i = 0; i < this.themeList.size(); i++) {

            if  (String.valueOf(this.themeList.get(i).getId()).equals(themeSelectId)){

                LogUtils.d("id------"+this.themeList.get(i).toString());
                select_theme_position = i;
                tvThemeTitle.setText(this.themeList.get(i).getName());
            }

        }

    }

    @Override
    public void getGrade(List<HotBank> gradeList) {

        HotBank hotBank = new HotBank();

        hotBank.setName("全部等级");

        this.gradeList = new ArrayList<>();

        this.gradeList.add(hotBank);
        // Neither this list nor the other list gets a preselection scan, so their popups start at
        // position 0.
        this.gradeList.addAll(gradeList);

    }

    @Override
    public void getOther(List<HotBank> others) {

        HotBank hotBank = new HotBank();
        hotBank.setName("全部");

        this.others = new ArrayList<>();

        this.others.add(hotBank);
        this.others.addAll(others);

    }

    @Override
    public void showSelect(List<GoodCard> goodCards) {

        // Replaces the whole list, like showGoodCards, so a filtered result never mixes with
        // earlier pages.
        goodCardAdapter.setNewData(goodCards);

    }


    @OnClick({R.id.ll_back, R.id.tv_theme_title, R.id.tv_bank_title, R.id.tv_level_title, R.id.tv_other_title})
    public void onViewClicked(View view) {
        // Each filter title opens its popup with the stored list. The popup methods do nothing
        // while that list is still null.
        switch (view.getId()) {
            case R.id.ll_back:

                finish();

                break;

            case R.id.tv_bank_title:

                showBankPopup(view, hotBanks);

                break;
            case R.id.tv_theme_title:

                showThemePopup(view, themeList);

                break;
            case R.id.tv_level_title:

                showLevelPopup(view, gradeList);

                break;
            case R.id.tv_other_title:

                showOtherPopup(view, others);

                break;
            default:
        }

    }

    private void showBankPopup(View view, List<HotBank> hotBanks) {

        if (hotBanks == null) {
            return;
        }

        // The popup is built once and reused. The list and initial position captured on the first
        // tap are the ones it keeps.
        if (popupBankView == null){

            popupBankView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this,hotBanks, select_bank_position, 0, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {

                            // A new filter starts over at page 1.
                            index = 1;
                            // position 0 is the "all" entry, which clears the filter
                            if (position == 0){
                                bankSelectId = "";
                            }else {
                                // Position indexes the same list that holds the added "all" entry,
                                // so position 3 selects the third bank from the server.
                                HotBank hot = hotBanks.get(position);
                                bankSelectId = String.valueOf(hot.getId());
                            }

                            tvBankTitle.setText(text);

                            // Queries with all four current filters, so choices made in the other
                            // popups are kept.
                            mPresenter.selectCards(bankSelectId,themeSelectId , levelSelectId,otherSelectId,  index, 10);

                        }
                    }));

        }

        popupBankView.show();

    }

    private void showThemePopup(View view, List<HotBank> themeTags) {

        if (themeTags == null) {
            return;
        }

        if (popupThemeView == null){

            // Same pattern as the bank popup: it is built on the first tap, position 0 clears the
            // theme filter, and any other position takes that entry's id.
            popupThemeView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this,themeTags, select_theme_position, 1, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {

                            index = 1;
                            if (position == 0){
                                themeSelectId = "";
                            }else {

                                HotBank bank = themeTags.get(position);

                                themeSelectId = String.valueOf(bank.getId());

                            }

                            tvThemeTitle.setText(text);

                            mPresenter.selectCards(bankSelectId,themeSelectId , levelSelectId,otherSelectId,  index, 10);

                        }
                    }));

        }

        popupThemeView.show();

    }


    private void showLevelPopup(View view, List<HotBank> grades) {

        if (grades == null) {
            return;
        }

        if (popupLevelView == null){

            // Cached on the first tap like the others, and it starts at select_level_position,
            // which stays 0.
            popupLevelView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this,grades, select_level_position, 1, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {

                            index = 1;

                            if (position == 0){
                                levelSelectId = "";
                            }else {

                                HotBank bank = grades.get(position);

                                levelSelectId = String.valueOf(bank.getId());

                            }

                            tvLevelTitle.setText(text);

                            mPresenter.selectCards(bankSelectId,themeSelectId , levelSelectId,otherSelectId,  index, 10);

                        }
                    }));

        }

        popupLevelView.show();

    }


    private void showOtherPopup(View view, List<HotBank> others) {

        if (others == null) {
            return;
        }

        if (popupOtherView == null){

            // Same flow for the extra category: the "all" entry at 0 clears otherSelectId, and any
            // pick requests page 1 again.
            popupOtherView = (Select9singleView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .asCustom(new Select9singleView(this,others, select_other_position, 1, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {

                            index = 1;

                            if (position == 0){
                                otherSelectId = "";
                            }else {

                                HotBank bank = others.get(position);

                                otherSelectId = String.valueOf(bank.getId());

                            }

                            tvOtherTitle.setText(text);

                            mPresenter.selectCards(bankSelectId,themeSelectId , levelSelectId,otherSelectId,  index, 10);

                        }
                    }));

        }

        popupOtherView.show();

    }


}
