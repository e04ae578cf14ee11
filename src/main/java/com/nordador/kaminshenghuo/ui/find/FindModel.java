/*
 * Returned by FindPresenter.createModel; adds no members to BaseModel.
 */
package com.nordador.kaminshenghuo.ui.find;

import com.nordador.kaminshenghuo.mvp.BaseModel;

public class FindModel extends BaseModel implements FindContract.Model {
}
