/*
 * Shows one credit card's bill summary and a two-page tab view of bill details and services, for
 * the payCardId passed in the launching Intent. onCreate binds views, builds the tabs and pager,
 * then calls getBillData. When the response code is 000000, getBillData fills a BillPayCard for
 * the header through showText, builds the SMS templates and per-period bill groups, and posts them
 * on the default EventBus as one BillBusEnety. The tag dialog sends either a repaid amount or
 * repayStatus "0" for the payCardId and period stored by the last load. All three requests share
 * one envelope: the login map plus parameters as REQ_BODY, its MD5 sign in REQ_HEAD, and Gson JSON
 * in a single multipart field, tagged with this activity so onDestroy can cancel them.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.enety.BillBankSms;
import com.nordador.kaminshenghuo.enety.BillBusEnety;
import com.nordador.kaminshenghuo.enety.BillDeta;
import com.nordador.kaminshenghuo.enety.BillDetaGroup;
import com.nordador.kaminshenghuo.enety.BillPayCard;
import com.nordador.kaminshenghuo.fragment.BillDetailsFragment;
import com.nordador.kaminshenghuo.fragment.BillServiceFragment;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.nordador.kaminshenghuo.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back, edit, tag and refresh views. The tag dialog's
 * buttons get separate anonymous listeners instead.
 */
