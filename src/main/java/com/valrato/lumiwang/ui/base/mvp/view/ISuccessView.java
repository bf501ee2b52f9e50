package com.valrato.lumiwang.ui.base.mvp.view;

/**
 * A dialog screen that receives the result of its request.
 */
public interface ISuccessView<T> extends IDialogView {

    void onSuccess(T result);
}
