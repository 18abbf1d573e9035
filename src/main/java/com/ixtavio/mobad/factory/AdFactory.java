/*
 * Turns a numeric ad type into an ad object through one process-wide factory instance. createAd
 * and createPreloadAd both delegate to createAdWithFlag. That method first asks AdTypeHelper for
 * the type's category: category 0 goes to a fallback builder, and any other category picks a
 * concrete builder in a large switch. Many builders receive the shared adCallback, which forwards
 * their data requests to AdManager, and most branches then attach the caller's listener. When no
 * object results, the failure is reported with a category-derived value and null is returned; type
 * 42 also depends on a config that must be set earlier through setAdConfig.
 */
package com.ixtavio.mobad.factory;

import android.content.Context;

import com.ixtavio.mobad.callback.AdRequestCallback;
import com.ixtavio.mobad.manager.AdManager;
import com.ixtavio.mobad.template.AdConfig;
import com.ixtavio.mobad.template.AdObject;
import com.ixtavio.mobad.template.creative.AdStyle;
import com.ixtavio.mobad.template.creative.AdTypeCreator;
import com.ixtavio.mobad.template.creative.ConfigAdObject;
import com.ixtavio.mobad.template.creative.PosterAdCreator;
import com.ixtavio.mobad.template.local.LocalAdFactory;
import com.ixtavio.mobad.template.local.LocalFeedFactory;
import com.ixtavio.mobad.template.banner.BannerAdFactory;
import com.ixtavio.mobad.template.banner.NativeAdFactory;
import com.ixtavio.mobad.template.banner.NativeAdCreator;
import com.ixtavio.mobad.template.express.AdUtils;
import com.ixtavio.mobad.template.express.BidAdFactory;
import com.ixtavio.mobad.template.express.CardAdFactory;
import com.ixtavio.mobad.template.express.DrawAdFactory;
import com.ixtavio.mobad.template.express.ExpressAdFactory;
import com.ixtavio.mobad.template.express.FeedAdFactory;
import com.ixtavio.mobad.template.express.FullAdFactory;
import com.ixtavio.mobad.template.express.GridAdFactory;
import com.ixtavio.mobad.template.express.ImageAdFactory;
import com.ixtavio.mobad.template.express.InterstitialAdFactory;
import com.ixtavio.mobad.template.express.ListAdFactory;
import com.ixtavio.mobad.template.express.MixAdFactory;
import com.ixtavio.mobad.template.express.NativeExpressAdFactory;
import com.ixtavio.mobad.template.express.PatchAdFactory;
import com.ixtavio.mobad.template.express.PopupAdFactory;
import com.ixtavio.mobad.template.express.ResourceAdFactory;
import com.ixtavio.mobad.template.express.RewardAdFactory;
import com.ixtavio.mobad.template.express.ShakeAdFactory;
import com.ixtavio.mobad.template.express.SplitAdFactory;
import com.ixtavio.mobad.template.express.StreamAdFactory;
import com.ixtavio.mobad.template.express.TemplateAdFactory;
import com.ixtavio.mobad.template.express.VideoAdFactory;
import com.ixtavio.mobad.template.express.ConcertAdFactory;
import com.ixtavio.mobad.template.network.NetworkAdFactory;
import com.ixtavio.mobad.template.size.SizeProvider;
import com.ixtavio.mobad.scene.size.AdSizeHelper;
import com.ixtavio.mobad.service.manager.AdServiceManager;

/**
 * 广告对象工厂，构建广告对象
 */
public class AdFactory {
    /**
     * Marked volatile so that another thread reading it outside the lock in getInstance sees a
     * fully constructed factory rather than a partially published reference.
     */
    private static volatile AdFactory instance = null;

    /**
     * 广告请求回调接口
     * 广告对象通过该接口向广告管理器请求广告数据
     */
    private AdRequestCallback adCallback = new AdRequestCallback() {

        // Passes every argument unchanged to AdManager's singleton, so each builder that receives
        // this callback shares one loading path; the listener given here belongs to the request
        // and differs from the AdObject.Listener attached later.
        @Override
        public void request(String materialUrl, String requestInfo, int adType, int timeout,
                            Listener listener) {
            AdManager.getInstance().loadAd(materialUrl, requestInfo, adType, timeout, listener);
        }
    };

