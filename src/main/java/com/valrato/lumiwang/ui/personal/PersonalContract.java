/*
 * Declares the MVP contracts for the personal screen and the two-step phone change. View and
 * Presenter cover logout, avatar upload and update checks. PhoneView and CodeView receive the
 * phone-change results, which PhonePresenter produces by requesting a code and CodePresenter by
 * resending it or committing the change.
 */
package com.valrato.lumiwang.ui.personal;

import android.app.Activity;

import com.valrato.lumiwang.bean.BaseBean2;
import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface PersonalContract {

    interface View extends IRefreshView {
        void imageLoading();

        void disImageLoading();

        /**
         * Receives the image URL the upload service returns on success.
         */
        void upImageSuccess(String headImgUrl);

        void logoutSuccess();

        /**
         * Called only for a successful check that carries app data; isForce comes from the server.
         */
        void hasUpdate(UpdateBean.AppBean app, boolean isForce);
    }

    interface Presenter extends IBasePresenter {

        void logout();

        void uploadFiles(ArrayList<ImageItem> list);

        void fetchUpdate(int versionCode);
    }

    /**
     * Change of phone, step 1 (ChangePhoneActivity): successPhone once the code is sent.
     */
    interface PhoneView {
        void startLoading();

        void finishLoading();

        void successPhone(BaseBean2 bean);

        Activity myContext();
    }

    /**
     * Step 2 (PhoneCodeActivity): successPhone once the phone is changed.
     */
    interface CodeView extends PhoneView {
    }

    interface PhonePresenter {
        void getCode(String type, String phone, String sign);
    }

    interface CodePresenter {
        /**
         * Sends the code again.
         */
        void getCodeMore(String type, String phone, String sign);

        void changePhone(String phone, String pwd, String code);
    }

}
