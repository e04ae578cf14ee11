/*
 * Opens the main screen, taps the home tab's location text, and checks the city pick list built
 * from a canned cityList answer. It then checks what picking a city changes on the home tab, in
 * LocationMessage and in the requests made. The city is set to 杭州市 before each test, so the list's
 * first row names it as the current location.
 */
package com.nordador.kaminshenghuo.ui.location;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.ui.home.HomePageFragment2;
import com.nordador.kaminshenghuo.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** City pick (CityPickActivity), opened from the home tab's location text. */
@RunWith(RobolectricTestRunner.class)
public class CityPickTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        LocationMessage.setCity("杭州市");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theBackendsCityListShowsAndThePickedCityShowsOnTheHomeTab() {
        // The answer holds one hot city (北京) and three cities grouped under the letters A and H.
        TestBackend.answer("/app/bny/cityList", "{\"code\":200,\"result\":{\"hot_cities\":[{\"name\":\"北京\",\"id\":1}],"
                + "\"cities\":{\"A\":[{\"name\":\"安庆\",\"pinyin\":\"anqing\",\"id\":2}],"
                + "\"H\":[{\"name\":\"合肥\",\"pinyin\":\"hefei\",\"id\":3},{\"name\":\"湖州\",\"pinyin\":\"huzhou\",\"id\":4}]}}}");
        MainActivity main = Screens.start();
        TextView location = Screens.tab(main, R.id.linear_home, HomePageFragment2.class).getView().findViewById(R.id.tv_location);

        Screens.click(location);
        Activity pick = Screens.follow(CityPickActivity.class);

        RecyclerView list = pick.findViewById(R.id.cp_city_recyclerview);
        // Five rows come from one hot city, three listed cities and the current-location row at
        // position 0; 合肥 is at row 3.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("当前定位城市：杭州市", ((TextView) Screens.shown(list, 0)).getText().toString());
        assertEquals("合肥", ((TextView) Screens.shown(list, 3)).getText().toString());

        // Recorded paths are cleared so the check below sees only the requests made after the
        // pick.
        TestBackend.paths.clear();
        // Picking row 3 finishes the pick screen, puts 合肥 into the home tab's location text and
        // LocationMessage, and makes the home tab request getHotconcessions2.
        Screens.tap(list, 3, 0);
        assertTrue(pick.isFinishing());
        assertEquals("合肥", location.getText().toString());
        assertEquals("合肥", LocationMessage.getCity());
        assertTrue(TestBackend.paths.contains("/app/discount/getHotconcessions2"));
    }
}
