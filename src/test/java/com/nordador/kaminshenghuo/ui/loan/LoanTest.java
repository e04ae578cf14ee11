/*
 * Tests for the loan screens. Most of them check the sample rows that the presenters build, not
 * backend data. Each test opens LoanMainActivity by its class, taps views, follows the started
 * activity and checks that activity's intent extras or its rendered text. Only the bank picker
 * list and the news feed get canned TestBackend answers. No user is signed in during setUp, and
 * the apply-officer test depends on starting that way. Many lists hold one adapter item more than
 * their rows, so the row counts here subtract one.
 */
package com.nordador.kaminshenghuo.ui.loan;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.find.delicate.DelicateArticleActivity;
import com.nordador.kaminshenghuo.ui.loan.bank_center.BankCenterActivity;
import com.nordador.kaminshenghuo.ui.loan.category.LoanCategoryActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_classify.LoanClassifyActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_detail.LoanDetailActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_message.LoanMessageActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_officer.LoanApplyOfficerActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_officer.LoanOfficerActivity;
import com.nordador.kaminshenghuo.ui.loan.loan_officer.LoanOfficerSelectActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The loan screens. Nothing the app shows opens LoanMainActivity, so it is opened from its
 * manifest entry; the loan lists are the sample rows (模拟) its presenters build, the app having no loan backend.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    /**
     * The news path is used both to answer requests and to count how many times the feed was asked
     * for.
     */
    private static final String ARTICLES = "/app/article/getArticlesForDiscover";

    @Before
    public void setUp() throws Exception {
        // Only the backend is reset here. Sign-in state is left unset, so the first tap in the
        // apply test goes to login.
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The first page of a loan list fragment shown in a pager. */
    private static RecyclerView loans(androidx.fragment.app.FragmentActivity screen) {
        // Index 0 is taken to be the pager's first page. If any other fragment were added to this
        // manager before it, this would return the wrong fragment. The fragment must also have
        // created its view, or getView is null.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        return page.getView().findViewById(R.id.rcv_list);
    }

    @Test
    public void loanMainShowsMenusOfficersLoansAndBanksAndOpensWhatIsTapped() {
        LoanMainActivity main = Screens.open(LoanMainActivity.class);
        assertEquals("贷款", ownText(main, R.id.tv_title));
        // The left blocks and the right-hand topics read one run of numbered sample titles. Left
        // block 1 shows title0 and left block 2 shows subtitle1, so topic row 0 shows title2 and
        // topic row 1 shows title3.
        assertEquals("title0", text(main, R.id.tv_left1_title));
        assertEquals("subtitle1", text(main, R.id.tv_left2_subtitle));
        RecyclerView topics = main.findViewById(R.id.rcv_loan_top_right);
        assertEquals("title2", text(Screens.shown(topics, 0), R.id.tv_title));
        RecyclerView officers = main.findViewById(R.id.rcv_loan_officer);
        // The presenter builds five sample officers, numbered from 0 in their names.
        assertEquals(5, officers.getAdapter().getItemCount());
        assertEquals("优秀信贷员0", text(Screens.shown(officers, 0), R.id.tv_name));
        RecyclerView featured = main.findViewById(R.id.rcv_loan_feature);
        // The featured rows number their bank name by position, so row 2 shows the name with 2 on
        // the end.
        assertEquals("建设银行2", text(Screens.shown(featured, 2), R.id.tv_bank));

        click(main.findViewById(R.id.ll_left1));
        // A left block passes its own title as the type extra of the category screen.
        assertEquals("title0", Screens.follow(LoanCategoryActivity.class).getIntent().getStringExtra("type"));
        click(Screens.shown(topics, 1));
        LoanCategoryActivity category = Screens.follow(LoanCategoryActivity.class);
        assertEquals("title3", category.getIntent().getStringExtra("type"));
        assertEquals("贷款分类", text(category, R.id.tv_title));

        click(Screens.shown(featured, 2));
        LoanDetailActivity detail = Screens.follow(LoanDetailActivity.class);
        // The detail screen gets the tapped row's position as a String id, here "2".
        assertEquals("2", detail.getIntent().getStringExtra("id"));
        assertEquals("贷款详情", text(detail, R.id.tv_title));

        // The bank menu's pager is the first child of pagemenu and has two pages. Row 3 comes from
        // the first page's RecyclerView.
        ViewPager bankPages = (ViewPager) ((ViewGroup) main.findViewById(R.id.pagemenu)).getChildAt(0);
        assertEquals(2, bankPages.getAdapter().getCount());
        View bank = Screens.shown((RecyclerView) bankPages.getChildAt(0), 3);
        assertEquals("中国银行", text(bank, R.id.tv_title));
        click(bank);
        BankCenterActivity centre = Screens.follow(BankCenterActivity.class);
        // bank_id carries the tapped row's position, "3". The centre's bank name comes from its
        // own sample data, not from the row's title.
        assertEquals("3", centre.getIntent().getStringExtra("bank_id"));
        assertEquals("建设银行", text(centre, R.id.tv_bank_name));
        assertEquals(5, ((SlidingTabLayout) centre.findViewById(R.id.tablayout)).getTabCount());
        // The adapter reports one item more than the loan rows, so subtracting one gives the six
        // sample loans of the first tab.
        assertEquals(6, loans(centre).getAdapter().getItemCount() - 1);
        click(centre.findViewById(R.id.tv_consult));
        Screens.follow(LoanMessageActivity.class);
    }

    @Test
    public void classifiedLoansAreListedByLabelFilteredByBankAndOpenTheTappedLoan() {
        LoanMainActivity main = Screens.open(LoanMainActivity.class);
        click(main.findViewById(R.id.tv_more_feature));
        LoanClassifyActivity classify = Screens.follow(LoanClassifyActivity.class);
        SlidingTabLayout tabs = classify.findViewById(R.id.tablayout);
        // The classify screen builds four label tabs, and the last of them is checked by its title
        // view.
        assertEquals(4, tabs.getTabCount());
        assertEquals("购车贷款", tabs.getTitleView(3).getText().toString());
        RecyclerView list = loans(classify);
        assertEquals("3至13年", text(Screens.shown(list, 3), R.id.tv_loan_limit));

        // The image button opens a dialog drawer of 15 sample banks. Tapping row 4 shows a message
        // that names that row's id.
        click(classify.findViewById(R.id.linear_image));
        Dialog drawer = ShadowDialog.getLatestDialog();
        RecyclerView banks = drawer.findViewById(R.id.rcv_list);
        assertEquals(15, banks.getAdapter().getItemCount());
        click(Screens.shown(banks, 4));
        assertTrue(Screens.showed("onclick id:4"));

        // The loan list is still the one read before the drawer, and tapping row 1 opens the
        // detail screen with id "1".
        click(Screens.shown(list, 1));
        assertEquals("1", Screens.follow(LoanDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void officersAreSelectedByBankAndAnOfficersPageListsTheirLoans() {
        // Two banks are answered. The picker puts an all-banks entry at row 0, so row 2 is the
        // second answered bank, and its shorter_name becomes the selected title.
        TestBackend.answer("/app/cardStore/getBanks", items("{\"id\":3,\"shorter_name\":\"招行\"}", "{\"id\":4,\"shorter_name\":\"中行\"}"));
        LoanMainActivity main = Screens.open(LoanMainActivity.class);
        click(main.findViewById(R.id.tv_more_loan));
        LoanOfficerSelectActivity select = Screens.follow(LoanOfficerSelectActivity.class);
        // Minus one for the extra adapter item: the officer list holds no rows at first.
        assertEquals(0, ((RecyclerView) select.findViewById(R.id.rcv_list)).getAdapter().getItemCount() - 1);
        click(select.findViewById(R.id.ll_bank_type));
        RecyclerView banks = ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list);
        assertEquals("全部银行", text(Screens.shown(banks, 0), R.id.tv_title));
        click(Screens.shown(banks, 2));
        assertEquals("中行", text(select, R.id.tv_bank_title));

        // The main screen stays open under the screens it started, so its officer row 1 can still
        // be tapped here.
        click(Screens.shown(main.findViewById(R.id.rcv_loan_officer), 1));
        LoanOfficerActivity officer = Screens.follow(LoanOfficerActivity.class);
        assertEquals("李明远", text(officer, R.id.tv_name));
        RecyclerView officerLoans = officer.findViewById(R.id.rcv_list);
        assertEquals("小微抵押贷", text(Screens.shown(officerLoans, 3), R.id.tv_title));
        // Four sample loans are listed, and row 3 is checked by title.
        assertEquals(4, officerLoans.getAdapter().getItemCount() - 1);
        click(officer.findViewById(R.id.tv_btn));
        // The consult button shows a message made from the officer's name.
        assertTrue(Screens.showed("咨询:李明远"));
        click(Screens.shown(officerLoans, 0));
        assertEquals("0", Screens.follow(LoanDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void applyingToBeAnOfficerNeedsASignedInUser() {
        LoanMainActivity main = Screens.open(LoanMainActivity.class);
        // With no user_id stored, the tap starts LoginActivity instead of the apply screen.
        click(main.findViewById(R.id.tv_right_title));
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // Storing user_id is enough for the same tap to open the apply screen. The check is made
        // at tap time, not when the screen opens.
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "42");
        click(main.findViewById(R.id.tv_right_title));
        LoanApplyOfficerActivity apply = Screens.follow(LoanApplyOfficerActivity.class);
        assertEquals("申请成为信贷员", text(apply, R.id.tv_title));
        click(apply.findViewById(R.id.ll_back));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void loanNewsArePagedAndOpenTheArticleAndAFailureIsShown() {
        // The first page holds two articles. Only the first has clicks, which shows as 120 with
        // the viewed suffix.
        TestBackend.answer(ARTICLES, items("{\"id\":31,\"title\":\"房贷利率下调\",\"clicks\":120}", "{\"id\":32,\"title\":\"公积金新规\"}"));
        LoanMainActivity main = Screens.open(LoanMainActivity.class);
        // The next request for the path gets an empty page. So scrolling to the end asks a second
        // time, which makes two requests in all, and adds no rows.
        Screens.thenAnswer(ARTICLES, items());
        click(main.findViewById(R.id.iv_loan_info));
        LoanMessageActivity news = Screens.follow(LoanMessageActivity.class);
        RecyclerView list = news.findViewById(R.id.rcv_list);
        assertEquals("120人浏览", text(Screens.shown(list, 0), R.id.tv_scan_num));
        Screens.scrollToEnd(list);
        assertEquals(2, Collections.frequency(TestBackend.paths, ARTICLES));
        assertEquals(2, list.getAdapter().getItemCount() - 1);
        click(Screens.shown(list, 1));
        Intent article = Screens.nextStarted();
        assertEquals(DelicateArticleActivity.class.getName(), article.getComponent().getClassName());
        // The article screen gets the row's id as an int, here 32 for row 1.
        assertEquals(32, article.getIntExtra("id", -1));
        Screens.failedPageIsAskedAgain(list, ARTICLES);

        // A code of -1 with a msg is answered for the path, and a newly opened news screen is
        // expected to show that msg.
        TestBackend.answer(ARTICLES, "{\"code\":-1,\"msg\":\"资讯暂不可用\"}");
        Screens.open(LoanMessageActivity.class);
        assertTrue(Screens.showed("资讯暂不可用"));
    }
}
