/*
 * Checks that the promotion list screen shows its title, leaves its list without an adapter, sends
 * no backend request while opening, and finishes when its back control is clicked.
 */
package com.nordador.kaminshenghuo.ui.waimai;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Waimai "我推广的" (WaimaiPromoteListActivity): opened by nothing the app shows, so from its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class WaimaiPromoteTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void showsItsTitleAndAnEmptyListAsksNothingAndGoesBack() throws Exception {
        // The reset runs before the screen opens, so the empty-paths check covers only this
        // screen's startup.
        TestBackend.reset();
        Activity promote = Screens.open(new Intent(RuntimeEnvironment.getApplication(), WaimaiPromoteListActivity.class));

        assertEquals("我推广的", Screens.ownText(promote, R.id.tv_title));
        // No adapter is ever set on the list, which is why nothing is requested.
        assertNull(((RecyclerView) promote.findViewById(R.id.rcv_list)).getAdapter());
        assertTrue(TestBackend.paths.isEmpty());
        Screens.click(promote.findViewById(R.id.ll_back));
        assertTrue(promote.isFinishing());
    }
}
