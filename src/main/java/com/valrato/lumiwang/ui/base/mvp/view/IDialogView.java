package com.valrato.lumiwang.ui.base.mvp.view;

import android.app.Dialog;

/**
 * A screen that shows a loading dialog while a request runs.
 */
public interface IDialogView extends IBaseView {

    void showLoadingDialog();

    void hideLoadingDialog();

    Dialog onDialog();
}
