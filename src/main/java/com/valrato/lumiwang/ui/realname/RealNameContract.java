/*
 * Pairs a real-name screen View with its Presenter: the presenter loads saved real-name data,
 * uploads images and submits or updates details, then calls back into the view with results,
 * loading state and navigation.
 */
package com.valrato.lumiwang.ui.realname;

import android.content.Context;

import com.valrato.lumiwang.bean.RealNameBean;
import com.valrato.lumiwang.ui.base.mvp.presenter.IBasePresenter;
import com.valrato.lumiwang.ui.base.mvp.view.IRefreshView;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;

public interface RealNameContract {

    interface View extends IRefreshView {

        //加载实名信息成功
        void loadRealNameSuccess(RealNameBean bean);
        //启动Activity;
        void startAct();
        //上传图片成功
        void upImageSuccess(String path);
        // 请求时显示加载状态
        void imageLoading();
        // 请求结束时隐藏加载状态
        void disImageLoading();

        /**
         * Supplies the Context the presenter needs to compress images before uploading them.
         */
        Context myContext();

    }


    interface Presenter extends IBasePresenter {

        /**
         * Declares IOException because images are processed on the calling thread before the
         * upload request is built.
         */
        void uploadFiles(ArrayList<ImageItem> imageItemList, String Postype) throws IOException;

        void commit(String realName,
                    String mobile,
                    String idNum,
                    String bankCode,
                    String user1,
                    String user2,
                    String user3,
                    String bankName,
                    String bankNoArea,
                    String bankToken);

        /**
         * A shorter submission than commit, carrying only name, mobile, ID number, bank code and
         * bank token.
         */
        void updateinfo(String realName,
                        String mobile,
                        String idNum,
                        String bankCode,
                        String bankToken);
    }
}
