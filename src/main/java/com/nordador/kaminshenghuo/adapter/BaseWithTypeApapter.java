/*
 * Shows a mixed RecyclerView list of BaseWithCradBean items, where each item's getViewType picks
 * both the layout and the holder: 1 is a store, 2 an e-shop, 3 a mall, 4 a topic. onBindViewHolder
 * casts the element at each position to the concrete bean class that matches its holder and fills
 * that holder's views. Store and e-shop rows show their first three preference entries in one
 * nested list and the rest in a second nested list, which stays hidden until the expand row is
 * tapped. Mall rows show a horizontal strip of store logos, and mall and topic rows open a detail
 * activity with the bean as an extra. The Context and LayoutInflater are taken from the first
 * parent passed to onCreateViewHolder and reused for every later bind.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.BaseWithCradBean;
import com.nordador.kaminshenghuo.enety.BusinessCircle;
import com.nordador.kaminshenghuo.enety.Electricity;
import com.nordador.kaminshenghuo.enety.Merchants;
import com.nordador.kaminshenghuo.enety.OverseasEntity;
import com.nordador.kaminshenghuo.ui.shopdetail.BusCircleActivity;
import com.nordador.kaminshenghuo.ui.shopdetail.OutSideDetailActivity;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw RecyclerView.Adapter type lets one adapter hand out four unrelated holder classes.
 * onBindViewHolder tells them apart with instanceof checks.
 */
public class BaseWithTypeApapter extends RecyclerView.Adapter {

    /**
     * Backing list read directly by getItemCount, getItemViewType and the click handlers. The
     * constructor and refresh store the caller's reference, and notifyData clears and refills it
     * in place, so it must be a mutable list.
     */
    private List<BaseWithCradBean> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Set true when any row's hidden preference list is expanded and false when one is collapsed.
     * It is one field shared by every row.
     */
    private boolean isShow=false;
    /**
     * These six fields are overwritten each time a store or e-shop row is bound, so they only hold
     * the last bound row's lists. Each row's nested adapters get their own list objects.
     */
    private List<Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill> preferListSsonBills;
    private List<Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill> showSsonBills;
    private List<Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill> threeSsonBills;
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> electrListSsonBills;
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> electrshowSsonBills;
    private List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> electrthreeSsonBills;

    /**
     * Reassigned by every showAdapter/showRemain (or elec*) call, so it refers only to the most
     * recently created nested adapter.
     */
    private WithTypeChildAdapter childAdapter;
    private ElectrWithTypeChildAdapter electrchildAdapter;


    public BaseWithTypeApapter(List<BaseWithCradBean> list) {
        this.list = list;
    }


