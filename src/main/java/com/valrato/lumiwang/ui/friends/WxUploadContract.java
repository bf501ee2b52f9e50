/*
 * Pairs the post screen's View, which adds a success callback to the refresh-view contract, with a
 * Presenter that uploads text either with compressed images or on its own.
 */
package com.valrato.lumiwang.ui.friends;

import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;

import java.util.ArrayList;

public interface WxUploadContract {
    interface View extends IRefreshView {
        void upImageSuccess(String msg);
    }

    interface Presenter extends IBasePresenter {
        void uploadFiles(String content, ArrayList<WxDemoActivity.WxImageItem> list);

        void uploadContent(String content);
    }
}
