/*
 * Covers real-name certification under Robolectric. setUp signs in user 42, makes the account
 * lookup answer uncertified and starts the main activity. Each test then opens a certification
 * screen, either from the my tab or directly by intent. The tests walk the form checks in the
 * order the screens enforce them, one toast per missing field. Photo uploads finish
 * asynchronously, so their success or failure toasts are awaited with until or untilToast.
 */
package com.nordador.kaminshenghuo.ui.my.certification;

import android.content.Intent;
import android.view.View;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.activity.UserCertifiActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.ui.my.MyTabTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.Screens.toast;
import static com.nordador.kaminshenghuo.Screens.type;
import static com.nordador.kaminshenghuo.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Certification (UserCertifActivity from the my tab, its notice), and the old UserCertifiActivity. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * The activity started in setUp. It hosts the my tab and serves as context for intents that
     * open screens directly.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        Screens.signIn("42", "13800000000");
        // Formatting the shared account with F gives the my tab an uncertified account, so its
        // certification entry leads to the form.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(MyTabTest.ACCOUNT, "F")));
        main = Screens.start();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private UserCertifActivity certify() {
        // certify taps the my tab's certification entry and returns the screen it starts, while
        // the account still answers uncertified.
        click(Screens.tab(main, R.id.linear_my, MyFragment2.class).getView().findViewById(R.id.tv_shiming));
        return Screens.follow(UserCertifActivity.class);
    }

    /** Certified meanwhile (the backend says so when the screen asks): the screen hands over to the notice. */
    @Test
    public void aCertifiedAccountIsSentToTheNotice() {
        View my = Screens.tab(main, R.id.linear_my, MyFragment2.class).getView();
        // The reply is switched after the my tab has loaded but before the click, so only the
        // certification screen, which looks the account up again, sees T.
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(MyTabTest.ACCOUNT, "T")));
        click(my.findViewById(R.id.tv_shiming));
        UserCertifActivity certif = Screens.follow(UserCertifActivity.class);

        assertTrue(certif.isFinishing());
        UserCertifNoticeActivity notice = Screens.follow(UserCertifNoticeActivity.class);
        assertEquals("您已完成实名认证", text(notice, R.id.tv_notice));
    }

    /** The fields are checked in order; the card photo goes to qiniu, which here refuses it, so the photo is dropped. */
    @Test
    public void certificationChecksItsFieldsAndACardPhotoTakesTheQiniuFailurePath() {
        TestBackend.answer("/app/upload/getAppUploadToken", "{\"code\":200,\"msg\":\"ok\",\"qiniuToken\":\"no-token\"}");
        UserCertifActivity certif = certify();
        assertEquals("实名认证", text(certif, R.id.tv_title));

        // Each submit stops at the first failing check, so filling one field moves the toast on to
        // the next check: name, then ID number, then front photo.
        click(certif, R.id.tv_submit);
        assertEquals("请输入真实姓名", toast());
        type(certif, R.id.et_real_name, "王小明");
        click(certif, R.id.tv_submit);
        assertEquals("请输入身份证号", toast());
        type(certif, R.id.et_id_number, "330100199001011234");
        click(certif, R.id.tv_submit);
        assertEquals("请上传身份证正面照片", toast());

        click(certif, R.id.iv_card_front);
        Screens.pickPhoto(certif);
        until(() -> "身份证正面上传失败，请重新上传".equals(toast()));
        click(certif, R.id.tv_submit);
        // After a failed upload the front photo still counts as missing, and the certification
        // request is never sent.
        assertEquals("请上传身份证正面照片", toast());
        assertFalse(TestBackend.paths.contains("/app/member/certification"));
    }

    @Test
    public void theNoticeSaysTheSubmissionIsUnderReview() {
        Intent intent = new Intent(main, UserCertifNoticeActivity.class);
        // The type extra 1 selects the under-review text instead of the already-certified one.
        intent.putExtra("type", 1);
        assertEquals("实名信息已提交，请耐心等待审核", text(Screens.open(intent), R.id.tv_notice));
    }

    /** Picks a photo for one of the old screen's card pictures and waits for its upload. */
    private static void upload(UserCertifiActivity old, int picture) {
        // Resetting toasts first makes until wait for this upload's success toast rather than
        // match a toast left by an earlier upload.
        ShadowToast.reset();
        click(old, picture);
        Screens.pickPhoto(old);
        until(() -> "上传成功".equals(toast()));
    }

    /**
     * The old UserCertifiActivity: nothing in the app opens it, so it is opened by its manifest entry with the extras it
     * reads. Its three card photos come from the photo stand-in and go to upDateImage; then the form goes to getUserCerti.
     */
    @Test
    public void oldCertificationUploadsTheThreePhotosThenSubmits() {
        // The old screen's endpoints answer with code 000000 and an attachmentId, built here with
        // rep.
        TestBackend.answer("/upDateImage", Screens.rep("000000", "上传图片成功!", "\"attachmentId\":\"A1\""));
        Intent intent = new Intent(main, UserCertifiActivity.class);
        // custStatus 3 and cardBundingStatus 0 are the extras this screen reads.
        intent.putExtra("custStatus", "3");
        intent.putExtra("cardBundingStatus", "0");
        UserCertifiActivity old = Screens.open(intent);
        // The screen opens with a dialog. Tapping its update button dismisses it, so later clicks
        // reach the form.
        click(Screens.dialog().findViewById(R.id.tv_update));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(old, R.id.upData);
        assertEquals("用户名不可为空", toast());
        type(old, R.id.ed_userName, "王小明");
        type(old, R.id.ed_userID, "330100199001011234");
        click(old, R.id.upData);
        assertEquals("身份证正面照片不可为空", toast());
        upload(old, R.id.iv_sfzzm);
        upload(old, R.id.iv_sfzfm);
        click(old, R.id.upData);
        assertEquals("手持身份证照片不可为空", toast());
        upload(old, R.id.iv_scsfzm);
        // One upload per photo, so three uploads in total.
        assertEquals(3, TestBackend.paths.stream().filter("/upDateImage"::equals).count());

        // getUserCerti is not answered yet, so the first submit ends in the network-error toast.
        // After it is answered, the same form is submitted again.
        click(old, R.id.upData);
        Screens.untilToast("网络异常");
        TestBackend.answer("/getUserCerti", Screens.rep("000000", "商户实名认证申请提交成功!", "\"attachmentId\":\"A1\""));
        click(old, R.id.upData);
        // Success is awaited until both the toast has shown and the screen is finishing.
        until(() -> Screens.showed("商户实名认证申请提交成功!") && old.isFinishing());
    }

    @Test
    public void oldCertificationSaysWhenAPhotoUploadFails() {
        Intent intent = new Intent(main, UserCertifiActivity.class);
        // upDateImage is never answered here, so the photo upload fails with the network-error
        // toast.
        intent.putExtra("custStatus", "1");
        UserCertifiActivity old = Screens.open(intent);
        click(old, R.id.iv_sfzzm);
        Screens.pickPhoto(old);
        Screens.untilToast("网络异常");
    }
}
