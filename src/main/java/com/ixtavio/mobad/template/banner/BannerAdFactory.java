/*
 * Builds banner ad objects. Their request info is the context info from AdUtils, and they request
 * through the callback the caller passes in. createB to createH all forward to create with the
 * same arguments, so each one gives the same kind of object.
 */
package com.ixtavio.mobad.template.banner;

import android.content.Context;

import com.ixtavio.mobad.callback.AdRequestCallback;
import com.ixtavio.mobad.template.AdObject;
import com.ixtavio.mobad.template.express.AdUtils;
import com.ixtavio.mobad.template.express.ExpressAdFactory;

/**
 * 横幅广告对象工厂
 */
public class BannerAdFactory {

    /**
     * No listener is attached here, so the caller must call setListener before load. The callback
     * is only stored and runs only when load is called.
     */
    public static AdObject create(Context context, int adType, AdRequestCallback callback) {
        return ExpressAdFactory.create(context, AdUtils.getContextInfo(context), adType, callback);
    }

    /**
     * Same result as create; createC through createH below are identical forwards.
     */
    public static AdObject createB(Context context, int adType, AdRequestCallback callback) {
        return create(context, adType, callback);
    }

    public static AdObject createC(Context context, int adType, AdRequestCallback callback) {
        return create(context, adType, callback);
    }

    public static AdObject createD(Context context, int adType, AdRequestCallback callback) {
        return create(context, adType, callback);
    }

    public static AdObject createE(Context context, int adType, AdRequestCallback callback) {
        return create(context, adType, callback);
    }

    public static AdObject createF(Context context, int adType, AdRequestCallback callback) {
        return create(context, adType, callback);
    }

    public static AdObject createG(Context context, int adType, AdRequestCallback callback) {
        return create(context, adType, callback);
    }

    public static AdObject createH(Context context, int adType, AdRequestCallback callback) {
        return create(context, adType, callback);
    }
}
