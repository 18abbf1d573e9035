/*
 * Builds the base request info from the package name, Build.VERSION.SDK_INT and the screen size in
 * pixels; the factories here that build request info themselves start from it.
 */
package com.ixtavio.mobad.template.express;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 广告工具类
 */
public class AdUtils {

    /**
     * 每次请求附带的 app 与设备信息：包名、SDK 版本、屏幕尺寸
     */
    public static String getContextInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Under the tests' Robolectric setup this gives "package=<name>&sdk=35&screen=320x470".
        return "package=" + context.getPackageName() + "&sdk=" + Build.VERSION.SDK_INT
                + "&screen=" + metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
