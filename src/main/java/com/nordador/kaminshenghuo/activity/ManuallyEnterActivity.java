/*
 * Lets the user pick what to enter by hand (a bank for a credit card, a life-bill type or a loan
 * type) and then opens the matching add screen. On create it posts a signed request and parses the
 * reply into three lists. It then builds the adapter and fills it from the list that `type`
 * selects. The tabs and the "type" extra set `type`, which picks both the names `getTypeList`
 * shows and the list the row click handler reads. Tab highlighting relies on `clear()` resetting
 * every tab to `bgColor` before one tab gets `chooseColor`.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BillLifeTypeAdapter;
import com.nordador.kaminshenghuo.enety.Bank;
import com.nordador.kaminshenghuo.enety.BillLifeType;
import com.nordador.kaminshenghuo.enety.LoanType;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.utils.AppMapUtils;
import com.nordador.kaminshenghuo.utils.MD5Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManuallyEnterActivity extends AppCompatActivity implements View.OnClickListener
{

	private ImageView iv_back;
	// 0: credit card, 1: life bills, 2: loans
	private int type;
	private LinearLayout linear_creditcard;
	private LinearLayout linear_life;
	private LinearLayout linear_borrowing;
	private TextView tv_title;
	private SwipeRecyclerView recyclerView;
	private BillLifeTypeAdapter adapter;
	/**
	 * `bgColor` marks an unselected tab and `chooseColor` the selected one; both are loaded in
	 * `initView`.
	 */
	private int bgColor;
	private int chooseColor;
	private List<Bank> bankList;
	private List<LoanType> loanTypeList;
	private List<BillLifeType> billLifeList;
	/**
	 * Display names handed to the adapter, kept in the same order as the source list for the
	 * current type, so a row position also indexes that source list.
	 */
	private List<String> typeList;
	private static final int BANKPROVINCE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manually_enter);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		// A missing extra gives 0, the credit-card tab.
		type = getIntent().getIntExtra("type", 0);
		// Called before `initView` even though the callback uses the lists and views created
		// there; OkGo delivers `onSuccess` on the main thread, so it runs only after `onCreate`
		// has finished.
		getBillLifeType();
		initView();
		initListener();
	}

	private void getBillLifeType() {
		// SIGN is computed over the same map that becomes `REQ_BODY`, so the map must not change
		// between signing and serialising.
		LinkedHashMap<String, Object> map = AppMapUtils.getLoginMessage();
		String url = API.getInstance().getBillLifeTypeList();
		String sign = MD5Utils.getSign(map);
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		params.put("REQ_BODY", map);
		HashMap<String, Object> REQ_HEAD = new HashMap<>();
		REQ_HEAD.put("SIGN", sign);
		params.put("REQ_HEAD", REQ_HEAD);
		Gson gson = new Gson();
		String json = gson.toJson(params);
		// The whole envelope travels as one JSON string in the multipart field `REQ_MESSAGE`;
		// `tag(this)` ties the request to this activity.
		OkGo.<String>post(url).tag(this).isMultipart(true).params("REQ_MESSAGE", json).execute(new StringCallback()
		{
			@Override
			public void onSuccess(Response<String> response) {
				String json = String.valueOf(response.body());
				try {
					JSONObject jsonObject = new JSONObject(json);
					// Head and body are each read as a string and parsed again as their own
					// objects; any missing key makes `getString` throw `JSONException`, which ends
					// the parse in the catch below.
					String head = jsonObject.getString("REP_HEAD");
					Log.e("", "" + head);
					String body = jsonObject.getString("REP_BODY");
					Log.e("", "" + body);
					JSONObject jsonObject1 = new JSONObject(head);
					String sign = jsonObject1.getString("SIGN");
					Log.e("", "" + sign);
					JSONObject jsonObject2 = new JSONObject(body);
					String code = jsonObject2.getString("RSPCOD");
					Log.e("", "" + code);
					String msg = new JSONObject(body).getString("RSPMSG");
					Log.e("", "" + code);
					// Only RSPCOD "000000" counts as success; any other code shows RSPMSG as a
					// long toast, and the lists and adapter stay unset.
					if (code.equals("000000")) {
						// All three arrays are required. If a later one is missing, the exception
						// skips `setAdapter`, while entries already added from earlier arrays stay
						// in their lists.
						JSONArray jsonArray = jsonObject2.getJSONArray("bankList");
						Log.e("", "" + jsonArray.length());
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject object = jsonArray.getJSONObject(i);
							String bankLogo = object.getString("bankLogo");
							String bankName = object.getString("bankName");
							String bankCode = object.getString("bankCode");
							Bank bank = new Bank();
							bank.setBankLogo(bankLogo);
							bank.setBankName(bankName);
							bank.setBankCode(bankCode);
							Log.e("", "" + bank);
							bankList.add(bank);
						}
						JSONArray jsonArray1 = jsonObject2.getJSONArray("loanTypeList");
						Log.e("", "" + jsonArray1.length());
						for (int i = 0; i < jsonArray1.length(); i++) {
							JSONObject object = jsonArray1.getJSONObject(i);
							String payThemeName = object.getString("payThemeName");
							String payTheme = object.getString("payTheme");
							LoanType loanType = new LoanType();
							loanType.setPayThemeName(payThemeName);
							loanType.setPayTheme(payTheme);
							Log.e("", "" + loanType);
							loanTypeList.add(loanType);
						}
						JSONArray jsonArray2 = jsonObject2.getJSONArray("billLifeTypeList");
						Log.e("", "" + jsonArray2.length());
						for (int i = 0; i < jsonArray2.length(); i++) {
							JSONObject object = jsonArray2.getJSONObject(i);
							String payThemeName = object.getString("payThemeName");
							String payTheme = object.getString("payTheme");
							BillLifeType billLifeType = new BillLifeType();
							billLifeType.setPayThemeName(payThemeName);
							billLifeType.setPayTheme(payTheme);
							Log.e("", "" + billLifeType);
							billLifeList.add(billLifeType);
						}
						// The adapter must exist before `getTypeList`, which pushes the names for
						// the current type into it.
						setAdapter();
						getTypeList();
					} else {
						ToastUtils.showLong(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// Failures only run the base callback's handling; the lists stay empty.
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
			}
		});
	}

	/**
	 * Rebuilds `typeList` from the list for the current type and highlights that tab. For example,
	 * type 1 with three bill types gives three `payThemeName` entries in source order. If the
	 * source list is empty the adapter is not touched, which also keeps a tab click made before
	 * the reply from using the adapter before it exists.
	 */
	private void getTypeList() {
		if (type == 0) {
			// A list with entries is cleared and an empty or null one is replaced, so `typeList`
			// is empty after this branch either way.
			if (typeList != null && typeList.size() > 0) {
				typeList.clear();
			} else {
				typeList = new ArrayList<>();
			}
			linear_creditcard.setBackgroundColor(chooseColor);
			if (bankList != null && bankList.size() > 0) {
				for (int i = 0; i < bankList.size(); i++) {
					String bankName = bankList.get(i).getBankName();
					typeList.add(bankName);
				}
				Log.e("", "" + typeList.size());
				if (typeList != null && typeList.size() > 0) {
					adapter.notifyDataSetStringChanged(typeList);
				}
			}
		} else if (type == 1) {
			if (typeList != null && typeList.size() > 0) {
				typeList.clear();
			} else {
				typeList = new ArrayList<>();
			}
			linear_life.setBackgroundColor(chooseColor);
			if (billLifeList != null && billLifeList.size() > 0) {
				for (int i = 0; i < billLifeList.size(); i++) {
					String payThemeName = billLifeList.get(i).getPayThemeName();
					typeList.add(payThemeName);
				}
				Log.e("", "" + typeList.size());
				if (typeList != null && typeList.size() > 0) {
					adapter.notifyDataSetStringChanged(typeList);
				}
			}
		} else if (type == 2) {
			if (typeList != null && typeList.size() > 0) {
				typeList.clear();
			} else {
				typeList = new ArrayList<>();
			}
			linear_borrowing.setBackgroundColor(chooseColor);
			if (loanTypeList != null && loanTypeList.size() > 0) {
				for (int i = 0; i < loanTypeList.size(); i++) {
					String payThemeName = loanTypeList.get(i).getPayThemeName();
					typeList.add(payThemeName);
				}
				Log.e("", "" + typeList.size());
				if (typeList != null && typeList.size() > 0) {
					adapter.notifyDataSetStringChanged(typeList);
				}
			}
		}
	}

	/**
	 * The lists are created here, so a tab click before the reply arrives finds them empty.
	 */
	private void initView() {
		bankList = new ArrayList<>();
		loanTypeList = new ArrayList<>();
		billLifeList = new ArrayList<>();
		iv_back = (ImageView) findViewById(R.id.iv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("手动输入");
		linear_creditcard = (LinearLayout) findViewById(R.id.linear_creditcard);
		linear_life = (LinearLayout) findViewById(R.id.linear_life);
		linear_borrowing = (LinearLayout) findViewById(R.id.linear_borrowing);
		recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
		bgColor = ContextCompat.getColor(this, R.color.lineViewColor);
		chooseColor = ContextCompat.getColor(this, R.color.write);
	}


	private void initListener()
	{
		iv_back.setOnClickListener(this);
		linear_creditcard.setOnClickListener(this);
		linear_life.setOnClickListener(this);
		linear_borrowing.setOnClickListener(this);
	}

	/**
	 * Runs once per successful reply; the new adapter holds no names until `getTypeList` supplies
	 * them.
	 */
	private void setAdapter() {
		LinearLayoutManager manager = new LinearLayoutManager(ManuallyEnterActivity.this);
		recyclerView.setLayoutManager(manager);
		recyclerView.setOnItemClickListener(itemClickListener);
		adapter = new BillLifeTypeAdapter(ManuallyEnterActivity.this);
		recyclerView.setAdapter(adapter);
	}

	public OnItemClickListener itemClickListener = new OnItemClickListener()
	{
		@Override
		public void onItemClick(View view, int position) {
			if (type == 0) {
				if (bankList != null && bankList.size() > 0) {
					Intent intent = new Intent(ManuallyEnterActivity.this, AddCreditCardActivity.class);
					String bankName = bankList.get(position).getBankName();
					String bankCode = bankList.get(position).getBankCode();
					intent.putExtra("bankName", bankName);
					intent.putExtra("Code", bankCode);
					// `bankList` is the `ArrayList` built in `initView`, which implements
					// `Serializable`, so the cast succeeds.
					intent.putExtra("bankList", (Serializable) bankList);
					startActivity(intent);
				}
			} else if (type == 1) {
				if (billLifeList != null && billLifeList.size() > 0) {
					Intent intent = new Intent(ManuallyEnterActivity.this, AddBillActivity.class);
					String billName = billLifeList.get(position).getPayThemeName();
					String billTheme = billLifeList.get(position).getPayTheme();
					intent.putExtra("billName", billName);
					intent.putExtra("billTheme", billTheme);
					startActivity(intent);
				}
			} else if (type == 2) {
				if (loanTypeList != null && loanTypeList.size() > 0) {
					Intent intent = new Intent(ManuallyEnterActivity.this, AddBillActivity.class);
					String billName = loanTypeList.get(position).getPayThemeName();
					String billTheme = loanTypeList.get(position).getPayTheme();
					intent.putExtra("billName", billName);
					intent.putExtra("billTheme", billTheme);
					startActivity(intent);
				}
			}
		}
	};

	@Override
	public void onClick(View v) {
		// All tabs go back to `bgColor` first, so only the tab chosen below stays highlighted;
		// this also runs for the back button.
		clear();
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.linear_creditcard:
				this.type = 0;
				linear_creditcard.setBackgroundColor(chooseColor);
				getTypeList();
				break;
			case R.id.linear_life:
				this.type = 1;
				linear_life.setBackgroundColor(chooseColor);
				getTypeList();
				break;
			case R.id.linear_borrowing:
				// This tab gets `chooseColor` inside `getTypeList` rather than here.
				this.type = 2;
				getTypeList();
				break;
		}
	}

	private void clear() {
		linear_creditcard.setBackgroundColor(bgColor);
		linear_life.setBackgroundColor(bgColor);
		linear_borrowing.setBackgroundColor(bgColor);
	}
}
