package com.nordador.kaminshenghuo;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordador.kaminshenghuo.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does (the manifest's launcher Intent) on Robolectric, with the backend
 * played on 127.0.0.1, and prints the texts its first screen shows. Run with:
 * mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestBackend.reset();
        TestBackend.answer("/app/home/getTopWheelBanner", TestBackend.items("{\"img_url\":\"http://127.0.0.1/banner.png\"}"));
        TestBackend.answer("/app/goods/showList2",
                TestBackend.data("{\"list\":[{\"id\":1,\"title\":\"星巴克中杯券\",\"marketPricede\":\"30\"}]}"));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TestBackend.idle();
        System.out.println("Started " + activity.getClass().getName() + "; its first screen shows:");
        print(activity.getWindow().getDecorView());
        System.out.println("Backend calls: " + TestBackend.paths);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