    /**
     * 类型 42 的广告对象所用的配置
     */
    private AdConfig adConfig;

    /**
     * Private so that getInstance is the only way to obtain the factory, keeping adConfig shared
     * by every caller.
     */
    private AdFactory() {
    }

    /**
     * 单例
     */
    public final static AdFactory getInstance() {
        // Fast path once initialised: no lock is taken after the first successful creation.
        if (null != instance) {
            return instance;
        }
        // Locking on the class object serialises first-time creation when several threads miss the
        // fast path together.
        synchronized (AdFactory.class) {
            // Checked again inside the lock because another thread may have created the instance
            // between the unlocked check and acquiring the lock; without this, two factories could
            // exist and one would lose its adConfig.
            if (null == instance) {
                instance = new AdFactory();
            }
        }
        return instance;
    }

    /**
     * 判断是否支持此类型
     */
    public final static boolean isSupportedType(int type) {
        // Returns true for exactly twelve values: 5, 7, 8, 9, 48, 50, 51 and 52, which
        // createAdWithFlag sends to BannerAdFactory, and 12 to 15, which it sends to
        // NativeAdFactory or NativeAdCreator. Every other value, including types that
        // createAdWithFlag can build, gives false.
        switch (type) {
        case 5:
        case 7:
        case 8:
        case 9:
        case 12:
        case 13:
        case 14:
        case 15:
        case 48:
        case 50:
        case 51:
        case 52:
            return true;
        default:
            return false;
        }
    }

    /**
     * 获取对应类型的广告样式
     */
    private final static AdStyle toAdStyle(int type) {
        // The styled types 54 to 77 come in consecutive triples that cycle through SPLASH, BREATH
        // and SHAKE, so (type - 54) % 3 picks the style. For example, 70 gives 16 % 3 = 1, which
        // is BREATH, and 77 gives 23 % 3 = 2, which is SHAKE.
        switch (type) {
        case 54:
        case 57:
        case 60:
        case 63:
        case 66:
        case 69:
        case 72:
        case 75:
            return AdStyle.SPLASH;
        case 55:
        case 58:
        case 61:
        case 64:
        case 67:
        case 70:
        case 73:
        case 76:
            return AdStyle.BREATH;
        case 56:
        case 59:
        case 62:
        case 65:
        case 68:
        case 71:
        case 74:
        case 77:
            return AdStyle.SHAKE;
        default:
            break;
        }
        // Any type outside 54 to 77 falls through to here, including the base types 21 to 26, 36
        // and 37 that share builders with the styled triples, so those builders receive NONE.
        return AdStyle.NONE;
    }

    // 将广告类别映射为上报用的值
    private int mapNetworkType(int adCategory) {
        // Swaps categories 2 and 3 and collapses everything else to 1. For example, category 3 is
        // reported as 2. Category 0 never reaches this method because createAdWithFlag returns
        // earlier for it.
        switch (adCategory) {
            case 2: return 3;
            case 3: return 2;
            default: return 1;
        }
    }

    public final AdObject createAd(Context context, int adType, int targetAtScene, AdObject.Listener listener) {
        // Flag 0 marks an ordinary request. In the shown code the flag is only read on the
        // fallback path.
        return createAdWithFlag(context, adType, targetAtScene, listener, 0);
    }

