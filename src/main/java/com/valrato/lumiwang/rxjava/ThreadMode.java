/*
 * Thread choices: the current thread, the main thread or a new thread.
 */
package com.valrato.lumiwang.rxjava;

public enum ThreadMode {
    /**
     * 当前线程
     */
    CURRENT_THREAD,
    /**
     * 主线程
     */
    MAIN,
    /**
     * 新线程
     */
    NEW_THREAD
}
