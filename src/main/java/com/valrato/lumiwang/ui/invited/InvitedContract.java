/*
 * Pairs the invite screen's presenter and view. The presenter adds nothing beyond IBasePresenter,
 * while the view adds onSuccess to receive the results and friend-image data.
 */
package com.valrato.lumiwang.ui.invited;

import com.valrato.lumiwang.bean.InvitedBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IDialogView;

public interface InvitedContract {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IDialogView {

        void onSuccess(InvitedBean.ResultsBean resultsBean, InvitedBean.FriendsImgBean friends_img);
    }
}
