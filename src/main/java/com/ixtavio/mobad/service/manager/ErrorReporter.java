/*
 * Each reportError call writes one warning under TAG; the tests read these back through ShadowLog.
 */
package com.ixtavio.mobad.service.manager;

import android.util.Log;

/**
 * 错误上报，未能构建广告对象时写一条警告日志
 */
public class ErrorReporter {
    public static final String TAG = "ErrorReporter";

    public void reportError(int adType, int networkType) {
        // Type 6 with network type 1 logs "no ad object for type 6, network type 1".
        Log.w(TAG, "no ad object for type " + adType + ", network type " + networkType);
    }
}
