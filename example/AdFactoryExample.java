/*
 * Does what an app does to get ads, running under Robolectric. It sets an AdConfig on the shared
 * AdFactory, then asks it for an ad object for each type in the "types" system property (default
 * 1,12,42,63,200,6). For each object it sets one shared listener, loads from a local AdServer and
 * prints either the answer or that no object was built. At the end it prints the warnings logged
 * under ErrorReporter.TAG and stops the server. A one-slot queue carries each answer from the
 * loading thread to this thread.
 */
import android.content.Context;

import com.ixtavio.mobad.factory.AdFactory;
import com.ixtavio.mobad.service.manager.ErrorReporter;
import com.ixtavio.mobad.template.AdConfig;
import com.ixtavio.mobad.template.AdObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 示例：像 app 一样通过 AdFactory 构建并加载 -Dtypes 中的各类型广告
 */
@RunWith(RobolectricTestRunner.class)
public class AdFactoryExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdServer server = new AdServer(0);
        // One slot is enough because each load answers once and poll empties the queue before the
        // next load; add throws IllegalStateException if an earlier answer is still waiting.
        final BlockingQueue<String> answers = new ArrayBlockingQueue<>(1);
        AdObject.Listener listener = new AdObject.Listener() {
            @Override
            public void onSuccess(String adData) {
                answers.add("loaded: " + adData);
            }

            @Override
            public void onFailure(String error) {
                answers.add("failed: " + error);
            }
        };
        AdFactory.getInstance().setAdConfig(new AdConfig("ad data from the app's config"));
        // trim lets the list contain spaces such as "1, 12", but a non-numeric entry makes
        // Integer.parseInt throw NumberFormatException.
        for (String type : System.getProperty("types", "1,12,42,63,200,6").split(",")) {
            AdObject ad = AdFactory.getInstance().createAd(context, Integer.parseInt(type.trim()), 1, listener);
            // The tests expect null for type 6, and for 42 when no config is set, each time with
            // one warning from ErrorReporter.
            if (null == ad) {
                System.out.println("type " + type + ": no ad object");
            } else {
                // 横幅类型与兜底类型由调用方设置 listener
                ad.setListener(listener);
                ad.load(server.getUrl(), 5000);
                // poll waits up to 10 seconds and returns null if nothing arrived, which prints as
                // "null".
                System.out.println("type " + type + ": " + answers.poll(10, TimeUnit.SECONDS));
            }
        }
        // Under Robolectric, ShadowLog keeps android.util.Log calls, so the warnings ErrorReporter
        // wrote can be read back here.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ErrorReporter.TAG)) {
            System.out.println("error reporter: " + item.msg);
        }
        server.stop();
    }
}
