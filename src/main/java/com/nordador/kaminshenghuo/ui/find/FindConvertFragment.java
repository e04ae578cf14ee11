/*
 * Shows a list of VirtualConvertBean items as a three-column vertical grid of logos and opens
 * VirtualConvertDetailActivity for the tapped item. The list reaches the fragment only through the
 * arguments bundle that newInstance builds, so the fragment must be created that way. initView
 * reads that list and builds the adapter, and initListener then needs that adapter to attach the
 * click handler. No presenter, event bus or data loading is involved.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertDetailActivity;

import java.util.ArrayList;

public class FindConvertFragment extends BaseFragment {

    @BindView(R.id.rcv_list)
    RecyclerView rcvList;

    private BaseQuickAdapter<VirtualConvertBean, BaseViewHolder> baseQuickAdapter;

    public static FindConvertFragment newInstance(ArrayList<VirtualConvertBean> mVirtaulConvertBean) {

        FindConvertFragment findConvertFragment = new FindConvertFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "info" as a Serializable, which is the key initView reads back.
        bundle.putSerializable("info", mVirtaulConvertBean);
        findConvertFragment.setArguments(bundle);
        return findConvertFragment;
    }

    @Override
    protected void initView() {
        // getArguments() returns null when the fragment was not built by newInstance, and that
        // would fail here.
        ArrayList<VirtualConvertBean> vlist = (ArrayList<VirtualConvertBean>) getArguments().get("info");
        rcvList.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        baseQuickAdapter = new BaseQuickAdapter<VirtualConvertBean, BaseViewHolder>(R.layout.item_find_convert) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, VirtualConvertBean virtualConvertBean) {
                ImageView imageView = baseViewHolder.getView(R.id.iv_logo);
                GlideUtils.loadImage(getActivity(), imageView, virtualConvertBean.getLogo_url());
            }
        };
        rcvList.setAdapter(baseQuickAdapter);
        // The grid shows exactly the list from the arguments; nothing in this fragment adds to it
        // or reloads it.
        baseQuickAdapter.setNewData(vlist);
    }

    @Override
    protected void initListener() {
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position comes from the adapter's own data, so the item is the one drawn in
                // the tapped cell.
                VirtualConvertBean bean = (VirtualConvertBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), VirtualConvertDetailActivity.class);
                // Both ids are sent as String extras, so the detail screen has to read them as
                // strings, not numbers.
                intent.putExtra("id", String.valueOf(bean.getId()));
                intent.putExtra("bank_id", String.valueOf(bean.getBank_id()));
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_convert;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String msg) {

    }
}