    /**
     * Only swaps the reference and does not notify the RecyclerView. The caller must trigger a
     * notify call before the new items appear.
     */
    public void refresh(List<BaseWithCradBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured once from the RecyclerView's parent. Glide, the nested adapters, the toasts and
        // startActivity all use this same context.
        if (context == null)
            context = parent.getContext();
        if (inflater == null)
            inflater = LayoutInflater.from(context);

        // viewType comes from getItemViewType, which is the bean's getViewType. Type 2 reuses the
        // store layout but wraps it in ElectrHolder, which hides the distance text.
        switch (viewType) {
            case 1:
                View view_merchats = inflater.inflate(R.layout.merchants_adapter_item, parent, false);
                return new MerchantsHolder(view_merchats);
            case 3:
                View view_busness = inflater.inflate(R.layout.adapter_business_layout, parent, false);
                return new BusincHolder(view_busness);
            case 2:
                View view_electr = inflater.inflate(R.layout.merchants_adapter_item, parent, false);
                return new ElectrHolder(view_electr);
            case 4:
                View view_overseas = inflater.inflate(R.layout.overseas_layout, parent, false);
                return new OverseasHolder(view_overseas);
        }
        // Returned for any view type other than 1 to 4.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The four holder checks are independent ifs, but any holder matches only one of them. The
        // cast assumes every element bound to a MerchantsHolder is a store bean; any other class
        // throws ClassCastException.
        if (holder instanceof MerchantsHolder) {
            Merchants.REPBODYSsonBill.CustStoreListSsonBill custStoreListSsonBill = (Merchants.REPBODYSsonBill.CustStoreListSsonBill) list.get(position);
            if (custStoreListSsonBill != null) {
                String storeLogoUrl = custStoreListSsonBill.getStoreLogoUrl();
                String storeName = custStoreListSsonBill.getStoreName();
                String poiSecName = custStoreListSsonBill.getPoiSecName();
                String hasNew = custStoreListSsonBill.getHasNew();
                String distanceFromCust = custStoreListSsonBill.getDistanceFromCust();
                String storeId = custStoreListSsonBill.getStoreId();
                // An empty URL still loads the nobitmap drawable, so a recycled view does not keep
                // the previous row's logo.
                if (AppUtil.isNotEmpty(storeLogoUrl))
                    Glide.with(context).load(storeLogoUrl).into(((MerchantsHolder) holder).iv_merchants);
                else
                    Glide.with(context).load(R.drawable.nobitmap).into(((MerchantsHolder) holder).iv_merchants);
                // Missing name and category both show the "- -" placeholder.
                if (AppUtil.isNotEmpty(storeName))
                    ((MerchantsHolder) holder).tv_merchants.setText(storeName);
                else
                    ((MerchantsHolder) holder).tv_merchants.setText("- -");
                if (AppUtil.isNotEmpty(poiSecName))
                    ((MerchantsHolder) holder).tv_merchantsType.setText(poiSecName);
                else
                    ((MerchantsHolder) holder).tv_merchantsType.setText("- -");
                // "Y" shows the new badge, "N" hides it, and an empty value hides it too.
                if (AppUtil.isNotEmpty(hasNew)) {
                    if (hasNew.equals("Y"))
                        ((MerchantsHolder) holder).iv_new.setVisibility(View.VISIBLE);
                    else if (hasNew.equals("N"))
                        ((MerchantsHolder) holder).iv_new.setVisibility(View.GONE);
                } else
                    ((MerchantsHolder) holder).iv_new.setVisibility(View.GONE);
                // The raw distance string gets a km suffix, so "1.2" is shown as "1.2km".
                if (AppUtil.isNotEmpty(distanceFromCust))
                    ((MerchantsHolder) holder).tv_distance.setText(distanceFromCust+"km");
                else
                    ((MerchantsHolder) holder).tv_distance.setVisibility(View.GONE);
                preferListSsonBills = custStoreListSsonBill.getCustPreferList();
                // More than three entries splits the list. With 5 entries, the first nested list
                // gets indices 0 to 2 and the hidden list gets subList(3, 5), which is 2 entries,
                // and the expand row is shown. With 0 to 3 entries, or a null list, the expand row
                // and the hidden list are both hidden.
                if (preferListSsonBills != null && preferListSsonBills.size() > 3) {
                    ((MerchantsHolder) holder).relative_packup.setVisibility(View.VISIBLE);
                    threeSsonBills = new ArrayList<>();
                    // The loop walks the whole list but keeps only indices 0, 1 and 2. The result
                    // matches subList(0, 3) copied into a new list.
                    for (int i = 0; i < preferListSsonBills.size(); i++) {
                        if (i < 3) {
                            Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill preferListSsonBill =
                                    preferListSsonBills.get(i);
                            threeSsonBills.add(preferListSsonBill);
                        }
                    }
                    showAdapter((MerchantsHolder) holder, threeSsonBills);
                    ((MerchantsHolder) holder).remainRecyclerView.setVisibility(View.GONE);
                    ((MerchantsHolder) holder).iv_relative_packup.setImageResource(R.drawable.icon_xx_zy);
                    showSsonBills = new ArrayList<>();
                    // The tail view is copied into a new ArrayList, so the nested adapter holds
                    // its own list and not a view backed by the bean's list.
                    showSsonBills.addAll(preferListSsonBills.subList(3, preferListSsonBills.size()));
                    showRemain((MerchantsHolder) holder, showSsonBills);
                } else {
                    ((MerchantsHolder) holder).relative_packup.setVisibility(View.GONE);
                    ((MerchantsHolder) holder).remainRecyclerView.setVisibility(View.GONE);
                    // In this branch the bean's own list is passed unchanged, which may be null or
                    // hold at most three entries.
                    showAdapter((MerchantsHolder) holder, preferListSsonBills);
                }

                ((MerchantsHolder) holder).relative_packup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The state is read from the list's current visibility, not from isShow.
                        // Because binding hides the list, the first tap after a bind always
                        // expands it.
                        if(((MerchantsHolder) holder).remainRecyclerView.getVisibility() != View.VISIBLE){
                            isShow=true;
                            ((MerchantsHolder) holder).iv_relative_packup.setImageResource(R.drawable.icon_ss_zy);
                            ((MerchantsHolder) holder).remainRecyclerView.setVisibility(View.VISIBLE);
                        }else{
                            isShow=false;
                            ((MerchantsHolder) holder).iv_relative_packup.setImageResource(R.drawable.icon_xx_zy);
                            ((MerchantsHolder) holder).remainRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });


                // The toast shows the position captured when the row was bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "被点击：" + position, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }

        // This mirrors the store branch for e-shop beans, using ElectrWithTypeChildAdapter and
        // showing no distance.
        if (holder instanceof ElectrHolder) {
            Electricity.REPBODYSsonBill.EshopListSsonBill eshopListSsonBill = (Electricity.REPBODYSsonBill.EshopListSsonBill) list.get(position);
            if (eshopListSsonBill != null) {
                String eshopLogoUrl = eshopListSsonBill.getEshopLogoUrl();
                String eshopName = eshopListSsonBill.getEshopName();
                String poiSecName = eshopListSsonBill.getPoiSecName();
                String hasNew = eshopListSsonBill.getHasNew();
                String eshopId = eshopListSsonBill.getEshopId();
                // Same fallback to the nobitmap drawable when the logo URL is empty.
                if (AppUtil.isNotEmpty(eshopLogoUrl))
                    Glide.with(context).load(eshopLogoUrl).into(((ElectrHolder) holder).iv_merchants);
                else
                    Glide.with(context).load(R.drawable.nobitmap).into(((ElectrHolder) holder).iv_merchants);
                if (AppUtil.isNotEmpty(eshopName))
                    ((ElectrHolder) holder).tv_merchants.setText(eshopName);
                else
                    ((ElectrHolder) holder).tv_merchants.setText("- -");
                if (AppUtil.isNotEmpty(poiSecName))
                    ((ElectrHolder) holder).tv_merchantsType.setText(poiSecName);
                else
                    ((ElectrHolder) holder).tv_merchantsType.setText("- -");
                // Same Y/N badge rule as store rows.
                if (AppUtil.isNotEmpty(hasNew)) {
                    if (hasNew.equals("Y"))
                        ((ElectrHolder) holder).iv_new.setVisibility(View.VISIBLE);
                    else if (hasNew.equals("N"))
                        ((ElectrHolder) holder).iv_new.setVisibility(View.GONE);
                } else
                    ((ElectrHolder) holder).iv_new.setVisibility(View.GONE);

                electrListSsonBills = eshopListSsonBill.getCustPreferList();
                // Same split at more than three entries. With 4 entries, 3 are shown and 1 is
                // hidden behind the expand row.
                if (electrListSsonBills != null && electrListSsonBills.size() > 3) {
                    ((ElectrHolder) holder).relative_packup.setVisibility(View.VISIBLE);
                    electrthreeSsonBills = new ArrayList<>();
                    // Copies only the first three entries, as in the store branch.
                    for (int i = 0; i < electrListSsonBills.size(); i++) {
                        if (i < 3) {
                            Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill preferListSsonBill =
                                    electrListSsonBills.get(i);
                            electrthreeSsonBills.add(preferListSsonBill);
                        }
                    }
                    elecshowAdapter((ElectrHolder) holder, electrthreeSsonBills);
                    ((ElectrHolder) holder).remainRecyclerView.setVisibility(View.GONE);
                    ((ElectrHolder) holder).iv_relative_packup.setImageResource(R.drawable.icon_xx_zy);
                    electrshowSsonBills = new ArrayList<>();
                    // The remaining entries from index 3 onward are copied so the nested adapter
                    // owns its list.
                    electrshowSsonBills.addAll(electrListSsonBills.subList(3, electrListSsonBills.size()));
                    elecshowRemain((ElectrHolder) holder, electrshowSsonBills);
                } else {
                    ((ElectrHolder) holder).relative_packup.setVisibility(View.GONE);
                    ((ElectrHolder) holder).remainRecyclerView.setVisibility(View.GONE);
                    // Zero to three entries, or null, go straight to the visible nested list.
                    elecshowAdapter((ElectrHolder) holder, electrListSsonBills);
                }
                ((ElectrHolder) holder).relative_packup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(((ElectrHolder) holder).remainRecyclerView.getVisibility() != View.VISIBLE){
                            isShow=true;
                            ((ElectrHolder) holder).iv_relative_packup.setImageResource(R.drawable.icon_ss_zy);
                            ((ElectrHolder) holder).remainRecyclerView.setVisibility(View.VISIBLE);
                        }else{
                            isShow=false;
                            ((ElectrHolder) holder).iv_relative_packup.setImageResource(R.drawable.icon_xx_zy);
                            ((ElectrHolder) holder).remainRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "被点击：" + position, Toast.LENGTH_LONG).show();

                    }
                });
            }
        }


        // Mall rows use their own layout and fall back to empty text instead of "- -".
        if (holder instanceof BusincHolder) {
            BusinessCircle.REPBODYSsonBill.CustMallListSsonBill businessBeans =
                    (BusinessCircle.REPBODYSsonBill.CustMallListSsonBill) list.get(position);
            if (businessBeans != null) {
                String mallLogoUrl = businessBeans.getMallLogoUrl();
                String mallName = businessBeans.getMallName();
                String distanceFromCust = businessBeans.getDistanceFromCust();
                String totalPreferNum = businessBeans.getTotalPreferNum();
                String preferTypeNums = businessBeans.getPreferTypeNums();
                List<String> storeLogoUrlsBeans = businessBeans.getStoreLogoUrls();
                // A missing mall logo falls back to the img_bj drawable.
                if (AppUtil.isNotEmpty(mallLogoUrl))
                    Glide.with(context).load(mallLogoUrl).into(((BusincHolder) holder).iv_mallBus);
                else
                    Glide.with(context).load(R.drawable.img_bj).into(((BusincHolder) holder).iv_mallBus);
                if (AppUtil.isNotEmpty(mallName))
                    ((BusincHolder) holder).tv_busiName.setText(mallName);
                else
                    ((BusincHolder) holder).tv_busiName.setText("");
                // As in store rows, "0.8" becomes "0.8km". An empty value clears the text instead
                // of hiding the view.
                if (AppUtil.isNotEmpty(distanceFromCust))
                    ((BusincHolder) holder).tv_distance.setText(distanceFromCust+"km");
                else
                    ((BusincHolder) holder).tv_distance.setText("");
                // The count gets a suffix, so "12" is shown as "12家优惠".
                if (AppUtil.isNotEmpty(totalPreferNum))
                    ((BusincHolder) holder).tv_preferentNum.setText(totalPreferNum+"家优惠");
                else
                    ((BusincHolder) holder).tv_preferentNum.setText("");
                if (AppUtil.isNotEmpty(preferTypeNums))
                    ((BusincHolder) holder).tv_preferTypeNums.setText(preferTypeNums);
                else
                    ((BusincHolder) holder).tv_preferTypeNums.setText("");
                // A horizontal strip with a new layout manager and adapter is built on every bind.
                // For an empty or null logo list the adapter is set to null, so a recycled holder
                // does not keep the previous mall's logos.
                if (storeLogoUrlsBeans != null && storeLogoUrlsBeans.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    MallChildAdapter mallChildAdapter = new MallChildAdapter(storeLogoUrlsBeans, context);
                    ((BusincHolder) holder).businessRecyclerView.setLayoutManager(linearLayoutManager);
                    ((BusincHolder) holder).businessRecyclerView.setAdapter(mallChildAdapter);
                } else {
                    ((BusincHolder) holder).businessRecyclerView.setAdapter(null);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "被点击：" + position, Toast.LENGTH_LONG).show();
                        // Passes the mall bean under the key bus_circle for BusCircleActivity.
                        Intent intent = new Intent(context, BusCircleActivity.class);
                        intent.putExtra("bus_circle", list.get(position));
                        context.startActivity(intent);
                    }
                });
            }
        }


        // Topic rows only load the logo. The other fields fetched below are not written to any
        // view.
        if (holder instanceof OverseasHolder) {
            OverseasEntity.REPBODYSsonBill.CustTopicListSsonBill custTopicListSsonBill =
                    (OverseasEntity.REPBODYSsonBill.CustTopicListSsonBill) list.get(position);
            if (custTopicListSsonBill != null) {
                String createTime = custTopicListSsonBill.getCreateTime();
                String topicId = custTopicListSsonBill.getTopicId();
                String topicDesc = custTopicListSsonBill.getTopicDesc();
                String topicLogo = custTopicListSsonBill.getTopicLogo();
                String topicName = custTopicListSsonBill.getTopicName();
                // An empty topic logo falls back to the nobitmap drawable.
                if (AppUtil.isNotEmpty(topicLogo))
                    Glide.with(context).load(topicLogo).into(((OverseasHolder) holder).iv_overseas);
                else
                    Glide.with(context).load(R.drawable.nobitmap).into(((OverseasHolder) holder).iv_overseas);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "被点击：" + position, Toast.LENGTH_LONG).show();
                        // Passes the topic bean under the key outside_bean for
                        // OutSideDetailActivity.
                        Intent intent = new Intent(context, OutSideDetailActivity.class);
                        intent.putExtra("outside_bean", list.get(position));
                        context.startActivity(intent);
                    }
                });

            }

        }

    }

    //    商家二级折叠适配器 - 剩余数据
    private void showRemain(MerchantsHolder holder, List<Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill> useList) {
        // A new vertical layout manager and adapter are made on every bind, so the hidden list
        // always reflects the currently bound bean.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.remainRecyclerView.setLayoutManager(linearLayoutManager);
        childAdapter = new WithTypeChildAdapter(useList, context);
        holder.remainRecyclerView.setAdapter(childAdapter);
    }

    //    商家二级展示适配器 - 前三条数据
    private void showAdapter(MerchantsHolder holder, List<Merchants.REPBODYSsonBill.CustStoreListSsonBill.CustPreferListSsonBill> preferListSsonBills2) {
        // This is rebuilt on each bind as well. In the over-three case the list holds three
        // entries; otherwise it is the bean's full list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        childAdapter = new WithTypeChildAdapter(preferListSsonBills2, context);
        holder.recyclerView.setAdapter(childAdapter);

    }

    //   水电充二级折叠适配器 - 剩余数据
    private void elecshowRemain(ElectrHolder holder, List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> preferListSsonBills) {
        // E-shop equivalent of showRemain, filling the hidden nested list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.remainRecyclerView.setLayoutManager(linearLayoutManager);
        electrchildAdapter = new ElectrWithTypeChildAdapter(preferListSsonBills, context);
        holder.remainRecyclerView.setAdapter(electrchildAdapter);
    }

    //    水电充二级展示适配器
    private void elecshowAdapter(ElectrHolder holder, List<Electricity.REPBODYSsonBill.EshopListSsonBill.CustPreferListSsonBill> preferListSsonBills) {
        // E-shop equivalent of showAdapter, filling the always-visible nested list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        electrchildAdapter = new ElectrWithTypeChildAdapter(preferListSsonBills, context);
        holder.recyclerView.setAdapter(electrchildAdapter);

    }


    @Override
    public int getItemCount() {
        // The list must be non-null; a null list passed to the constructor, refresh or
        // notifyData's target would fail here.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only consulted for valid positions, which cannot happen when the list is empty. The
        // fallback to the default type is therefore reached only when there are no items.
        return list.size() > 0 ? list.get(position).getViewType() : super.getItemViewType(position);
    }


    /**
     * Binds the same ids as MerchantsHolder because both use merchants_adapter_item. The distance
     * text is hidden once at construction, and no e-shop bind shows it again.
     */
    private class ElectrHolder extends RecyclerView.ViewHolder {
        ImageView iv_merchants;
        ImageView iv_new;
        ImageView iv_relative_packup;
        RelativeLayout relative_packup;
        TextView tv_merchants;
        TextView tv_merchantsType;
        TextView tv_distance;
        RecyclerView recyclerView;
        RecyclerView remainRecyclerView;

        public ElectrHolder(View itemView) {
            super(itemView);
            iv_merchants = (ImageView) itemView.findViewById(R.id.iv_merchants);
            iv_relative_packup = (ImageView) itemView.findViewById(R.id.iv_relative_packup);
            relative_packup = (RelativeLayout) itemView.findViewById(R.id.relative_packup);
            tv_merchants = (TextView) itemView.findViewById(R.id.tv_merchants);
            iv_new = (ImageView) itemView.findViewById(R.id.iv_new);
            tv_merchantsType = (TextView) itemView.findViewById(R.id.tv_merchantsType);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            // E-shop beans carry no distance, so this view is never filled for this holder.
            tv_distance.setVisibility(View.GONE);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            remainRecyclerView = (RecyclerView) itemView.findViewById(R.id.remainRecyclerView);
        }
    }

    /**
     * Holder for store rows. It holds the visible and hidden preference lists, plus the expand row
     * and its arrow icon.
     */
    private class MerchantsHolder extends RecyclerView.ViewHolder {
        ImageView iv_merchants;
        ImageView iv_new;
        ImageView iv_relative_packup;
        RelativeLayout relative_packup;
        TextView tv_merchants;
        TextView tv_merchantsType;
        TextView tv_distance;
        RecyclerView recyclerView;
        RecyclerView remainRecyclerView;

        public MerchantsHolder(View itemView) {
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


    /**
     * Holder for mall rows, including the horizontal logo strip.
     */
    private class BusincHolder extends RecyclerView.ViewHolder {
        ImageView iv_mallBus;
        TextView tv_busiName;
        TextView tv_preferentNum;
        TextView tv_preferTypeNums;
        TextView tv_distance;
        RecyclerView businessRecyclerView;

        public BusincHolder(View itemView) {
            super(itemView);
            iv_mallBus = (ImageView) itemView.findViewById(R.id.iv_mallBus);
            tv_busiName = (TextView) itemView.findViewById(R.id.tv_busiName);
            tv_preferentNum = (TextView) itemView.findViewById(R.id.tv_preferentNum);
            tv_preferTypeNums = (TextView) itemView.findViewById(R.id.tv_preferTypeNums);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
            businessRecyclerView = (RecyclerView) itemView.findViewById(R.id.businessRecyclerView);

        }
    }

    /**
     * Holder for topic rows, which show only an image.
     */
    private class OverseasHolder extends RecyclerView.ViewHolder {
        ImageView iv_overseas;

        public OverseasHolder(View itemView) {
            super(itemView);
            iv_overseas = (ImageView) itemView.findViewById(R.id.iv_overseas);
        }
    }


    /**
     * Replaces the contents in place and reports them as one ranged removal followed by one ranged
     * insertion. With 10 old items and 6 new ones, it removes range 0 to 9 and then inserts range
     * 0 to 5. A null argument leaves the list and the view unchanged. If datas is the backing list
     * itself, clear empties it before addAll, so it must be a different list.
     */
    public void notifyData(List<BaseWithCradBean> datas) {
        if (datas != null) {
            int size = list.size();
            list.clear();
            // The old size is read before clear, because clear sets list.size() to zero.
            notifyItemRangeRemoved(0, size);
            list.addAll(datas);
            notifyItemRangeInserted(0, datas.size());
        }
    }

}
