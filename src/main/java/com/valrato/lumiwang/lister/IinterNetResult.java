package com.valrato.lumiwang.lister;

/**
 *网络请求状态接口
 */

public interface IinterNetResult {
    /**
     * 展示加载状态
     */
    void  successLoading(String msg);

    /**
     * 成功
     */
    void success();


    /**
     * 展示失败状态
     */
    void failEmpty();
    /**
     * 失败
     */
    void fail();

    /**
     *授权失败 session过期
     */
    void failsession();
}
