/*
 * Shows the user's addresses in a list, where each row can be edited, deleted or marked as
 * default. When the activity is started with the int extra "type" equal to 1, the row actions are
 * disabled and tapping a row picks that address instead. initView builds the adapter and
 * initListener attaches its click handlers, so initView must run first. Each change goes through
 * AddressPresenter, whose success callbacks reload page 1 with 20 rows. Adding and editing both
 * open AddNewAddressActivity with request code 300, and a RESULT_OK return also reloads. Picking
 * posts the Address on the default EventBus and closes the screen.
 */
package com.nordador.kaminshenghuo.ui.my.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View {


    private static final String TAG = AddressActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rcv_address_list)
    RecyclerView rcvAddressList;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_is_empty)
    ImageView ivIsEmpty;
    @BindView(R.id.tv_address_empty)
    TextView tvAddressEmpty;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Read from shared preferences in onCreate, "" when nothing is stored, and passed to every
     * reload.
     */
    private String user_id;
    /**
     * Created in initView; initListener dereferences it, so it is null until initView has run.
     */
    private BaseQuickAdapter<Address, BaseViewHolder> adapter;
    /**
     * Taken from the launching intent's "type" extra, 0 when absent; only the value 1 changes
     * behaviour.
     */
    private int type;

 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after super.onCreate, so the base class must already have bound
        // them by this point.
        tvTitle.setText("收货地址");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("添加新地址");


        user_id = SharedPreferencesUtils.getPrefString(getApplicationContext(), "user_id", "");
        // First load: page 1 with 20 rows. Every later reload repeats the same arguments, so the
        // screen never shows more than that first page.
        mPresenter.getAddressList(user_id, 1,20);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getIntent(Intent intent) {
        // A missing extra gives 0, which keeps edit, delete and set-default enabled.
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvAddressList.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_address) {

            @Override
            protected void convert(BaseViewHolder helper, Address address) {
                helper.setText(R.id.tv_address_name, address.getName());
                helper.setText(R.id.tv_address_phone, address.getMobile());
                // The two parts are joined with no separator between them.
                helper.setText(R.id.tv_address, address.getAddress() + address.getPcas_detail());
                TextView tvDefault = (TextView) helper.getView(R.id.tv_checkbox_default);
                // Only the exact string "T" counts as default; any other value, null included,
                // takes the else branch, because "T".equals(null) is false.
                if ("T".equals(address.getIsdefault())) {
                    // The default row's marker is made non-clickable and the other rows are made
                    // clickable again, since recycled holders carry over the previous row's state.
                    tvDefault.setClickable(false);
                    tvDefault.setTextColor(getResources().getColor(R.color.shenfenpross));
                    tvDefault.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_xz_gr), null, null, null);
                } else {
                    tvDefault.setClickable(true);
                    tvDefault.setTextColor(getResources().getColor(R.color.greyff989898));
                    tvDefault.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_address_normal), null, null, null);
                }
            }
        };
        // onItemChildClick receives only these registered ids: the delete, edit and default views.
        adapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_edit, R.id.tv_checkbox_default);
        rcvAddressList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {


        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item may be null, which is why both confirm dialogs check it before calling
                // the presenter.
                Address item = (Address) adapter.getItem(position);
                Intent intent;
                switch (view.getId()) {
                    //默认
                    case R.id.tv_checkbox_default:
                        // With type 1 all three row actions fall through to break and do nothing.
                        if (type != 1) {
                            new AlertDialog.Builder(AddressActivity.this)
                                    .setMessage("修改默认地址")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //设置默认成功 刷新地址
                                            if (item != null) {
                                                // On a success reply the presenter calls
                                                // showUpdateSuccess, which reloads the list.
                                                mPresenter.setDefaultAddress(item);
                                            }
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).show();

                        }
                        break;
                    //编辑
                    case R.id.tv_edit:
                        if (type != 1) {
                            intent = new Intent(AddressActivity.this, AddNewAddressActivity.class);
                            // The row goes along as "update_address". Adding sends no such extra,
                            // and both share request code 300, so one onActivityResult branch
                            // refreshes after either.
                            intent.putExtra("update_address", item);
                            startActivityForResult(intent, 300);
                        }
                        break;
                    //删除
                    case R.id.tv_delete:
                        if (type != 1) {
                            new AlertDialog.Builder(AddressActivity.this)
                                    .setMessage("删除收货地址")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (item != null) {
                                                // Deletion is by id only; the list refresh happens
                                                // later, in deleteSuccess.
                                                mPresenter.deleteAddress(item.getId());
                                            }
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).show();


                        }
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Address address = (Address) adapter.getItem(position);
                // Outside type 1, taps on the row body are ignored.
                if(type==1){
                    // The Address object itself is the event, so any EventBus subscriber for
                    // Address receives it.
                    EventBus.getDefault().post(address);
                    finish();
                }

            }
        });

    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void showAddressList(List<Address> addressList) {
        // A null list leaves every view as it was.
        if (addressList != null) {
            Log.i(TAG, "showAddressList: " + addressList.size());
            if (addressList.isEmpty()) {
                // An empty list shows the empty layout and hides both the list and the right-hand
                // title button.
                rlEmpty.setVisibility(View.VISIBLE);
                tvRightTitle.setVisibility(View.GONE);
                rcvAddressList.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                tvRightTitle.setVisibility(View.VISIBLE);
                rcvAddressList.setVisibility(View.VISIBLE);
                // setNewData replaces the adapter's rows with this page.
                adapter.setNewData(addressList);
            }
        }
    }

    @Override
    public void showUpdateSuccess() {
        // A successful set-default reloads the same first page.
        mPresenter.getAddressList(user_id, 1,20);
    }

    @Override
    public void deleteSuccess() {
        // A successful delete reloads the same first page.
        mPresenter.getAddressList(user_id, 1,20);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode+",data:"+data);
        // Other request codes, or a result that is not RESULT_OK such as a cancel, only log and
        // keep the current list.
        if (requestCode == 300 && resultCode == AppCompatActivity.RESULT_OK) {
            Log.i(TAG, "onActivityResult: ");
            mPresenter.getAddressList(user_id, 1,20);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_add_address, R.id.tv_right_title})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add_address:
            // Both add entries open AddNewAddressActivity without "update_address", unlike the
            // edit action.
            case R.id.tv_right_title:
                intent = new Intent(this, AddNewAddressActivity.class);
                startActivityForResult(intent, 300);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }
}
