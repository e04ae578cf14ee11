/*
 * Home page model with no members of its own; behaviour comes from BaseModel.
 */
package com.nordador.kaminshenghuo.ui.home;

import com.nordador.kaminshenghuo.mvp.BaseModel;

public class HomePageModel extends BaseModel implements HomePageContract.Model {

}
