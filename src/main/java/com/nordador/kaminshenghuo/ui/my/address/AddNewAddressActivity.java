/*
 * One screen serves for both adding and editing a delivery address. If the launching intent
 * carries an Address as "update_address", the fields are prefilled and that same object is sent
 * back with the edited values; otherwise a new Address is built. save() checks the inputs in
 * order, shows a toast for the first problem only, and calls the presenter only when all checks
 * pass. On success the screen sets RESULT_OK and closes.
 */
package com.nordador.kaminshenghuo.ui.my.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 添加、编辑收货地址（编辑时由 AddressActivity 传入 update_address）
 */
public class AddNewAddressActivity extends BaseMvpActivity<AddNewAddressPresenter> implements AddNewAddressContract.View {

    private EditText etName;
    private EditText etPhone;
    private EditText etRegion;
    private EditText etDetail;
    private CheckBox cbDefault;
    /**
     * Null means add mode; this is set once in getIntent(Intent) and reused by save().
     */
    private Address address;

    @Override
    protected AddNewAddressPresenter createPresenter() {
        return new AddNewAddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void getIntent(Intent intent) {
        address = (Address) intent.getSerializableExtra("update_address");
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etRegion = findViewById(R.id.et_region);
        etDetail = findViewById(R.id.et_detail);
        cbDefault = findViewById(R.id.cb_default);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (address == null) {
            tvTitle.setText("添加新地址");
        } else {
            tvTitle.setText("编辑收货地址");
            etName.setText(address.getName());
            etPhone.setText(address.getMobile());
            etRegion.setText(address.getAddress());
            etDetail.setText(address.getPcas_detail());
            // The default flag is stored as the string "T"; any other value, including null,
            // leaves the box unchecked.
            cbDefault.setChecked("T".equals(address.getIsdefault()));
        }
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
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String region = etRegion.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人姓名");
        } else if (phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
        } else if (TextUtils.isEmpty(region)) {
            ToastUtils.showShort("请输入所在地区");
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
        } else {
            // Reusing the passed Address keeps every field that is not overwritten below on the
            // edited object.
            Address request = address != null ? address : new Address();
            request.setName(name);
            request.setMobile(phone);
            // The same number goes into both mobile and phone.
            request.setPhone(phone);
            request.setAddress(region);
            request.setPcas_detail(detail);
            request.setIsdefault(cbDefault.isChecked() ? "T" : "F");
            mPresenter.saveAddress(request);
        }
    }

    @Override
    public void showSaveSuccess() {
        ToastUtils.showShort("保存成功");
        // RESULT_OK tells a caller that started this screen for a result that the save went
        // through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String msg) {

    }
}
