/*
 * Binds a list of e-shop records into the same card layout WithTypeAdapter uses, showing a
 * Glide-loaded logo, a name, a category and an optional new badge; the distance view is never set
 * here. Each card's preference entries are drawn by WithTypeElectChildAdapter. Up to three go into
 * the always-visible inner list, and any beyond the third go into a hidden remainder list toggled
 * by tapping the expand row. onBindViewHolder does all per-position work and calls showAdapter and
 * showRemain to attach new child adapters to the holder's two inner RecyclerViews.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Electricity;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class WithTypeElectriAdapter extends RecyclerView.Adapter<WithTypeElectriAdapter.ViewHolder> {

    private LayoutInflater inflater ;
    /**
     * Outer data, indexed directly by position; a null list makes getItemCount return zero.
     */
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill> listSsonBills ;
    /**
     * Overwritten on each bind with the current e-shop's preference list; it carries no state
     * between positions.
     */
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> preferListSsonBills ;
    private Context context ;

    /**
     * Per-bind copies used only when an e-shop has more than three entries: indices 0 to 2 go to
     * threeSsonBills and the rest to showSsonBills.
     */
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> threeSsonBills ;
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> showSsonBills ;

    /**
     * Refers to the child adapter created most recently by showAdapter or showRemain; each inner
     * RecyclerView keeps its own adapter regardless.
     */
    private WithTypeElectChildAdapter childAdapter ;
    private  boolean isShow = false ;
    public WithTypeElectriAdapter(List<Electricity.REPBODYSsonBill.EshopListSsonBill> listSsonBills, Context context) {
        this.listSsonBills = listSsonBills;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null root, RecyclerView gives the card its default layout parameters instead of
        // the root's XML layout attributes.
        View view = inflater.inflate(R.layout.merchants_adapter_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WithTypeElectriAdapter.ViewHolder holder, int position) {


        // A null record skips all binding, and the holder shows whatever its previous bind left.
        Electricity.REPBODYSsonBill.EshopListSsonBill custStoreListSsonBill = listSsonBills.get(position);
        if(custStoreListSsonBill!=null) {
            String storeLogoUrl = custStoreListSsonBill.getEshopLogoUrl();
            String storeName = custStoreListSsonBill.getEshopName();
            String poiSecName = custStoreListSsonBill.getPoiSecName();
            String hasNew = custStoreListSsonBill.getHasNew();
            custStoreListSsonBill.getEshopId();

            // Falls back to the nobitmap drawable, so every bind replaces the image and a recycled
            // card never shows another e-shop's logo.
            if(AppUtil.isNotEmpty(storeLogoUrl)) {
                Glide.with(context).load(storeLogoUrl).into(holder.iv_merchants);
            }else {
                Glide.with(context).load(R.drawable.nobitmap).into(holder.iv_merchants);
            }
            // Missing names or categories display "- -".
            if(AppUtil.isNotEmpty(storeName)) {
                holder.tv_merchants.setText(storeName);
            }else {
                holder.tv_merchants.setText("- -");
            }
            if(AppUtil.isNotEmpty(poiSecName)) {
                holder.tv_merchantsType.setText(poiSecName);
            }else {
                holder.tv_merchantsType.setText("- -");
            }
            // The badge shows for "Y" and hides for "N" or an empty value; other values keep the
            // visibility from the previous bind.
            if(AppUtil.isNotEmpty(hasNew)) {
                if(hasNew.equals("Y")) {
                    holder.iv_new.setVisibility(View.VISIBLE);
                }else if(hasNew.equals("N")) {
                    holder.iv_new.setVisibility(View.GONE);
                }
            }else {
                holder.iv_new.setVisibility(View.GONE);
            }

            //设置内部的适配器


            preferListSsonBills = custStoreListSsonBill.getCustPreferList();
            // E.g. six entries: indices 0 to 2 go to the top list, indices 3 to 5 to the hidden
            // remainder list, and the expand row is shown.
            if(preferListSsonBills!=null&&preferListSsonBills.size()>3) {
                holder.relative_packup.setVisibility(View.VISIBLE);

                threeSsonBills = new ArrayList<>();

                // Only the passes with i below 3 add anything, so exactly the first three entries
                // are copied.
                for(int i=0;i<preferListSsonBills.size();i++) {
                    if(i<3){
                        Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill custPreferListSsonBill = preferListSsonBills.get(i);
                        threeSsonBills.add(custPreferListSsonBill);
                    }
                }

                showAdapter(holder,threeSsonBills);
                // Resets the remainder to collapsed with the collapsed arrow icon on every bind,
                // so a recycled holder does not stay expanded.
                holder.remainRecyclerView.setVisibility(View.GONE);
                holder.iv_relative_packup.setImageResource(R.drawable.icon_xx_zy);
                showSsonBills = new ArrayList<>() ;
                // Copies the subList view into its own list before passing it to the remainder
                // adapter.
                showSsonBills.addAll(preferListSsonBills.subList(3, preferListSsonBills.size()));
                showRemain(holder , showSsonBills);



            }else {
                // For null or at most three entries, the top list gets the whole list and the
                // expand row and remainder list are hidden; a null list shows no rows because the
                // child adapter treats null as empty.
                holder.relative_packup.setVisibility(View.GONE);
                holder.remainRecyclerView.setVisibility(View.GONE);

                showAdapter(holder,preferListSsonBills);

            }

            //设置点击展开收起的事件
            holder.relative_packup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles on the remainder list's current visibility, so each holder tracks
                    // its own open or closed state; binding again replaces this listener with one
                    // bound to the current holder.
                    if(holder.remainRecyclerView.getVisibility() != View.VISIBLE) {
                        isShow = true ;
                        holder.iv_relative_packup.setImageResource(R.drawable.icon_ss_zy);
                        holder.remainRecyclerView.setVisibility(View.VISIBLE);
                    }else {
                        isShow = false ;
                        holder.iv_relative_packup.setImageResource(R.drawable.icon_xx_zy);
                        holder.remainRecyclerView.setVisibility(View.GONE);
                    }
                }
            });


        }
    }

    /**
     * Creates a new LinearLayoutManager and child adapter on each call; without a layout manager
     * the inner RecyclerView lays out no rows.
     */
    private void showRemain(ViewHolder holder,  List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> ssssonBills) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.remainRecyclerView.setLayoutManager(layoutManager);
        childAdapter = new WithTypeElectChildAdapter(ssssonBills,context) ;
        holder.remainRecyclerView.setAdapter(childAdapter);
    }

    /**
     * Same steps as showRemain, but for the always-visible top list.
     */
    private void showAdapter(ViewHolder holder, List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> threeSsonBills) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(layoutManager);
        childAdapter = new WithTypeElectChildAdapter(threeSsonBills,context);
        holder.recyclerView.setAdapter(childAdapter);
    }



    @Override
    public int getItemCount() {
        // Reports zero rows for a null list, so no bind indexes into it.
        return listSsonBills == null?0:listSsonBills.size() ;
    }


    /**
     * Caches the card's views once per holder for reuse across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_merchants ;
        private ImageView iv_new ;
        private ImageView iv_relative_packup ;
        private RelativeLayout relative_packup ;
        private TextView tv_merchants ;
        private TextView tv_merchantsType ;
        private TextView tv_distance ;
        private RecyclerView recyclerView;
        private RecyclerView remainRecyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_merchants = (ImageView) itemView.findViewById(R.id.iv_merchants);
            iv_new = (ImageView) itemView.findViewById(R.id.iv_new);
            iv_relative_packup = (ImageView) itemView.findViewById(R.id.iv_relative_packup);
            relative_packup = (RelativeLayout) itemView.findViewById(R.id.relative_packup);
            tv_merchants = (TextView) itemView.findViewById(R.id.tv_merchants);
            tv_merchantsType = (TextView) itemView.findViewById(R.id.tv_merchantsType);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            remainRecyclerView = (RecyclerView) itemView.findViewById(R.id.remainRecyclerView);

        }
    }

}
