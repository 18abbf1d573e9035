/*
 * Adds three-argument overloads that bind AdManager.loadAd as the callback; the inherited
 * four-argument overloads still take a callback from the caller.
 */
package com.ixtavio.mobad.template.express;

import android.content.Context;

import com.ixtavio.mobad.manager.AdManager;
import com.ixtavio.mobad.template.AdObject;

/**
 * 图片广告对象工厂，广告对象直接通过广告管理器请求
 */
public class ImageAdFactory extends ExpressAdFactory {

    public static AdObject create(Context context, String contextInfo, int adType) {
        // The method reference is an AdRequestCallback, so this call resolves to the inherited
        // four-argument create.
        return create(context, contextInfo, adType, AdManager.getInstance()::loadAd);
    }

    public static AdObject createB(Context context, String contextInfo, int adType) {
        return create(context, contextInfo, adType);
    }

    public static AdObject createC(Context context, String contextInfo, int adType) {
        return create(context, contextInfo, adType);
    }
}
