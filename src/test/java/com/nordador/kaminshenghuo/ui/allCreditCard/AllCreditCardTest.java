/*
 * Covers AllCreditCardActivity and the screens it opens: the bank page with nearby branches, the
 * bank list, the card centre with bank and theme filters, and entry through the find tab or a
 * banner. setUp scripts answers for seven card-store paths; single tests replace some of them or
 * queue a following page with Screens.thenAnswer. calls counts how often a path was requested,
 * which the tests use to check paging and refiltering.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.ui.allCreditCard.bank.AllBankActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.center.BankNearActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.center.CardCenterActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.center.HotbankDetailActivity;
import com.nordador.kaminshenghuo.ui.allCreditCard.creditCard.CreditCardDetailActivity;
import com.nordador.kaminshenghuo.ui.find.FindHomeFragment;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.utils.BannerHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** All credit cards and banks, nearby branches, the card centre and its filters, a hot bank's page. */
@RunWith(RobolectricTestRunner.class)
public class AllCreditCardTest {

    /**
     * Path for the card list, replaced per test and counted to check how many pages were
     * requested.
     */
    private static final String CARDS = "/app/cardStore/getCardList";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // Two flagship cards, two hot banks, three themes (first two go to the left slots, the
        // third to the right list), two banner images with only the first using jump_type DAQUAN,
        // one good card, two banks and two tags.
        TestBackend.answer("/app/cardStore/getTodayFlagship", items(
                "{\"id\":1,\"card_name\":\"招行经典白\",\"subtitle\":\"首年免年费\"}", "{\"id\":2,\"card_name\":\"中行长城\"}"));
        TestBackend.answer("/app/cardStore/gethotBank", items(
                "{\"id\":3,\"shorter_name\":\"招商银行\"}", "{\"id\":4,\"shorter_name\":\"中国银行\"}"));
        TestBackend.answer("/app/cardStore/getCardTheme", items("{\"id\":11,\"title\":\"旅行卡\",\"parameter\":\"5\"}",
                "{\"id\":12,\"title\":\"车主卡\",\"parameter\":\"6\"}", "{\"id\":13,\"title\":\"女性卡\",\"subtitle\":\"专属权益\"}"));
        TestBackend.answer("/app/cardStore/getSubActivity", items("{\"img_url\":\"http://127.0.0.1/b1.png\",\"jump_type\":\"DAQUAN\"}",
                "{\"img_url\":\"http://127.0.0.1/b2.png\"}"));
        TestBackend.answer(CARDS, items("{\"id\":7,\"card_name\":\"招行YOUNG卡\",\"subtitle\":\"刷卡送积分\"}"));
        TestBackend.answer("/app/cardStore/getBanks", items(
                "{\"id\":3,\"name\":\"招商银行\",\"shorter_name\":\"招行\"}", "{\"id\":4,\"name\":\"中国银行\",\"shorter_name\":\"中行\"}"));
        TestBackend.answer("/app/cardStore/getCardTags", items("{\"id\":5,\"name\":\"旅行\"}", "{\"id\":6,\"name\":\"车主\"}"));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Counts equal entries in TestBackend.paths, so each request counts once and a path never
     * requested gives 0.
     */
    private static int calls(String path) {
        return Collections.frequency(TestBackend.paths, path);
    }

