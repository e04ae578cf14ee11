/*
 * Exercises the settlement-card change screen and its province/city, bank and sub-branch choosers
 * against canned replies. setUp answers /getUserBank for every test so the screen can show the
 * current card masked, and each test waits for that before touching anything. Choosers are started
 * for a result and handed back with Screens.returnFrom. The picked city feeds the sub-branch
 * chooser's provId, so a city has to be chosen before sub-branches can be listed. The card photo
 * is supplied by answering the screen's picker request with a small PNG written to the cache
 * directory.
 */
package com.nordador.kaminshenghuo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.rep;
import static com.nordador.kaminshenghuo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the settlement card (UpdateSettleActivity, opened by nothing in the app, so from its manifest
 * entry) with its choosers: province and city from the data shipped with the app, bank, sub-branch.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleCardTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        // Card 6222021234567890123 is shown masked as "**** **** **** 0123", keeping only the last
        // four digits.
        TestBackend.answer("/getUserBank", rep("000000", "查询成功", "\"bankCardList\":[{\"cardNo\":\"6222021234567890123\"}]"));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void provinceAndCityListsTheShippedDataAndHandsThePickedCityBack() {
        UpdateSettleActivity settle = Screens.open(UpdateSettleActivity.class);
        // The card number is filled from the /getUserBank reply, so a non-empty label means the
        // screen is ready.
        Screens.until(() -> text(settle, R.id.tv_cardNo).length() > 0);
        assertEquals("**** **** **** 0123", text(settle, R.id.tv_cardNo));

        click(settle.findViewById(R.id.iv_city));
        ProvinceAndCityActivity places = Screens.follow(ProvinceAndCityActivity.class);
        RecyclerView provinces = places.findViewById(R.id.recyclerView_province);
        RecyclerView cities = places.findViewById(R.id.recyclerView_City);
        // 31 provinces come from the data shipped with the app. The first one starts selected, and
        // its city list holds a single entry.
        assertEquals(31, provinces.getAdapter().getItemCount());
        assertEquals("北京市", text(Screens.shown(provinces, 0), R.id.tv_bankName));
        assertEquals(1, cities.getAdapter().getItemCount());

        // Selecting province row 10 refills the city list with its 11 cities. The second of them
        // is the one picked and handed back.
        click(Screens.shown(provinces, 10));
        assertEquals(11, cities.getAdapter().getItemCount());
        assertEquals("宁波市", text(Screens.shown(cities, 1), R.id.tv_bankName));
        click(Screens.shown(cities, 1));
        Screens.returnFrom(places, settle);

        assertEquals("宁波市", text(settle, R.id.ed_city));
    }

    @Test
    public void settlementCardIsChangedWithTheChosenBankSubBranchAndCardPhoto() throws Exception {
        TestBackend.answer("/getBank", rep("000000", "查询成功",
                "\"hotBankList\":[{\"bankLogo\":\"\",\"bankName\":\"中国工商银行\",\"bankCode\":\"ICBC\"}]"));
        TestBackend.answer("/getChildBank", rep("000000", "查询成功",
                "\"bankCardList\":[{\"cnapsCode\":\"102331000015\",\"subBranch\":\"中国工商银行杭州西湖支行\"}]"));
        TestBackend.answer("/upDateImage", rep("000000", "上传图片成功!", "\"attachmentId\":\"A1001\""));
        TestBackend.answer("/updateBankCd", rep("000000", "提交成功", ""));
        UpdateSettleActivity settle = Screens.open(UpdateSettleActivity.class);
        Screens.until(() -> text(settle, R.id.tv_cardNo).length() > 0);

        click(settle.findViewById(R.id.iv_city));
        ProvinceAndCityActivity places = Screens.follow(ProvinceAndCityActivity.class);
        // Takes the first city of the initially selected first province. The sub-branch chooser
        // below then receives "11" as provId.
        click(Screens.shown(places.findViewById(R.id.recyclerView_City), 0));
        Screens.returnFrom(places, settle);

        click(settle.findViewById(R.id.iv_bank));
        ChooseBankActivity banks = Screens.follow(ChooseBankActivity.class);
        // The bank list comes from the /getBank reply, so the click waits until an adapter is set.
        Screens.until(() -> ((RecyclerView) banks.findViewById(R.id.recyclerView)).getAdapter() != null);
        click(Screens.shown(banks.findViewById(R.id.recyclerView), 0));
        Screens.returnFrom(banks, settle);
        assertEquals("中国工商银行", text(settle, R.id.ed_bank));

        click(settle.findViewById(R.id.iv_ahildBank));
        ChooseChildBankActivity branches = Screens.follow(ChooseChildBankActivity.class);
        assertEquals("11", branches.getIntent().getStringExtra("provId"));
        Screens.until(() -> ((RecyclerView) branches.findViewById(R.id.recyclerView)).getAdapter() != null);
        click(Screens.shown(branches.findViewById(R.id.recyclerView), 0));
        Screens.returnFrom(branches, settle);
        assertEquals("中国工商银行杭州西湖支行", text(settle, R.id.ed_childBank));

        click(settle.findViewById(R.id.iv_matePhoto));
        // Tapping the photo starts a picker for a result. The test takes that request so it can
        // answer it as the picker would.
        Intent pick = shadowOf(settle).getNextStartedActivityForResult().intent;
        File photo = new File(settle.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40x25 PNG, so the screen has an image to read and upload.
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns RESULT_OK with a file Uri, which makes the screen upload the picture to
        // /upDateImage.
        shadowOf(settle).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The expected toast differs from the reply's message, so it is the screen's own text
        // after the upload.
        Screens.untilToast("上传成功");

        Screens.type(settle, R.id.ed_bankNum, "622202123456789012");
        Screens.type(settle, R.id.ed_iponeNum, "13800000000");
        Screens.type(settle, R.id.ed_iphoneCode, "123456");
        click(settle.findViewById(R.id.bt_upLoad));
        // An 18-digit card number is refused on the screen, and the assertion below confirms no
        // update request was sent.
        assertTrue(Screens.showed("请输入正确卡号"));
        assertFalse(TestBackend.paths.contains("/updateBankCd"));

        Screens.type(settle, R.id.ed_bankNum, "6222021234567890999");
        click(settle.findViewById(R.id.bt_upLoad));
        // A 19-digit number is accepted. The toast differs from the /updateBankCd reply message,
        // and the screen finishes afterwards.
        Screens.untilToast("修改结算卡提交成功!");
        assertTrue(settle.isFinishing());
    }

    @Test
    public void subBranchesNeedTheCityAndTheCardNeedsItsPhoto() {
        UpdateSettleActivity settle = Screens.open(UpdateSettleActivity.class);
        Screens.until(() -> text(settle, R.id.tv_cardNo).length() > 0);
        click(settle.findViewById(R.id.iv_ahildBank));
        Screens.follow(ChooseChildBankActivity.class);
        // With no city chosen, the sub-branch chooser still opens but shows the area error and
        // never requests /getChildBank.
        assertTrue(Screens.showed("地区选择错误"));
        assertFalse(TestBackend.paths.contains("/getChildBank"));

        Screens.type(settle, R.id.ed_bankNum, "6222021234567890999");

        click(settle.findViewById(R.id.bt_upLoad));

        // No photo was uploaded, so submitting shows the photo message and the screen stays open.
        assertTrue(Screens.showed("银行卡号正面照不可为空"));
        assertFalse(settle.isFinishing());
    }
}
