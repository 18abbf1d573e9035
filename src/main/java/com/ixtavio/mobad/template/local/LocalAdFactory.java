/*
 * Adds createD, one more forward to the inherited create alongside createB and createC;
 * LocalFeedFactory inherits all of them.
 */
package com.ixtavio.mobad.template.local;

import android.content.Context;

import com.ixtavio.mobad.callback.AdRequestCallback;
import com.ixtavio.mobad.template.AdObject;
import com.ixtavio.mobad.template.express.ExpressAdFactory;

/**
 * 本地广告对象工厂
 */
public class LocalAdFactory extends ExpressAdFactory {

    public static AdObject createD(Context context, String contextInfo, int adType, AdRequestCallback callback) {
        return create(context, contextInfo, adType, callback);
    }
}
