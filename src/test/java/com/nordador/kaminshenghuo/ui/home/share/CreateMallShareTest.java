/*
 * Robolectric tests of CreateMallShareActivity, opened directly with the pid, qr_code_url and
 * invite_code extras after the goods answer is registered. The first test checks the title and
 * prices, the picture list, the two condition toggles, and the text the share button copies to the
 * clipboard. The second checks that a goods without a browse list still shows its title and price,
 * with an empty picture list. The clipboard helper reads the first item of the application
 * ClipboardManager's primary clip.
 */
package com.nordador.kaminshenghuo.ui.home.share;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.view.MallShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.nordador.kaminshenghuo.Screens.ownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Mall share picture (CreateMallShareActivity). Nothing the app shows opens it: it is opened from its manifest entry
 * with the extras it reads (pid, qr_code_url, invite_code; no taokouling).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateMallShareTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip has nothing to return before the first copy, so this must follow a share
        // click.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void theProductLoadsItsPictureIsMadeAndTheShareTextFollowsTheChosenConditions() {
        TestBackend.answer("/app/rebateMall/findRebateGoodsByPid", TestBackend.data("{\"title\":\"维达抽纸\",\"now_price\":\"19.9\","
                + "\"old_price\":\"29.9\",\"coupon\":\"10\",\"browse\":[\"http://127.0.0.1/1.png\",\"http://127.0.0.1/2.png\"]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateMallShareActivity.class)
                .putExtra("pid", "p1").putExtra("qr_code_url", "http://127.0.0.1/d").putExtra("invite_code", "K8");
        Activity share = Screens.open(intent);

        assertEquals("维达抽纸", ownText(share, R.id.tv_goods_title));
        // old_price fills the sale-price view and now_price fills the after-coupon view.
        assertEquals("¥29.9", ownText(share, R.id.tv_price_sale));
        assertEquals("¥19.9", ownText(share, R.id.tv_price_quanhou));
        RecyclerView pictures = share.findViewById(R.id.rcv_list);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // No taokouling extra is given, so this condition shows a message, and the copied text
        // later ends with the same note.
        Screens.click(share.findViewById(R.id.tv_condition_taokouling));
        assertTrue(Screens.showed("此商品没有淘口令"));
        // Toggling the invite condition hides the invite row, and the copied text then leaves out
        // the invite code K8.
        Screens.click(share.findViewById(R.id.tv_condition_invite));
        assertEquals(View.GONE, share.findViewById(R.id.ll_invite).getVisibility());

        Screens.click(share.findViewById(R.id.tv_btn_share));
        // The copied text has one line each for the title, the sale price and the after-coupon
        // price, then a download-link heading, the qr_code_url on its own line, and the taokouling
        // note.
        assertEquals("维达抽纸\n【在售价】 ¥29.9\n【券后价】 ¥19.9\n【下载链接】\nhttp://127.0.0.1/d\n此商品没有淘口令", clipboard());
        assertFalse(clipboard().contains("K8"));

        // Tapping the second picture opens a MallShareDialog.
        Screens.tap(pictures, 1, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MallShareDialog);
    }

    @Test
    public void aProductWithoutPicturesStillShowsItsTitleAndPrices() {
        TestBackend.answer("/app/rebateMall/findRebateGoodsByPid", TestBackend.data("{\"title\":\"维达抽纸\",\"now_price\":\"19.9\","
                + "\"old_price\":\"29.9\",\"coupon\":\"10\"}"));
        Activity share = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CreateMallShareActivity.class)
                .putExtra("pid", "p1").putExtra("qr_code_url", "http://127.0.0.1/d").putExtra("invite_code", "K8"));

        assertEquals("维达抽纸", ownText(share, R.id.tv_goods_title));
        assertEquals("¥19.9", ownText(share, R.id.tv_price_quanhou));
        // With no browse array in the answer, the picture adapter holds zero items.
        assertEquals(0, ((RecyclerView) share.findViewById(R.id.rcv_list)).getAdapter().getItemCount());
    }
}
