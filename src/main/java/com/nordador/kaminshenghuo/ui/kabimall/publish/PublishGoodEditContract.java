/*
 * Defines what the goods edit presenter and its screen expect of each other: an empty model, and a
 * view that receives category labels, the new good's id, per-photo upload results and a loaded
 * good.
 */
package com.nordador.kaminshenghuo.ui.kabimall.publish;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class PublishGoodEditContract {

    interface Model extends IModel {
    }


    interface View extends IView {
        void showLabelList(List<HotBank> hotBanks);
        void showPublishSuccess(int goodId);
        /**
         * position is the value passed to get7niuToken, so the screen can match each upload result
         * to its photo slot.
         */
        void showSuccess(String s, int position);
        void showFailure(int position);
        void showDetail(KabiMallGoodsDetailBean data);
    }


}
