/*
 * Builds sized native ad objects: the request info is the context info followed by the given width
 * and height. createB forwards to create.
 */
package com.ixtavio.mobad.template.banner;

import android.content.Context;
import android.util.Size;

import com.ixtavio.mobad.callback.AdRequestCallback;
import com.ixtavio.mobad.template.AdObject;
import com.ixtavio.mobad.template.express.AdUtils;
import com.ixtavio.mobad.template.express.ExpressAdFactory;

/**
 * 带尺寸的原生广告对象工厂
 */
public class NativeAdFactory {

    /**
     * The size is read at once, so a null size throws NullPointerException here, not at load.
     */
    public static AdObject create(Context context, int adType, Size size, AdRequestCallback callback) {
        return ExpressAdFactory.create(context, AdUtils.getContextInfo(context), adType, size, callback);
    }

    public static AdObject createB(Context context, int adType, Size size, AdRequestCallback callback) {
        return create(context, adType, size, callback);
    }
}
