/*
 * Ad object built from an AdConfig. Its load ignores the URL and timeout and answers at once from
 * the config, without request info, a callback or any request.
 */
package com.ixtavio.mobad.template.creative;

import android.content.Context;

import com.ixtavio.mobad.template.AdConfig;
import com.ixtavio.mobad.template.AdObject;

/**
 * 由广告配置构建的广告对象，加载时直接返回配置中的广告数据，不发请求
 */
public class ConfigAdObject extends AdObject {
    private final AdConfig adConfig;

    public ConfigAdObject(Context context, int adType, AdConfig adConfig) {
        // The null request info and callback are never read, because load is overridden.
        super(context, adType, null, null);
        this.adConfig = adConfig;
    }

    @Override
    public void load(String materialUrl, int timeout) {
        // The listener is called on the caller's thread before load returns; a null listener or a
        // null config throws NullPointerException.
        listener.onSuccess(adConfig.getAdData());
    }
}
