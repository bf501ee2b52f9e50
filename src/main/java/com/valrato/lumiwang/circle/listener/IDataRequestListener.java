/*
 * Success callback that receives the loaded result as an untyped Object, which the receiver must
 * cast.
 */
package com.valrato.lumiwang.circle.listener;

public interface IDataRequestListener {

    void loadSuccess(Object object);

}
