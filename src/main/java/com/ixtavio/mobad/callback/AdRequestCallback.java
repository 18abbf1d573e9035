/*
 * Contract an ad object uses to fetch ad data: request gets the URL, request info, type and
 * timeout, and reports back through the nested Listener.
 */
package com.ixtavio.mobad.callback;

/**
 * 广告请求回调接口，广告对象通过它请求广告数据
 */
public interface AdRequestCallback {

    void request(String materialUrl, String requestInfo, int adType, int timeout, Listener listener);

    /**
     * 广告数据请求结果回调接口
     */
    interface Listener {
        /**
         * 请求成功，返回广告数据
         */
        void onSuccess(String adData);

        /**
         * 请求失败，返回错误信息
         */
        void onFailure(String error);
    }
}
