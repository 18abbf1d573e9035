/*
 * Base factory: create wraps its arguments in a plain AdObject. The sized overload appends the
 * width and height and then calls create. createB and createC forward to create. Empty subclasses
 * such as FeedAdFactory inherit these static methods, so calling them through a subclass runs this
 * same code.
 */
package com.ixtavio.mobad.template.express;

import android.content.Context;
import android.util.Size;

import com.ixtavio.mobad.callback.AdRequestCallback;
import com.ixtavio.mobad.template.AdObject;

/**
 * 模板广告对象工厂，其它模板广告工厂沿用它的方法
 */
public class ExpressAdFactory {

    /**
     * contextInfo is stored unchanged as the object's request info.
     */
    public static AdObject create(Context context, String contextInfo, int adType, AdRequestCallback callback) {
        return new AdObject(context, adType, contextInfo, callback);
    }

    public static AdObject createB(Context context, String contextInfo, int adType, AdRequestCallback callback) {
        return create(context, contextInfo, adType, callback);
    }

    public static AdObject createC(Context context, String contextInfo, int adType, AdRequestCallback callback) {
        return create(context, contextInfo, adType, callback);
    }

    /**
     * 带尺寸的广告对象，宽高写入请求信息
     */
    public static AdObject create(Context context, String contextInfo, int adType, Size size,
                                  AdRequestCallback callback) {
        // A 320x180 size appends "&width=320&height=180", width first.
        return create(context, contextInfo + "&width=" + size.getWidth() + "&height=" + size.getHeight(), adType,
                callback);
    }
}
