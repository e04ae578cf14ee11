/*
 * Collects a real name, an ID number and photos of both sides of an ID card, and submits them for
 * real-name verification through UserCertifPresenter. At view setup it asks the presenter for the
 * current status and jumps to the notice screen when the account is already verified. Each photo
 * is taken with TakePictureManager and shown at once, then passed to the presenter. The presenter
 * reports back through showPositive/showBack or positiveError/reverseError, which fill or clear
 * cardFront and cardBack. Submission only goes ahead once both text fields and both keys are
 * present, and success opens the notice screen in its pending mode.
 */
package com.nordador.kaminshenghuo.ui.my.certification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.admin.photosdk.TakePictureManager;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.utils.Userutils;

/**
 * 实名认证：填写姓名、身份证号，上传身份证正反面
 */
public class UserCertifActivity extends BaseMvpActivity<UserCertifPresenter> implements UserCertifContract.View {

    private EditText etRealName;
    private EditText etIdNumber;
    private ImageView ivCardFront;
    private ImageView ivCardBack;
    /**
     * Holds the manager for the most recent capture so onActivityResult can forward the result to
     * it; each tap creates a new one that replaces it, so only the latest request is served.
     */
    private TakePictureManager takePictureManager;
    /**
     * Keys reported by the presenter for each side: null until that side succeeds and reset to
     * null on failure. submit() refuses to send while either is empty.
     */
    private String cardFront;
    private String cardBack;

    @Override
    protected UserCertifPresenter createPresenter() {
        return new UserCertifPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_certif;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        etRealName = findViewById(R.id.et_real_name);
        etIdNumber = findViewById(R.id.et_id_number);
        ivCardFront = findViewById(R.id.iv_card_front);
        ivCardBack = findViewById(R.id.iv_card_back);
        // The status check runs at view setup, so showCertificationInfo may close this screen
        // before the user types anything.
        mPresenter.isCertification();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture(0);
            }
        });
        ivCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture(1);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * @param type 0 正面，1 反面
     */
    private void takePicture(final int type) {
        // type 0 picks "card_front" and any other value "card_back"; the same type goes to the
        // presenter so the right side's callback runs.
        takePictureManager = new TakePictureManager(this, type == 0 ? "card_front" : "card_back",
                new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(Bitmap bitmap, String path) {
                        (type == 0 ? ivCardFront : ivCardBack).setImageBitmap(bitmap);
                        // The preview is set before the presenter call, so a later failure
                        // callback has to clear it again.
                        mPresenter.get7niuToken(path, type);
                    }
                });
        takePictureManager.takePic();
    }

    private void submit() {
        // Checks run in form order and stop at the first gap, so only one toast shows per tap;
        // e.g. a filled name with an empty ID number shows the ID prompt even when no photo is
        // set.
        String realName = etRealName.getText().toString().trim();
        String idNumber = etIdNumber.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("请输入真实姓名");
        } else if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showShort("请输入身份证号");
        } else if (TextUtils.isEmpty(cardFront)) {
            ToastUtils.showShort("请上传身份证正面照片");
        } else if (TextUtils.isEmpty(cardBack)) {
            ToastUtils.showShort("请上传身份证反面照片");
        } else {
            // The back key is passed before the front key, followed by ID number, name and user
            // id.
            mPresenter.upLoadInfo(cardBack, cardFront, idNumber, realName, Userutils.getUser_id());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go on only when the user confirmed and a capture was started; cancelled results
        // are dropped here.
        if (resultCode == RESULT_OK && takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showPositive(String key) {
        cardFront = key;
    }

    @Override
    public void showBack(String key) {
        cardBack = key;
    }

    @Override
    public void positiveError() {
        // Clearing the key as well as the preview keeps submit() from sending a side whose upload
        // failed.
        cardFront = null;
        ivCardFront.setImageDrawable(null);
        ToastUtils.showShort("身份证正面上传失败，请重新上传");
    }

    @Override
    public void reverseError() {
        cardBack = null;
        ivCardBack.setImageDrawable(null);
        ToastUtils.showShort("身份证反面上传失败，请重新上传");
    }

    @Override
    public void showUploadInfoSuccess() {
        ToastUtils.showShort("提交成功");
        Intent intent = new Intent(this, UserCertifNoticeActivity.class);
        // type 1 makes the notice screen show the pending-review text.
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCertificationInfo(String realname_authorize) {
        // Userutils.isAuthen() 读取此值
        SharedPreferencesUtils.getInstance().setPrefString("realname_authorize", realname_authorize);
        // Only the exact value "T" counts as verified; any other value, or null, leaves the form
        // open. The status is saved either way.
        if ("T".equals(realname_authorize)) {
            Intent intent = new Intent(this, UserCertifNoticeActivity.class);
            // type 0 makes the notice screen show the already-verified text.
            intent.putExtra("type", 0);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showError(String msg) {

    }
}
