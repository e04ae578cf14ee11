/*
 * Binds one home list row per HomeYouhuiListBean: a title, a shop-count line formatted from a
 * string resource, and up to three child entries in fixed slots. Each slot gets a rounded image, a
 * title and a subtitle from the child at the same position. Children after the third are not
 * shown.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.HomeYouhuiListBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

public class HomeKindAdapter extends BaseQuickAdapter<HomeYouhuiListBean, BaseViewHolder> {

    private Context mContext;

    public HomeKindAdapter(int layoutResId, @Nullable List<HomeYouhuiListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only this constructor sets mContext, which convert needs for the format string and for image
     * loading.
     */
    public HomeKindAdapter(int item_kaminhuodong3, Context context) {
        super(item_kaminhuodong3);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeYouhuiListBean item) {

        List<HomeYouhuiListBean.ItemsBean> items = item.getItems();

        helper.setText(R.id.tv_classify_title,item.getTitle());

        // The shop count is inserted into the resource string with String.format.
        helper.setText(R.id.tv_new,String.format(mContext.getResources().getString(R.string.text_format_home_right),item.getShops()));

        ImageView ivItem1Bg = (ImageView)helper.getView(R.id.iv_item1_bg);
        ImageView ivItem2Bg = (ImageView)helper.getView(R.id.iv_item2_bg);
        ImageView ivItem3Bg = (ImageView)helper.getView(R.id.iv_item3_bg);

        // A slot is filled only if the list is long enough: with two children, slots 1 and 2 are
        // set and slot 3 is left as it was.
        if (items.size()>0){
            HomeYouhuiListBean.ItemsBean item1 = item.getItems().get(0);
            String imgUrl1 = item1.getImg_url1();
            String title = item1.getTitle();
            String subtitle = item1.getSubtitle();
            // Image loading is skipped for an empty URL, so the ImageView keeps whatever it
            // already holds.
            if (AppUtil.isNotEmpty(imgUrl1)){
                GlideUtils.loadRoundImage(mContext,ivItem1Bg,imgUrl1);
            }
            helper.setText(R.id.tv_item1_title,title);
            helper.setText(R.id.tv_item1_content,subtitle);
        }
        if (items.size()>1){
            HomeYouhuiListBean.ItemsBean item1 = item.getItems().get(1);
            // The second and third slots read img_url2, while the first slot reads img_url1.
            String imgUrl1 = item1.getImg_url2();
            String title = item1.getTitle();
            String subtitle = item1.getSubtitle();
            if (AppUtil.isNotEmpty(imgUrl1)){
                GlideUtils.loadRoundImage(mContext,ivItem2Bg,imgUrl1);
            }
            helper.setText(R.id.tv_item2_title,title);
            helper.setText(R.id.tv_item2_content,subtitle);
        }
        if (items.size()>2){
            HomeYouhuiListBean.ItemsBean item1 = item.getItems().get(2);
            String imgUrl1 = item1.getImg_url2();
            String title = item1.getTitle();
            String subtitle = item1.getSubtitle();
            if (AppUtil.isNotEmpty(imgUrl1)){
                GlideUtils.loadRoundImage(mContext,ivItem3Bg,imgUrl1);
            }
            helper.setText(R.id.tv_item3_title,title);
            helper.setText(R.id.tv_item3_content,subtitle);
        }
    
        
    }
}
