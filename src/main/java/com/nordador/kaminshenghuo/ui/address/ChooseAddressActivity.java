/*
 * Shows the user's addresses in pages of PAGE_SIZE and marks the one whose id came in the
 * launching intent. Tapping a row posts that item on the default EventBus and closes the screen.
 * index is the page counter shared by the first load, load-more and error handling. Load-more
 * increments it before asking the presenter, and showError rolls it back. Returning from the
 * add-address screen with RESULT_OK resets it to 1 and reloads. The presenter answers through
 * showAddressList for the first page and showAddressListMore for later pages.
 */
package com.nordador.kaminshenghuo.ui.address;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.ChooseAddressAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.share.Constant;
import com.nordador.kaminshenghuo.ui.my.address.AddNewAddressActivity;
import com.nordador.kaminshenghuo.utils.Userutils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 选择收货地址：选中的地址通过 EventBus 发给订单页
 */
public class ChooseAddressActivity extends BaseMvpActivity<ChooseAddressPresenter> implements ChooseAddressContract.View {

    private static final int PAGE_SIZE = 10;

    private RecyclerView rcvAddress;
    private View rlEmpty;
    private ChooseAddressAdapter adapter;
    /**
     * Id of the address to mark as checked; -1 when the intent has no "id" extra.
     */
    private int addressId;
    /**
     * 1-based number of the last page requested.
     */
    private int index = 1;

    @Override
    protected ChooseAddressPresenter createPresenter() {
        return new ChooseAddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void getIntent(Intent intent) {
        addressId = intent.getIntExtra("id", -1);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择收货地址");
        rcvAddress = findViewById(R.id.rcv_address_list);
        rlEmpty = findViewById(R.id.rl_empty);
        rcvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseAddressAdapter(R.layout.item_choose_address);
        rcvAddress.setAdapter(adapter);
        // The first page is requested as soon as the views exist, because initData does nothing.
        mPresenter.getAddressList(Userutils.getUser_id(), index, PAGE_SIZE);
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
        findViewById(R.id.tv_add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ChooseAddressActivity.this, AddNewAddressActivity.class),
                        Constant.ADD_ADDRESS_CODE);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The item is posted before finish(), so any subscriber registered at that moment
                // receives it.
                EventBus.getDefault().post(adapter.getItem(position));
                finish();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; showError steps it back if the call
                // fails.
                index++;
                mPresenter.getAddressListMore(Userutils.getUser_id(), index, PAGE_SIZE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.ADD_ADDRESS_CODE && resultCode == RESULT_OK) {
            // Resetting to page 1 lets the reloaded list replace the old one through
            // showAddressList, and later load-more calls continue from page 2.
            index = 1;
            mPresenter.getAddressList(Userutils.getUser_id(), index, PAGE_SIZE);
        }
    }

    /**
     * 标出订单当前使用的地址
     */
    private void markChecked(List<Address> list) {
        for (Address address : list) {
            address.setChecked(address.getId() == addressId);
        }
    }

    @Override
    public void showAddressList(List<Address> list) {
        // A null or empty first page shows the empty view in place of the list.
        if (list == null || list.isEmpty()) {
            rlEmpty.setVisibility(View.VISIBLE);
            rcvAddress.setVisibility(View.GONE);
        } else {
            // Rows are marked before being handed to the adapter, so the checked state is right on
            // the first bind.
            markChecked(list);
            rlEmpty.setVisibility(View.GONE);
            rcvAddress.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
        }
    }

    @Override
    public void showAddressListMore(List<Address> list) {
        if (list == null || list.isEmpty()) {
            // An empty later page ends paging: loadMoreEnd stops further onLoadMore calls.
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            markChecked(list);
            adapter.addData(list);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        // Only a failed load-more (index above 1) is rolled back and flagged as failed, so the
        // user can retry the same page. A failed first page changes nothing here.
        if (index > 1) {
            index--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
