/*
 * Shows a list of banks passed in by the calling screen and returns the tapped bank's name and
 * code as an activity result with code 2. onCreate reads the list from the launching Intent.
 * initView then looks up the views and binds that list at once through setAdapter.
 * itemClickListener reads the tapped Bank from the same list and finishes the screen.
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
import com.nordador.kaminshenghuo.adapter.ChooseLogoBankItemAdapter;
import com.nordador.kaminshenghuo.enety.Bank;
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

public class ChooseBankLogoActivity extends AppCompatActivity {

    private ImageView iv_back;
    private TextView tv_title;
    private SwipeRecyclerView recyclerView;
    private ChooseLogoBankItemAdapter adapter;
    /**
     * Comes straight from the launching Intent; it is null when the caller supplies no bankList
     * extra.
     */
    private List<Bank> bankList;
    /**
     * Result code passed to setResult; callers compare against 2 in onActivityResult.
     */
    private static final int BANKPROVINCE = 2;
    /**
     * The fresh ArrayList is replaced on the very next line, so bankList is exactly what the
     * caller passed. The caller has to put a serializable List of Bank under the key bankList; any
     * other Serializable makes the cast fail, and a missing extra leaves bankList null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank_logo);
        // The translucent bar flags exist from API level 19, hence the version check; with them
        // the layout draws beneath the status and navigation bars.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        bankList = new ArrayList<>();
        bankList = (List<Bank>) getIntent().getSerializableExtra("bankList");

        // initView has to come after the extra is read, because it binds bankList immediately.
        initView();

        initListener();
    }

    /**
     * setAdapter needs recyclerView, so it is called only after findViewById has assigned it.
     */
    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("银行");

        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        setAdapter();
    }
    /**
     * 获取银行
     *
     * */
    private void getBank() {
        LinkedHashMap<String, Object> maps = AppMapUtils.getLoginMessage();

        String url = API.getInstance().getBank();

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

                            if (code.equals("000000")) {
                                JSONArray jsonArray = jasonBody.getJSONArray("hotBankList");

                                Log.e("", "" + jsonArray.length());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject bankArray = jsonArray.getJSONObject(i);

                                    String bankLogo = bankArray.getString("bankLogo");
                                    String bankName = bankArray.getString( "bankName");
                                    String bankCode = bankArray.getString("bankCode");

                                    Bank bank = new Bank();
                                    bank.setBankLogo(bankLogo);
                                    bank.setBankName(bankName);
                                    bank.setBankCode(bankCode);
                                    Log.e("", "" + bank);
                                    bankList.add(bank);
                                }
                                Log.e("", "" + bankList.size());
                                setAdapter();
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
     * A null or empty bankList leaves the recycler view without an adapter and without the click
     * listener, so the screen shows no rows and nothing can be tapped.
     */
    private void setAdapter() {
        if (bankList!=null&&bankList.size()>0){
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            recyclerView.setOnItemClickListener(itemClickListener);
            adapter = new ChooseLogoBankItemAdapter(bankList, this);
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Positions index the same bankList the adapter was built on. The Intent names
     * AddCreditCardActivity, but it is only passed to setResult, so nothing is started. The caller
     * receives bank and bankCode in onActivityResult with result code 2. For example, tapping row
     * 0 returns bankList.get(0)'s name and code.
     */
    public OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            Bank bank = bankList.get(position);
            String bankn = bank.getBankName();
            String bankCode = bank.getBankCode();

            Intent intent = new Intent(ChooseBankLogoActivity.this, AddCreditCardActivity.class);
            intent.putExtra("bank",bankn);
            intent.putExtra("bankCode",bankCode);
            setResult(BANKPROVINCE,intent);
            finish();


        }
    };

    /**
     * Back closes the screen without setResult, so the caller gets the default cancelled result
     * and no bank extras.
     */
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
