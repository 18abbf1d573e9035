/*
 * Robolectric tests of AdFactory's type handling. Before each test an AdServer starts on a free
 * local port. Its reply is "ad for type <type> " followed by the other posted fields as a map
 * sorted by key, so assertions can check which fields each factory path sent. Loads answer through
 * a blocking queue that is polled with a timeout. After each test the server stops and the
 * factory's config is cleared, because the factory is a singleton shared by all tests.
 */
import android.content.Context;
import android.util.DisplayMetrics;

import com.ixtavio.mobad.factory.AdFactory;
import com.ixtavio.mobad.service.manager.ErrorReporter;
import com.ixtavio.mobad.template.AdConfig;
import com.ixtavio.mobad.template.AdObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdFactory factory = AdFactory.getInstance();
    private AdServer server;

    /** 收集一次加载的结果 */
    private static class Answer implements AdObject.Listener {
        /**
         * Two slots let an extra answer be queued, where failedLoadReachesFailure's second poll
         * catches it, instead of add throwing on the loading thread.
         */
        private final BlockingQueue<String> answers = new ArrayBlockingQueue<>(2);

        @Override
        public void onSuccess(String adData) {
            answers.add("loaded: " + adData);
        }

        @Override
        public void onFailure(String error) {
            answers.add("failed: " + error);
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; getUrl reads back the port actually bound.
        server = new AdServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
        // The singleton keeps its config across tests; type 42 must find none at the start of
        // type42NeedsAdConfig.
        factory.setAdConfig(null);
    }

    private String load(AdObject ad, Answer answer, String url) throws InterruptedException {
        ad.load(url, 5000);
        // Returns null if no answer arrives within 10 seconds.
        return answer.answers.poll(10, TimeUnit.SECONDS);
    }

    private String createAndLoad(int type, int scene) throws InterruptedException {
        Answer answer = new Answer();
        // Relies on createAd attaching the listener itself; for fallback objects
        // preloadFlagReachesFallbackRequest calls setListener itself.
        return load(factory.createAd(context, type, scene, answer), answer, server.getUrl());
    }

    private List<ShadowLog.LogItem> reports() {
        return ShadowLog.getLogsForTag(ErrorReporter.TAG);
    }

    @Test
    public void supportsOnlyBannerAndNativeTypes() {
        List<Integer> supported = Arrays.asList(5, 7, 8, 9, 12, 13, 14, 15, 48, 50, 51, 52);
        // Running from -1 to 130 covers both sides of 1..123 as well as every type inside.
        for (int type = -1; type <= 130; type++) {
            assertEquals("type " + type, supported.contains(type), AdFactory.isSupportedType(type));
        }
    }

    @Test
    public void callbackFamilyLoadsWithContextInfo() throws Exception {
        // The sorted map puts the keys in the order package, screen, sdk. The values 320x470 and
        // 35 are what this Robolectric environment reports.
        assertEquals("loaded: ad for type 1 {package=" + context.getPackageName() + ", screen=320x470, sdk=35}",
                createAndLoad(1, 1));
    }

    @Test
    public void directAdManagerFamilyLoadsWithStyle() throws Exception {
        String answer = createAndLoad(63, 1);
        assertTrue(answer, answer.startsWith("loaded: ad for type 63 {"));
        assertTrue(answer, answer.contains("style=SPLASH"));
    }

    @Test
    public void sizedFamilyLoadsWithSceneSize() throws Exception {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Scene 0 sends the full screen size. width sorts last, so it ends with "}", and height is
        // followed by a comma: "height=470," and "width=320}".
        String whole = createAndLoad(12, 0);
        assertTrue(whole, whole.contains("height=" + metrics.heightPixels + ",")
                && whole.contains("width=" + metrics.widthPixels + "}"));
        // Scene 1 sends the 16:9 size: a width of 320 gives height=180, and style sorts just
        // before width.
        String wide = createAndLoad(74, 1);
        assertTrue(wide, wide.contains("height=" + metrics.widthPixels * 9 / 16 + ",")
                && wide.contains("style=SHAKE, width=" + metrics.widthPixels + "}"));
    }

    @Test
    public void type42NeedsAdConfig() throws Exception {
        // Without a config, type 42 gives null and exactly one warning.
        assertNull(factory.createAd(context, 42, 1, new Answer()));
        assertEquals(1, reports().size());
        factory.setAdConfig(new AdConfig("config ad"));
        // ConfigAdObject answers before load returns, so the answer is already queued when poll
        // runs.
        assertEquals("loaded: config ad", createAndLoad(42, 1));
        factory.setAdConfig(null);
        assertNull(factory.createAd(context, 42, 1, new Answer()));
    }

    @Test
    public void preloadFlagReachesFallbackRequest() throws Exception {
        // 兜底广告对象原样返回，由调用方设置 listener
        Answer answer = new Answer();
        // Type 200 is above 123 and gets the fallback object, which comes back without a listener.
        AdObject ad = factory.createAd(context, 200, 1, answer);
        ad.setListener(answer);
        String plain = load(ad, answer, server.getUrl());
        // A plain createAd sends flags=0, and createPreloadAd sends flags=1.
        assertTrue(plain, plain.contains("flags=0"));
        ad = factory.createPreloadAd(context, 200, 1, answer);
        ad.setListener(answer);
        String preload = load(ad, answer, server.getUrl());
        assertTrue(preload, preload.contains("flags=1"));
        // Neither fallback load logs a warning.
        assertEquals(0, reports().size());
    }

    @Test
    public void typeWithoutBranchIsReportedOnce() {
        // Type 6 is in range but unsupported; the factory returns null and logs one WARN with this
        // exact text.
        assertNull(factory.createAd(context, 6, 1, new Answer()));
        assertEquals(1, reports().size());
        assertEquals(android.util.Log.WARN, reports().get(0).type);
        assertEquals("no ad object for type 6, network type 1", reports().get(0).msg);
    }

    @Test
    public void failedLoadReachesFailure() throws Exception {
        Answer answer = new Answer();
        AdObject ad = factory.createAd(context, 1, 1, answer);
        // The JDK server has no handler for /none and answers 404, which AdManager reports as
        // "HTTP 404".
        assertEquals("failed: HTTP 404", load(ad, answer, server.getUrl().replace("/ad", "/none")));
        // A short second poll checks that the listener was called only once.
        assertNull(answer.answers.poll(200, TimeUnit.MILLISECONDS));
    }
}
