/*
 * Renders column entries as selectable tabs: each row shows the entry's columnTag and takes the
 * selected style when its position equals setPosition, otherwise the unselected style. Callers
 * change the selection through setSetPosition and must then notify the adapter, because styling is
 * only applied during binding. The class also builds WithTypeListFragment pages from each entry's
 * columnEName and returns that name as a page title, in the manner of a pager adapter.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.WithCardColumn;
import com.nordador.kaminshenghuo.fragment.WithTypeListFragment;

import java.util.ArrayList;
import java.util.List;

public class WithCardTableAdapter extends RecyclerView.Adapter<WithCardTableAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> billList;
    private List<Fragment> fragments;
    /**
     * The selected tab index starts at 0, so the first row is highlighted until changed; any index
     * outside the list highlights no row.
     */
    private int setPosition;


    public WithCardTableAdapter(List<WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill> billList, Context context) {
        this.billList = billList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.withcardtable_adapter_layout, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithCardColumn.REPBODYSsonBill.UnFocusListSsonBill unFocusListSsonBill = billList.get(position);
        // A null entry leaves the text untouched but still receives the selection styling below.
        if (unFocusListSsonBill!=null){
            String columnTag = unFocusListSsonBill.getColumnTag();
            holder.tv_table.setText(columnTag);
        }

        // Both branches set the text colour and the background, so a recycled holder never keeps
        // the other state's look.
        if (position==getSetPosition()){
            holder.tv_table.setTextColor(ContextCompat.getColor(context, R.color.toolbarColor));
            holder.tv_table.setBackgroundResource(R.drawable.nextbeforbg);
        }else {
            holder.tv_table.setTextColor(ContextCompat.getColor(context, R.color.passColor));
            holder.tv_table.setBackgroundResource(R.drawable.withcardtag_nochoose_bg);
        }

        Fragment item = getItem(position);
        CharSequence pageTitle = getPageTitle(position);



    }

    public  int getSetPosition(){
        return setPosition;
    }
    public  void  setSetPosition(int position){
        this.setPosition=position;
    }

    @Override
    public int getItemCount() {
        return billList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_table;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_table = itemView.findViewById(R.id.tv_table);
        }
    }

    /**
     * Builds a fragment per entry from its columnEName on every call and returns only the one at
     * position, so three entries mean three new fragments per call.
     */
    public Fragment getItem(int position) {
        fragments = new ArrayList<>();
        for (int i = 0; i < billList.size(); i++) {
            WithTypeListFragment withTypeListFragment = WithTypeListFragment.newInstance(billList.get(i).getColumnEName());
            fragments.add(withTypeListFragment);
        }
        return fragments.get(position);
    }


    /**
     * The title comes from columnEName, not from the columnTag shown on the tab.
     */
    public CharSequence getPageTitle(int position) {
        return billList.get(position).getColumnEName();
    }
}
