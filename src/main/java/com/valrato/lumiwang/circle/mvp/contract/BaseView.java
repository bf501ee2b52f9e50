/*
 * View contract for showing and hiding a loading indicator with a message and for showing an
 * error.
 */
package com.valrato.lumiwang.circle.mvp.contract;

public interface BaseView {


    void showLoading(String message);

    void hideLoading();

    void showError(String message);

}
