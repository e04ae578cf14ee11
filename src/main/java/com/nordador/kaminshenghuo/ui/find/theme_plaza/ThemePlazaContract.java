/*
 * Declares the screen's MVP pieces: a Model with no members of its own and a View that receives
 * the article list and the theme list from the presenter.
 */
package com.nordador.kaminshenghuo.ui.find.theme_plaza;

import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.ArticleThemeBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class ThemePlazaContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showList(List<ArticleDetail> list);
        void getThemeList(List<ArticleThemeBean> requestArticleThemeBeans);
    }
}
