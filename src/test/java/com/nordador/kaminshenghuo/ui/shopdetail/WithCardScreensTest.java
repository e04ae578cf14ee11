/*
 * Opens screens straight from Intents carrying serialized or string extras and checks what they
 * show. It also covers the choice filter, which reports its picks over EventBus. The test object
 * registers as a subscriber only inside the filter test; picks arrive in onChoice and collect in
 * chosen, and tearDown unregisters after each test.
 */
package com.nordador.kaminshenghuo.ui.shopdetail;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.BusinessCircle;
import com.nordador.kaminshenghuo.enety.OverseasEntity;
import com.nordador.kaminshenghuo.enety.TabRefresEvent;
import com.nordador.kaminshenghuo.ui.shopdetail.select.ChoiceSelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.ownText;
import static com.nordador.kaminshenghuo.TestBackend.answer;
import static com.nordador.kaminshenghuo.TestBackend.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screens that the old with-card tab (WithTypeListFragment / WithCradFragment, shown by nothing) opens, run from
 * the Intents those callers build.
 */
@RunWith(RobolectricTestRunner.class)
public class WithCardScreensTest {

    /**
     * Events from the choice filter, in arrival order. JUnit builds a new test instance for each
     * test, so the list starts empty every time.
     */
    private final List<TabRefresEvent> chosen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each TabRefresEvent posted while the test is registered.
     */
    @Subscribe
    public void onChoice(TabRefresEvent event) {
        chosen.add(event);
    }

    @Test
    public void aCircleAndAnOutsideTopicShowWhatTheirItemCarried() {
        BusinessCircle.REPBODYSsonBill.CustMallListSsonBill mall = new BusinessCircle.REPBODYSsonBill.CustMallListSsonBill();
        mall.setMallName("湖滨银泰");
        mall.setDistanceFromCust("1.5");
        // The mall travels as an extra. The screen shows its name as the title and its distance
        // with a km suffix, so "1.5" becomes "1.5km".
        Activity circle = Screens.open(new Intent(Screens.app(), BusCircleActivity.class).putExtra("bus_circle", mall));
        assertEquals("湖滨银泰", ownText(circle, R.id.tv_title));
        assertEquals("1.5km", ownText(circle, R.id.tv_distance));

        OverseasEntity.REPBODYSsonBill.CustTopicListSsonBill topic = new OverseasEntity.REPBODYSsonBill.CustTopicListSsonBill();
        topic.setTopicName("日本购物");
        topic.setTopicDesc("免税店满额立减");
        // The content view shows the topic's description, not its name.
        Activity outside = Screens.open(new Intent(Screens.app(), OutSideDetailActivity.class).putExtra("outside_bean", topic));
        assertEquals("免税店满额立减", ownText(outside, R.id.tv_discription_content));
    }

    @Test
    public void theChoiceFilterAddsBanksAndAreasAndHandsBackWhatWasPicked() {
        answer("/app/cardStore/getPreferFilterBanks", items("{\"code\":\"CMB\",\"shorter_name\":\"招行\"}"));
        answer("/app/area/getAreaByCity", items("{\"id\":1,\"short_name\":\"西湖\"}"));
        // Registering before the filter opens means the event posted on confirm reaches onChoice.
        EventBus.getDefault().register(this);
        Activity choice = Screens.open(new Intent(Screens.app(), ChoiceSelectActivity.class).putExtra("TagValue", "STORE"));

        RecyclerView grid = choice.findViewById(R.id.rcv_choice);
        // The grid mixes headers and options, so the bank option is found by its text. The item
        // just before it must be the bank header, and the last item is the area, shown by its
        // short_name.
        int bank = -1;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if ("招行".equals(itemText(grid, i, R.id.tv_title))) {
                bank = i;
            }
        }
        assertEquals("银行", itemText(grid, bank - 1, R.id.tv_title));
        assertEquals("西湖", itemText(grid, grid.getAdapter().getItemCount() - 1, R.id.tv_title));

        // Picking the bank and confirming posts an event whose first bank id is the code CMB, and
        // then the filter finishes.
        Screens.tap(grid, bank, 0);
        Screens.click(choice.findViewById(R.id.btn_confirm));
        assertEquals("CMB", chosen.get(0).getBankList().get(0).getId());
        assertTrue(choice.isFinishing());
    }
}
