/*
 * Declares the callbacks a find-screen presenter uses to pass lists to its view: virtual convert
 * items, main and second banners, theme plaza entries, HomeMerchantBean items, MiaoshaItemBean
 * items, articles and article themes. The model interface adds nothing beyond IModel.
 */
package com.nordador.kaminshenghuo.ui.find;

import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.ArticleThemeBean;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.FindThemePlazza;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class FindContract {


    interface Model extends IModel {
    }

    interface View extends IView {

        void showVirtualList(List<VirtualConvertBean> virtualConvertBeanList);

        void showMainBanner(List<BannerBean> bannerBeanList);

        /**
         * Takes the same BannerBean list type as showMainBanner; only the method called tells the
         * view which banner to fill.
         */
        void showSecondBanner(List<BannerBean> bannerBeanList);

        void showThemePlaza(List<FindThemePlazza> plazzaList);

        void showArroundMerchant(List<HomeMerchantBean.ItemsBean> arroundlist);

        void showHomeMiaoshaList(List<MiaoshaItemBean> miaoshalist);

        void showArticleList(List<ArticleDetail> articleList);

        public void showArticleTheme(List<ArticleThemeBean> articleTheme);
    }
}
