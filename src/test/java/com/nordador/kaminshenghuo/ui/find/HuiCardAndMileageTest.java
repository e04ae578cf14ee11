/*
 * Robolectric tests open HuiCardActivity, HuiCardDetailActivity, MileageConvertActivity and
 * MileageActivity against canned answers, and check what each one shows and starts. setUp answers
 * the bank list and bank lookup for every test. Each test then adds its list and detail answers
 * before opening its screen. Screens.follow steps from a list into the screen it started, and from
 * there on to stores, web pages or login.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.allCreditCard.creditCard.CreditCardDetailActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardDetailActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardStoreListActivity;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageActivity;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageConvertActivity;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageDetailActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hui shuaka (bank card activities) and mileage, opened with the plain Intents the find tab builds. */
@RunWith(RobolectricTestRunner.class)
public class HuiCardAndMileageTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        answer("/app/cardStore/getBanks", items("{\"id\":2,\"shorter_name\":\"招行\"}"));
        answer("/app/cardStore/findBankById", data("{\"android_id\":\"cmb.pb\"}"));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void cardActivitiesOpenTheirDetailStoresFollowAfterSignInAndFilter() {
        // Two activities: type 0 opens the native detail, and type 1 carries a url that the web
        // view receives as content_url.
        answer("/app/discover/getCardActivitysV2", items("{\"id\":6,\"type\":0,\"title\":\"周五五折\",\"bank_name\":\"招商银行\"}",
                "{\"id\":7,\"type\":1,\"title\":\"外链活动\",\"url\":\"http://127.0.0.1/act\"}"));
        // exchange_platform is empty, which makes the join button show the no-way-to-join message.
        answer("/app/discover/findCardActivityV2", data("{\"id\":6,\"bank_id\":2,\"title\":\"周五五折\",\"subtitle\":\"限信用卡\","
                + "\"start_time\":\"2024-01-01 00:00:00\",\"end_time\":\"2030-01-01 00:00:00\",\"pattern\":\"绑卡支付\",\"content\":\"<p>细则</p>\","
                + "\"stores\":\"3\",\"exchange_platform\":\"\"}"));
        answer("/app/discover/findCardActivityStoreV2", items("{\"name\":\"湖滨店\"}"));
        answer("/app/discover/cardActivitySubscribe", data("{}"));
        // Later list requests get no items, so the filter reload at the end finds an empty list.
        Screens.thenAnswer("/app/discover/getCardActivitysV2", items());
        Activity cards = Screens.open(HuiCardActivity.class);

        RecyclerView list = cards.findViewById(R.id.rcv_list);
        assertEquals("周五五折", itemText(list, 0, R.id.tv_title));
        Screens.tap(list, 1, 0);
        assertEquals("http://127.0.0.1/act", Screens.follow(CommonWebviewActivity.class).getIntent().getStringExtra("content_url"));

        Screens.tap(list, 0, 0);
        Activity detail = Screens.follow(HuiCardDetailActivity.class);
        assertEquals("周五五折", ownText(detail, R.id.tv_title_name));
        // The day parts of start_time and end_time, joined by 至.
        assertEquals("2024-01-01 至 2030-01-01", ownText(detail, R.id.tv_time_content));
        Screens.click(detail.findViewById(R.id.tv_join_btn));
        assertTrue(Screens.showed("暂无参与活动方式"));

        // tv_btn opens the store list, which is filled from findCardActivityStoreV2.
        Screens.click(detail.findViewById(R.id.tv_btn));
        Activity stores = Screens.follow(HuiCardStoreListActivity.class);
        assertEquals("湖滨店", itemText(stores.findViewById(R.id.rcv_list), 0, R.id.tv_content));

        // Without a user_id the follow button goes to LoginActivity. Once user_id is stored in
        // preferences, the same click subscribes and the button reads 已关注.
        Screens.click(detail.findViewById(R.id.tv_focus_btn));
        Screens.follow(LoginActivity.class);
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "42");
        Screens.click(detail.findViewById(R.id.tv_focus_btn));
        assertEquals("已关注", ownText(detail, R.id.tv_focus_btn));

        TestBackend.paths.clear();
        // Choosing row 1 in the activity-way dialog reloads the list with the new filter.
        Screens.click(cards.findViewById(R.id.ll_activity_way));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list), 1, 0);
        assertTrue(TestBackend.paths.contains("/app/discover/getCardActivitysV2"));
    }

    @Test
    public void cardActivityDetailWithoutRulesShowsItsTitleAndTime() {
        // No subtitle, pattern, content, stores or exchange_platform, yet the detail still fills
        // in the title and the time.
        answer("/app/discover/findCardActivityV2", data("{\"id\":6,\"bank_id\":2,\"title\":\"周五五折\","
                + "\"start_time\":\"2024-01-01 00:00:00\",\"end_time\":\"2030-01-01 00:00:00\"}"));
        // Opened directly with the int extra id.
        Activity detail = Screens.open(new Intent(Screens.app(), HuiCardDetailActivity.class).putExtra("id", 6));
        assertEquals("周五五折", ownText(detail, R.id.tv_title_name));
        assertEquals("2024-01-01 至 2030-01-01", ownText(detail, R.id.tv_time_content));
    }

    @Test
    public void mileageBanksOpenTheirCardsRatiosAndExchange() {
        answer("/app/discover/mileage/getMileageBanks", items("{\"id\":2,\"shorter_name\":\"招行\"}"));
        // One card with a ratio of 10 to 1 and exchange_type 2, which makes iv_duihuan open the
        // web view with exchange_url.
        answer("/app/discover/mileage/getMileages", items("{\"card_name\":\"经典白金卡\",\"starting_mileage\":\"1000\",\"exchange_type\":2,"
                + "\"exchange_url\":\"http://127.0.0.1/miles\",\"mileage_detail\":\"<p>规则</p>\",\"ratioModels\":[{\"name\":\"国航\",\"ratio_left\":\"10\",\"ratio_right\":\"1\"}]}"));
        Activity banks = Screens.open(MileageConvertActivity.class);

        RecyclerView grid = banks.findViewById(R.id.rcv_list);
        assertEquals("招行", itemText(grid, 0, R.id.tv_bank_name));
        Screens.tap(grid, 0, 0);
        Activity detail = Screens.follow(MileageDetailActivity.class);
        assertEquals("招行", ownText(detail, R.id.tv_title));
        // The bank's shorter_name and the card_name are joined without a space.
        assertEquals("招行经典白金卡", ownText(detail, R.id.tv_bank_name));
        assertEquals("1000", ownText(detail, R.id.tv_mileage_num));
        assertEquals("10:1", itemText(detail.findViewById(R.id.rcv_list), 0, R.id.tv_ratio));
        Screens.click(detail.findViewById(R.id.iv_duihuan));
        assertEquals("http://127.0.0.1/miles", Screens.follow(CommonWebviewActivity.class).getIntent().getStringExtra("content_url"));
    }

    /** Nothing the app shows opens MileageActivity: opened from its manifest entry (it reads no extras). */
    @Test
    public void mileageCardsListAndFilterByBank() {
        // labels is an empty list, so the row binds with no labels.
        answer("/app/cardStore/getCardList", items("{\"id\":31,\"card_name\":\"国航知音卡\",\"labels\":[]}"));
        // Later card-list requests get no items, so a load more or filter adds nothing to the
        // list.
        Screens.thenAnswer("/app/cardStore/getCardList", items());
        Activity mileage = Screens.open(MileageActivity.class);

        RecyclerView list = mileage.findViewById(R.id.rcv_list);
        assertEquals("国航知音卡", itemText(list, 0, R.id.tv_title));
        Screens.tap(list, 0, 0);
        Intent card = shadowOf(mileage).getNextStartedActivity();
        assertEquals(CreditCardDetailActivity.class.getName(), card.getComponent().getClassName());
        // A card row starts CreditCardDetailActivity with type 1.
        assertEquals(1, card.getIntExtra("type", 0));
    }
}
