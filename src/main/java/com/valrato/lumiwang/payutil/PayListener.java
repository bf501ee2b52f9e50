/*
 * Callbacks PayHandler uses to report payment success, failure or cancellation, each carrying the
 * caller's code.
 */
package com.valrato.lumiwang.payutil;

public interface PayListener {
    void successPay(int resultCode);
    void failPay(int resultCode);
    void cancalPay(int resultCode);

}
