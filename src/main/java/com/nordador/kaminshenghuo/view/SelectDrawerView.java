/*
 * A filter drawer with four single-choice grids: dates from DateUtils.get7dateformat, three fixed
 * offer types, and banks and areas passed in by the caller. Tapping an item marks only that item
 * as selected, redraws its grid and stores one value of the item in one of the four public query
 * strings, which all start as "ALL". Reset selects the first date and first offer, clears the bank
 * and area choices and sets every string back to "ALL". Confirm posts the four strings in a
 * SelectYouhuiEvent on the default EventBus and closes the drawer. The bank and area lists must be
 * set before onCreate, which hands them to the adapters and whose click and reset loops walk them.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BusSelectAdapter;
import com.nordador.kaminshenghuo.enety.GridItemBean;
import com.nordador.kaminshenghuo.enety.TimeFormatBean;
import com.nordador.kaminshenghuo.enety.event.SelectYouhuiEvent;
import com.nordador.kaminshenghuo.share.GridSpacingItemDecoration;
import com.nordador.kaminshenghuo.utils.DateUtils;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectDrawerView extends DrawerPopupView {

    /**
     * These annotations pair with SelectDrawerView_ViewBinding; onCreate also looks the same views
     * up itself.
     */
    @BindView(R.id.rcv_time_select)
    RecyclerView rcvTimeSelect;

    @BindView(R.id.rcv_youhui_select)
    RecyclerView rcvYouhuiSelect;

    @BindView(R.id.rcv_bank_select)
    RecyclerView rcvBankSelect;

    @BindView(R.id.rcv_bus_select)
    RecyclerView rcvBusSelect;

    @BindView(R.id.tv_reset)
    TextView tvReset;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private List<TimeFormatBean> dateList;

    private BaseQuickAdapter<TimeFormatBean, BaseViewHolder> dateAdapter;

    private List<GridItemBean> youhuiList;

    private BusSelectAdapter youhuiAdapter;

    /**
     * The current filter values that confirm sends; reset puts each back to "ALL".
     */
    public String area = "ALL";
    public String bankCode = "ALL";
    public String dateQuery = "ALL";
    public String preferQuery = "ALL";


    private BusSelectAdapter busAdapter;
    private BusSelectAdapter bankAdapter;
    private List<GridItemBean> bankList;
    private List<GridItemBean> areaList;

    /**
     * With this constructor bankList and areaList stay null until setBankList and setAreaList are
     * called, and onCreate and reset call size() on them, so the setters must run first.
     */
    public SelectDrawerView(@NonNull Context context) {
        super(context);
    }

    public SelectDrawerView(@NonNull Context context, List<GridItemBean> bankList, List<GridItemBean> areaList) {
        super(context);
        this.bankList = bankList;
        this.areaList = areaList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.drawer_popup_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        // The views are found directly from the inflated layout, so the fields are filled even
        // when no binder is run.
        rcvTimeSelect = findViewById(R.id.rcv_time_select);
        rcvYouhuiSelect = findViewById(R.id.rcv_youhui_select);
        rcvBankSelect = findViewById(R.id.rcv_bank_select);
        rcvBusSelect = findViewById(R.id.rcv_bus_select);
        tvReset = findViewById(R.id.tv_reset);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });



        // Reset treats index 0 as the default date, so the first entry of this list is the
        // starting choice.
        dateList = DateUtils.get7dateformat();
        youhuiList = new ArrayList<>();
        // The first offer entry is built as both a choice and selected, so it shows as picked when
        // the drawer opens.
        GridItemBean itemBean = new GridItemBean("", "全部优惠", false);
        itemBean.setChoice(true);
        itemBean.setSelected(true);
        youhuiList.add(itemBean);
        youhuiList.add(new GridItemBean("Best", "精选优惠", false));
        youhuiList.add(new GridItemBean("New", "最新优惠"));


        rcvTimeSelect.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The same 10 dp pixel gap is used for the spacing of all four grids.
        int dividerHeight = DisplayUtil.dip2px(getContext(), 10);
        rcvTimeSelect.addItemDecoration(new GridSpacingItemDecoration(3, dividerHeight, true));
        dateAdapter = new BaseQuickAdapter<TimeFormatBean, BaseViewHolder>(R.layout.item_select_date) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, TimeFormatBean item) {
                helper.setText(R.id.tv_title, item.getFormat());
                // A checked date gets the light background and blue text; any other date gets the
                // unselected drawable and grey text.
                if (item.isChecked()) {
                    helper.setBackgroundResource(R.id.ll_bg, R.drawable.shape_item_e5f6fd_r4);
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#00A4EF"));
                } else {
                    helper.setBackgroundResource(R.id.ll_bg, R.drawable.select_date_unselected);
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#ff989898"));
                }
                helper.setText(R.id.tv_title, item.getFormat());
            }
        };
        rcvTimeSelect.setAdapter(dateAdapter);

        dateAdapter.setNewInstance(dateList);
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TimeFormatBean item = (TimeFormatBean) adapter.getItem(position);
                // For example, a tap at position 2 copies that bean's date into dateQuery, sets
                // checked on index 2 only and clears it on every other index. The full refresh
                // then redraws old and new choices alike.
                dateQuery = item.getDate();
                for (int i = 0; i < dateList.size(); i++) {
                    if (position == i) {
                        dateList.get(i).setChecked(true);
                    } else {
                        dateList.get(i).setChecked(false);
                    }
                }
                dateAdapter.notifyDataSetChanged();
            }
        });


        rcvYouhuiSelect.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rcvYouhuiSelect.addItemDecoration(new GridSpacingItemDecoration(3, dividerHeight, true));
        youhuiAdapter = new BusSelectAdapter(getContext());
        rcvYouhuiSelect.setAdapter(youhuiAdapter);
        youhuiAdapter.setNewData(youhuiList);

        youhuiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GridItemBean item = (GridItemBean) adapter.getItem(position);
                // The offer filter takes the item's id, not its label.
                preferQuery = item.getId();
                for (int i = 0; i < youhuiList.size(); i++) {
                    if (position == i) {
                        youhuiList.get(i).setSelected(true);
                    } else {
                        youhuiList.get(i).setSelected(false);
                    }
                }
                youhuiAdapter.notifyDataSetChanged();
            }
        });


        rcvBankSelect.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rcvBankSelect.addItemDecoration(new GridSpacingItemDecoration(3, dividerHeight, true));

        bankAdapter = new BusSelectAdapter(getContext());

        // The click loop below changes the selected flag on the beans of bankList, the list handed
        // to this adapter here.
        bankAdapter.setNewData(bankList);

        rcvBankSelect.setAdapter(bankAdapter);

        bankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GridItemBean item = (GridItemBean) adapter.getItem(position);
                // The bank filter takes the item's id.
                bankCode = item.getId();

                for (int i = 0; i < bankList.size(); i++) {
                    if (position == i) {
                        bankList.get(i).setSelected(true);
                    } else {
                        bankList.get(i).setSelected(false);
                    }
                }
                bankAdapter.notifyDataSetChanged();
            }
        });

        rcvBusSelect.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rcvBusSelect.addItemDecoration(new GridSpacingItemDecoration(3, dividerHeight, true));

        busAdapter = new BusSelectAdapter(getContext());

        busAdapter.setNewData(areaList);

        rcvBusSelect.setAdapter(busAdapter);

        busAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GridItemBean item = (GridItemBean) adapter.getItem(position);
                // The area filter takes the item's name, unlike the bank and offer grids, which
                // take the id.
                area = item.getName();
                for (int i = 0; i < areaList.size(); i++) {
                    if (position == i) {
                        areaList.get(i).setSelected(true);
                    } else {
                        areaList.get(i).setSelected(false);
                    }
                }
                busAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Resets the choices and then refreshes all four adapters, so every grid redraws its new state
     * in one pass.
     */
    private void reset() {
        for (int i = 0; i < dateList.size(); i++) {
            if (i == 0) {
                dateList.get(i).setChecked(true);
            } else {
                dateList.get(i).setChecked(false);
            }
        }
        for (int i = 0; i < youhuiList.size(); i++) {
            if (i == 0) {
                youhuiList.get(i).setSelected(true);
            } else {
                youhuiList.get(i).setSelected(false);
            }
        }
        for (int i = 0; i < bankList.size(); i++) {
            bankList.get(i).setSelected(false);
        }
        for (int i = 0; i < areaList.size(); i++) {
            areaList.get(i).setSelected(false);
        }
        area = "ALL";
        bankCode = "ALL";
        dateQuery = "ALL";
        preferQuery = "ALL";

        dateAdapter.notifyDataSetChanged();
        youhuiAdapter.notifyDataSetChanged();
        bankAdapter.notifyDataSetChanged();
        busAdapter.notifyDataSetChanged();
    }

    private void confirm() {
        // The event constructor gets the values in the order area, bankCode, dateQuery,
        // preferQuery. dismiss then closes the drawer after the event has been posted.
        EventBus.getDefault().post(new SelectYouhuiEvent(area, bankCode, dateQuery, preferQuery));
        dismiss();
    }

    /**
     * Replaces the field only; it must be called before onCreate for the grid and the loops to use
     * the new list.
     */
    public void setBankList(List<GridItemBean> bankList) {
        this.bankList = bankList;
    }

    public void setAreaList(List<GridItemBean> areaList) {
        this.areaList = areaList;
    }
}
