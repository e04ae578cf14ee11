/*
 * Shows the loan home screen: a toolbar, two featured category tiles above a list of further
 * categories, a sideways row of loan officers, a paged grid of banks with a page indicator, and a
 * list of featured loans. onCreate asks the presenter for the four data sets, and each one is
 * displayed through its own show* method, which fills an adapter or view. initView must run before
 * initListener and before any show* call, because both use the adapters it creates. Taps on rows
 * and tiles open detail or category screens, passing a title or id as an intent extra.
 */
package com.nordador.kaminshenghuo.ui.loan;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.LoanFeatureAdapter;
import com.nordador.kaminshenghuo.adapter.LoanOfficerAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.share.DividerItemDecoration;
import com.nordador.kaminshenghuo.ui.loan.bank_center.BankCenterActivity;
import com.nordador.kaminshenghuo.ui.loan.category.LoanCategoryActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_classify.LoanClassifyActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_detail.LoanDetailActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_message.LoanMessageActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_officer.LoanApplyOfficerActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_officer.LoanOfficerActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_officer.LoanOfficerSelectActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.IndicatorView;
import com.nordador.kaminshenghuo.view.autolayout.AutoImageView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class LoanMainActivity extends BaseMvpActivity<LoanMainPresenter> implements LoanMainContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.tv_left1_title)
    TextView tvLeft1Title;
    @BindView(R.id.tv_left1_subtitle)
    TextView tvLeft1Subtitle;
    @BindView(R.id.iv_left1_icon)
    ImageView ivLeft1Icon;
    @BindView(R.id.ll_left1)
    RelativeLayout llLeft1;
    @BindView(R.id.tv_left2_title)
    TextView tvLeft2Title;
    @BindView(R.id.tv_left2_subtitle)
    TextView tvLeft2Subtitle;
    @BindView(R.id.iv_left2_icon)
    ImageView ivLeft2Icon;
    @BindView(R.id.ll_left2)
    RelativeLayout llLeft2;
    @BindView(R.id.rcv_loan_top_right)
    RecyclerView rcvLoanTopRight;
    @BindView(R.id.tv_more_loan)
    TextView tvMoreLoan;
    @BindView(R.id.rcv_loan_officer)
    RecyclerView rcvLoanOfficer;
    @BindView(R.id.iv_loan_info)
    AutoImageView ivLoanInfo;
    @BindView(R.id.iv_around_bank)
    AutoImageView ivAroundBank;
    @BindView(R.id.tv_more_feature)
    TextView tvMoreFeature;
    @BindView(R.id.rcv_loan_feature)
    RecyclerView rcvLoanFeature;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.pagemenu)
    PageMenuLayout pagemenu;
    @BindView(R.id.indicator_loan_bank)
    IndicatorView indicatorLoanBank;

    /**
     * Adapter for the category rows below the two tiles; it is built in initView with an inline
     * row binding.
     */
    private BaseQuickAdapter<CardThemeBean, BaseViewHolder> loanTopicAdapter;
    private LoanOfficerAdapter loanOfficerAdapter;
    private LoanFeatureAdapter loanFeatureAdapter;
    /**
     * Every category received so far, in the order delivered. Indexes 0 and 1 back the two tiles,
     * so tile clicks read from this list rather than from the adapter, which holds only the
     * entries from index 2 on.
     */
    private List<CardThemeBean> loanTopicListAll;

    @Override
    protected LoanMainPresenter createPresenter() {
        return new LoanMainPresenter();
    }

    /**
     * No extras are read from the launching intent.
     */
    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_main;
    }

    @Override
    protected void initData() {

    }

    /**
     * Attaches item and child click handlers to the three adapters and a page listener to the bank
     * menu. It dereferences the adapters built in initView, so initView must have run first or
     * this throws a NullPointerException.
     */
    @Override
    protected void initListener() {
        loanTopicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Position i indexes the adapter's own list, which starts at the third category,
                // so this is entry i + 2 of loanTopicListAll; a tap on row 0 opens the third
                // category.
                CardThemeBean cardThemeBean = loanTopicAdapter.getItem(i);
                Intent intent = new Intent(LoanMainActivity.this, LoanCategoryActivity.class);
                // The category screen is keyed by the title text under the extra "type", not by an
                // id.
                intent.putExtra("type", cardThemeBean.getTitle());
                startActivity(intent);
            }
        });
        loanOfficerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int i) {
                LoanOfficer loanOfficer = loanOfficerAdapter.getItem(i);
                Intent intent = new Intent(LoanMainActivity.this, LoanOfficerActivity.class);
                intent.putExtra("id", loanOfficer.getId());
                startActivity(intent);
            }
        });

        // Fires only for views registered with addChildClickViewIds, here the counsel icon, and
        // only shows a toast with the officer's name.
        loanOfficerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                LoanOfficer loanOfficer = loanOfficerAdapter.getItem(i);
                ToastUtils.showShort("咨询:" + loanOfficer.getName());
            }
        });

        // Keeps the indicator's current dot in step with the visible bank page.
        pagemenu.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorLoanBank.setCurrentIndicator(position);
            }
        });

        loanFeatureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                LoanDetail loanDetail = loanFeatureAdapter.getItem(i);
                Intent intent = new Intent(LoanMainActivity.this, LoanDetailActivity.class);
                intent.putExtra("id", loanDetail.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Starts the four loads after the base class has finished creating the screen. The argument
     * pairs (1, 10), (1, 4) and (1, 10) go to the presenter as written, and the results are shown
     * through the show* methods below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getLoanTopMenu();
        mPresenter.getLoanOfficerList(1, 10);
        mPresenter.getFeatureLoanList(1, 4);
        mPresenter.getBankList(1,10);
    }

    /**
     * Sets the title and the right toolbar icon, then builds the three lists with their adapters.
     * The adapter fields are first assigned here, and initListener and the show* methods depend on
     * them.
     */
    @Override
    protected void initView() {
        tvTitle.setText("贷款");
        tvRightTitle.setVisibility(View.VISIBLE);
        // The officer icon is drawn to the left of the right-hand title text at its own intrinsic
        // size.
        Drawable drawable = getResources().getDrawable(R.mipmap.img_title_loan_officer);
        tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvLoanTopRight.setLayoutManager(layoutManager);

        // Each row shows a category's title and subtitle, plus a rounded image loaded from its
        // URL.
        loanTopicAdapter = new BaseQuickAdapter<CardThemeBean, BaseViewHolder>(R.layout.item_loan_top) {
            @Override
            protected void convert(BaseViewHolder holder, CardThemeBean item) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_subtitle, item.getSubtitle());
                ImageView imageView = holder.getView(R.id.iv_icon);
                GlideUtils.loadRoundImage(LoanMainActivity.this, imageView, item.getImg_url());
            }
        };

        // A 1 dp divider, converted to pixels for the device density, separates the vertical rows.
        rcvLoanTopRight.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                DisplayUtil.dip2px(this, 1), R.color.lineViewColor));
        rcvLoanTopRight.setAdapter(loanTopicAdapter);

        // Starts empty, so the tile size checks in onViewClicked see 0 until the menu arrives.
        loanTopicListAll = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // LinearLayout.HORIZONTAL and RecyclerView's horizontal orientation both have the value 0,
        // so this lays the officers out in a sideways row.
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        rcvLoanOfficer.setLayoutManager(linearLayoutManager);
        loanOfficerAdapter = new LoanOfficerAdapter(this);
        // Registers the counsel icon so that its taps go to the child click handler instead of the
        // row click handler.
        loanOfficerAdapter.addChildClickViewIds(R.id.iv_counsel);
        rcvLoanOfficer.setAdapter(loanOfficerAdapter);

        LinearLayoutManager fmLinearLayoutManager = new LinearLayoutManager(this);
        rcvLoanFeature.setLayoutManager(fmLinearLayoutManager);
        loanFeatureAdapter = new LoanFeatureAdapter(this);
        rcvLoanFeature.setAdapter(loanFeatureAdapter);
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Routes taps on the toolbar, the two tiles, the "more" links and the two banners by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_title, R.id.ll_left1, R.id.ll_left2, R.id.tv_more_loan,
            R.id.iv_loan_info, R.id.iv_around_bank, R.id.tv_more_feature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_title:
                // A non-empty stored user_id counts as signed in. Without one, the user is sent to
                // login instead of the officer application screen.
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""))) {
                    Intent intent = new Intent(LoanMainActivity.this, LoanApplyOfficerActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(LoanMainActivity.this, LoginActivity.class));
                }
                break;
            case R.id.ll_left1:
                // the menu may not be loaded yet
                if (loanTopicListAll.size() < 1) {
                    break;
                }
                Intent intent1 = new Intent(this, LoanCategoryActivity.class);
                intent1.putExtra("type", loanTopicListAll.get(0).getTitle());
                startActivity(intent1);
                break;
            case R.id.ll_left2:
                // The second tile needs at least two loaded categories; with only one loaded, the
                // size is 1 and the tap does nothing.
                if (loanTopicListAll.size() < 2) {
                    break;
                }
                Intent intent2 = new Intent(this, LoanCategoryActivity.class);
                intent2.putExtra("type", loanTopicListAll.get(1).getTitle());
                startActivity(intent2);
                break;
            case R.id.tv_more_loan:
                startActivity(LoanOfficerSelectActivity.class);
                break;
            case R.id.iv_loan_info:
                startActivity(LoanMessageActivity.class);
                break;
            case R.id.iv_around_bank:
                // The nearby-banks banner only shows a toast; no screen opens.
                ToastUtils.showShort("附近网点");
                break;
            case R.id.tv_more_feature:
                startActivity(LoanClassifyActivity.class);
                break;
        }
    }

    /**
     * Splits the menu so that entry 0 fills the first tile, entry 1 fills the second, and the
     * entries from index 2 on go to the list. With 5 entries, 2 become tiles and 3 become rows. A
     * null or empty list leaves the screen unchanged.
     */
    @Override
    public void showLoanTopMenu(List<CardThemeBean> cardThemeBeans) {
        if (cardThemeBeans != null && !cardThemeBeans.isEmpty()) {
            // Appended to the full list that the tile clicks index into.
            loanTopicListAll.addAll(cardThemeBeans);
            tvLeft1Title.setText(cardThemeBeans.get(0).getTitle());
            tvLeft1Subtitle.setText(cardThemeBeans.get(0).getSubtitle());
            GlideUtils.loadRoundImage(this, ivLeft1Icon, cardThemeBeans.get(0).getImg_url());
            tvLeft2Title.setText(cardThemeBeans.get(1).getTitle());
            tvLeft2Subtitle.setText(cardThemeBeans.get(1).getSubtitle());
            GlideUtils.loadRoundImage(this, ivLeft2Icon, cardThemeBeans.get(1).getImg_url());

            List<CardThemeBean> cardThemeBeans1 = new ArrayList<>();
            for (int i = 2; i < cardThemeBeans.size(); i++) {
                cardThemeBeans1.add(cardThemeBeans.get(i));
            }
            // The adapter receives a new list holding only the remaining entries, which replaces
            // its previous rows.
            loanTopicAdapter.setNewData(cardThemeBeans1);
        }
    }

    @Override
    public void showLoanOfficer(List<LoanOfficer> loanOfficers) {
        // Replaces the officer row with the new list.
        loanOfficerAdapter.setNewData(loanOfficers);
    }

    @Override
    public void showFeatureLoan(List<LoanDetail> loanDetails) {
        loanFeatureAdapter.setNewData(loanDetails);
    }

    /**
     * Lays the banks out as pages in the page menu, with each cell showing a bank's short name and
     * circular logo. It then sizes the indicator to the resulting page count.
     */
    @Override
    public void showBankList(List<HotBank> items) {
        pagemenu.setPageDatas(items, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(final View itemView) {
                return new AbstractHolder<HotBank>(itemView) {
                    private TextView entranceNameTextView;
                    private ImageView entranceIconImageView;

                    @Override
                    protected void initView(View itemView) {
                        entranceIconImageView = (ImageView) itemView.findViewById(R.id.iv_bank_logo);
                        entranceNameTextView = (TextView) itemView.findViewById(R.id.tv_title);
                        // Cells stretch to the page width and wrap their height.
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, final HotBank bank, final int pos) {
                        entranceNameTextView.setText(bank.getShorter_name());
                        GlideUtils.loadCircleImage(LoanMainActivity.this, entranceIconImageView, bank.getImg_url());
                        // A new listener is set each time a cell is bound, so it always refers to
                        // the pos of the latest binding.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // pos indexes the full items list passed to showBankList, so the
                                // click looks the bank up in that list rather than using the bound
                                // argument.
                                HotBank hotBank = items.get(pos);
                                Intent intent = new Intent(LoanMainActivity.this, BankCenterActivity.class);
                                // The bank id is sent as a String under the extra "bank_id".
                                intent.putExtra("bank_id", String.valueOf(hotBank.getId()));
                                startActivity(intent);
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_bank_menu;
            }
        });
        // The count is read after setPageDatas so that it reflects the newly set items.
        indicatorLoanBank.setIndicatorCount(pagemenu.getPageCount());
    }
}
