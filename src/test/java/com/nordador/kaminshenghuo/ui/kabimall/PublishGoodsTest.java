/*
 * Walks the publishing flow from the kabi mall's + button under Robolectric, with TestBackend
 * answering each API path. firstStep checks the account for real-name verification, picks the
 * auction type and opens step one; pickPhoto returns a small PNG as the gallery's result. The
 * tests check each step's validation toasts in turn and, in the last test, the String events
 * posted on the default EventBus while the goods are sent. The test registers itself as a
 * subscriber just before the final send and unregisters in tearDown.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.ui.kabimall.publish.PublishGoodEditActivity;
import com.nordador.kaminshenghuo.ui.kabimall.publish.PublishGoodEditActivity2;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.ui.my.certification.UserCertifActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.follow;
import static com.nordador.kaminshenghuo.Screens.nextStarted;
import static com.nordador.kaminshenghuo.Screens.open;
import static com.nordador.kaminshenghuo.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing goods from the kabi mall's + button: type, first step, second step, pictures to qiniu, goods sent. */
@RunWith(RobolectricTestRunner.class)
public class PublishGoodsTest {

    /**
     * Events received from the EventBus, in arrival order; JUnit makes a new test instance, and so
     * a new list, for each test.
     */
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        Screens.signIn("42");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Collects each String event while registered; the last test looks for publish_success and
     * image_upload_end.
     */
    @Subscribe
    public void onEvent(String msg) {
        posted.add(msg);
    }

    /** The first step, opened by the kabi mall's + for a verified user, choosing an auction. */
    private static PublishGoodEditActivity firstStep() {
        // realname_authorize "T" lets the + button go on to the type screen, whereas "F" sends the
        // user to verification.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"realname_authorize\":\"T\"}"));
        KabiMallActivity mall = open(new Intent(RuntimeEnvironment.getApplication(), KabiMallActivity.class));
        click(mall, R.id.iv_blue_add);
        Activity type = follow();
        click(type, R.id.rl_jingpai);
        Intent intent = nextStarted();
        // Choosing rl_jingpai opens the first step with type 2.
        assertEquals(2, intent.getIntExtra("type", 0));
        return open(intent);
    }

    /** Plays the gallery: the user picks a picture. */
    private static void pickPhoto(PublishGoodEditActivity step) throws Exception {
        // The first row of the photo list starts the picker for a result.
        click(shown(step.findViewById(R.id.rcv_photo), 0));
        Intent pick = shadowOf(step).getNextStartedActivityForResult().intent;
        File picture = new File(step.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4x4 bitmap saved as PNG in the cache dir gives the app a real file to read.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result comes back as RESULT_OK with the file's Uri as its data.
        shadowOf(step).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestBackend.idle();
    }

    @Test
    public void anUnverifiedUserIsSentToVerification() {
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data("{\"id\":\"42\",\"realname_authorize\":\"F\"}"));
        KabiMallActivity mall = open(new Intent(RuntimeEnvironment.getApplication(), KabiMallActivity.class));
        click(mall, R.id.iv_blue_add);
        assertEquals(UserCertifActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFirstStepChecksItsFieldsInTurn() throws Exception {
        PublishGoodEditActivity step = firstStep();

        // Step one checks name, description and then pictures, one message per click, and starts
        // nothing while any is missing.
        click(step, R.id.tv_next);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        Screens.type(step, R.id.et_good_name, "机械键盘");
        click(step, R.id.tv_next);
        assertEquals("请输入商品描述", ShadowToast.getTextOfLatestToast());
        Screens.type(step, R.id.et_good_description, "九成新");
        click(step, R.id.tv_next);
        assertEquals("请添加商品图片", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        pickPhoto(step);
        // One picked picture brings the photo list's count to 2.
        assertEquals(2, ((RecyclerView) step.findViewById(R.id.rcv_photo)).getAdapter().getItemCount());
        click(step, R.id.tv_next);
        assertEquals(PublishGoodEditActivity2.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theSecondStepChecksItsFieldsAndSendsTheGoodsWhenThePicturesFailToUpload() throws Exception {
        TestBackend.answer("/app/shopmall/home/goodsCategorys", TestBackend.items("{\"id\":7,\"name\":\"数码\"}"));
        // The token answer "expired" sets up the case of pictures failing to upload, yet addGoods
        // is still expected to be called below.
        TestBackend.answer("/app/upload/getAppUploadToken", "{\"code\":200,\"msg\":\"ok\",\"qiniuToken\":\"expired\"}");
        TestBackend.answer("/app/shopmall/addGoods", TestBackend.data("{\"id\":99}"));
        PublishGoodEditActivity step = firstStep();
        Screens.type(step, R.id.et_good_name, "机械键盘");
        Screens.type(step, R.id.et_good_description, "九成新");
        pickPhoto(step);
        click(step, R.id.tv_next);
        PublishGoodEditActivity2 second = follow();
        // The auction type labels the price field 起拍价.
        assertEquals("起拍价", ((TextView) second.findViewById(R.id.tv_price_title)).getText().toString());

        // Step two checks category, price, free shipping or freight, then the auto end price, in
        // that order.
        click(second, R.id.tv_finish);
        assertEquals("请选择商品种类", ShadowToast.getTextOfLatestToast());
        click(second, R.id.tv_classify_name);
        Screens.clickText(Screens.dialog(), "数码");
        assertEquals("数码", ((TextView) second.findViewById(R.id.tv_classify_name)).getText().toString());
        click(second, R.id.tv_finish);
        assertEquals("请输入商品价格", ShadowToast.getTextOfLatestToast());
        Screens.type(second, R.id.et_price, "100");
        click(second, R.id.tv_finish);
        assertEquals("请选择包邮或者输入运费", ShadowToast.getTextOfLatestToast());
        click(second, R.id.tv_checkbox_new);
        click(second, R.id.switch_button_auto);
        Screens.type(second, R.id.et_auto_price, "80");
        click(second, R.id.tv_finish);
        // An end price of 80, below the start price of 100, is refused; 300 passes.
        assertEquals("截拍价必须大于起拍价", ShadowToast.getTextOfLatestToast());
        // No upload token is asked for while a check fails, so pictures only go up once every
        // check passes.
        assertFalse(TestBackend.paths.contains("/app/upload/getAppUploadToken"));

        Screens.type(second, R.id.et_auto_price, "300");
        // Registered only now, so posted holds just the events of the final send.
        EventBus.getDefault().register(this);
        click(second, R.id.tv_finish);
        // The send finishes after the click returns, so the test waits for the publish_success
        // event.
        Screens.until(() -> posted.contains("publish_success"));
        assertTrue(posted.contains("image_upload_end"));
        assertTrue(TestBackend.paths.contains("/app/shopmall/addGoods"));
        assertEquals("发布成功，审核成功后即可上架", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isFinishing());
        // Success closes both publish steps.
        assertTrue(step.isFinishing());
    }
}
