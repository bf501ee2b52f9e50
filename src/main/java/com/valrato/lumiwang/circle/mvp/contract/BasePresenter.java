/*
 * Empty interface that presenter contracts such as CircleContract.Presenter extend.
 */
package com.valrato.lumiwang.circle.mvp.contract;

public interface BasePresenter {

}
