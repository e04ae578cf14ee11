/*
 * Declares the MVP contract for the home screen. The model supplies only the function menu, built
 * on the device from a Context. The view has one callback per home section, such as banners,
 * coupons, nearby merchants, mall goods and discount lists, and each callback takes data that has
 * already been parsed.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Context;

import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.enety.HomeThemeBean;
import com.nordador.kaminshenghuo.enety.HomeYouhuiListBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;
import com.nordador.kaminshenghuo.net.BaseResp;

import java.util.List;

public interface HomeContract {


    interface Model extends IModel{


        /**
         * 功能菜单数据Mock
         */
        List<FunctionMenuBean> getAuditFunctionMenu(Context context);

    }

    interface View extends IView{

        /**
         * not_audit takes no data, while is_audit receives a function menu list.
         */
        void not_audit();
        void is_audit(List<FunctionMenuBean> items);
        void showFunctionMenuList(List<FunctionMenuBean> items);
        void showMainBanner(List<BannerBean> items);
        void showSecondBanner(List<BannerBean> items);
        void showLabelList(List<HotBank> rows);

        void showHomeThemeList(List<HomeThemeBean> items);

        void showHotQuanList(List<Kaquan.ListBean> items);

        void showArroundMerchant(HomeMerchantBean merchant);

        void showKabiMallList(List<KabiMallGoods> items);

        void showStarBus(List<StoreMainBean> items);

        /**
         * Unlike the other callbacks, this one gets the whole BaseResp and not just its item list.
         */
        void showBusCirleList(BaseResp<BusCircleListBean> mData);

        void showYouhuiList(List<HomeYouhuiListBean> mData);
    }

}
