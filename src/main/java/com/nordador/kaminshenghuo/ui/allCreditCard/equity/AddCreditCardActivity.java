/*
 * Shows a form for adding a new credit card or editing a saved one, chosen by the integer "type"
 * intent extra, and posts it as JSON to the add, update or delete card endpoint. getIntent loads
 * either the CreditCardInfo from "save_item" (add) or the CreditCardListBean from
 * "credit_card_edit" (edit). initView fills the form and shows or hides the delete button and the
 * extra rows to match. getData, run from initData, builds the day labels that the picker dialog
 * reads, so it must run before a date field is tapped. The picker writes the chosen statement or
 * repayment day into its field. requestSave later reads those fields back, strips the day suffix
 * and sends them. After a successful request the screen opens MyCreditCardActivity and finishes.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.enety.CreditCardListBean;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.ui.allCreditCard.creditCard.MyCreditCardActivity;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.TimeUtils;
import com.nordador.kaminshenghuo.utils.WheelView;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the form state shared between the day picker and the save request: date1 and date2 are the
 * picker's pending choices, and type selects add (0) or edit (anything else) for every mode branch
 * below.
 */
public class AddCreditCardActivity extends BaseActivity {
    private static final String TAG = AddCreditCardActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_card_icon)
    ImageView ivCardIcon;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_card_name)
    TextView etCardName;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.et_limit)
    EditText etLimit;
    @BindView(R.id.et_debit_time)
    TextView etDebitTime;
    @BindView(R.id.et_repayment_time)
    TextView etRepaymentTime;
    @BindView(R.id.tv_button_confirm)
    TextView tvButtonConfirm;
    @BindView(R.id.tv_button_delete)
    TextView tvButtonDelete;
    @BindView(R.id.tv_message1)
    TextView tvMessage1;
    @BindView(R.id.tv_message2)
    TextView tvMessage2;
    @BindView(R.id.ll_card_name)
    LinearLayout llCardName;
    @BindView(R.id.et_bank)
    EditText etBank;
    /**
     * Labels "01日" to "31日", filled by getData; showDate indexes into this list, so it must
     * already be built when a date field is tapped.
     */
    private List<String> dateList;
    /**
     * Pending picker choices for the statement day (date1) and the repayment day (date2). They
     * reach the text fields only when the dialog's confirm view is tapped.
     */
    private String date1, date2;
    /**
     * Taken from the intent in both modes; requestSave always sends this value, not any card
     * object's number.
     */
    private String cardNumber;
    /**
     * Sent as bank_name by requestSave in both modes, even in edit mode, where the bank field
     * shows the saved card's own bank name.
     */
    private String bankName;
    /**
     * Set only in edit mode, which is also the only mode that reads it, including deleteCard.
     */
    private CreditCardListBean card;
    /**
     * Set only when type is 0, and read only on the add path.
     */
    private CreditCardInfo itemsBean;
    private int type; //0:保存主界面传过来的数据；1:更改本界面数据
    /**
     * requestSave maps this to open_bill "T" when true and "F" when false.
     */
    private boolean isOpenBill = false;

    @Override
    protected void getIntent(Intent intent) {
        // Defaults to -1 when the extra is absent. Every mode check tests type == 0, so -1 follows
        // the edit path.
        type = intent.getIntExtra("type", -1);
        cardNumber = intent.getStringExtra("card_number");
        bankName = intent.getStringExtra("bank_name");
        if (type == 0) {
            itemsBean = (CreditCardInfo) intent.getSerializableExtra("save_item");
        } else {
            card = (CreditCardListBean) intent.getSerializableExtra("credit_card_edit");
            LogUtils.i(TAG, card.toString());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Add mode shows the card name row and both message views and hides delete. Edit mode does
        // the reverse and fills the name, bank and picture from the saved card.
        if (type == 0) {
            tvTitle.setText("添加信用卡");
            etAccount.setText(cardNumber);
            etBank.setText(bankName);
            etCardName.setText(itemsBean.getName());
            // Glide loads the card image into the icon, cropped to corners rounded by a radius of
            // 10 pixels.
            Glide.with(this).load(itemsBean.getOriginal_img()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivCardIcon);
            tvButtonConfirm.setText("确定");
            tvButtonDelete.setVisibility(View.GONE);
            tvMessage1.setVisibility(View.VISIBLE);
            tvMessage2.setVisibility(View.VISIBLE);
            llCardName.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("修改信用卡信息");
            // The account field shows the intent's card_number in both modes, not a number read
            // from the card object.
            etAccount.setText(cardNumber);
            etBank.setText(card.getBank_name());
            etCardName.setText(card.getCard_name());
            Glide.with(this).load(card.getCard_pic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(ivCardIcon);
            tvButtonConfirm.setText("保存");
            tvButtonDelete.setVisibility(View.VISIBLE);
            tvMessage1.setVisibility(View.GONE);
            tvMessage2.setVisibility(View.GONE);
            llCardName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Builds 31 zero-padded labels; for example i = 5 gives "05日" and i = 12 gives "12日". Every
     * label is therefore three characters long, so requestSave's removal of the last character
     * leaves a two-digit day.
     */
    private void getData() {
        dateList = new ArrayList<>();
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                dateList.add("0" + i + "日");
            } else {
                dateList.add(i + "日");
            }
        }
    }

    /**
     * type:1:显示账单日,2:显示还款日
     */
    public void showDate(int type) {
        // The parameter type (1 for statement day, 2 for repayment day) shadows the activity's
        // mode field. Every type check in this method and its listeners therefore tests the picker
        // kind, not add versus edit.
        int textColor = ContextCompat.getColor(this, R.color.loginTextColor);
        View inflate = LayoutInflater.from(this).inflate(R.layout.choosedate, null);
        TextView tvDateTitle = inflate.findViewById(R.id.tv_fankdate);
        WheelView wheelView = inflate.findViewById(R.id.wheelView);
        TextView tvFinish = inflate.findViewById(R.id.tv_finish);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        if (type == 1) {
            tvDateTitle.setText("账单日");
        } else if (type == 2) {
            tvDateTitle.setText("还款日");
        }
        // The listener below maps selectedIndex to dateList position selectedIndex - 1 and ignores
        // index 0, matching this offset of one.
        wheelView.setOffset(1);
        wheelView.setItems(dateList);
        wheelView.setSeletion(0);
        // Each time the dialog opens, the pending choice is reset to "01日", so confirming without
        // scrolling writes day 01 rather than an earlier pick. Any type other than 1 writes date2.
        if (type == 1) {
            date1 = dateList.get(0);
        } else {
            date2 = dateList.get(0);
        }
        MyDialog dialog = new MyDialog(this, 0, 0, inflate, R.style.CustomDialog);
        dialog.setCancelable(true);
        dialog.show();
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // For example, selectedIndex 3 stores dateList.get(2), which is "03日". An index of
                // 0 leaves the pending value unchanged.
                if (selectedIndex > 0) {
                    if (type == 1) {
                        date1 = dateList.get(selectedIndex - 1);
                    } else {
                        date2 = dateList.get(selectedIndex - 1);
                    }
                }
            }
        });
        // The cancel view closes the dialog without touching either field, so the pending choice
        // is dropped.
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only here does the choice reach its field, which also switches to loginTextColor. A type
        // outside 1 and 2 changes no field.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    etDebitTime.setText(date1);
                    etDebitTime.setTextColor(textColor);
                } else if (type == 2) {
                    etRepaymentTime.setText(date2);
                    etRepaymentTime.setTextColor(textColor);
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * 保存添加的数据
     */
    private void requestSave(String userId, String bank_code, String bank_name, String card_number, String defaultId) {
        // Reads the form fields at the moment of the call; the account, expiry and limit text go
        // out exactly as typed, with no checks here.
        String etTimes = etTime.getText().toString();
        String etLimits = etLimit.getText().toString();
        String debitTime = etDebitTime.getText().toString();
        String repaymentTime = etRepaymentTime.getText().toString();
        String etAccounts = etAccount.getText().toString();
        // Removes the last character, the 日 suffix, so "05日" becomes "05". Both date fields must
        // hold text, because substring(0, -1) on an empty string throws
        // StringIndexOutOfBoundsException.
        String repaymentTime1 = repaymentTime.substring(0, repaymentTime.length() - 1);
        String debitTime1 = debitTime.substring(0, debitTime.length() - 1);
        Gson gson = new Gson();
        // Starts from the shared header map from AppMapUtils and nests the card map under "obj".
        // LinkedHashMap keeps the keys in insertion order when Gson writes the JSON.
        LinkedHashMap<String, Object> maps = AppMapUtils.getRequestHeader();
        LinkedHashMap<String, String> beanMap = new LinkedHashMap<>();
        beanMap.put("bank_code", bank_code);
        // defaultId fills both bank_catalog_id and id.
        beanMap.put("bank_catalog_id", defaultId);
        beanMap.put("bank_name", bank_name);
        beanMap.put("card_name", "");
        beanMap.put("card_number", etAccounts);
        beanMap.put("card_pic", "");
        // create_time is the current time formatted by TimeUtils.timeYMDFigure, while card_name,
        // card_pic, integral, modify_time and status are sent as empty strings.
        beanMap.put("create_time", TimeUtils.timeYMDFigure(System.currentTimeMillis()));
        beanMap.put("expiry_time", etTimes);
        beanMap.put("id", defaultId);
        beanMap.put("integral", "");
        beanMap.put("modify_time", "");
        if (isOpenBill) {
            beanMap.put("open_bill", "T");
        } else {
            beanMap.put("open_bill", "F");
        }
        beanMap.put("quota", etLimits);
        beanMap.put("repayment_date", repaymentTime1);
        beanMap.put("statement_date", debitTime1);
        beanMap.put("status", "");
        beanMap.put("type", "1");
        beanMap.put("user_id", userId);
        maps.put("obj", beanMap);
        String json = gson.toJson(maps);
        // The JSON is sent as the raw request body with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
        // The mode picks the endpoint: 0 posts to addCard and any other value posts to updateCard.
        // The call runs on the io scheduler, delivers its result on the main thread, and is tied
        // to this activity through BaseActivity's bindToLifecycle.
        OkGo.<String>post(type == 0 ? API.getInstance().addCard() : API.getInstance().updateCard())
                .tag(this)
                .isMultipart(true)
                .upRequestBody(body)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .compose(this.<Response<String>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {  //添加数据
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        Log.i(TAG, "findDefReceiptAccountByUid: " + stringResponse.body());
                        String body = String.valueOf(stringResponse.body());
                        // The body is parsed as a BaseResp. Only a code equal to BaseResp.SUCCESS
                        // counts as success; any other code shows the server's msg as a long
                        // toast.
                        BaseResp baseResp = gson.fromJson(body, BaseResp.class);
                        int code = baseResp.getCode();
                        String msg = baseResp.getMsg();
                        if (BaseResp.SUCCESS == code) {
                            if (type == 0) {
                                ToastUtils.showShort("添加成功");
                                // Only the add path posts the "add_credit_card_success" string on
                                // the default EventBus; an edit posts nothing.
                                EventBus.getDefault().post("add_credit_card_success");
                            } else {
                                ToastUtils.showShort("保存成功");
                            }
                            // In both modes, success opens MyCreditCardActivity and closes this
                            // screen.
                            startActivity(new Intent(AddCreditCardActivity.this, MyCreditCardActivity.class));
                            finish();
                        } else {
                            ToastUtils.showLong(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除信用卡
     */
    public void deleteCard() {
        // Sends the saved card's id, status "F" and empty paging fields to delCard, at the top
        // level of the header map rather than under "obj". It is reached only in edit mode,
        // because initView hides the delete button when type is 0.
        Gson gson1 = new Gson();
        LinkedHashMap<String, Object> maps1 = AppMapUtils.getRequestHeader();
        maps1.put("id", card.getId());
        maps1.put("pageNo", "");
        maps1.put("pageSize", "");
        maps1.put("status", "F");
        String json1 = gson1.toJson(maps1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json1));
        OkGo.<String>post(API.getInstance().delCard())
                .tag(this)
                .isMultipart(true)
                .upRequestBody(body1)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .compose(this.<Response<String>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        Log.i(TAG, "findDefReceiptAccountByUid: " + stringResponse.body());
                        String body = String.valueOf(stringResponse.body());
                        BaseResp baseResp1 = gson1.fromJson(body, BaseResp.class);
                        int code1 = baseResp1.getCode();
                        String msg1 = baseResp1.getMsg();
                        // Success returns to MyCreditCardActivity; any other code shows the
                        // server's msg.
                        if (BaseResp.SUCCESS == code1) {
                            ToastUtils.showShort("删除成功");
                            startActivity(new Intent(AddCreditCardActivity.this, MyCreditCardActivity.class));
                            finish();
                        } else {
                            ToastUtils.showLong(msg1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, with no message to the user.
                        Log.i(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // AddCreditCardActivity_ViewBinding, after the superclass setup has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The form layout whose ids the view binding looks up.
        return R.layout.activity_add_credit_confirm;
    }


    /**
     * One handler serves the back button, both action buttons and the two date fields; clicks
     * arrive through the debounced listeners set up by the view binding.
     */
    @OnClick({R.id.ll_back, R.id.tv_button_confirm, R.id.tv_button_delete
            , R.id.et_debit_time, R.id.et_repayment_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_button_confirm:
                // user_id defaults to "" when not stored and is passed on as it is.
                String userId = SharedPreferencesUtils.getPrefString(getApplicationContext(), "user_id", "");
                // Add mode takes the bank code and id from the CreditCardInfo it was given, and
                // edit mode takes them from the saved card. Both modes pass the intent's bankName
                // and cardNumber.
                if (type == 0) {
                    requestSave(userId, itemsBean.getBank_code(), bankName, cardNumber, itemsBean.getId() + "");
                } else {
                    requestSave(userId, card.getBank_code(), bankName, cardNumber, card.getId() + "");
                }
                break;
            case R.id.tv_button_delete:
                // Deletion runs only from the dialog's positive button; the negative button just
                // dismisses the dialog.
                new AlertDialog.Builder(this).setMessage("确定删除卡片吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteCard();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                        .show();

                break;
            case R.id.et_debit_time:
                showDate(1);//账单日
                break;
            case R.id.et_repayment_time:
                showDate(2);//还款日
                break;
        }
    }
}
