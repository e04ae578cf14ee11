/*
 * Declares the Model and View roles of the profile screen; the presenter calls one View method
 * when each request succeeds.
 */
package com.nordador.kaminshenghuo.ui.my.self_info;

import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class SelfInfoContract {

    interface Model extends IModel{

    }

    interface View extends IView{

        void showUpdateNickResult();

        void showUpdateSexResult();

        void showTaobaoInvitation(TaobaoInvitationBean data);

        void showUserInfo(UserInfo data);

        /**
         * Receives the storage key of the uploaded picture, an intermediate step before the avatar
         * is saved.
         */
        void showSuccess(String key);

        void showUpdateAvatarSuccess();
    }
}
