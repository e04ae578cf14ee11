/*
 * Robolectric tests for two kinds of screen: the my-tab screens that list the user's published
 * goods and auctions, and the mall screen's auction and virtual area lists. Each test registers
 * canned answers on TestBackend by request path before it opens the screen that shows them. It
 * then reads rows out of the RecyclerView by position and checks the intents that taps start.
 * Before each test the backend is reset and user "42" is signed in. After each test every screen
 * is closed. fromMyTab holds the shared route from the main activity's my tab to the screen that a
 * button opens.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.kabimall.activity_area.AreaListActivity;
import com.nordador.kaminshenghuo.ui.kabimall.my_auction.MyAuctionActivity;
import com.nordador.kaminshenghuo.ui.kabimall.my_publish.MyPublishActivity;
import com.nordador.kaminshenghuo.ui.kabimall.publish.PublishGoodEditActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.follow;
import static com.nordador.kaminshenghuo.Screens.nextStarted;
import static com.nordador.kaminshenghuo.Screens.open;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.Screens.shown;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;

/** My published goods and my auctions (from the my tab), the kabi mall's auction and virtual areas. */
@RunWith(RobolectricTestRunner.class)
public class MyKabiMallTest {

    @Before
    public void setUp() throws Exception {
        // The reset comes before the sign-in, so the signed-in user 42 is the state every test
        // here starts from.
        TestBackend.reset();
        Screens.signIn("42");
    }

    @After
    public void tearDown() {
        // Closing every screen keeps activities opened by one test out of the next one.
        Screens.closeAll();
    }

    /** A screen opened from a button of the my tab, its list answered by the backend. */
    private static <A extends android.app.Activity> A fromMyTab(int button, String path, String... rows) {
        // The list's answer has to be registered before the button is tapped, because the screen
        // it opens shows rows from that path.
        TestBackend.answer(path, TestBackend.items(rows));
        MainActivity app = Screens.start();
        click(app, R.id.linear_my);
        // Switching to the my tab may itself start activities; forgetting them here lets follow()
        // return the screen that the tapped button opened and not an earlier one.
        Screens.forgetStarted();
        click(app.findViewById(button));
        // This helper is given the same path that the list was answered on.
        Screens.firstPageOnly(path);
        return follow();
    }

