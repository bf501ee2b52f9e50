/*
 * Callback adding two more outcomes, onNull and onFailure, to ISuccess.onSuccess.
 */
package com.valrato.lumiwang.lister;

public interface ICheckNullCall extends ISuccess {
    void onNull();

    void onFailure();

}
