/*
 * Defines the callbacks UserCertifActivity receives from its presenter: success and failure for
 * each card side, submission success and the verification status. The Model side adds nothing to
 * IModel.
 */
package com.nordador.kaminshenghuo.ui.my.certification;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class UserCertifContract {
    interface View extends IView {

        /**
         * 身份证正面已上传到七牛，key 为文件名
         */
        void showPositive(String key);

        /**
         * 身份证反面已上传到七牛
         */
        void showBack(String key);

        void positiveError();

        void reverseError();

        void showUploadInfoSuccess();

        /**
         * @param realname_authorize 实名认证状态 T/F
         */
        void showCertificationInfo(String realname_authorize);
    }

    interface Model extends IModel {
    }
}
