// Stand-in for CityPicker (not served by any registry): the city list: the located city first, then a grid of hot cities, then every city; a tap passes the city to InnerListener.
package com.zaaach.citypicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_LOCATION = 10;
    private static final int VIEW_TYPE_HOT = 11;
    private static final int VIEW_TYPE_CITY = 12;

    private final Context context;
    private List<City> data;
    private List<HotCity> hotData;
    private int locateState;
    private InnerListener innerListener;
    private LinearLayoutManager layoutManager;
    private boolean autoLocate;
    private boolean stateChanged;

    public CityListAdapter(Context context, List<City> data, List<HotCity> hotData, int locateState) {
        this.context = context;
        this.data = data;
        this.hotData = hotData;
        this.locateState = locateState;
    }

    public void autoLocate(boolean autoLocate) {
        this.autoLocate = autoLocate;
    }

    public void setInnerListener(InnerListener listener) {
        this.innerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.layoutManager = manager;
    }

    public void updateData(List<City> data, List<HotCity> hotData) {
        this.data = data;
        this.hotData = hotData;
        notifyDataSetChanged();
    }

    public void updateLocateState(LocatedCity location, int state) {
        data.set(0, location);
        stateChanged = locateState != state;
        locateState = state;
        refreshLocationItem();
    }

    // redraw the located city once it is back in view
    public void refreshLocationItem() {
        if (stateChanged && layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
            stateChanged = false;
            notifyItemChanged(0);
        }
    }

    public void scrollToSection(String index) {
        if (data == null || index == null || index.isEmpty() || layoutManager == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (index.substring(0, 1).equals(data.get(i).getSection().substring(0, 1))) {
                // After a jump to 定位, the library also redraws the located item a second later if
                // its state changed. This stub leaves that to refreshLocationItem.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are typed here by class. The library types them by the section's first
        // character, 定 or 热, so a plain City with such pinyin heads the list only there.
        if (position == 0 && data.get(0) instanceof LocatedCity) {
            return VIEW_TYPE_LOCATION;
        }
        if (position == 1 && data.get(1) instanceof HotCity) {
            return VIEW_TYPE_HOT;
        }
        return VIEW_TYPE_CITY;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private TextView newCityView() {
        TextView view = new TextView(context);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(15);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_HOT) {
            LinearLayout grid = new LinearLayout(context);
            grid.setOrientation(LinearLayout.VERTICAL);
            grid.setPadding(dp(8), dp(4), dp(8), dp(4));
            view = grid;
        } else {
            view = newCityView();
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int pos = holder.getAdapterPosition();
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_LOCATION:
                bindLocation((TextView) holder.itemView, pos);
                break;
            case VIEW_TYPE_HOT:
                bindHot((LinearLayout) holder.itemView);
                break;
            default:
                final City city = data.get(pos);
                ((TextView) holder.itemView).setText(city.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (innerListener != null) {
                            innerListener.dismiss(pos, city);
                        }
                    }
                });
                break;
        }
    }

    private void bindLocation(TextView view, final int pos) {
        final City city = data.get(pos);
        if (locateState == LocateState.SUCCESS) {
            view.setText("当前定位城市：" + city.getName());
        } else if (locateState == LocateState.LOCATING) {
            view.setText("正在定位…");
        } else {
            view.setText("定位失败，点击重试");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locateState == LocateState.SUCCESS) {
                    if (innerListener != null) {
                        innerListener.dismiss(pos, city);
                    }
                } else if (locateState == LocateState.FAILURE) {
                    locateState = LocateState.LOCATING;
                    notifyItemChanged(0);
                    if (innerListener != null) {
                        innerListener.locate();
                    }
                }
            }
        });
        // first showing while not located yet: ask the host to locate
        if (autoLocate && locateState == LocateState.LOCATING && innerListener != null) {
            autoLocate = false;
            innerListener.locate();
        }
    }

    private void bindHot(LinearLayout grid) {
        grid.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; hotData != null && i < hotData.size(); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(3);
                grid.addView(row);
            }
            final int index = i;
            final HotCity city = hotData.get(i);
            TextView item = newCityView();
            item.setGravity(Gravity.CENTER);
            item.setText(city.getName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (innerListener != null) {
                        innerListener.dismiss(index, city);
                    }
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
