/*
 * A side drawer that shows banks as a two-column grid of circular logo plus short name, and
 * reports a tapped bank's position and id to an OnSelectListener. The bank list comes from the
 * list constructor or setList, the listener only from the listener constructor. onCreate hands the
 * list to the adapter once, so the list must be in place before the drawer is created. Taps are
 * only reported when a listener was given.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.share.GridSpacingItemDecoration;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/**
 * 贷款列表选银行
 */
public class SelectBankDrawerView extends DrawerPopupView {

    RecyclerView rcvList;

    private OnSelectListener selectListener;

    private List<HotBank> bankList;

    public SelectBankDrawerView(@NonNull Context context, List<HotBank> list) {
        super(context);
        this.bankList = list;
    }

    public SelectBankDrawerView(@NonNull Context context, OnSelectListener selectList) {
        super(context);
        this.selectListener = selectList;
    }

    private BaseQuickAdapter<HotBank, BaseViewHolder> adapter;

    @Override
    protected void onCreate() {
        super.onCreate();

        // 10 dp is converted to pixels so the grid gaps keep the same physical size on every
        // screen density.
        int dividerHeight = DisplayUtil.dip2px(getContext(), 10);
        rcvList = (RecyclerView) findViewById(R.id.rcv_list);
        rcvList.setLayoutManager(new GridLayoutManager(getContext(),2,RecyclerView.VERTICAL,false));
        rcvList.addItemDecoration(new GridSpacingItemDecoration(2, dividerHeight, true));
        // Each row binds the bank's short name as text and loads its img_url as a circular image
        // into the logo view.
        adapter = new BaseQuickAdapter<HotBank,BaseViewHolder>(R.layout.item_loan_choose_bank){

            @Override
            protected void convert(@NonNull BaseViewHolder helper, HotBank item) {
                ImageView ivBankLogo = helper.getView(R.id.iv_bank_logo);
                helper.setText(R.id.tv_bank_name, item.getShorter_name());
                GlideUtils.loadCircleImage(getContext(),ivBankLogo,item.getImg_url());
            }
        };
        rcvList.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HotBank item = (HotBank) adapter.getItem(position);
                if(selectListener != null){
                    // The id is passed as text through String.valueOf, together with the tapped
                    // grid position.
                    selectListener.onSelect(position, String.valueOf(item.getId()));
                }
            }
        });


        // This runs only in onCreate, so the list held at that moment is what the grid shows.
        adapter.setNewData(bankList);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.drawer_loan_bank_view;
    }


    /**
     * Only replaces the field; it reaches the grid only if called before onCreate.
     */
    public void setList(List<HotBank> list) {
        this.bankList = list;
    }

}
