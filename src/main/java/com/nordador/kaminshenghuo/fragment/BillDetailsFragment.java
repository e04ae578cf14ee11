/*
 * Shows an expandable list of bill groups inside CredCardDetaActivity, reading the pay card id
 * from that host when attached. The layout is inflated once and the cached view is returned on
 * later onCreateView calls. Each of those calls registers with EventBus, and onDestroyView
 * unregisters, so the two stay paired across view rebuilds. A BillBusEnety posted on EventBus is
 * delivered on the main thread and loads its group list into the adapter, or reveals the refresh
 * area when the list is empty. Tapping a parent row flips that group's expanded flag in the list
 * and tells the adapter to expand or collapse it.
 */
package com.nordador.kaminshenghuo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.activity.CredCardDetaActivity;
import com.nordador.kaminshenghuo.adapter.BillDetailFragmentAdapter;
import com.nordador.kaminshenghuo.enety.BillBusEnety;
import com.nordador.kaminshenghuo.enety.BillDetaGroup;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillDetailsFragment extends Fragment
{
    private View view;
    private Button bt_refreshEmail;
    private SwipeRecyclerView recyclerView;
    private BillDetailFragmentAdapter adapter;
    private LinearLayout linear_refreshEmail;
    private List<BillDetaGroup> detaGroupList;

    private String payCardId;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The cast assumes the host is CredCardDetaActivity; any other host throws
        // ClassCastException here.
        payCardId = ((CredCardDetaActivity)activity).getPayCardId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view. onDestroyView unregistered the fragment, so it must register
        // again here. The isRegistered check avoids the exception EventBus throws on a second
        // registration.
        if (view != null) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this); //注册
            }
            return view;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_billdetails,container,false);
        initView(view);
        // Registers only after initView, so adapter and linear_refreshEmail already exist when the
        // first event arrives.
        EventBus.getDefault().register(this); //注册
        return view;
    }

    //通过eventbus 接收传递过来的对象
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBillDataList(BillBusEnety enety)
    {
        // Replaces the list that the click handler indexes, so the group positions used there
        // match the data just given to the adapter.
        detaGroupList = enety.getDetaGroupList();
        // A null or empty list leaves the adapter unchanged and only shows the refresh area.
        if (detaGroupList != null && detaGroupList.size() > 0)
        {
            Log.e("",detaGroupList.size()+"");
            adapter.setGroupList(detaGroupList);
            adapter.notifyDataSetChanged();
        }else {
            linear_refreshEmail.setVisibility(View.VISIBLE);
        }
    }


    //显示适配器
    private void showAdapter() {
        recyclerView = (SwipeRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int adapterPosition)
            {
                // parentItemPosition turns the flat row position into the group index used both
                // for detaGroupList and for the adapter calls below.
                if (adapter.isParentItem(adapterPosition)){
                    int parentPosition = adapter.parentItemPosition(adapterPosition);
                    boolean expanded = adapter.isExpanded(parentPosition);
                    // The group's own flag is updated and its row rebound before collapsing or
                    // expanding, so the parent row shows the new state.
                    if (expanded){
                        detaGroupList.get(parentPosition).setExpanded(false);
                        adapter.notifyParentChanged(parentPosition);
                        adapter.collapseParent(parentPosition);
                    }else {
                        detaGroupList.get(parentPosition).setExpanded(true);
                        adapter.notifyParentChanged(parentPosition);
                        adapter.expandParent(parentPosition);
                    }
                }else {
                    int parentPosition = adapter.parentItemPosition(adapterPosition);
                    int childItemPosition = adapter.childItemPosition(adapterPosition);
                }
            }
        });
        // Created after the listener is set; this is fine because the listener reads the adapter
        // field only when a row is clicked.
        adapter = new BillDetailFragmentAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    //初始化
    private void initView(View v)
    {
        // Starts as an empty list so the click handler has a non-null list before any event
        // arrives.
        detaGroupList = new ArrayList<>();
        linear_refreshEmail = (LinearLayout) v.findViewById(R.id.linear_refreshEmail);
        bt_refreshEmail = (Button) v.findViewById(R.id.bt_refreshEmail);
        showAdapter();
    }

    //取消注册
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters while keeping the cached view, so the next onCreateView registers the same
        // instance again.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }
}
