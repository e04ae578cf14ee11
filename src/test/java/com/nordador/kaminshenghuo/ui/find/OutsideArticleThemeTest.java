/*
 * Drives the find tab's outside-deals, theme-plaza and article screens under Robolectric against a
 * stubbed backend. Each test stubs request paths with answer before opening a screen, walks the
 * screens through Screens helpers, and reads TestBackend.paths to see which requests the app sent.
 * setUp resets the backend and tearDown closes every opened screen, so stubs, recorded paths and
 * activities do not carry from one test into the next. The record helper is the one shared step:
 * it enters a cash-back amount on a deal's detail.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.find.delicate.DelicateArticleActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftDetailActivity;
import com.nordador.kaminshenghuo.ui.find.outside.OutsideActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Outside deals with their cash-back record, the delicate article and the theme plaza, as the find tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class OutsideArticleThemeTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Opens the record dialog from the detail's remark button, types the amount into the newest
     * dialog's money field and confirms. It relies on the click having just shown that dialog,
     * because getLatestDialog returns whichever dialog was shown last.
     */
    private static void record(Activity detail, String amount) {
        Screens.click(detail.findViewById(R.id.tv_remark_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(amount);
        Screens.click(dialog.findViewById(R.id.tv_positive));
    }

    /**
     * The detail's figures come straight from single and max: "5" gives "5%" and "500" gives
     * "500元". The record dialog checks the amount against starting before it sends anything. With
     * starting "100", 50 is refused with a message and an empty field sends nothing, while 300 is
     * recorded.
     */
    @Test
    public void outsideDealsFilterByBankAndTheirCashBackIsRecordedFromTheStartingAmount() {
        answer("/app/cardStore/getBanks", items("{\"id\":2,\"shorter_name\":\"招行\"}"));
        answer("/app/abroad/getAbroadType", items("{\"id\":1,\"name\":\"免税店\"}"));
        answer("/app/abroad/getAbroadList", items("{\"id\":4,\"title\":\"日本免税返现\",\"single\":\"5\",\"max\":\"500\"}"));
        answer("/app/abroad/findAbroads", data("{\"id\":4,\"bank_id\":2,\"title\":\"日本免税返现\",\"start_time\":\"2024-01-01 00:00:00\","
                + "\"end_time\":\"2030-01-01 00:00:00\",\"single\":\"5\",\"total\":\"500\",\"min\":\"0\",\"max\":\"500\",\"starting\":\"100\",\"content\":\"<p>细则</p>\"}"));
        answer("/app/abroad/addRecord", data("{}"));
        Screens.thenAnswer("/app/abroad/getAbroadList", items());
        Activity outside = Screens.open(OutsideActivity.class);

        assertEquals("境外返现", ownText(outside, R.id.tv_title));
        RecyclerView list = outside.findViewById(R.id.rcv_list);
        assertEquals("日本免税返现", itemText(list, 0, R.id.tv_title));
        Screens.tap(list, 0, 0);
        Activity detail = Screens.follow(GiftDetailActivity.class);
        assertEquals("境外返现详情", ownText(detail, R.id.tv_title));
        assertEquals("5%", ownText(detail, R.id.tv_return_percent));
        assertEquals("500元", ownText(detail, R.id.tv_max_return));

        // While logged out, the record button leads to LoginActivity instead of the dialog.
        // Storing user_id afterwards is what lets the next click open the dialog.
        Screens.click(detail.findViewById(R.id.tv_remark_btn));
        Screens.follow(LoginActivity.class);
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "42");
        // Cleared here so the checks below see only the requests made by the three record
        // attempts.
        TestBackend.paths.clear();
        record(detail, "50");
        assertTrue(Screens.showed("消费满100元才能获得返现"));
        record(detail, "");
        // Neither refused amount, 50 nor an empty field, sent any request.
        assertTrue(TestBackend.paths.isEmpty());
        record(detail, "300");
        assertTrue(Screens.showed("记一笔成功"));
        // After the successful record, the request at index 1 is findAbroads, so the detail asks
        // for the deal again once recording succeeds.
        assertEquals(Collections.singletonList("/app/abroad/findAbroads"), TestBackend.paths.subList(1, 2));

        TestBackend.paths.clear();
        Screens.click(outside.findViewById(R.id.ll_bank_type));
        // Row 1 is tapped although the backend gives only one bank, so the bank dialog puts a row
        // ahead of the banks. Picking the bank shows its short name and reloads the deal list and
        // nothing else.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list), 1, 0);
        assertEquals("招行", ownText(outside, R.id.tv_bank_title));
        assertEquals(Collections.singletonList("/app/abroad/getAbroadList"), TestBackend.paths);
    }

    /**
     * The plaza opens on theme 21 with type 1 and shows one banner page per theme, three here.
     * Moving the banner to another theme asks only for that theme's articles.
     */
    @Test
    public void theThemePlazaListsEachThemesArticlesAndAnArticleOpensItsPage() {
        answer("/app/article/getArticlesThemeForDiscover", items("{\"id\":21,\"title\":\"新手课堂\"}", "{\"id\":22,\"title\":\"用卡指南\"}", "{\"id\":23,\"title\":\"办卡攻略\"}"));
        answer("/app/article/getArticlesForDiscover", items("{\"id\":3,\"title\":\"信用卡提额攻略\",\"clicks\":12}"));
        answer("/app/article/findArticleById", data("{\"id\":3,\"title\":\"信用卡提额攻略全解析与实操\",\"url\":\"http://127.0.0.1/a.html\"}"));
        Activity plaza = Screens.open(new Intent(Screens.app(), ThemePlazaActivity.class).putExtra("id", 21).putExtra("type", 1));

        assertEquals("卡民学院", ownText(plaza, R.id.tv_title));
        MZBannerView themes = plaza.findViewById(R.id.banner_top);
        assertEquals(3, themes.getViewPager().getAdapter().getCount());
        RecyclerView list = plaza.findViewById(R.id.rcv_list);
        assertEquals("浏览：12", itemText(list, 0, R.id.tv_browse));
        TestBackend.paths.clear();
        themes.getViewPager().setCurrentItem(1);
        // idle lets the request started by the page change run before the recorded paths are read.
        TestBackend.idle();
        assertEquals(Collections.singletonList("/app/article/getArticlesForDiscover"), TestBackend.paths);

        Screens.tap(list, 0, 0);
        Activity article = Screens.follow(DelicateArticleActivity.class);
        // The 13-character title from findArticleById is cut to its first ten characters plus
        // "...". The web view loads the url from that same answer, not anything from the list row.
        assertEquals("信用卡提额攻略全解析...", ownText(article, R.id.tv_title));
        WebView page = article.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/a.html", shadowOf(page).getLastLoadedUrl());
    }
}
