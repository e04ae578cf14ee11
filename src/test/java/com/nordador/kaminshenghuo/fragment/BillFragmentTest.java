/*
 * Hosts BillFragment on its own and marks it visible. The fragment loads its list when it becomes
 * visible. The stored user_id decides the path. When it is set, the fragment requests PATH and
 * shows card and life-bill rows or an import prompt. When it is not set, it shows a sign-in dialog
 * and sends nothing. Tests swap the PATH answer mid-test and set the visibility hint again, on the
 * same fragment or on a newly hosted one, to make it load again.
 */
package com.nordador.kaminshenghuo.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.activity.CredCardDetaActivity;
import com.nordador.kaminshenghuo.activity.ImportBillsActivity;
import com.nordador.kaminshenghuo.activity.LifeBillActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.rep;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The old bill tab (BillFragment). Nothing in the app hosts it, so the test hosts it and plays the
 * pager that makes it visible (setUserVisibleHint), as its code expects.
 */
@RunWith(RobolectricTestRunner.class)
public class BillFragmentTest {

    private static final String PATH = "/getCreditBankList";

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Each call hosts a new instance. Setting the visibility hint afterwards is what starts the
     * load.
     */
    private static BillFragment shown() {
        BillFragment bills = Screens.host(BillFragment.getInstance());
        bills.setUserVisibleHint(true);
        return bills;
    }

    @Test
    public void signedInUserSeesCardAndLifeBillsAndOpensTheirDetails() {
        // A stored user_id puts the fragment on the signed-in path.
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "42");
        // One bank card row with last four 5678 and payCardId P1, and one life-bill row with
        // billLifeRecordId L7. The detail clicks below check these ids.
        TestBackend.answer(PATH, rep("000000", "查询成功", "\"retList\":["
                + "{\"cardType\":\"bankCard\",\"cardLast4num\":\"5678\",\"periodSumRepayDate\":\"20240520\","
                + "\"periodRepayAmt\":\"1200.00\",\"isOverdue\":\"N\",\"payCardId\":\"P1\"},"
                + "{\"cardType\":\"billLife\",\"periodSumRepayDate\":\"20240605\",\"periodRepayAmt\":\"300.00\","
                + "\"isOverdue\":\"Y\",\"billLifeRecordId\":\"L7\"}]"));
        View page = shown().getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.until(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
        View card = Screens.shown(list, 0);
        assertEquals("5678", text(card, R.id.tv_billType));
        // periodSumRepayDate 20240520 is shown as month and day, "05-20".
        assertEquals("05-20", text(card, R.id.tv_date));
        assertEquals("1200.00", text(card, R.id.tv_yingfanmoney));
        View life = Screens.shown(list, 1);
        // Life-bill rows show a fixed label where card rows show the last four digits.
        assertEquals("生活账单", text(life, R.id.tv_billType));
        assertEquals("06-05", text(life, R.id.tv_date));
        // A non-empty list hides the add-card prompt.
        assertEquals(View.GONE, page.findViewById(R.id.linear_addBankCard).getVisibility());

        click(card.findViewById(R.id.bt_detailed));
        // nextStarted returns the Intent the click started, without opening that screen, so only
        // the target and its extra are checked.
        Intent detail = Screens.nextStarted();
        assertEquals(CredCardDetaActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1", detail.getStringExtra("payCardId"));
        click(life.findViewById(R.id.bt_detailed));
        Intent lifeBill = Screens.nextStarted();
        assertEquals(LifeBillActivity.class.getName(), lifeBill.getComponent().getClassName());
        assertEquals("L7", lifeBill.getStringExtra("billLifeRecordId"));
    }

    @Test
    public void noBillsYetOffersTheImportAndARefusalIsShown() {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "42");
        // An empty retList leaves nothing to list, so the import prompt is shown instead.
        TestBackend.answer(PATH, rep("000000", "查询成功", "\"retList\":[]"));
        View page = shown().getView();
        Screens.until(() -> page.findViewById(R.id.linear_addBankCard).getVisibility() == View.VISIBLE);

        click(page.findViewById(R.id.iv_addBankCard));
        Screens.follow(ImportBillsActivity.class);

        // A new answer with an error code. A freshly hosted fragment loads again and shows the
        // reply's message as a toast.
        TestBackend.answer(PATH, rep("900001", "登录已过期", ""));
        shown();
        Screens.untilToast("登录已过期");
    }

    @Test
    public void aRefreshWithoutBillsEmptiesTheListAndOffersTheImport() {
        SharedPreferencesUtils.getInstance().setPrefString("user_id", "42");
        TestBackend.answer(PATH, rep("000000", "查询成功", "\"retList\":[{\"cardType\":\"billLife\","
                + "\"periodSumRepayDate\":\"20240605\",\"periodRepayAmt\":\"300.00\",\"billLifeRecordId\":\"L7\"}]"));
        BillFragment bills = shown();
        RecyclerView list = bills.getView().findViewById(R.id.recyclerView);
        Screens.until(() -> list.getAdapter() != null);

        // This reply has no retList at all. Setting the hint again on the same fragment reloads
        // it, empties the list to zero rows and shows the import prompt.
        TestBackend.answer(PATH, rep("000000", "查询成功", ""));
        bills.setUserVisibleHint(true);
        Screens.until(() -> bills.getView().findViewById(R.id.linear_addBankCard).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void signedOutUserIsAskedToSignIn() {
        // No user_id is stored in this test, so becoming visible opens the sign-in dialog instead
        // of loading.
        shown();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_finish));
        assertFalse(dialog.isShowing());
        // Dismissing the dialog closes it, and no request was ever sent.
        assertTrue(TestBackend.paths.isEmpty());
    }
}
