/*
 * View contract a presenter drives: one method per page state, plus a short error message.
 */
package com.valrato.lumiwang.ui.base.mvp.view;

import android.support.annotation.NonNull;

/**
 * The page states every screen shows.
 */
public interface IBaseView {

    void showContent();

    void showEmpty();

    void showDisNetWork();

    void showError();

    void showLoading();

    void showErrorTip(@NonNull String msg);
}
