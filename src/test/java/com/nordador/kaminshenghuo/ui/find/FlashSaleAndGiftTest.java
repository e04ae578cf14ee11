/*
 * Robolectric tests walk the flash-sale and gift-convert screens from their lists into
 * GiftDetailActivity and on to a bank app link, a web page or an appointment dialog. setUp resets
 * TestBackend and scripts one bank (id 2, short name 招行) for screens that load banks; each test
 * then scripts its own answers by path, and tearDown closes the screens. A detail screen is
 * reached either by tapping a list row and following the started activity, or by opening
 * GiftDetailActivity directly with an id and type 4. Checks read views by id, count requests
 * recorded in TestBackend.paths and inspect the latest dialog or started Intent.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftCardFragment;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftConvertActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftDetailActivity;
import com.nordador.kaminshenghuo.ui.find.miaosha.MiaoshaActivity;
import com.nordador.kaminshenghuo.ui.find.miaosha.MiaoshaSelectFragment;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.view.AppointmentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Flash sale (MiaoshaActivity) and gift convert (GiftConvertActivity), both ending in GiftDetailActivity. */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleAndGiftTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // The bank list that the gift filter dialog shows; the gift test picks this bank from it.
        answer("/app/cardStore/getBanks", items("{\"id\":2,\"shorter_name\":\"招行\"}"));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** Opened as the find tab's "more" opens it: a plain Intent. */
    @Test
    public void flashSaleShowsDateAndTypeTabsEachDatesItemsAndTheItemsDetail() {
        // One goods type; the tab bar adds a first tab ahead of it, making two tabs.
        answer("/app/discover/getVirtualGoodsTypes", items("{\"id\":5,\"name\":\"美食\"}"));
        answer("/app/seckills/getSeckillsList", items("{\"id\":7,\"bank_id\":2,\"bank_name\":\"招商银行\",\"title\":\"星巴克券\",\"seckill_time\":\"10:00:00\"}"));
        // exchange_platform 1 sends the bottom button to the bank's app, whose package comes from
        // the findBankById answer; the end year shown comes from end_time.
        answer("/app/seckills/selSeckillsInfoByid", data("{\"id\":7,\"bank_id\":2,\"title\":\"星巴克券\",\"num\":30,"
                + "\"start_time\":\"2024-05-01 10:00:00\",\"end_time\":\"2030-05-07 22:00:00\",\"content\":\"<p>每日十点</p>\","
                + "\"seckill_time\":\"10:00:00\",\"rules\":\"每人限一次\",\"exchange_platform\":\"1\"}"));
        answer("/app/cardStore/findBankById", data("{\"android_id\":\"cmb.pb\"}"));
        MiaoshaActivity sale = Screens.open(MiaoshaActivity.class);

        // Seven dates are expected in the date list on whatever day the test runs.
        assertEquals(7, ((RecyclerView) sale.findViewById(R.id.rcv_date_list)).getAdapter().getItemCount());
        SlidingTabLayout types = sale.findViewById(R.id.tablayout);
        assertEquals(2, types.getTabCount());
        assertEquals("美食", types.getTitleView(1).getText().toString());
        // There is one MiaoshaSelectFragment for each type tab, two here; the first one lists the
        // scripted seckill.
        List<MiaoshaSelectFragment> pages = Screens.pages(sale, MiaoshaSelectFragment.class);
        RecyclerView list = pages.get(0).getView().findViewById(R.id.rcv_list);
        assertEquals("星巴克券", itemText(list, 0, R.id.tv_title));

        // sale.date holds the selected date. Tapping the third date must change it and reload
        // every type page, so the list is requested at least once per page.
        String today = sale.date;
        TestBackend.paths.clear();
        Screens.tap(sale.findViewById(R.id.rcv_date_list), 2, 0);
        assertTrue(!today.equals(sale.date));
        assertTrue(Collections.frequency(TestBackend.paths, "/app/seckills/getSeckillsList") >= pages.size());

        Screens.tap(list, 0, 0);
        Activity detail = Screens.follow(GiftDetailActivity.class);
        assertEquals("秒杀详情", ownText(detail, R.id.tv_title));
        assertEquals("星巴克券", ownText(detail, R.id.tv_title_name));
        assertEquals("2030年", ownText(detail, R.id.tv_end_year));
        assertEquals("每人限一次", ownText(detail, R.id.tv_award_rule));
        // With platform 1, the button starts a market link for the bank's android_id; it is read
        // from the application's started activities.
        Screens.click(detail.findViewById(R.id.rl_bottom_btn));
        Intent bankApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=cmb.pb", bankApp.getDataString());

        // exchange_platform 2 with an exchange_url makes the bottom button open that address in
        // CommonWebviewActivity.
        answer("/app/seckills/selSeckillsInfoByid", data("{\"id\":8,\"title\":\"网页兑换\",\"start_time\":\"2024-05-01 10:00:00\",\"end_time\":\"2030-05-07 22:00:00\","
                + "\"content\":\"<p>网页</p>\",\"seckill_time\":\"10:00:00\",\"exchange_platform\":\"2\",\"exchange_url\":\"https://bank.example/seckill\"}"));
        // Opened directly with id 8 and type 4, the same extras that a flash-sale row passes.
        Activity webSale = Screens.open(new Intent(sale, GiftDetailActivity.class).putExtra("id", 8).putExtra("type", 4));
        Screens.click(webSale.findViewById(R.id.rl_bottom_btn));
        assertEquals("https://bank.example/seckill", Screens.started(CommonWebviewActivity.class).getStringExtra("content_url"));
    }

    @Test
    public void aFlashSalePageThatFailsIsAskedAgainOnRetry() {
        String sales = "/app/seckills/getSeckillsList";
        answer("/app/discover/getVirtualGoodsTypes", items());
        answer(sales, items("{\"id\":7,\"bank_id\":2,\"title\":\"星巴克券\",\"seckill_time\":\"10:00:00\"}"));
        // This is set before the screen opens, because opening it already requests the sales list.
        Screens.firstPageOnly(sales);
        MiaoshaActivity sale = Screens.open(MiaoshaActivity.class);
        RecyclerView list = Screens.pages(sale, MiaoshaSelectFragment.class).get(0).getView().findViewById(R.id.rcv_list);
        Screens.failedPageIsAskedAgain(list, sales);
    }

    /** Opened as the find tab's BANK menu opens it: a plain Intent. */
    @Test
    public void giftsShowInThreeTabsFilterByBankAndTheDetailShowsHowToConvert() {
        // One gift of type 3 from bank 2, listed in the first of the three tabs.
        answer("/app/bankPresents/getBankPresentList", items("{\"id\":9,\"type\":3,\"bank_id\":2,\"title\":\"刷卡送电影票\",\"end_time\":\"2030-01-01 00:00:00\"}"));
        // exchange_platform 3 carries a phone instruction in exchange_url, so the bottom button
        // shows an AppointmentDialog instead of opening a link.
        answer("/app/bankPresents/getBankPresentInfo", data("{\"id\":9,\"bank_id\":2,\"title\":\"刷卡送电影票\",\"heat\":120,"
                + "\"start_time\":\"2024-01-01 00:00:00\",\"end_time\":\"2030-12-31 00:00:00\",\"pattern\":\"刷卡满三笔\","
                + "\"presentList\":[\"电影票两张\"],\"stepList\":[],\"content\":\"<p>说明</p>\",\"exchange_platform\":\"3\",\"exchange_url\":\"致电95555预约\"}"));
        GiftConvertActivity gifts = Screens.open(GiftConvertActivity.class);

        SlidingTabLayout tabs = gifts.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("分期礼", tabs.getTitleView(1).getText().toString());
        View first = Screens.pages(gifts, GiftCardFragment.class).get(0).getView();
        RecyclerView list = first.findViewById(R.id.rcv_list);
        assertEquals("刷卡送电影票", itemText(list, 0, R.id.tv_gift_name));

        // The bank selector opens a dialog listing banks; tapping row 1 picks 招行, sets the bank
        // title and reloads the gift list.
        Screens.click(first.findViewById(R.id.ll_bank_select));
        // Paths are cleared before the pick, so the check below sees only the reload it causes.
        TestBackend.paths.clear();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list), 1, 0);
        assertEquals("招行", ownText(first, R.id.tv_bank_title));
        assertTrue(TestBackend.paths.contains("/app/bankPresents/getBankPresentList"));
        Screens.tap(list, 0, 0);
        Activity detail = Screens.follow(GiftDetailActivity.class);
        assertEquals("用卡礼详情", ownText(detail, R.id.tv_title));
        // The time line keeps only the date part of start and end, joined by " 至 ".
        assertEquals("2024-01-01 至 2030-12-31", ownText(detail, R.id.tv_time_content));
        assertEquals("刷卡满三笔", ownText(detail, R.id.tv_join_content1));
        assertEquals("电影票两张", itemText(detail.findViewById(R.id.rcv_gift_list), 0, R.id.tv_content));
        Screens.click(detail.findViewById(R.id.rl_bottom_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppointmentDialog);
    }

    /** A gift row reused for a gift that ends within the day reads as counting down, not as ended. */
    @Test
    public void aGiftRowReusedForAGiftEndingTodayCountsDown() {
        // soon is one hour after now, in the same pattern as end_time, so the second gift has not
        // ended yet.
        String soon = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 3600000));
        answer("/app/bankPresents/getBankPresentList", items("{\"id\":8,\"title\":\"已结束\",\"end_time\":\"2020-01-01 00:00:00\"}",
                "{\"id\":9,\"title\":\"今天结束\",\"end_time\":\"" + soon + "\"}"));
        GiftConvertActivity gifts = Screens.open(GiftConvertActivity.class);
        RecyclerView list = Screens.pages(gifts, GiftCardFragment.class).get(0).getView().findViewById(R.id.rcv_list);
        // One holder is created and bound twice, first to the ended gift and then to the running
        // one, so the second bind must replace the "ended" text the first one left.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("活动已结束", Screens.text(row.itemView, R.id.tv_activity_finish));
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("距活动结束", Screens.text(row.itemView, R.id.tv_activity_finish));
    }
}
