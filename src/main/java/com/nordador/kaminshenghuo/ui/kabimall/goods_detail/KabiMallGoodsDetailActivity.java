/*
 * Shows one mall item, loaded through the presenter by the intent's id, and switches the price
 * area, bid history and bottom button between owner and visitor and between fixed-price and
 * auction sale. showDetail caches seller and price fields; for auctions it loads bid records in
 * pages of three, tracked by the shared counter index. A bottom popup lets a buyer step a bid by
 * least_add_price and submit it. The popup must be shown before showLatestPrice fills it.
 * Blocking, choosing a trade and delisting reload data on success, and three EventBus messages
 * close the screen.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_detail;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.KabiMallGoodsDetailAdapter;
import com.nordador.kaminshenghuo.adapter.KabiMallGoodsRecordAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.enety.PriceRecordBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.kabimall.order.OrderConfirmActivity;
import com.nordador.kaminshenghuo.ui.kabimall.seller_publish.SellerPublishedActivity;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.utils.Userutils;
import com.nordador.kaminshenghuo.view.BlackDialog;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KabiMallGoodsDetailActivity extends BaseMvpActivity<KabiMallGoodsPresenter> implements KabiMallGoodsContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rcv_offer_record)
    RecyclerView rcvOfferRecord;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_price_record)
    LinearLayout llPriceRecord;
    @BindView(R.id.tv_offer_num)
    TextView tvOfferNum;
    @BindView(R.id.rcv_photo_list)
    RecyclerView rcvPhotoList;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_certification)
    ImageView ivCertification;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_soldout)
    ImageView ivSoldout;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    /**
     * Item id from the "id" extra, or -1 when absent. It is the key for every presenter request on
     * this screen.
     */
    private int id;
    /**
     * Read from the "type" extra. initView shows the bottom bar only for 1. For fixed-price items
     * showDetail later overrides this, but for auctions this first setting stays.
     */
    private int type;
    private BaseQuickAdapter<String, BaseViewHolder> photoListAdapter;
    private KabiMallGoodsRecordAdapter recordkAdapter;
    private PopupWindow popupWindow;
    private RelativeLayout rl_close;
    /**
     * Views inside the bid popup, reassigned each time showPopupwindow inflates it. They are null
     * until the popup has been shown once, and showLatestPrice and the step buttons write to them.
     */
    private TextView tv_price, tv_minus, tv_plus, tv_auction_price, tv_agreement, tv_confirm;
    private String latest_price;
    /**
     * Numeric step for the popup's plus and minus buttons. It is parsed from least_add_price only
     * when that text is non-empty.
     */
    private Double float_least_price;
    /**
     * 1-based page number for bid records with a page size of 3. Every full reload resets it to 1
     * and "load more" increments it.
     */
    private int index = 1;
    /**
     * "T" when the viewer owns the item. It picks the button label in showDetail and the button
     * action in onViewClicked.
     */
    private String myself;
    private String user_id;
    private int goods_id;
    private String seller_img;
    private String seller_nick;
    private String realname_authorize;
    private String start_price;
    private String least_add_price;
    private String province;
    private String city;
    /**
     * Whole detail bean, forwarded to order confirmation as the "goods_detail" extra.
     */
    private KabiMallGoodsDetailBean detail;
    /**
     * 1 means fixed-price sale. Every other value takes the auction branches.
     */
    private int goods_sell_way;

    @Override
    protected KabiMallGoodsPresenter createPresenter() {
        return new KabiMallGoodsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kabi_mall_detail;
    }

    @Override
    protected void getIntent(Intent intent) {

        id = intent.getIntExtra("id", -1);
        type = intent.getIntExtra("type", -1);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent once on creation. The answer arrives in showDetail, which fills every item view.
        mPresenter.getGoodsDetail(id);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("商品详情");
        rcvPhotoList.setLayoutManager(new LinearLayoutManager(this));
        // Typed as a String adapter because it receives the list of image URLs that showDetail
        // splits out.
        photoListAdapter = new KabiMallGoodsDetailAdapter(R.layout.item_kabi_mall_detail_photo);
        rcvPhotoList.setAdapter(photoListAdapter);

        // Initial visibility only; showDetail may change it once the goods status is known.
        if (type == 1) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }

        rcvOfferRecord.setLayoutManager(new LinearLayoutManager(this));
        recordkAdapter = new KabiMallGoodsRecordAdapter(R.layout.item_price_record);
        // Registers the block icon and the choose-trade button so the child-click listener below
        // receives their taps.
        recordkAdapter.addChildClickViewIds(R.id.iv_black, R.id.tv_complete);
        rcvOfferRecord.setAdapter(recordkAdapter);
    }

    @Override
    protected void initListener() {
        recordkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Kept as a field of the listener so the dialog callbacks can dismiss the dialog from
            // the latest tap. Each tap replaces it.
            BlackDialog blackDialog;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row data at the tapped position; both branches take their ids from it.
                PriceRecordBean item = (PriceRecordBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_black:
                        blackDialog = new BlackDialog(KabiMallGoodsDetailActivity.this);
                        blackDialog.setTitle("你确定要拉黑\"" + item.getNick() + "\"吗？")
                                .setOnclickBottonListener(new BlackDialog.OnclickBottonListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // 拉黑
                                        mPresenter.addBlackList(item.getBuyer_id());
                                        blackDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        blackDialog.dismiss();
                                    }

                                    @Override
                                    public void onCloseDialog() {
                                        blackDialog.dismiss();
                                    }
                                }).show();
                        break;
                    case R.id.tv_complete:
                        // 选择交易
                        int tradeGoodsId = item.getGoods_id();
                        // The bean holds the record id as text. parseInt converts it, so it must
                        // be a plain decimal integer.
                        int recordId = Integer.parseInt(item.getId());
                        mPresenter.chooseTrade(tradeGoodsId, recordId);
                        break;
                }
            }
        });
    }

    @Override
    public void showDetail(KabiMallGoodsDetailBean bean) {
        Log.i(TAG, "showDetail: ----------------" + bean.toString());
        goods_id = bean.getId();
        user_id = bean.getUser_id();
        detail = bean;
        goods_sell_way = bean.getGoods_sell_way();
        myself = bean.getMyself();
        // Passes the ownership flag to the record adapter before any record page is requested
        // below.
        recordkAdapter.getMySelf(myself);
        String goods_status = bean.getGoods_status();
        seller_img = bean.getSeller_img();
        seller_nick = bean.getSeller_nick();
        realname_authorize = bean.getRealname_authorize();
        province = bean.getProvince();
        city = bean.getCity();
        String create_time = bean.getCreate_time();
        bean.getGoods_img();
        String img_urls = bean.getImg_urls();
        String goods_title = bean.getGoods_title();
        String price = bean.getPrice();
        start_price = bean.getStart_price();
        least_add_price = bean.getLeast_add_price();
        // Parsed only when present. If absent, float_least_price keeps its earlier value, which is
        // null on the first load.
        if (!TextUtils.isEmpty(least_add_price)) {
            float_least_price = Double.parseDouble(least_add_price);
        }
        String is_new = bean.getIs_new();
        String is_bank_straight = bean.getIs_bank_straight();
        String is_free_shipping = bean.getIs_free_shipping();
        String goods_describe = bean.getGoods_describe();

        // Comma-separated URLs become photo rows, so "a.jpg,b.jpg" gives two rows. An empty string
        // still gives one row, because split returns a single empty element.
        List<String> asList = Arrays.asList(img_urls.split(","));

        GlideUtils.loadCircleImage(this, ivAvatar, seller_img);
        tvName.setText(seller_nick);
        // Province and city are joined with no separator.
        tvLocation.setText(province + city);
        // Certification uses the "T" flag, while the three labels below use "Y". Any other value,
        // including null, hides the view.
        if ("T".equals(realname_authorize)) {
            ivCertification.setVisibility(View.VISIBLE);
        } else {
            ivCertification.setVisibility(View.GONE);
        }
        tvTime.setText(create_time);
        tv_goods_title.setText(goods_title);
        if ("Y".equals(is_free_shipping)) {
            tvLabel1.setVisibility(View.VISIBLE);
        } else {
            tvLabel1.setVisibility(View.GONE);
        }
        if ("Y".equals(is_new)) {
            tvLabel2.setVisibility(View.VISIBLE);
        } else {
            tvLabel2.setVisibility(View.GONE);
        }
        if ("Y".equals(is_bank_straight)) {
            tvLabel3.setVisibility(View.VISIBLE);
        } else {
            tvLabel3.setVisibility(View.GONE);
        }
        tvDescription.setText(goods_describe);
        photoListAdapter.setNewData(asList);


        // Four cases: owner or visitor, fixed price or auction. For example, a visitor on a
        // fixed-price item with status "2" sees the buy button and the bottom bar. Any other
        // status hides the bar and shows the sold-out mark.
        if ("T".equals(myself)) {
            // The owner's label is set here for both sale modes. onViewClicked gives the owner's
            // tap the delist dialog, whatever the label says.
            tvBtn.setText("交易完成");
            if (1 == goods_sell_way) {
                llPriceRecord.setVisibility(View.GONE);
                tvPrice.setText("¥" + price);
                if ("2".equals(goods_status)) {
                    llBottom.setVisibility(View.VISIBLE);
                    ivSoldout.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.GONE);
                    ivSoldout.setVisibility(View.VISIBLE);
                }
            } else {
                // Auctions show the start price instead of price and load the first three records,
                // which showPriceList receives.
                tvPrice.setText("¥" + start_price);
                llPriceRecord.setVisibility(View.VISIBLE);
                mPresenter.getPriceList(id, index, 3);
            }
        } else {
            if (1 == goods_sell_way) {
                tvPrice.setText("¥" + price);
                llPriceRecord.setVisibility(View.GONE);
                tvBtn.setText("立即购买");
                if ("2".equals(goods_status)) {
                    llBottom.setVisibility(View.VISIBLE);
                    ivSoldout.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.GONE);
                    ivSoldout.setVisibility(View.VISIBLE);
                }
            } else {
                tvPrice.setText("¥" + start_price);
                tvBtn.setText("出个价");
                llPriceRecord.setVisibility(View.VISIBLE);
                mPresenter.getPriceList(id, index, 3);
            }
        }
    }

    @Override
    public void showPriceList(List<PriceRecordBean> beans, String count) {
        // The count is shown in brackets, so "5" becomes "(5)". setNewData replaces the list,
        // which is why callers reset index to 1 before requesting page 1.
        tvOfferNum.setText("(" + count + ")");
        recordkAdapter.setNewData(beans);
    }

    @Override
    public void showLatestPrice(String price) {
        // Both the floor label and the bid label start at the latest price, so the minus button
        // cannot take the bid below it. For example, a least_add_price of "5" shows "-5" and "+5".
        latest_price = price;
        tv_price.setText(price);
        tv_auction_price.setText(price);
        tv_minus.setText("-" + least_add_price);
        tv_plus.setText("+" + least_add_price);
    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void showSuccess() {
        // After a bid succeeds, the latest price and the first record page are reloaded.
        // Dismissing the popup also fires its listener, which restores the window alpha.
        ToastUtils.showShort("出价成功！");
        index = 1;
        mPresenter.getLatestPrice(id);
        mPresenter.getPriceList(id, index, 3);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showPriceListMore(List<PriceRecordBean> beans) {
        // An empty page ends load-more for the adapter. A non-empty page is appended after the
        // rows already shown.
        if (beans.isEmpty()) {
            ToastUtils.showShort("没有更多数据");
            recordkAdapter.getLoadMoreModule().loadMoreComplete();
            recordkAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            recordkAdapter.addData(beans);
            recordkAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_refresh, R.id.ll_more, R.id.tv_btn, R.id.iv_avatar, R.id.fl_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_avatar:
                // 卖家店铺
                Intent intent = new Intent(this, SellerPublishedActivity.class);
                intent.putExtra("shop_user_id", user_id);
                intent.putExtra("name", seller_nick);
                intent.putExtra("img_url", seller_img);
                intent.putExtra("realname_authorize", realname_authorize);
                intent.putExtra("location", province + city);
                startActivity(intent);
                break;
            case R.id.ll_more:
                // 加载更多
                index++;
                mPresenter.getMorePriceList(id, index, 3);
                break;
            case R.id.tv_refresh:
                // 刷新
                index = 1;
                mPresenter.getPriceList(id, index, 3);
                break;
            case R.id.tv_btn:
                // A visitor who is not logged in is sent to login, and so is the owner.
                if (Userutils.isLogin()) {
                    if ("T".equals(myself)) {
                        // 下架商品
                        BlackDialog blackDialog = new BlackDialog(this);
                        blackDialog.setTitle("您确定要下架该商品吗?")
                                .setSubTitle("下架此商品后买家无法再购买，可重新上架")
                                .changeBg(true)
                                .setOnclickBottonListener(new BlackDialog.OnclickBottonListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // 下架
                                        mPresenter.lowerShelf(String.valueOf(id));
                                        blackDialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        blackDialog.dismiss();
                                    }

                                    @Override
                                    public void onCloseDialog() {
                                        blackDialog.dismiss();
                                    }
                                }).show();

                    } else {
                        // A fixed-price sale goes straight to order confirmation with the id and
                        // the cached detail.
                        if (1 == goods_sell_way) {
                            // 一口价
                            Intent intentOne = new Intent(this, OrderConfirmActivity.class);
                            intentOne.putExtra("id", id);
                            intentOne.putExtra("goods_detail", detail);
                            startActivity(intentOne);
                        } else {
                            // 拍卖
                            showPopupwindow();
                            mPresenter.getLatestPrice(id);
                        }
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Opens order confirmation for a fixed-price order. intValue stores the order number as a
     * primitive int extra.
     */
    @Override
    public void createOrderSuccess(Integer orderNo) {
        // 一口价订单确认
        Intent intent = new Intent(this, OrderConfirmActivity.class);
        intent.putExtra("goods_detail", detail);
        intent.putExtra("order_no", orderNo.intValue());
        startActivity(intent);
    }

    /**
     * Opens order confirmation after a won auction. Here the Integer matches putExtra's
     * Serializable overload, so the order number is stored differently than in createOrderSuccess.
     */
    @Override
    public void getBid(Integer orderNo) {
        // 竞拍成功
        ToastUtils.showShort("恭喜你竞拍成功！");
        Intent intent = new Intent(this, OrderConfirmActivity.class);
        intent.putExtra("goods_detail", detail);
        intent.putExtra("order_no", orderNo);
        startActivity(intent);
    }

    @Override
    public void showAddBlackSuccess() {
        // After a bidder is blocked, the record list is reloaded from page 1.
        index = 1;
        mPresenter.getPriceList(id, index, 3);
    }

    @Override
    public void showBlackDialog() {
        // Tells the viewer the seller has blocked them. All three dialog buttons only dismiss it.
        BlackDialog blackDialog = new BlackDialog(this);
        blackDialog.changBtn(true)
                .setTitle("你已被\"" + seller_nick + "\"拉黑")
                .setSubTitle("您无法购买他发布的任何商品")
                .setOnclickBottonListener(new BlackDialog.OnclickBottonListener() {
                    @Override
                    public void onPositiveClick() {
                        blackDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        blackDialog.dismiss();
                    }

                    @Override
                    public void onCloseDialog() {
                        blackDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void showChooseTrade() {
        // After a trade is chosen, the records reload from page 1 before the toast appears.
        index = 1;
        mPresenter.getPriceList(id, index, 3);
        ToastUtils.showShort("操作成功！");
    }

    @Override
    public void showLowerSuccess() {
        // Reloads the detail so showDetail renders the new status after delisting.
        ToastUtils.showShort("下架成功");
        mPresenter.getGoodsDetail(id);
    }

    /**
     * 底部弹出popowWindow
     */
    public void showPopupwindow() {
        // A new view and a new PopupWindow are made on every call, replacing the earlier field
        // values.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_kabi_mall_detail, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //让窗口以外的区域变暗
        darkenBackground(0.2f);
        //设置popowWindow关闭监听，关闭时恢复背景透明度1.0
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });

        tv_price = view.findViewById(R.id.tv_price);
        tv_minus = view.findViewById(R.id.tv_minus);
        tv_plus = view.findViewById(R.id.tv_plus);
        rl_close = view.findViewById(R.id.rl_close);
        tv_auction_price = view.findViewById(R.id.tv_auction_price);
        tv_agreement = view.findViewById(R.id.tv_agreement);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        //设置popowWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is neither focusable nor closed by outside touches. It closes only through
        // rl_close, a successful bid or a failed bid.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Listeners are attached after the popup is shown; they read the popup view fields
        // assigned above.
        setOnPopupViewClick(view);
    }

    // 设置弹出框的点击事件
    private void setOnPopupViewClick(View view) {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored user id (empty string if none), the item id and the bid text
                // exactly as displayed.
                mPresenter.bidPrice(SharedPreferencesUtils.getInstance().getPrefString("user_id", ""), id,
                        tv_auction_price.getText().toString());
            }
        });
        //关闭窗口
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //免责声明
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KabiMallGoodsDetailActivity.this, CommonWebviewActivity.class);
                intent.putExtra("content_url", "http://agreement-host.example/agreement.html");
                startActivity(intent);
            }
        });
        tv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floor is the latest price in tv_price. For example, a floor of 100, a bid of
                // 110 and a step of 5 give 105.00, and minus stays active. From 105 the next tap
                // gives 100.00, which equals the floor, so minus is greyed out. A tap at the floor
                // only disables the button.
                Double min_price = Double.valueOf(tv_price.getText().toString());
                Double max_price = Double.valueOf(tv_auction_price.getText().toString());
                // "#.00" always gives two decimals but drops a leading zero, so 0.5 shows as
                // ".50". Double.valueOf still parses that on the next tap.
                DecimalFormat df = new DecimalFormat("#.00");
                if (max_price <= min_price) {
                    tv_minus.setClickable(false);
                    tv_minus.setBackground(getResources().getDrawable(R.drawable.shape_circle_item_grey));
                    tv_minus.setTextColor(getResources().getColor(R.color.greyff989898));
                } else {
                    tv_minus.setClickable(true);
                    tv_minus.setBackground(getResources().getDrawable(R.drawable.shape_circle_item_blue));
                    tv_minus.setTextColor(getResources().getColor(R.color.blue00A4EF));
                    // Subtracts one step from the current bid, then checks against the floor so
                    // the button greys out as soon as it is reached.
                    Double lower_price = max_price - float_least_price;
                    tv_auction_price.setText(df.format(lower_price));
                    if (lower_price <= min_price) {
                        tv_minus.setClickable(false);
                        tv_minus.setBackground(getResources().getDrawable(R.drawable.shape_circle_item_grey));
                        tv_minus.setTextColor(getResources().getColor(R.color.greyff989898));
                    }
                }
            }
        });
        tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecimalFormat df = new DecimalFormat("#.00");
                // Any increase lifts the bid above the floor, so minus is re-enabled first.
                tv_minus.setClickable(true);
                tv_minus.setBackground(getResources().getDrawable(R.drawable.shape_circle_item_blue));
                tv_minus.setTextColor(getResources().getColor(R.color.blue00A4EF));
                String shown_price = tv_auction_price.getText().toString();
                // The shown bid is parsed as a float and then widened to double. For example,
                // 100.00 plus a step of 5 shows "105.00". There is no upper limit.
                float auction_price = Float.valueOf(shown_price);
                Double add_price = auction_price + float_least_price;
                tv_auction_price.setText(df.format(add_price));
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void darkenBackground(Float bgcolor) {
        // Sets the alpha of the whole activity window: 0.2 while the popup is open and 1.0 on
        // dismiss. FLAG_DIM_BEHIND is added on each call and never cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void showBidFailed(String errMsg) {
        // Shows the presenter's error text for longer, then closes the bid popup.
        ToastUtils.showLong(errMsg);
        popupWindow.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String message) {
        Log.i(TAG, "EventBusReceiver: " + message);
        if ("order_detail_pay_success".equals(message)) {
            finish();
        } else if ("kabi_pay_success".equals(message)) {
            finish();
        } else if ("order_pay_finish".equals(message)) {
            finish();
        }
    }
}
