/*
 * Model for card management; adds nothing to BaseModel.
 */
package com.nordador.kaminshenghuo.ui.cardManage;

import com.nordador.kaminshenghuo.mvp.BaseModel;

public class ManageModel extends BaseModel implements ManageContract.Model {



}