    @Test
    public void myPublishedGoodsAreEditedAndTakenDown() {
        // The goods lookup answers with the shared auction sample, and the take-down path answers
        // with empty data. The edit screen's three photos come from this setup.
        TestBackend.answer("/app/shopmall/home/findGoodsById", TestBackend.data(KabiMallTest.AUCTION));
        TestBackend.answer("/app/shopmall/lowerShelf", TestBackend.data("{}"));
        // The two rows differ only in goods_status. Row 0 has "1" and row 1 has "2", and the
        // assertions below expect each status to give a different label on the same down button.
        MyPublishActivity mine = fromMyTab(R.id.tv_publish, "/app/shopmall/getMyGoods",
                "{\"id\":21,\"goods_title\":\"机械键盘\",\"goods_sell_way\":1,\"price\":\"100\",\"goods_status\":\"1\",\"audit_status\":\"2\"}",
                "{\"id\":24,\"goods_title\":\"蓝牙耳机\",\"goods_sell_way\":1,\"price\":\"88\",\"goods_status\":\"2\",\"audit_status\":\"2\"}");
        assertEquals("我发布的", ownText(mine, R.id.tv_title));
        RecyclerView list = mine.findViewById(R.id.rcv_list);
        assertEquals("上架", text(shown(list, 0), R.id.tv_btn_down));
        assertEquals("下架", text(shown(list, 1), R.id.tv_btn_down));

        click(shown(list, 0).findViewById(R.id.tv_btn_update));
        Intent edit = nextStarted();
        // The update button marks the edit screen's intent with edit_type 2. A default of -1 makes
        // a missing extra fail the check.
        assertEquals(2, edit.getIntExtra("edit_type", -1));
        PublishGoodEditActivity step = open(edit);
        assertEquals("机械键盘", ((EditText) step.findViewById(R.id.et_good_name)).getText().toString());
        // The photo list is expected to hold three items once the edit screen has loaded goods 21.
        assertEquals(3, ((RecyclerView) step.findViewById(R.id.rcv_photo)).getAdapter().getItemCount());

        // Taking a row down goes through a confirm dialog. Only its positive button leads to the
        // success toast checked next.
        click(shown(list, 1).findViewById(R.id.tv_btn_down));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myAuctionsShowWhetherTheyWereWon() {
        // The rows differ in deal. "T" and "F" are expected to give two different trade-state
        // texts. The price shown is price (130), not start_price (100).
        MyAuctionActivity mine = fromMyTab(R.id.tv_paimai, "/app/mall/order/getMyAuction",
                "{\"goods_title\":\"机械键盘\",\"start_price\":\"100\",\"price\":\"130\",\"deal\":\"T\"}",
                "{\"goods_title\":\"显示器\",\"start_price\":\"300\",\"price\":\"320\",\"deal\":\"F\"}");
        RecyclerView list = mine.findViewById(R.id.rcv_list);

        assertEquals("我的竞拍", ownText(mine, R.id.tv_title));
        // The shown price is the row's price with the currency sign put in front and no space.
        assertEquals("¥130", text(shown(list, 0), R.id.tv_pay_price));
        assertEquals("交易成功", text(shown(list, 0), R.id.tv_trade_state));
        assertEquals("等待竞拍结果", text(shown(list, 1), R.id.tv_trade_state));
    }

    @Test
    public void theAreasListTheirGoodsAndOpenThem() {
        // Both area lists are answered up front, because one open mall screen leads to both of
        // them.
        TestBackend.answer("/app/shopmall/home/auctionSpecial", TestBackend.items("{\"id\":21,\"goods_title\":\"机械键盘\",\"goods_sell_way\":2,\"start_price\":\"100\"}"));
        TestBackend.answer("/app/shopmall/home/virtualSpecial", TestBackend.items("{\"id\":25,\"goods_title\":\"视频会员\",\"goods_sell_way\":1,\"price\":\"15\"}"));
        // The mall screen is opened straight from an Intent, not through the main activity's tabs.
        KabiMallActivity mall = open(new Intent(RuntimeEnvironment.getApplication(), KabiMallActivity.class));

        click(mall, R.id.sl_auction_area);
        Screens.firstPageOnly("/app/shopmall/home/auctionSpecial");
        AreaListActivity auctions = follow();
        assertEquals("竞拍专区", ownText(auctions, R.id.tv_title));
        View first = shown(auctions.findViewById(R.id.rcv_list), 0);
        // In this list an auction row (goods_sell_way 2) shows its start_price of 100 with a space
        // after the currency sign, unlike the my-auction rows above.
        assertEquals("¥ 100", text(first, R.id.tv_price));
        click(first);
        // Tapping a row starts a screen that carries the row's id, 21, as an int extra.
        assertEquals(21, nextStarted().getIntExtra("id", -1));
        // The list that was just checked is then put through the shared helper for the same path.
        Screens.failedPageIsAskedAgain(auctions.findViewById(R.id.rcv_list), "/app/shopmall/home/auctionSpecial");

        // The mall screen is still open, so its virtual-area button can be tapped after the
        // auction area was followed.
        click(mall, R.id.sl_virtual_area);
        Screens.firstPageOnly("/app/shopmall/home/virtualSpecial");
        AreaListActivity virtual = follow();
        assertEquals("虚拟物品", ownText(virtual, R.id.tv_title));
        assertEquals("视频会员", text(shown(virtual.findViewById(R.id.rcv_list), 0), R.id.tv_title));
        Screens.failedPageIsAskedAgain(virtual.findViewById(R.id.rcv_list), "/app/shopmall/home/virtualSpecial");
    }
}