    @Test
    public void findTabOpensAllCreditCardsWithTheCardsBanksAndThemesTheBackendGives() {
        // The screen is reached as a user would, from the find tab's tv_shenka.
        FindHomeFragment find = Screens.tab(Screens.start(), R.id.linear_find, FindHomeFragment.class);
        click(find.getView().findViewById(R.id.tv_shenka));
        AllCreditCardActivity all = Screens.follow(AllCreditCardActivity.class);

        RecyclerView today = all.findViewById(R.id.rcv_today);
        assertEquals(2, today.getAdapter().getItemCount());
        assertEquals("首年免年费", text(Screens.shown(today, 0), R.id.tv_title2));
        RecyclerView banks = all.findViewById(R.id.rcv_bank);
        assertEquals("中国银行", text(Screens.shown(banks, 1), R.id.tv_bus8_label));
        assertEquals("旅行卡", text(all, R.id.tv_left1_title));
        assertEquals("车主卡", text(all, R.id.tv_left2_title));
        RecyclerView themes = all.findViewById(R.id.rcv_topic_right);
        // Theme 3 (女性卡) is row 0 of the right list and shows its subtitle.
        assertEquals("专属权益", text(Screens.shown(themes, 0), R.id.tv_subtitle));
        ViewPager banner = (ViewPager) ((FrameLayout) all.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The first banner page carries jump_type DAQUAN, and clicking it starts
        // AllCreditCardActivity again.
        click(banner.getChildAt(0));
        assertEquals(AllCreditCardActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        RecyclerView good = all.findViewById(R.id.rcv_good_cards);
        assertEquals("招行YOUNG卡", text(Screens.shown(good, 0), R.id.tv_title));

        click(Screens.shown(good, 0));
        Intent detail = Screens.nextStarted();
        assertEquals(CreditCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The good card travels as the "credit_card" GoodCard extra with its id 7.
        assertEquals(7, ((GoodCard) detail.getSerializableExtra("credit_card")).getId());
    }

    @Test
    public void bankPageShowsTheBankAndItsNearbyBranchesPageByPage() {
        TestBackend.answer("/app/cardStore/findBankById",
                TestBackend.data("{\"name\":\"招商银行\",\"cards\":\"12\",\"branchs\":\"30\",\"hotline\":\"95555\"}"));
        TestBackend.answer("/app/cardStore/getNearByBankList", items("{\"name\":\"招行西湖支行\"}", "{\"name\":\"招行滨江支行\"}"));
        MainActivity main = Screens.open(MainActivity.class);
        CardThemeBean banner = new com.google.gson.Gson().fromJson("{\"jump_type\":\"DAQUAN\"}", CardThemeBean.class);
        // BannerHelper handles a DAQUAN banner by opening AllCreditCardActivity, the same target
        // as the banner click.
        BannerHelper.getInstance().dealBanner(banner, main);
        AllCreditCardActivity all = Screens.follow(AllCreditCardActivity.class);

        click(Screens.shown(all.findViewById(R.id.rcv_bank), 0));
        HotbankDetailActivity bank = Screens.follow(HotbankDetailActivity.class);
        assertEquals("招商银行", text(bank, R.id.tv_bank_name));
        // The counts from cards "12" and branchs "30" get the 张 and 家 suffixes.
        assertEquals("12张", text(bank, R.id.tv_credit_num));
        assertEquals("30家", text(bank, R.id.tv_service_num));
        click(bank.findViewById(R.id.ll_credit_bank));
        // The card link passes bank_id 3, the id of hot bank row 0.
        assertEquals(3, Screens.nextStarted().getIntExtra("bank_id", -1));

        // An empty second page is queued, so the branch list asks twice: once for the two
        // branches, once for the empty page.
        Screens.thenAnswer("/app/cardStore/getNearByBankList", items());
        click(bank.findViewById(R.id.ll_service));
        BankNearActivity near = Screens.follow(BankNearActivity.class);
        RecyclerView branches = near.findViewById(R.id.rcv_around);
        assertEquals("招行滨江支行", text(Screens.shown(branches, 1), R.id.tv_name));
        assertEquals(2, calls("/app/cardStore/getNearByBankList"));
        // The adapter holds one row more than the branches, so subtracting one leaves the 2
        // answered.
        assertEquals(2, branches.getAdapter().getItemCount() - 1);

        Screens.failedPageIsAskedAgain(branches, "/app/cardStore/getNearByBankList");
    }

    @Test
    public void allBanksAndTheCardCentreFilteredByBankAndByTheme() {
        AllCreditCardActivity all = Screens.open(AllCreditCardActivity.class);
        click(all.findViewById(R.id.tv_all_bank));
        AllBankActivity banks = Screens.follow(AllBankActivity.class);
        RecyclerView bankList = banks.findViewById(R.id.rcv_list);
        // The bank list shows shorter_name; row 1 is 中行 and passes bank_id 4.
        assertEquals("中行", text(Screens.shown(bankList, 1), R.id.tv_bus8_label));
        click(Screens.shown(bankList, 1));
        assertEquals(4, Screens.nextStarted().getIntExtra("bank_id", -1));

        Screens.thenAnswer(CARDS, items());
        click(all.findViewById(R.id.tv_card_more));
        CardCenterActivity centre = Screens.follow(CardCenterActivity.class);
        // With an empty page queued after it, the centre shows the one card from setUp plus its
        // extra row.
        assertEquals(1, ((RecyclerView) centre.findViewById(R.id.rcv_list)).getAdapter().getItemCount() - 1);
        int before = calls(CARDS);
        click(centre.findViewById(R.id.tv_bank_title));
        Dialog popup = ShadowDialog.getLatestDialog();
        TestBackend.answer(CARDS, items("{\"id\":9,\"card_name\":\"中行长城环球通\"}"));
        // Choosing popup row 2 selects 中行; the new CARDS answer fills the first filtered page and
        // an empty page is queued after it, so two more CARDS requests are recorded.
        Screens.clickThenAnswer(Screens.shown(popup.findViewById(R.id.rcv_list), 2), CARDS, items());
        assertEquals("中行", text(centre, R.id.tv_bank_title));
        assertEquals("中行长城环球通", text(Screens.shown(centre.findViewById(R.id.rcv_list), 0), R.id.tv_title));
        assertEquals(before + 2, calls(CARDS));

        TestBackend.answer(CARDS, items("{\"id\":8,\"card_name\":\"航空联名卡\"}"));
        Screens.thenAnswer(CARDS, items());
        click(all.findViewById(R.id.ll_left1));
        CardCenterActivity theme = Screens.follow(CardCenterActivity.class);
        // The title shows 旅行, the tag whose id 5 matches the parameter "5" of the 旅行卡 theme.
        assertEquals("旅行", text(theme, R.id.tv_theme_title));
        assertEquals("航空联名卡", text(Screens.shown(theme.findViewById(R.id.rcv_list), 0), R.id.tv_title));
    }

    @Test
    public void aSingleThemeShowsOnTheLeftAndTheEmptySecondPlaceOpensNothing() {
        // With a single theme only the first left slot is filled, and clicking the second starts
        // nothing.
        TestBackend.answer("/app/cardStore/getCardTheme", items("{\"id\":11,\"title\":\"旅行卡\",\"parameter\":\"5\"}"));
        AllCreditCardActivity all = Screens.open(AllCreditCardActivity.class);
        assertEquals("旅行卡", text(all, R.id.tv_left1_title));
        click(all.findViewById(R.id.ll_left2));
        assertNull(Screens.nextStarted());
    }
}
