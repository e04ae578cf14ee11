/*
 * Declares the conversation screen's contract: the model adds nothing to IModel, and the view adds
 * an Account callback.
 */
package com.nordador.kaminshenghuo.huanxin.conversation;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class ConversationContract {
    interface Model extends IModel {
    }

    interface View extends IView {

        void showUserInfo(Account account);
    }
}
