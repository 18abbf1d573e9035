/*
 * Base ad object. Construction fixes the type, request info and callback; load passes these,
 * together with the URL, the timeout and the current listener, to callback.request.
 */
package com.ixtavio.mobad.template;

import android.content.Context;

import com.ixtavio.mobad.callback.AdRequestCallback;

/**
 * 广告对象，通过构建时得到的回调接口请求广告数据
 */
public class AdObject {
    protected final Context context;
    protected final int adType;
    protected final String requestInfo;
    protected final AdRequestCallback callback;
    /**
     * Not final, because it is set after construction; load passes whatever is set when it is
     * called, or null if setListener was never called.
     */
    protected Listener listener;

    public AdObject(Context context, int adType, String requestInfo, AdRequestCallback callback) {
        this.context = context;
        this.adType = adType;
        this.requestInfo = requestInfo;
        this.callback = callback;
    }

    /**
     * 设置广告对象响应回调接口
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 请求广告数据，结果交给 listener
     */
    public void load(String materialUrl, int timeout) {
        // Threading depends on the callback: AdManager.loadAd answers on a new thread after this
        // returns. Because Listener extends AdRequestCallback.Listener, it can be passed on
        // without wrapping.
        callback.request(materialUrl, requestInfo, adType, timeout, listener);
    }

    /**
     * 广告对象响应回调接口：onSuccess 收到广告数据，onFailure 收到错误信息
     */
    public interface Listener extends AdRequestCallback.Listener {
    }
}
