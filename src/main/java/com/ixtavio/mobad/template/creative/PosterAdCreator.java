/*
 * Builds poster ad objects from a size and a style. The style is added to the request info first,
 * then the width and height, and requests go through AdManager.
 */
package com.ixtavio.mobad.template.creative;

import android.content.Context;
import android.util.Size;

import com.ixtavio.mobad.manager.AdManager;
import com.ixtavio.mobad.template.AdObject;
import com.ixtavio.mobad.template.express.ExpressAdFactory;

/**
 * 带尺寸和样式的海报广告对象构建器，广告对象直接通过广告管理器请求
 */
public class PosterAdCreator {

    public static AdObject create(Context context, int adType, Size size, AdStyle style) {
        // With SHAKE and a 320x180 size, the request info ends
        // "&style=SHAKE&width=320&height=180".
        return ExpressAdFactory.create(context, AdTypeCreator.getStyleInfo(context, style), adType, size,
                AdManager.getInstance()::loadAd);
    }

    public static AdObject createB(Context context, int adType, Size size, AdStyle style) {
        return create(context, adType, size, style);
    }

    public static AdObject createC(Context context, int adType, Size size, AdStyle style) {
        return create(context, adType, size, style);
    }
}
