/*
 * Shows and edits the signed-in user's profile. On creation it asks the presenter for user info,
 * and each tapped row opens a popup, dialog or screen whose choice is sent to the presenter. The
 * presenter answers through the SelfInfoContract.View methods below, which update the views and
 * post string events on EventBus so other screens can react. The chosen nickname and sex are kept
 * in fields before each request so the success callback can display them. Changing the avatar is a
 * chain: pick and crop a picture, fetch an upload token, upload the file, then report the stored
 * key, with each step's callback starting the next.
 */
package com.nordador.kaminshenghuo.ui.my.self_info;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.admin.photosdk.TakePictureManager;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.share.PhotoCallBack;
import com.nordador.kaminshenghuo.ui.my.AccountSafeActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen acting as the View half of SelfInfoContract; the presenter is created by
 * createPresenter and reached through mPresenter.
 */
public class SelfInfoActivity extends
        BaseMvpActivity<SelfInfoPresenter> implements SelfInfoContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.tv_choose_sex)
    TextView tvChooseSex;
    @BindView(R.id.tv_account_safe)
    TextView tvAccountSafe;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_my_client)
    TextView tvMyClient;
    @BindView(R.id.tv_authorization)
    TextView tvAuthorization;
    private static final String TAG= SelfInfoActivity.class.getSimpleName();
    private static final int TAKE_PICTURE = 0;
    //相册
    private static final int RESULT_LOAD_IMAGE = 1;
    //裁剪
    private static final int CUT_PHOTO_REQUEST_CODE = 2;
    
    private Disposable disposable1;
    private Disposable disposable2;
    private File file;
    public PhotoCallBack callBack;
    public Uri photoUri;
    public String path = "";
    private CircleImageView ivAvater;
    /**
     * Local path of the last cropped picture, set in the picker callback and read by
     * showUpdateAvatarSuccess once the server accepts the new avatar.
     */
    private String avatarPath;
    /**
     * A new manager is built on every avatar tap and must survive until onActivityResult forwards
     * the camera, album or crop result to it; null until the first tap.
     */
    private TakePictureManager takePictureManager;
    /**
     * Kept so onDestroy can dismiss a logout dialog that is still showing when the screen goes
     * away.
     */
    private AlertDialog dialog;
    /**
     * Value sent in the pending nickname request; the success callback carries no data, so
     * showUpdateNickResult reads it from here.
     */
    private String nickName = "";
    /**
     * Holds the label the user picked, not the server code, because showUpdateSexResult writes it
     * straight into tvChooseSex.
     */
    private String sex = "";
    /**
     * Set from the last showUserInfo call; stays null until the profile has loaded.
     */
    private String phone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_info;
    }

    @Override
    protected boolean useEventBus() {
        // Registers this screen on EventBus so EventBusReceiver is called.
        return true;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void initView() {
        tvTitle.setText("个人信息");
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the profile each time the screen is created; the reply arrives in showUserInfo.
        mPresenter.getUserInfo();
    }

    @Override
    protected SelfInfoPresenter createPresenter() {
        return new SelfInfoPresenter();
    }


    /**
     * One handler for every clickable row; the bindings route each listed id here.
     */
    @OnClick({R.id.ll_back, R.id.iv_user_icon, R.id.rl_nick, R.id.rl_sex, R.id.rl_safe, R.id.rl_daili,
            R.id.tv_quit, R.id.rl_taobao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_user_icon:
                //个人头像
                updateAvatar();
                break;
            case R.id.rl_nick:
                new XPopup.Builder(SelfInfoActivity.this)
                        .autoOpenSoftInput(true)
                        .isRequestFocus(false)
                        .asInputConfirm("修改昵称", "请输入要修改的昵称", "", "请输入要修改的昵称",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // An empty nickname is rejected with a toast and no
                                        // request is sent.
                                        if (TextUtils.isEmpty(text)) {
                                            ToastUtils
                                                    .showShort("昵称不能为空");
                                        } else {
                                            // Stored before the request so the success callback
                                            // can show the new name.
                                            nickName = text;
                                            mPresenter.updateNickName(text);
                                        }
                                    }
                                })
                        .show();
                break;
            case R.id.rl_sex:
                // The checked item comes from the current label: "男" gives position 0, anything
                // else, including the "请选择性别" prompt, gives 1.
                new XPopup.Builder(this).asCenterList("请选择性别", new String[]{"男", "女"},
                        null,0, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                sex =text;
                                // Maps the label to the server code, "男" to "1" and "女" to "0",
                                // the reverse of the mapping in showUserInfo.
                                mPresenter.updateSex("男".equals(text) ? "1" : "0");

                            }
                        }).setCheckedPosition(("男".equals(tvChooseSex.getText().toString()) ? 0 : 1)).show();

                break;
            case R.id.rl_safe:
                Intent intent = new Intent(this, AccountSafeActivity.class);
                // The phone extra is only added once the profile has loaded; before that the
                // account screen opens without it.
                if(phone!=null){
                    intent.putExtra("phone",phone);
                }
                startActivity(intent);
                break;
            case R.id.rl_daili:
                break;
            case R.id.tv_quit:
                dialog = new AlertDialog.Builder(SelfInfoActivity.this)
                        .setMessage("确定退出登录吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On confirm, the logout event is posted first, then every stored
                                // login key is cleared, isLogin is set to false, and the screen
                                // closes.
                                EventBus.getDefault().post("login_quit");
                                SharedPreferencesUtils.getInstance().setPrefString("user_id", "");
                                SharedPreferencesUtils.getInstance().setPrefString("account", "");
                                SharedPreferencesUtils.getInstance().setPrefInt("id",0);
                                SharedPreferencesUtils.getInstance().setPrefString("phone", "");
                                SharedPreferencesUtils.getInstance().setPrefBoolean("isLogin", false);
                                SelfInfoActivity.this.finish();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                break;
            case R.id.rl_taobao:
                // The reply arrives in showTaobaoInvitation, which opens the returned link.
                mPresenter.getTaoBaoinvitationCode();
                break;
        }
    }

    private void updateAvatar() {
        // The callback gets the cropped picture and its file path; the path is saved for display
        // and handed to get7niuToken, which starts the upload chain.
        takePictureManager = new TakePictureManager(SelfInfoActivity.this, "2", new TakePictureManager.takePictureCallBackListener() {

            @Override
            public void successful(Bitmap bitmap, String path) {
                LogUtils.i(path);
                SelfInfoActivity.this.avatarPath=path;
                mPresenter.get7niuToken(path);
            }
        });
        takePictureManager.setTailor(1, 1, 450, 450);
        takePictureManager.takePic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded, and only after a picture flow has been started
        // here; cancelled or failed results are dropped.
        if(resultCode == RESULT_OK && takePictureManager != null){
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(dialog!=null){
            // Prevents the logout dialog from outliving its window.
            dialog.dismiss();
        }
    }

    @Override
    public void showUpdateNickResult() {
        ToastUtils.showShort("昵称修改成功");
        // Uses the stored nickName because the presenter passes nothing back.
        tvNickName.setText(nickName);
        //发送昵称修改事件
        EventBus.getDefault().post("update_nick");

    }

    @Override
    public void showUpdateSexResult() {
        ToastUtils.showShort("修改成功");
        tvChooseSex.setText(sex);
        EventBus.getDefault().post("update_sex");
    }

    @Override
    public void showTaobaoInvitation(final TaobaoInvitationBean data) {
        // The link is opened in the common web view screen under the "content_url" extra.
        String url = data.getUrl();
        Intent intent = new Intent(SelfInfoActivity.this,CommonWebviewActivity.class);
        intent.putExtra("content_url",url);
        startActivity(intent);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null profile leaves every view as it was.
        if (userInfo==null){
            return;
        }
        String head_url = userInfo.getHead_url();
        String nick = userInfo.getNick();
        String level_name = userInfo.getLevel_name();
        String sex = userInfo.getSex();
        String taoabo_authorize = userInfo.getTaoabo_authorize();
        phone = userInfo.getPhone();
        // An empty avatar URL or nickname keeps whatever the layout shows; the avatar is drawn
        // with a circular crop.
        if(!TextUtils.isEmpty(head_url)){
            Glide.with(this).load(head_url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserIcon);
        }
        if(!TextUtils.isEmpty(nick)){
            tvNickName.setText(nick);
        }
        // Unlike the other fields, the level name is set even when it is empty.
        tvMyClient.setText(level_name);
        if(!TextUtils.isEmpty(sex)){
            // A value of "1" shows "男", any other non-empty value shows "女", and an empty or null
            // value shows the selection prompt.
            if("1".equals(sex)){
                tvChooseSex.setText("男");
            }else{
                tvChooseSex.setText("女");
            }
        }else{
            tvChooseSex.setText("请选择性别");
        }
        if(!TextUtils.isEmpty(taoabo_authorize)){
            // "T" shows authorized, any other non-empty value shows not authorized, and an empty
            // value shows the prompt to authorize.
            if("T".equals(taoabo_authorize)){
                tvAuthorization.setText("已授权");
            }else{
                tvAuthorization.setText("未授权");
            }
        }else{
            tvAuthorization.setText("确认授权");
        }
    }

    @Override
    public void showSuccess(String key) {
        // Receives the storage key of the uploaded picture and starts the last step, saving it as
        // the user's avatar.
        mPresenter.updateAvatar(key);
    }

    @Override
    public void showUpdateAvatarSuccess() {
        // Shows the local cropped file rather than loading the uploaded copy.
        if(!TextUtils.isEmpty(avatarPath)){
            Glide.with(this).load(avatarPath).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserIcon);
        }
        EventBus.getDefault().post("update_avatar");
        ToastUtils.showShort("头像修改成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {
        // Only "cancellation" closes the screen; every other string, including the ones this
        // screen posts itself, is ignored.
        if("cancellation".equals(msg)){
            finish();
        }
    }

}
