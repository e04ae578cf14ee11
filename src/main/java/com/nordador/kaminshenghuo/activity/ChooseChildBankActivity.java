/*
 * Lets the user pick a sub-branch of a bank for a chosen province and city, returning its
 * cnapsCode and branch name to the caller with result code 3. onCreate reads provId, cityId and
 * bank from the launching Intent and prepares the views. Only when all three are present does
 * getChildBank post a signed query. The callback appends ChildBank rows to bankList and setAdapter
 * binds them; a tap then returns the selected row and closes the screen.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.ChildBankAdapter;
import com.nordador.kaminshenghuo.enety.ChildBank;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所属银行支行选择
 *
 * */
public class ChooseChildBankActivity extends AppCompatActivity {

    private ImageView iv_back;
    private TextView tv_title;
    private SwipeRecyclerView recyclerView;
    private ChildBankAdapter adapter;

    /**
     * Created in initView and filled only by the response callback; both the adapter and the click
     * listener index it.
     */
    private List<ChildBank> bankList;

    //省，市, 银行
    private String provId;
    private String cityId;
    private String bank;
    /**
     * Result code for setResult; the caller checks for 3 in onActivityResult.
     */
    private static final int CHILDBANK = 3;
    /**
     * getExtras is dereferenced directly, so this screen must be started with an Intent carrying
     * extras. Each of the three keys may still be absent individually and then reads as null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_child_bank);
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        Intent intent = getIntent();
        provId = intent.getExtras().getString("provId");
        cityId = intent.getExtras().getString("cityId");
        bank = intent.getExtras().getString("bank");

        // initView must run before getChildBank because it creates bankList, which the response
        // callback appends to.
        initView();
        // There are three outcomes. When all three values are present, the query starts. When
        // provId is missing, a region error toast appears. When provId is present but cityId or
        // bank is missing, nothing happens and the screen stays empty.
        if (provId != null && cityId !=null&& bank !=null) {
            getChildBank();

        }else if (provId ==null){
            ToastUtils.showLong("地区选择错误");
        }

    }
    /**
     * 获取支行
     *
     * */
    private void getChildBank() {
        // The three query fields go into the login map before MD5Utils.getSign, so the signature
        // covers them. The signed map is sent as REQ_BODY, with the signature under REQ_HEAD's
        // SIGN, inside the single REQ_MESSAGE form field.
        LinkedHashMap<String, Object> maps = AppMapUtils.getLoginMessage();
        maps.put("bankProId",provId);
        maps.put("bankCityId",cityId);
        maps.put("bankName",bank);
        String url = API.getInstance().getChildBank();

        String sign = MD5Utils.getSign(maps);

        Map map = new LinkedHashMap();
        map.put("REQ_BODY", maps);
        Map map1 = new HashMap();
        map1.put("SIGN", sign);
        map.put("REQ_HEAD", map1);

        Gson gson = new Gson();
        String data = gson.toJson(map);


        OkGo.<String>post(url)
                .tag(this)

                .isMultipart(true)
                .params("REQ_MESSAGE", data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // REP_HEAD and REP_BODY are read as strings and parsed again. Any missing
                        // key or malformed text lands in the catch below, which only prints the
                        // exception, so the user sees no message.
                        String data = String.valueOf(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            //头
                            String contentHead = jsonObject.getString("REP_HEAD");
                            Log.e("", "" + contentHead);
                            //内容
                            String contentBody = jsonObject.getString("REP_BODY");
                            Log.e("", "" + contentBody);

                            String sign = new JSONObject(contentHead).getString("SIGN");
                            Log.e("", sign);

                            JSONObject jasonBody = new JSONObject(contentBody);
                            //返回码
                            String code = jasonBody.getString("RSPCOD");
                            Log.e("", code);

                            String msg = new JSONObject(contentBody).getString("RSPMSG");
                            Log.e("", code);

                            // Only RSPCOD 000000 reads bankCardList; any other code shows RSPMSG
                            // as a toast and the list stays as it was.
                            if (code.equals("000000")) {
                                JSONArray jsonArray = jasonBody.getJSONArray("bankCardList");

                                Log.e("", "" + jsonArray.length());
                                // Each element must carry cnapsCode and subBranch. A missing one
                                // throws JSONException into the catch, so rows parsed before it
                                // stay in bankList but are never bound.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject bankArray = jsonArray.getJSONObject(i);

                                    String cnapsCode = bankArray.getString("cnapsCode");
                                    String subBranch = bankArray.getString( "subBranch");


                                    // Inside this loop the local ChildBank named bank hides the
                                    // activity's bank field.
                                    ChildBank bank = new ChildBank();
                                    bank.setCnapsCode(cnapsCode);
                                    bank.setSubBranch(subBranch);

                                    Log.e("", "" + bank);
                                    bankList.add(bank);
                                }
                                Log.e("", "" + bankList.size());
                                // For example, a bankCardList of two entries leaves two ChildBank
                                // objects in bankList and binds two rows.
                                setAdapter();
                            } else {
                                ToastUtils.showLong(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A network or HTTP failure gets only the superclass handling, so no rows and
                    // no message appear.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("选择支行");

        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        bankList = new ArrayList<>();


    }

    /**
     * There is no emptiness check here: an empty bankList is still bound, giving an empty list
     * that already has the click listener attached. Each call builds a new layout manager and
     * adapter over the whole bankList.
     */
    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setOnItemClickListener(cityItemClickListener);
        adapter = new ChildBankAdapter(bankList, this);
        recyclerView.setAdapter(adapter);
        Log.e("", ""+bankList.size());
    }
    /**
     * Positions index the bankList the adapter was built on. For example, tapping row 1 returns
     * the second parsed entry's cnapsCode and subBranch as extras with result code 3, then closes
     * the screen.
     */
    public OnItemClickListener cityItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent();
            intent.putExtra("cnapsCode", bankList.get(position).getCnapsCode());
            intent.putExtra("subBranch", bankList.get(position).getSubBranch());
            setResult(CHILDBANK, intent);
            finish();

        }
    };
}
