/*
 * Builds ad objects whose request info carries a style. Their requests always go through
 * AdManager.loadAd, not through a callback from the caller. createB to createE forward to create,
 * and PosterAdCreator reuses the package-private getStyleInfo.
 */
package com.ixtavio.mobad.template.creative;

import android.content.Context;

import com.ixtavio.mobad.manager.AdManager;
import com.ixtavio.mobad.template.AdObject;
import com.ixtavio.mobad.template.express.AdUtils;
import com.ixtavio.mobad.template.express.ExpressAdFactory;

/**
 * 带样式的广告对象构建器，广告对象直接通过广告管理器请求
 */
public class AdTypeCreator {

    /**
     * 带样式名的请求信息
     */
    static String getStyleInfo(Context context, AdStyle style) {
        // Adds the style after the context info, for example "...&screen=320x470&style=SPLASH". A
        // null style throws here.
        return AdUtils.getContextInfo(context) + "&style=" + style.name();
    }

    public static AdObject create(Context context, int adType, AdStyle style) {
        // The bound method reference evaluates AdManager.getInstance() now, so the object keeps
        // that instance.
        return ExpressAdFactory.create(context, getStyleInfo(context, style), adType, AdManager.getInstance()::loadAd);
    }

    public static AdObject createB(Context context, int adType, AdStyle style) {
        return create(context, adType, style);
    }

    public static AdObject createC(Context context, int adType, AdStyle style) {
        return create(context, adType, style);
    }

    public static AdObject createD(Context context, int adType, AdStyle style) {
        return create(context, adType, style);
    }

    public static AdObject createE(Context context, int adType, AdStyle style) {
        return create(context, adType, style);
    }
}
