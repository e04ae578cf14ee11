/*
 * Checks the virtual-convert screen, which shows one tab page per goods type from
 * getVirtualGoodsTypes, each page listing rights from the virtual path. A bank filter applies
 * across all pages, and a detail screen opens per right. The screen is opened with a bare Intent
 * carrying no extras, and Screens.pages collects its VirtualSelectFragment pages to reach their
 * lists. There is no @Before, so each test resets the backend itself before stubbing; tearDown
 * closes every opened screen.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertDetailActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualSelectFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.data;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Virtual convert (VirtualConvertActivity), opened with the plain Intent the find tab builds. */
@RunWith(RobolectricTestRunner.class)
public class VirtualConvertTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Two goods types give two tabs, titled in answer order. A row shows integral with "积分"
     * appended and cash "10" as "+10元". The detail reads virtualInfo, and its bank_name fills the
     * bank field.
     */
    @Test
    public void eachGoodsTypeListsItsRightsFilterByBankAndARightShowsItsDetail() throws Exception {
        TestBackend.reset();
        answer("/app/cardStore/getBanks", items("{\"id\":2,\"shorter_name\":\"招行\"}"));
        answer("/app/discover/getVirtualGoodsTypes", items("{\"id\":1,\"name\":\"视频会员\"}", "{\"id\":2,\"name\":\"外卖红包\"}"));
        answer("/app/discover/virtual", items("{\"id\":11,\"bank_id\":2,\"title\":\"腾讯视频月卡\",\"integral\":\"2000\",\"cash\":\"10\"}"));
        answer("/app/discover/virtualInfo", data("{\"id\":11,\"title\":\"腾讯视频月卡\",\"integral\":\"2000\",\"cash\":\"0\",\"bank_name\":\"招商银行\"}"));
        VirtualConvertActivity convert = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VirtualConvertActivity.class));

        SlidingTabLayout tabs = convert.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("外卖红包", tabs.getTitleView(1).getText().toString());
        List<VirtualSelectFragment> pages = Screens.pages(convert, VirtualSelectFragment.class);
        RecyclerView list = pages.get(0).getView().findViewById(R.id.rcv_virtual);
        assertEquals("2000积分", itemText(list, 0, R.id.tv_integral));
        assertEquals("+10元", itemText(list, 0, R.id.tv_money));

        TestBackend.paths.clear();
        Screens.click(convert.findViewById(R.id.tv_choose));
        // As in the other bank dialogs, row 1 is the first real bank. Picking it writes its id "2"
        // into the activity's public bank_id and shows its short name on the chooser.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list), 1, 0);
        assertEquals("招行", ownText(convert, R.id.tv_choose));
        assertEquals("2", convert.bank_id);
        // At least one virtual request per page is expected, so the bank pick reloads every
        // goods-type page, not only the visible one.
        assertTrue(Collections.frequency(TestBackend.paths, "/app/discover/virtual") >= pages.size());

        Screens.tap(list, 0, 0);
        Activity detail = Screens.follow(VirtualConvertDetailActivity.class);
        assertEquals("腾讯视频月卡", ownText(detail, R.id.tv_virtual_title));
        assertEquals("2000积分", ownText(detail, R.id.tv_integral));
        assertEquals("招商银行", ownText(detail, R.id.tv_bank));
    }

    /**
     * Uses a single goods type. The test checks that a page of rights whose request fails is asked
     * for again on retry, using the list of the only page and the virtual path.
     */
    @Test
    public void aPageOfRightsThatFailsIsAskedAgainOnRetry() throws Exception {
        TestBackend.reset();
        answer("/app/discover/getVirtualGoodsTypes", items("{\"id\":1,\"name\":\"视频会员\"}"));
        answer("/app/discover/virtual", items("{\"id\":11,\"bank_id\":2,\"title\":\"腾讯视频月卡\"}"));
        Screens.firstPageOnly("/app/discover/virtual");
        VirtualConvertActivity convert = Screens.open(new Intent(RuntimeEnvironment.getApplication(), VirtualConvertActivity.class));
        RecyclerView list = Screens.pages(convert, VirtualSelectFragment.class).get(0).getView().findViewById(R.id.rcv_virtual);
        Screens.failedPageIsAskedAgain(list, "/app/discover/virtual");
    }
}
