/*
 * MVP contract for the store list: the Model adds nothing to IModel, and the View receives the
 * loaded stores through getStoreList.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import com.nordador.kaminshenghuo.enety.HuiCardDetailStore;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

/**
 * @Description:汇卡商户
 */
public class HuiCardStoreListContract {

  interface Model extends IModel {
  }

  interface View extends IView {

    void getStoreList(List<HuiCardDetailStore> data);
  }
}
