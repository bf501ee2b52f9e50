package com.valrato.lumiwang.ui.personal;

import com.valrato.lumiwang.bean.UpdateBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Contract for the personal page. The presenter runs the logout, head image upload and update
 * check requests, and the view shows their results.
 */
public interface PersonalContract {

    interface View extends IRefreshView {
        void imageLoading();

        void disImageLoading();

        void upImageSuccess(String headImgUrl);

        void logoutSuccess();

        /**
         * Called only when the server answers with code 200 and the reply carries an app entry.
         */
        void hasUpdate(UpdateBean.AppBean app, boolean isForce);
    }

    interface Presenter extends IBasePresenter {

        void logout();

        void uploadFiles(ArrayList<ImageItem> list);

        void fetchUpdate(int versionCode);
    }

}
