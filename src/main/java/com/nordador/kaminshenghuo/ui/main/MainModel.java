/*
 * Empty model for the main screen, supplied through createModel.
 */
package com.nordador.kaminshenghuo.ui.main;

import com.nordador.kaminshenghuo.mvp.BaseModel;

public class MainModel extends BaseModel implements MainContract.Model {

}
