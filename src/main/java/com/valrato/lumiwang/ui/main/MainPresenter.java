package com.valrato.lumiwang.ui.main;

/**
 * Keeps the view it was built with and the shared MainSource.
 */
public class MainPresenter implements MainContract.Presenter {

    private MainContract.View mView;
    private MainSource mTask = MainSource.getInstance();

    public MainPresenter(MainContract.View view) {
        mView = view;
    }

    @Override
    public void WxService(String code, String access_token, String openid) {

    }
}
