/*
 * Empty model that the presenter creates; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

/**
 * @Description:汇卡商户
 */
public class HuiCardStoreListModel implements HuiCardStoreListContract.Model {

  @Override
  public void onDestroy() {
  }
}
