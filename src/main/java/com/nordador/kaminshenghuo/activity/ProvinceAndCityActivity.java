/*
 * Shows a two-list picker of provinces and cities read from the local database through
 * `DBOperatorService`, and returns the chosen city to the caller. On start the province list is
 * loaded and the first province's cities are shown. Tapping a province replaces `cityList` with
 * that province's cities. Tapping a city puts `cityId`, `cityName` and `provId` into a result
 * intent with result code `PROVINCE` and closes the screen.
 */
package com.nordador.kaminshenghuo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.CityItemAdapter;
import com.nordador.kaminshenghuo.adapter.ProvinceItemAdapter;
import com.nordador.kaminshenghuo.enety.City;
import com.nordador.kaminshenghuo.enety.Province;
import com.nordador.kaminshenghuo.service.DBOperatorService;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAndCityActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Result code passed to `setResult` when a city is picked.
	 */
	private static final int PROVINCE = 1;
	private DBOperatorService dbOperatorService;
	private ImageView iv_back;
	private TextView tv_title;
	private SwipeRecyclerView recyclerView_province;
	private SwipeRecyclerView recyclerView_City;
	private ProvinceItemAdapter adapter;
	private List<Province> provinceList;
	private List<City> cityList;
	private String provName;
	private String provId;
	private CityItemAdapter cityItemAdapter;
	private String cityId;
	private String cityName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_province_and_city);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		dbOperatorService = new DBOperatorService(this);
		initView();
		initListener();
	}

	private void initView() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("选择省市");
		recyclerView_province = (SwipeRecyclerView) findViewById(R.id.recyclerView_province);
		recyclerView_City = (SwipeRecyclerView) findViewById(R.id.recyclerView_City);
		provinceList = new ArrayList<>();
		cityList = new ArrayList<>();
		// Replaces the empty list made above with the database result, which may be null; null or
		// empty shows a toast, and neither list gets an adapter.
		provinceList = dbOperatorService.GetProvince();
		if (provinceList != null && provinceList.size() > 0) {
			setAdapter();
			// The first province's cities are loaded by default, so the city list is filled when
			// the screen opens.
			String provId = provinceList.get(0).getProvId();
			Log.e("", provId);
			cityList = dbOperatorService.GetCity(provId);
			if (cityList != null && cityList.size() > 0) {
				// The city adapter is created only here, once the first province has cities, and
				// gets its rows through `notifyDataSetChanged` rather than its constructor.
				setCityAdapter();
				cityItemAdapter.notifyDataSetChanged(cityList);
			} else {
				ToastUtils.showLong("未获取到所属市区");
			}
		} else {
			ToastUtils.showLong("未获取到省市信息");
		}

	}

	private void initListener() {
		iv_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
		}
	}


	private void setAdapter()
	{
		LinearLayoutManager manager = new LinearLayoutManager(ProvinceAndCityActivity.this);
		recyclerView_province.setLayoutManager(manager);
		recyclerView_province.setOnItemClickListener(itemClickListener);
		adapter = new ProvinceItemAdapter(provinceList, ProvinceAndCityActivity.this);
		recyclerView_province.setAdapter(adapter);
	}

	public OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(View view, int position) {
			// Records the tapped province, then replaces `cityList` with a fresh query so city row
			// positions index the new list.
			provName = provinceList.get(position).getProvName();
			provId = provinceList.get(position).getProvId();
			Log.e("", provId);
			cityList.clear();
			cityList = dbOperatorService.GetCity(provId);
			if (cityList != null && cityList.size() > 0) {
				cityItemAdapter.notifyDataSetChanged(cityList);
			} else {
				ToastUtils.showLong("未获取到所属市区");
			}
		}
	};

	private void setCityAdapter()
	{
		LinearLayoutManager manager = new LinearLayoutManager(ProvinceAndCityActivity.this);
		recyclerView_City.setLayoutManager(manager);
		recyclerView_City.setOnItemClickListener(cityItemClickListener);
		cityItemAdapter = new CityItemAdapter(ProvinceAndCityActivity.this);
		recyclerView_City.setAdapter(cityItemAdapter);
		Log.e("", "" + cityList.size());
	}

	public OnItemClickListener cityItemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(View view, int position) {
			cityId = cityList.get(position).getCityId();
			cityName = cityList.get(position).getCityName();
			// `provId` is taken from the city row itself, so it matches the returned city even
			// when no province was tapped and the default first province is showing.
			provId = cityList.get(position).getProvId();
			Intent intent = new Intent();
			intent.putExtra("cityId", cityId);
			intent.putExtra("cityName", cityName);
			intent.putExtra("provId", provId);
			setResult(PROVINCE, intent);
			finish();
		}
	};

}