public class CredCardDetaActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * iv_tagBack and the other tag-dialog views are bound only when showDialog runs, and are
     * rebound to each new dialog.
     */
    private ImageView iv_back, iv_bank, iv_tagBack, iv_add, iv_banklogo;
    private TextView tv_title, tv_tagClear, tv_bankName, tv_bankNumSi, tv_fanMoney, tv_fanDate, tv_zuidifankuan, tv_zongMoney, tv_jifen, tv_mianxiqi;
    private EditText ed_money;
    private Button bt_tag, bt_tagSure;
    private List<Fragment> fragmentList;
    private HomeAdapter adapter;
    private ArrayList<String> tabList;
    private TabLayout tablayout;
    private ViewPager viewPager;
    private RelativeLayout relative_toobar;
    private LinearLayout linear_refreshBill;
    /**
     * These three lists are reused across refreshes: getBillData clears each one in place or
     * creates it, then refills it from the response.
     */
    private List<BillDetaGroup> detaGroupList;
    private List<BillDeta> detaList;
    private List<BillBankSms> billBankSms;
    /**
     * Resolved once in initView. seledTextColor and textColor are the selected and unselected tab
     * text colours applied by updateTabTextView.
     */
    private int toobarColor, seledTextColor, textColor;
    /**
     * Stays null until the first response with code 000000. The iv_add click checks it before
     * opening the setup screen.
     */
    private BillPayCard pay;
    /**
     * payCardId starts as the Intent extra and is replaced by the server's value on each
     * successful load. period is set only from the response. reduceSumAmt holds the tag dialog's
     * amount text at the moment of the tap.
     */
    private String payCardId, period, reduceSumAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cred_card_deta);
        // On KitKat and later, makes the status and navigation bars translucent so the layout can
        // draw behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//设置全透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        Intent intent = getIntent();
        // This id is the only input to the first bill request. Without the extra it stays null
        // until a response replaces it.
        payCardId = intent.getStringExtra("payCardId");
        // The order matters: initView binds the fields that initData, getBillData's callback and
        // initListener all dereference, so it has to run first.
        initView();
        initData();
        getBillData();
        initListener();

    }

    /**
     * Loads the bill data in three stages. It resets the shared lists, posts a signed request, and
     * then parses the reply into the header, the SMS templates and the period groups. It runs on
     * create and again on each refresh tap.
     */
    private void getBillData() {
        // A non-empty list is cleared in place, and a null or empty one is replaced by a new
        // ArrayList. Either way the list is empty before parsing starts.
        if (detaGroupList != null && detaGroupList.size() > 0) {
            detaGroupList.clear();
        } else {
            detaGroupList = new ArrayList<>();
        }
        if (detaList != null && detaList.size() > 0) {
            detaList.clear();
        } else {
            detaList = new ArrayList<>();
        }
        if (billBankSms != null && billBankSms.size() > 0) {
            billBankSms.clear();
        } else {
            billBankSms = new ArrayList<>();

        }
        // The login map becomes REQ_BODY. payCardId is added before signing, so the sign covers
        // it.
        LinkedHashMap<String, Object> loginMessage = AppMapUtils.getLoginMessage();
        loginMessage.put("payCardId", payCardId);
        String url = API.getInstance().getCreditBillList();
        // The sign is computed over the body map alone, before it is wrapped, and it travels
        // beside the body in REQ_HEAD.
        String sign = MD5Utils.getSign(loginMessage);
        // A LinkedHashMap keeps REQ_BODY ahead of REQ_HEAD in the serialized JSON.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("REQ_BODY", loginMessage);
        Map<String, String> head = new HashMap<>();
        head.put("SIGN", sign);
        body.put("REQ_HEAD", head);
        String json = new Gson().toJson(body);
        // Tagging with the activity lets onDestroy cancel this request through OkGo.cancelTag.
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).tag(this);
        // The whole envelope goes as one multipart form field named REQ_MESSAGE, not as a JSON
        // request body.
        stringPostRequest.isMultipart(true).params("REQ_MESSAGE", json).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // String.valueOf turns a null body into the text "null", which the JSONObject
                // constructor rejects with a JSONException that the catch below handles.
                String jsonObject = String.valueOf(response.body());
                try {
                    JSONObject jsonObject2 = new JSONObject(jsonObject);
                    // getString returns a nested object as its JSON text, so REP_HEAD and REP_BODY
                    // are parsed again into objects here.
                    String head = jsonObject2.getString("REP_HEAD");
                    String body = jsonObject2.getString("REP_BODY");
                    JSONObject jsonObject3 = new JSONObject(head);
                    String sign = jsonObject3.getString("SIGN");
                    JSONObject jsonObject4 = new JSONObject(body);
                    // Every getString in this handler throws JSONException when its key is
                    // missing. The rest of the handler is then skipped, with only a printed stack
                    // trace and no toast.
                    String rspcod = jsonObject4.getString("RSPCOD");
                    String msg = new JSONObject(body).getString("RSPMSG");
                    // Only the code 000000 leads to parsing. Any other code shows RSPMSG as a long
                    // toast and changes nothing.
                    if (rspcod.equals("000000")) {
                        String payCardMap = new JSONObject(body).getString("payCardMap");
                        JSONObject object = new JSONObject(payCardMap);
                        String cardIssuers = object.getString("cardIssuers");
                        String cardLast4Num = object.getString("cardLast4Num");
                        String bankBillLogo = object.getString("bankBillLogo");
                        String settleDate = object.getString("settleDate");
                        String periodMinPayAmt = object.getString("periodMinPayAmt");
                        // Overwrites the fields from the server so that the tag dialog and
                        // getPayCardId use the card id and period from this response.
                        payCardId = object.getString("payCardId");
                        period = object.getString("period");
                        String bankCode = object.getString("bankCode");
                        String scoreNum = object.getString("scoreNum");
                        String cardAmount = object.getString("cardAmount");
                        String bankLogo = object.getString("bankLogo");
                        String bankcardNo = object.getString("bankcardNo");
                        String custName = object.getString("custName");
                        String periodSumAmt = object.getString("periodSumAmt");
                        String repayDate = object.getString("repayDate");
                        String periodSumEndDate = object.getString("periodSumEndDate");
                        String withoutInterestDays = object.getString("withoutInterestDays");

                        pay = new BillPayCard();
                        pay.setCardIssuers(cardIssuers);
                        pay.setCardLast4Num(cardLast4Num);
                        pay.setBankBillLogo(bankBillLogo);
                        pay.setSettleDate(settleDate);
                        pay.setPeriodMinPayAmt(periodMinPayAmt);
                        pay.setPayCardId(payCardId);
                        pay.setPeriod(period);
                        pay.setBankCode(bankCode);
                        pay.setScoreNum(scoreNum);
                        pay.setCardAmount(cardAmount);
                        pay.setBankLogo(bankLogo);
                        pay.setBankcardNo(bankcardNo);
                        pay.setCustName(custName);
                        pay.setPeriodSumAmt(periodSumAmt);
                        pay.setRepayDate(repayDate);
                        pay.setPeriodSumEndDate(periodSumEndDate);
                        pay.setWithoutInterestDays(withoutInterestDays);
                        // The header is filled before the two arrays are parsed, so it still
                        // updates if a later field is missing.
                        showText(pay);
                        // The SMS templates sit inside payCardMap, while bankBillList below is
                        // read from REP_BODY itself.
                        JSONArray bankSmsTemplateList = object.getJSONArray("bankSmsTemplateList");
                        for (int i = 0; i < bankSmsTemplateList.length(); i++) {
                            JSONObject jsonObject1 = bankSmsTemplateList.getJSONObject(i);
                            String smsContent = jsonObject1.getString("smsContent");
                            String toSmsNo = jsonObject1.getString("toSmsNo");
                            String smsType = jsonObject1.getString("smsType");
                            BillBankSms bankSms = new BillBankSms();
                            bankSms.setSmsContent(smsContent);
                            bankSms.setToSmsNo(toSmsNo);
                            bankSms.setSmsType(smsType);
                            billBankSms.add(bankSms);
                        }
                        JSONArray bankBillList = jsonObject4.getJSONArray("bankBillList");
                        for (int i = 0; i < bankBillList.length(); i++) {
                            JSONObject jsonObject1 = bankBillList.getJSONObject(i);
                            String isOverdue = jsonObject1.getString("isOverdue");
                            String periodSumStartDate = jsonObject1.getString("periodSumStartDate");
                            String repayStatus = jsonObject1.getString("repayStatus");
                            String periodMinPayAmt1 = jsonObject1.getString("periodMinPayAmt");
                            String periodSumAmt1 = jsonObject1.getString("periodSumAmt");
                            // This local variable shadows the period field inside the loop, so the
                            // field keeps the value read from payCardMap.
                            String period = jsonObject1.getString("period");
                            String periodSumEndDate1 = jsonObject1.getString("periodSumEndDate");
                            JSONArray billSumListSubList = jsonObject1.getJSONArray("billSumListSubList");
                            BillDetaGroup group = new BillDetaGroup();
                            group.setIsOverdue(isOverdue);
                            // Each group gets its own new detail list before its transactions are
                            // added to it.
                            group.setDetaList(new ArrayList<BillDeta>());
                            group.setPeriodSumStartDate(periodSumStartDate);
                            group.setRepayStatus(repayStatus);
                            group.setPeriodMinPayAmt(periodMinPayAmt1);
                            group.setPeriodSumAmt(periodSumAmt1);
                            group.setPeriod(period);
                            group.setPeriodSumEndDate(periodSumEndDate1);
                            if (billSumListSubList.length() > 0) {
                                for (int j = 0; j < billSumListSubList.length(); j++) {
                                    JSONObject jsonObject2Bill = billSumListSubList.getJSONObject(j);
                                    String tranMerchant = jsonObject2Bill.getString("tranMerchant");
                                    String tranDate = jsonObject2Bill.getString("tranDate");
                                    String tranAmt = jsonObject2Bill.getString("tranAmt");
                                    String tranInOut = jsonObject2Bill.getString("tranInOut");
                                    BillDeta billDeta = new BillDeta();
                                    billDeta.setTranMerchant(tranMerchant);
                                    billDeta.setTranAmt(tranAmt);
                                    billDeta.setTranInOut(tranInOut);
                                    billDeta.setTranDate(tranDate);
                                    group.getDetaList().add(billDeta);
                                }

                            }
                            // Groups keep the order of bankBillList, and each group's transactions
                            // keep the order of billSumListSubList.
                            detaGroupList.add(group);

                        }

                        // Bundles the freshly filled lists with the current card id and period. It
                        // is posted once, after both arrays parse without error.
                        BillBusEnety enety = new BillBusEnety();
                        enety.setBillBankSms(billBankSms);
                        enety.setDetaGroupList(detaGroupList);
                        enety.setPayCardId(payCardId);
                        enety.setPeriod(period);
                        EventBus.getDefault().post(enety);
                    } else {
                        ToastUtils.showLong(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

        });
    }

    /**
     * Fills the header from the parsed card. Each text view falls back to a dash placeholder when
     * AppUtil.isNotEmpty rejects the value, and a few of those placeholders end in a space.
     */
    private void showText(BillPayCard pay) {
        if (AppUtil.isNotEmpty(pay.getCardIssuers())) {
            // The card issuer fills both the toolbar title and the bank name.
            tv_title.setText(pay.getCardIssuers());
            tv_bankName.setText(pay.getCardIssuers());

        } else {
            tv_title.setText("- -");
            tv_bankName.setText("- -");
        }
        if (AppUtil.isNotEmpty(pay.getCardLast4Num())) {
            tv_bankNumSi.setText(pay.getCardLast4Num());
        } else {
            tv_bankNumSi.setText("- -");
        }
        if (AppUtil.isNotEmpty(pay.getPeriodSumEndDate())) {
            // Expects text shaped like YYYYMMDD. substring(4, 6) takes MM and substring(6, 8)
            // takes DD, so the view shows "/MM.DD" followed by the repay suffix.
            String periodSumEndDate = pay.getPeriodSumEndDate();
            String yue = periodSumEndDate.substring(4, 6);
            String ri = periodSumEndDate.substring(6, 8);
            tv_fanDate.setText("/" + yue + "." + ri + "还款");
        } else {
            tv_fanDate.setText("- - ");

        }
        if (AppUtil.isNotEmpty(pay.getPeriodMinPayAmt())) {
            tv_zuidifankuan.setText(pay.getPeriodMinPayAmt());
        } else {
            tv_zuidifankuan.setText("- - ");

        }
        if (AppUtil.isNotEmpty(pay.getCardAmount())) {
            tv_zongMoney.setText(pay.getCardAmount());
        } else {
            tv_zongMoney.setText("- -");

        }
        if (AppUtil.isNotEmpty(pay.getScoreNum())) {
            tv_jifen.setText(pay.getScoreNum());
        } else {
            tv_jifen.setText("- - ");

        }
        if (AppUtil.isNotEmpty(pay.getWithoutInterestDays())) {
            tv_mianxiqi.setText(pay.getWithoutInterestDays());
        } else {
            tv_mianxiqi.setText("- -");

        }
        if (AppUtil.isNotEmpty(pay.getPeriodSumAmt())) {
            tv_fanMoney.setText(pay.getPeriodSumAmt());
        } else {
            tv_fanMoney.setText("- -");

        }
        if (AppUtil.isNotEmpty(pay.getBankBillLogo())) {
            Glide.with(this).load(pay.getBankBillLogo()).into(iv_bank);

        } else {
            // Without a bill logo URL, the local icon_cir drawable is shown instead.
            Glide.with(this).load(R.drawable.icon_cir).into(iv_bank);

        }
        // This one has no fallback, so iv_banklogo keeps whatever it showed before when the logo
        // is empty.
        if (AppUtil.isNotEmpty(pay.getBankLogo())) {
            Glide.with(this).load(pay.getBankLogo()).into(iv_banklogo);

        }
    }

    /**
     * Returns the current id, which is the server's value once a load has succeeded.
     */
    public String getPayCardId() {
        return payCardId;
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity before teardown, so their callbacks do
        // not touch destroyed views.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Builds the pager with a details fragment and a service fragment, in that order, wires it to
     * the TabLayout, and then installs custom tab views with selection styling.
     */
    private void initData() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new BillDetailsFragment());
        fragmentList.add(new BillServiceFragment());
        adapter = new HomeAdapter(getSupportFragmentManager(), fragmentList);
        // Must run before the getTabView loop below, because that loop reads its labels from the
        // tabList built here.
        initTablayout();
        viewPager.setAdapter(adapter);
        // setupWithViewPager repopulates the tabs from the adapter, so the labels are set again
        // afterwards. These getTabAt calls need at least two tabs to exist.
        tablayout.setupWithViewPager(viewPager);
        tablayout.getTabAt(0).setText("账单明细");
        tablayout.getTabAt(1).setText("服务");
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            // Only non-null tabs get a custom view, which means updateTabTextView can rely on a
            // custom view for each tab handled here.
            if (null != tabAt) {
                View tabView = getTabView(i);
                tabAt.setCustomView(tabView);
            }
        }
        // Styles the tab selected at startup. The listener is added afterwards and would not fire
        // for that initial selection.
        updateTabTextView(tablayout.getTabAt(tablayout.getSelectedTabPosition()), true);//初始化tab字体
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Selection and unselection just swap bold or normal weight and the two colours.
                // Reselecting a tab does nothing.
                updateTabTextView(tab, false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    //更新字体
    private void updateTabTextView(TabLayout.Tab tab, boolean ifSelected) {
        // Expects the tab to carry a custom view containing tab_text, as set up in initData. The
        // label is copied again from the tab's own text.
        if (ifSelected) {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextColor(seledTextColor);
            tv.setText(tab.getText());
        } else {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setTextColor(textColor);
            tv.setText(tab.getText());

        }

    }

    //自定义tab
    private View getTabView(int ite) {
        // Inflates a fresh tabitem layout for each tab and sets its label from tabList at the
        // given index.
        View view = LayoutInflater.from(this).inflate(R.layout.tabitem, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_text);
        textView.setText(tabList.get(ite));
        return view;

    }

    /**
     * The order of tabList matches the fragment order in initData, so index 0 is the details page
     * and index 1 is the service page.
     */
    private void initTablayout() {
        tabList = new ArrayList<>();
        tabList.add("账单明细");
        tabList.add("服务");
        tablayout.addTab(tablayout.newTab().setText(tabList.get(0)));
        tablayout.addTab(tablayout.newTab().setText(tabList.get(1)));

    }

    /**
     * Registers this activity for the four clickable views that onClick switches on.
     */
    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        bt_tag.setOnClickListener(this);
        linear_refreshBill.setOnClickListener(this);

    }

    private void initView() {
        // The colours are resolved before the views, because relative_toobar's background uses
        // toobarColor just below.
        toobarColor = ContextCompat.getColor(this, R.color.lineViewColor);
        seledTextColor = ContextCompat.getColor(this, R.color.loginTextColor);
        textColor = ContextCompat.getColor(this, R.color.passColor);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        // The shared toolbar's add icon is made visible with a card icon and serves as the entry
        // to CredCardSetUpActivity.
        iv_add.setVisibility(View.VISIBLE);
        iv_add.setImageResource(R.drawable.icon_bi_xyk);
        relative_toobar = (RelativeLayout) findViewById(R.id.relative_toobar);
        relative_toobar.setBackgroundColor(toobarColor);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        iv_bank = (ImageView) findViewById(R.id.iv_bank);
        iv_banklogo = (ImageView) findViewById(R.id.iv_bankLogo);
        tv_bankName = (TextView) findViewById(R.id.tv_bankName);
        tv_bankNumSi = (TextView) findViewById(R.id.tv_bankNumSi);
        tv_fanMoney = (TextView) findViewById(R.id.tv_fanMoney);
        tv_fanDate = (TextView) findViewById(R.id.tv_fanDate);
        tv_zuidifankuan = (TextView) findViewById(R.id.tv_zuidifankuan);
        tv_zongMoney = (TextView) findViewById(R.id.tv_zongMoney);
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        tv_mianxiqi = (TextView) findViewById(R.id.tv_mianxiqi);
        bt_tag = (Button) findViewById(R.id.bt_tag);
        linear_refreshBill = (LinearLayout) findViewById(R.id.linear_refreshBill);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_refreshBill:
                // A refresh reruns the full load, which empties the shared lists before the new
                // response arrives.
                getBillData();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                Log.e("", "" + pay);
                // The setup screen opens only after a successful load has produced a card with an
                // issuer. Otherwise the tap does nothing. Passing pay as an extra requires
                // BillPayCard to be Serializable or Parcelable.
                if (pay != null && AppUtil.isNotEmpty(pay.getCardIssuers())) {
                    Intent intent = new Intent(this, CredCardSetUpActivity.class);
                    intent.putExtra("pay", pay);
                    startActivity(intent);
                }

                break;
            case R.id.bt_tag:
                showDialog();
                break;
        }
    }

    /**
     * Builds a new tag dialog on each click and rebinds the dialog view fields to it. Its two
     * actions act on the payCardId and period from the last load.
     */
    private void showDialog() {
        final View view = getLayoutInflater().inflate(R.layout.bill_tag_dialog, null);
        final MyDialog tagDialog = new MyDialog(this, 0, 0, view, R.style.MaterialDialogSheet);
        tagDialog.setCancelable(true);
        tagDialog.show();
        iv_tagBack = tagDialog.findViewById(R.id.iv_tagBack);
        tv_tagClear = tagDialog.findViewById(R.id.tv_tagClear);
        ed_money = tagDialog.findViewById(R.id.ed_money);
        bt_tagSure = tagDialog.findViewById(R.id.bt_tagSure);
        // Runs after ed_money is bound, because showKeyboard requests the soft keyboard for that
        // field.
        showKeyboard();
        iv_tagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagDialog.dismiss();
            }
        });

        tv_tagClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing needs both payCardId and period. The dialog closes as soon as the
                // request is sent, without waiting for the reply.
                if (AppUtil.isNotEmpty(payCardId) && AppUtil.isNotEmpty(period)) {
                    setCreditBillRepayStatus();
                    tagDialog.dismiss();
                } else {
                    // Only one toast is shown: a missing card id is reported before a missing
                    // period.
                    if (AppUtil.isEmpty(payCardId)) {
                        ToastUtils.showLong("信用卡id不可为空");
                    } else if (AppUtil.isEmpty(period)) {
                        ToastUtils.showLong("年月不可为空");
                    }
                }


            }
        });
        bt_tagSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is read at tap time and kept in a field, because
                // setCreditBillRepayAmt reads it from there.
                reduceSumAmt = ed_money.getText().toString();
                if (AppUtil.isNotEmpty(payCardId) && AppUtil.isNotEmpty(period) && AppUtil.isNotEmpty(reduceSumAmt)) {
                    setCreditBillRepayAmt();
                    tagDialog.dismiss();
                } else {
                    // Checks run in a fixed order: empty amount first, then card id, then period.
                    // Only the first failure is shown.
                    if (AppUtil.isEmpty(reduceSumAmt)) {
                        ToastUtils.showLong("标记还款金额不可为空");

                    } else if (AppUtil.isEmpty(payCardId)) {
                        ToastUtils.showLong("信用卡id不可为空");
                    } else if (AppUtil.isEmpty(period)) {
                        ToastUtils.showLong("年月不可为空");
                    }
                }
            }
        });
    }

    /**
     * Sends the entered amount with the card id and period in the same signed envelope as
     * getBillData. The reply only triggers a toast; the bill data is not reloaded.
     */
    private void setCreditBillRepayAmt() {
        LinkedHashMap<String, Object> loginMessage = AppMapUtils.getLoginMessage();
        loginMessage.put("payCardId", payCardId);
        loginMessage.put("period", period);
        loginMessage.put("reduceSumAmt", reduceSumAmt);
        String url = API.getInstance().setCreditBillRepayAmt();
        String sign = MD5Utils.getSign(loginMessage);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("REQ_BODY", loginMessage);
        Map<String, String> head = new HashMap<>();
        head.put("SIGN", sign);
        body.put("REQ_HEAD", head);
        String json = new Gson().toJson(body);
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).tag(this);
        stringPostRequest.isMultipart(true).params("REQ_MESSAGE", json).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String jsonObject = String.valueOf(response.body());
                try {
                    JSONObject jsonObject2 = new JSONObject(jsonObject);
                    String body = jsonObject2.getString("REP_BODY");
                    JSONObject jsonObject4 = new JSONObject(body);
                    String rspcod = jsonObject4.getString("RSPCOD");
                    String msg = new JSONObject(body).getString("RSPMSG");
                    // Both branches show RSPMSG as a long toast, so the user sees the server's
                    // message whatever the code and text are.
                    if (rspcod.equals("000000") && msg.equals("标记成功!")) {
                        ToastUtils.showLong(msg);
                    } else {
                        ToastUtils.showLong(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Sends repayStatus "0" for the current card and period, and reports the server's RSPMSG the
     * same way as setCreditBillRepayAmt.
     */
    private void setCreditBillRepayStatus() {
        LinkedHashMap<String, Object> loginMessage = AppMapUtils.getLoginMessage();
        loginMessage.put("payCardId", payCardId);
        loginMessage.put("period", period);
        loginMessage.put("repayStatus", "0");
        String url = API.getInstance().setCreditBillRepayStatus();
        String sign = MD5Utils.getSign(loginMessage);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("REQ_BODY", loginMessage);
        Map<String, String> head = new HashMap<>();
        head.put("SIGN", sign);
        body.put("REQ_HEAD", head);
        String json = new Gson().toJson(body);
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).tag(this);
        stringPostRequest.isMultipart(true).params("REQ_MESSAGE", json).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String jsonObject = String.valueOf(response.body());
                try {
                    JSONObject jsonObject2 = new JSONObject(jsonObject);
                    String body = jsonObject2.getString("REP_BODY");
                    JSONObject jsonObject4 = new JSONObject(body);
                    String rspcod = jsonObject4.getString("RSPCOD");
                    String msg = new JSONObject(body).getString("RSPMSG");
                    if (rspcod.equals("000000") && msg.equals("标记成功!")) {
                        ToastUtils.showLong(msg);
                    } else {
                        ToastUtils.showLong(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    //显示键盘
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method to show the keyboard for the dialog's amount field, with no extra
        // flags.
        imm.showSoftInput(ed_money, 0);
    }

    //隐藏键盘
    protected void hideInput() {
        InputMethodManager inputManger = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window's decor view has not been created yet, so the
        // keyboard is hidden only when a window token exists.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManger.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
