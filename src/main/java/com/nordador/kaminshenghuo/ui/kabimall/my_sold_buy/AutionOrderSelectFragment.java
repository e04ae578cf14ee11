/*
 * Shows one tab of auction orders, filtered by the order_type string and the buyer_type role
 * passed to newInstance, and fetched from the presenter ten orders per request. The page counter
 * index is shared by every loading path. The first load, pull-to-refresh, successful actions and
 * EventBus messages reset it to 1 and replace the list through showBuyerList. Load-more increments
 * it and appends through showBuyerListMore, and showError rolls back a failed load-more. Row taps
 * open the confirm or detail screen, while row buttons pick, by role and order status, a dialog
 * that calls the presenter, the detail screen, or a contact dialog that dials once the call
 * permission is granted.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.AuctionOrderSelectAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.ui.kabimall.order.OrderConfirmActivity;
import com.nordador.kaminshenghuo.ui.kabimall.order.OrderDetailActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.KabiMallContactDialog;
import com.nordador.kaminshenghuo.view.MyEmptyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍卖订单列表
 */
public class AutionOrderSelectFragment extends BaseFragment<AuctionOrderSelectPresenter> implements AuctionOrderSelectContract.View {


    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;

    /**
     * Page number sent with every list request, starting at 1; every call site uses a fixed page
     * size of 10.
     */
    private int index = 1;
    private AuctionOrderSelectAdapter mAdapter;
    private int id;
    private String order_type;
    private int buyer_type; // 用户身份 1=买家 2=卖家
    /**
     * Subscription of the latest call-permission request, kept so onDestroy can dispose it.
     */
    private io.reactivex.disposables.Disposable disposable;


