/*
 * Binds loan officers into item_loan_officer rows with a name, an info text and a circular
 * portrait loaded through GlideUtils.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class LoanOfficerAdapter extends BaseQuickAdapter<LoanOfficer, BaseViewHolder> implements LoadMoreModule {
   /**
    * Only the Context constructor sets this; the list-taking constructor leaves it unset, and the
    * image load reads it on every bind.
    */
   private Context context ;

    public LoanOfficerAdapter(int layoutResId, List<LoanOfficer> data) {
        super(layoutResId, data);
    }

    public LoanOfficerAdapter(Context context) {
        super(R.layout.item_loan_officer);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanOfficer item) {
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_info, item.getInfo());
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.loadCircleImage(context,iv_icon,item.getImg_url());
    }
}
