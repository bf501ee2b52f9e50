/*
 * Callback with a single no-argument method, onSuccess, and nothing else.
 */
package com.valrato.lumiwang.lister;

public interface ISuccess {
    void onSuccess();


}