    /**
     * Both values go into the arguments bundle so they come back when the fragment is recreated;
     * initView reads them with the same two keys, and buyer_type is stored boxed.
     */
    public static AutionOrderSelectFragment newInstance(String s, int buyer_type) {
        AutionOrderSelectFragment fragment = new AutionOrderSelectFragment();
        Bundle b = new Bundle();
        b.putSerializable("order_type", s);
        b.putSerializable("buyer_type", buyer_type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initView() {
        // 处理不同类型的 订单
        order_type = (String) getArguments().get("order_type");
        // The cast unboxes the stored Integer; if the argument were missing, unboxing null would
        // throw a NullPointerException.
        buyer_type = (int) getArguments().get("buyer_type");

        srlMain.setColorSchemeResources(R.color.blue00A4EF);
        rcvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AuctionOrderSelectAdapter(getActivity(), buyer_type);
        // Only these three view ids reach the child-click listener set in initListener, so a new
        // row button must be registered here as well as handled there.
        mAdapter.addChildClickViewIds(R.id.tv_confirm, R.id.tv_cancel, R.id.tv_refund);
        MyEmptyView view = new MyEmptyView(getActivity());
        view.setImageView(R.mipmap.img_empty_order);
        view.setmTitleText("暂无购买订单哦～");
        // The adapter shows this view whenever its data is empty, including after a first page
        // with no orders.
        mAdapter.setEmptyView(view);
        rcvList.setAdapter(mAdapter);

    }

    /**
     * Every listener here uses mAdapter, so this must run after initView has created it.
     */
    @Override
    protected void initListener() {
        // 刷新
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, and showBuyerList then replaces the whole list
                // instead of appending.
                index = 1;
                mPresenter.showSelectList(buyer_type, order_type, index, 10);
            }
        });
        // 加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter moves before the request is sent; if the request fails, showError
                // steps it back, so after a failure at page 3 the next load-more asks for page 3
                // again.
                index++;
                mPresenter.showSelectListMore(buyer_type, order_type, index, 10);
            }
        });
        // 跳转订单详情
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailBean item = (OrderDetailBean) adapter.getItem(position);
                int order_id = item.getOrder_id();

                // buyer_type 1=买家 2=卖家 ---待确认订单
                if (buyer_type == 1 && "0".equals(item.getStatus())) {
                    Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                    intent.putExtra("order_no", order_id);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("buyer_type", buyer_type);
                    intent.putExtra("order_id", order_id);
                    startActivity(intent);
                }

            }
        });

        // 订单按钮操作
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                OrderDetailBean item = (OrderDetailBean) adapter.getItem(position);
                // status is switched on below, so a null status would make the switch throw a
                // NullPointerException.
                String status = item.getStatus();
                String phone = item.getPhone();
                int order_id = item.getOrder_id();
                // buyer_type 1=买家 2=卖家

                if (view.getId() == R.id.tv_cancel) {

                    // Buyer cancel button: statuses "0" and "1" open the cancel dialog, "2", "3"
                    // and "7" open the contact dialog with the item's phone, and any other status
                    // does nothing.
                    if (buyer_type == 1) {
                        switch (status) {
                            case "0":
                            case "1":
                                cancelOrder(order_id, 0);
                                break;

                            case "2":
                            case "3":
                            case "7":
                                contact(phone);
                                break;
                            default:
                                break;
                        }

                    } else {
                        // buyer_type 1=买家 2=卖家
                        switch (status) {
                            // Seller cancel button: "2" opens the cancel dialog, "3" goes to the
                            // detail screen, "6" opens the contact dialog, and others are ignored.
                            case "2":
                                cancelOrder(order_id, 0);
                                break;

                            case "3":
                                goDetail(order_id);
                                break;
                            case "6":
                                contact(phone);
                                break;

                            default:
                                break;
                        }

                    }
                } else if (view.getId() == R.id.tv_confirm) {

                    // Buyer confirm button: "0" opens the confirm screen as a row tap does, "1"
                    // the cancel dialog, "-1" the delete dialog and "3" the confirm-receipt
                    // dialog; the number passed to cancelOrder picks both the message and the
                    // presenter call.
                    if (buyer_type == 1) {

                        switch (status) {
                            case "0":
                                Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                                intent.putExtra("order_no", item.getOrder_id());
                                startActivity(intent);
                                break;

                            case "1":
                                cancelOrder(order_id, 0);
                                break;

                            case "-1":
                                cancelOrder(order_id, 1);
                                break;

                            case "3":
                                cancelOrder(order_id, 3);
                                break;
                            default:
                                break;
                        }


                    } else {
                        // buyer_type 1=买家 2=卖家
                        switch (status) {
                            // Seller confirm button, traced for status "5": cancelOrder(order_id,
                            // 1) shows the delete message and, on confirm, calls delOrderById; "0"
                            // and "1" cancel, "2" and "3" open details, and "4", "6" and "7" open
                            // the contact dialog.
                            case "-1":
                            case "8":
                            case "5":
                                cancelOrder(order_id, 1);
                                break;
                            case "0":
                            case "1":
                                cancelOrder(order_id, 0);
                                break;

                            case "2":
                            case "3":
                                goDetail(order_id);
                                break;
                            case "4":
                            case "6":
                            case "7":
                                contact(phone);
                                break;

                            default:
                                break;
                        }

                    }

                }
            }
        });


    }

    /**
     * Opens the detail screen with the same two extras a row tap sends outside the buyer status
     * "0" case.
     */
    private void goDetail(int order_id) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("buyer_type", buyer_type);
        intent.putExtra("order_id", order_id);
        startActivity(intent);
    }

    // 联系对方
    private void contact(String phone) {
        // The dialog's dial button goes through call so the permission is checked first; its
        // negative button only dismisses the dialog.
        KabiMallContactDialog kabiMallContactDialog = new KabiMallContactDialog(getActivity());
        kabiMallContactDialog.setPhone(phone).setOnclickBottonListener(new KabiMallContactDialog.OnclickBottonListener() {
            @Override
            public void onDialClick(String phone) {
                //拨号
                call(phone);
            }

            @Override
            public void onNegtiveClick() {
                kabiMallContactDialog.dismiss();

            }
        }).show();

    }

    // 拨打电话
    private void call(String phone) {
        // The permission result arrives through this subscription; on grant, AppUtils.callDial
        // dials the number, otherwise a toast asks the user to enable the permission.
        disposable = new RxPermissions(getActivity())
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        AppUtils.callDial(getActivity(), phone);
                    } else {
                        ToastUtils.showShort("请打开拨打电话权限");
                    }
                });


    }

    // 退货退款
    private void retrunGoods() {
        ToastUtils.showShort("退货退款");
    }


    /**
     * 取消订单、删除订单或确认收货
     */
    private void cancelOrder(int order_id, int type) {
        // type 0 means cancel, 1 delete and 3 confirm receipt, both for the message here and for
        // the action on the positive button; any other type shows an empty message, and the
        // positive button then only dismisses.
        String s = "";
        if (type == 0) {
            s = "确定要取消该订单吗？";
        } else if (type == 1) {
            s = "确定要删除该订单吗？";
        } else if (type == 3) {
            s = "确认收货后款项将直接打到卖家账户";
        }
        new AlertDialog.Builder(getActivity())
                .setMessage(s)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling is the only action that differs by role: buyer_type 1 calls
                        // cancelOrderForBuyer and anything else calls cancelOrderForSell, while
                        // delete and confirm receipt use one call for both roles.
                        if (type == 0) {
                            if (buyer_type == 1) {
                                mPresenter.cancelOrderForBuyer(order_id);
                            } else {
                                mPresenter.cancelOrderForSell(order_id);
                            }
                        } else if (type == 1) {
                            mPresenter.delOrderById(order_id);
                        } else if (type == 3) {
                            // 确认收货
                            mPresenter.confirmReceipt(order_id);
                        }

                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    protected void initData() {
        // The first load uses index's starting value of 1 and the same page size of 10 as every
        // other request.
        mPresenter.showSelectList(buyer_type, order_type, index, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_order_select;
    }

    @Override
    protected AuctionOrderSelectPresenter createPresenter() {
        return new AuctionOrderSelectPresenter();
    }

    @Override
    public void loadDataStart() {
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // Both progress states are checked because this callback gets only a message and cannot
        // tell which request failed.
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
        if (mAdapter.getLoadMoreModule().isLoading()) {
            // Undoes the increment made in onLoadMore and marks the load as failed so it can be
            // retried; for example, index 4 falls back to 3 and the retry requests 4 again.
            index--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showBuyerList(List<OrderDetailBean> list) {
        // This is the page-1 result, so it replaces all rows and drops rows from earlier pages.
        mAdapter.setNewData(list);
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }

    }

    @Override
    public void showBuyerListMore(List<OrderDetailBean> list) {
        // An empty page ends paging so load-more stops firing; a non-empty page is appended even
        // when it has fewer than 10 rows, so the end is found only when a request returns nothing.
        if (list.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.addData(list);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showCancelOrder() {
        // A successful cancel reloads from page 1 so the changed status shows; delOrderSunccess
        // and showComfirmReceiptSuccess do the same.
        index = 1;
        mPresenter.showSelectList(buyer_type, order_type, index, 10);
        ToastUtils.showShort("订单已取消");

    }

    @Override
    public void delOrderSunccess() {
        index = 1;
        mPresenter.showSelectList(buyer_type, order_type, index, 10);
    }

    @Override
    public void showComfirmReceiptSuccess() {
        index = 1;
        mPresenter.showSelectList(buyer_type, order_type, index, 10);
        ToastUtils.showShort("已确认收货");
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is null until call has run once; disposing it keeps the permission
        // callback from running after the fragment is destroyed.
        if (disposable != null)
            disposable.dispose();

    }


    // 暂停时停止刷新动画
    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh spinner when the fragment is paused, so it is not left spinning.
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
    }



    // 订单状态变化后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String msg) {
        // Delivered on the main thread; each of the five handled messages reloads page 1, and any
        // other string is only logged.
        Log.i(TAG, "EventBusReceiver: " + msg);

        // 删除订单成功
        if ("delete_order_success".equals(msg)) {
            index = 1;
            mPresenter.showSelectList(buyer_type, order_type, index, 10);
        }
        // 支付成功
        else if ("order_detail_pay_success".equals(msg)) {
            index = 1;
            mPresenter.showSelectList(buyer_type, order_type, index, 10);
        }
        // 卖家发货成功
        else if ("deliver_shiped_success".equals(msg)) {
            index = 1;
            mPresenter.showSelectList(buyer_type, order_type, index, 10);
        }
        // 取消订单
        else if ("cancel_order_success".equals(msg)) {
            index = 1;
            mPresenter.showSelectList(buyer_type, order_type, index, 10);
        }
        // 卡比支付成功
        else if ("kabi_pay_success".equals(msg)) {
            index = 1;
            mPresenter.showSelectList(buyer_type, order_type, index, 10);
        }

    }
}