    /**
     * 构建广告对象
     *
     * @param context app运行环境
     * @param adType 广告类型
     * @param listener 广告对象响应回调接口
     * @return 广告对象
     */
    public final AdObject createAdWithFlag(Context context, int adType, int targetAtScene, AdObject.Listener listener,
                                           int flags) {
        // The category decides the path: 0 takes the fallback builder, and any other value takes
        // the type switch and, if that fails, the error reporter.
        int adCategory = AdTypeHelper.getAdCategory(adType);
        if (adCategory == 0) {
            // Returns directly, so the fallback path never reaches the error report at the end,
            // and flags only influence this call.
            return AdTypeHelper.createFallbackAd(context, adType, flags);
        }
        AdObject adObject = null;
        // Looked up for every non-fallback request, but resolve(context) runs only in branches
        // whose builder takes a size.
        final SizeProvider sizeProvider = AdSizeHelper.getSizeProvider(targetAtScene);
        // Each case delegates to one builder. Types that share a case, such as 21 with 54 to 56,
        // call the same builder and differ only in the style from toAdStyle.
        switch (adType) {
        case 1:
            // The local builders take the context info from AdUtils together with adCallback, so
            // they load their data through AdManager.
            adObject = LocalAdFactory.createD(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 2:
            adObject = LocalFeedFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 3:
            adObject = LocalAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 4:
            adObject = LocalAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 5:
            // Like the other BannerAdFactory branches (7, 8, 9, 48, 50, 51, 52), this one never
            // calls setListener, so the listener passed in is not attached to these objects.
            adObject = BannerAdFactory.createH(context, adType, adCallback);
            break;
        case 7:
            adObject = BannerAdFactory.createF(context, adType, adCallback);
            break;
        case 8:
            adObject = BannerAdFactory.createE(context, adType, adCallback);
            break;
        case 9:
            adObject = BannerAdFactory.createG(context, adType, adCallback);
            break;
        case 12:
            // The native builders receive the size resolved for targetAtScene, so the same type
            // can produce differently sized objects in different scenes.
            adObject = NativeAdFactory.create(context, adType, sizeProvider.resolve(context), adCallback);
            adObject.setListener(listener);
            break;
        case 13:
            adObject = NativeAdCreator.create(context, adType, sizeProvider.resolve(context), adCallback);
            adObject.setListener(listener);
            break;
        case 14:
            adObject = NativeAdFactory.createB(context, adType, sizeProvider.resolve(context), adCallback);
            adObject.setListener(listener);
            break;
        case 15:
            adObject = NativeAdCreator.createB(context, adType, sizeProvider.resolve(context), adCallback);
            adObject.setListener(listener);
            break;
        case 21:
        case 54:
        case 55:
        case 56:
            // The AdTypeCreator and PosterAdCreator branches receive a style instead of
            // adCallback, so these objects are built without the AdManager request path.
            adObject = AdTypeCreator.create(context, adType, toAdStyle(adType));
            adObject.setListener(listener);
            break;
        case 22:
        case 57:
        case 58:
        case 59:
            adObject = AdTypeCreator.createB(context, adType, toAdStyle(adType));
            adObject.setListener(listener);
            break;
        case 23:
        case 60:
        case 61:
        case 62:
            adObject = AdTypeCreator.createC(context, adType, toAdStyle(adType));
            adObject.setListener(listener);
            break;
        case 24:
        case 66:
        case 67:
        case 68:
            adObject = AdTypeCreator.createE(context, adType, toAdStyle(adType));
            adObject.setListener(listener);
            break;
        case 25:
        case 72:
        case 73:
        case 74:
            // PosterAdCreator builders take both a resolved size and a style. For example, type 73
            // gets BREATH because 19 % 3 = 1.
            adObject = PosterAdCreator.createB(context, adType, sizeProvider.resolve(context), toAdStyle(adType));
            adObject.setListener(listener);
            break;
        case 26:
        case 75:
        case 76:
        case 77:
            adObject = PosterAdCreator.createC(context, adType, sizeProvider.resolve(context), toAdStyle(adType));
            adObject.setListener(listener);
            break;
        case 27:
            // Network builders take a resolved size and adCallback, but no context info.
            adObject = NetworkAdFactory.create(context, adType, sizeProvider.resolve(context), adCallback);
            adObject.setListener(listener);
            break;
        case 28:
            adObject = NetworkAdFactory.createB(context, adType, sizeProvider.resolve(context), adCallback);
            adObject.setListener(listener);
            break;
        case 36:
        case 63:
        case 64:
        case 65:
            adObject = AdTypeCreator.createD(context, adType, toAdStyle(adType));
            adObject.setListener(listener);
            break;
        case 37:
        case 69:
        case 70:
        case 71:
            adObject = PosterAdCreator.create(context, adType, sizeProvider.resolve(context), toAdStyle(adType));
            adObject.setListener(listener);
            break;
        case 42: {
            // Reads the field once into a local so the null check and the constructor see the same
            // config even if setAdConfig runs in between.
            AdConfig config = this.adConfig;
            // When setAdConfig has not been called, adObject stays null and the request ends in
            // the error report below.
            if (config != null) {
                adObject = new ConfigAdObject(context, adType, config);
                adObject.setListener(listener);
            }
            break;
        }
        case 45:
            // Image builders take context info but neither adCallback nor a size.
            adObject = ImageAdFactory.create(context, AdUtils.getContextInfo(context), adType);
            adObject.setListener(listener);
            break;
        case 46:
            adObject = ImageAdFactory.createC(context, AdUtils.getContextInfo(context), adType);
            adObject.setListener(listener);
            break;
        case 47:
            adObject = ImageAdFactory.createB(context, AdUtils.getContextInfo(context), adType);
            adObject.setListener(listener);
            break;
        case 48:
            adObject = BannerAdFactory.createD(context, adType, adCallback);
            break;
        case 50:
            adObject = BannerAdFactory.createB(context, adType, adCallback);
            break;
        case 51:
            adObject = BannerAdFactory.create(context, adType, adCallback);
            break;
        case 52:
            adObject = BannerAdFactory.createC(context, adType, adCallback);
            break;
        case 53:
            adObject = LocalAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 82:
            // From 82 to 123 each type has its own case. Builders named with create, createB and
            // createC split neighbouring types of one family, and those that also need a size
            // receive sizeProvider.resolve(context).
            adObject = NativeExpressAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 83:
            adObject = NativeExpressAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 84:
            adObject = NativeExpressAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 85:
            adObject = ShakeAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        case 86:
            adObject = InterstitialAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 87:
            adObject = InterstitialAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 88:
            adObject = InterstitialAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 89:
            adObject = PopupAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        case 90:
            adObject = DrawAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 91:
            adObject = DrawAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 92:
            adObject = DrawAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 93:
            adObject = PatchAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        case 94:
            adObject = RewardAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 95:
            adObject = RewardAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 96:
            adObject = RewardAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 97:
            adObject = FullAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        case 98:
            adObject = ExpressAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 99:
            adObject = ExpressAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 100:
            adObject = ExpressAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 101:
            adObject = ListAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        case 102:
            adObject = ConcertAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 103:
            adObject = ConcertAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 104:
            adObject = ConcertAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 105:
            adObject = CardAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        case 106:
            adObject = SplitAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 107:
            adObject = SplitAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 108:
            adObject = SplitAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 109:
            adObject = BidAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 110:
            adObject = BidAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 111:
            adObject = MixAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 112:
            adObject = FeedAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 113:
            adObject = FeedAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 114:
            adObject = FeedAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 115:
            adObject = TemplateAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        case 116:
            adObject = GridAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 117:
            adObject = GridAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 118:
            adObject = GridAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 119:
            adObject = VideoAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        case 120:
            adObject = ResourceAdFactory.create(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 121:
            adObject = ResourceAdFactory.createB(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 122:
            adObject = ResourceAdFactory.createC(context, AdUtils.getContextInfo(context), adType, adCallback);
            adObject.setListener(listener);
            break;
        case 123:
            adObject = StreamAdFactory.create(context, AdUtils.getContextInfo(context), adType, sizeProvider.resolve(context),
                    adCallback);
            adObject.setListener(listener);
            break;
        // Types with a nonzero category but no case here, such as 6 or 30, leave adObject null and
        // fall through to the error report.
        default:
            break;
        }
        // Every successful branch ends here. A null result comes from the banner builders, from
        // type 42 without a config, or from an unknown type.
        if (null != adObject) {
            return adObject;
        }

        // Reports the requested type together with the mapped category value, so a category-2
        // failure is logged as 3, before the caller receives null.
        AdServiceManager.getInstance().getErrorReporter().reportError(adType, mapNetworkType(adCategory));
        return null;
    }

    /**
     * 设置广告配置
     */
    public void setAdConfig(AdConfig adConfig) {
        // Replaces the config used by later type-42 requests. Objects already built keep the
        // config they were given.
        this.adConfig = adConfig;
    }

    public final AdObject createPreloadAd(Context context, int adType, int targetAtScene, AdObject.Listener listener) {
        // Flag 1 marks a preload request. In the shown code it differs from createAd only when the
        // type's category is 0, where the flag reaches the fallback builder.
        return createAdWithFlag(context, adType, targetAtScene, listener, 1);
    }

}
