/*
 * Immutable holder for app-supplied ad data, which ConfigAdObject returns on load instead of
 * sending a request.
 */
package com.ixtavio.mobad.template;

/**
 * 类型 42 的广告配置，携带 app 提供的广告数据
 */
public class AdConfig {
    private final String adData;

    public AdConfig(String adData) {
        this.adData = adData;
    }

    public String getAdData() {
        return adData;
    }
}
