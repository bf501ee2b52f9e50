/*
 * Callback with two error hooks, the second of which receives a message string.
 */
package com.valrato.lumiwang.lister;

public interface LoadNextCall {
    void onErrorView();

    void onLoadNullError(String msg);

}
