/*
 * Two helpers for the factory: getAdCategory sorts a type number into a category by range, and
 * createFallbackAd builds an ad object that requests through AdManager with a flags field added to
 * its request info.
 */
package com.ixtavio.mobad.factory;

import android.content.Context;

import com.ixtavio.mobad.manager.AdManager;
import com.ixtavio.mobad.template.AdObject;
import com.ixtavio.mobad.template.express.AdUtils;
import com.ixtavio.mobad.template.express.ExpressAdFactory;

/**
 * 广告类型辅助类：广告类别与兜底广告对象
 */
class AdTypeHelper {

    /**
     * 广告类别：1..123 之外为 0，82..123 为 7，12..15 为 3，其它支持的类型为 2，其余为 1
     */
    static int getAdCategory(int type) {
        if (type < 1 || type > 123) {
            return 0;
        }
        // Values above 123 already returned 0, so this branch covers 82..123: 100 gives 7, while
        // 13 falls through and gives 3.
        if (type >= 82) {
            return 7;
        }
        if (type >= 12 && type <= 15) {
            return 3;
        }
        // Covers 1..81 outside 12..15: type 5 gives 2 and type 6 gives 1, given the supported list
        // the tests check.
        return AdFactory.isSupportedType(type) ? 2 : 1;
    }

    /**
     * 兜底广告对象，直接通过广告管理器请求，请求信息带上 flags（1 为预加载）
     */
    static AdObject createFallbackAd(Context context, int type, int flags) {
        // For a preload the request info ends "&flags=1"; the tests check that flags=0 and flags=1
        // reach the server.
        return ExpressAdFactory.create(context, AdUtils.getContextInfo(context) + "&flags=" + flags, type,
                AdManager.getInstance()::loadAd);
    }
}
