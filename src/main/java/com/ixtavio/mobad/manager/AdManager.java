/*
 * Singleton that sends ad requests to the server. Each loadAd call starts its own thread. That
 * thread POSTs "type=<adType>&<requestInfo>" as UTF-8, reads a 200 body as UTF-8 and calls the
 * listener exactly once on that thread: onSuccess with the body, or onFailure with "HTTP <code>"
 * or the exception text. The instance is built on the first getInstance call. Apart from that
 * instance the class keeps no state, so several loads can run at once.
 */
package com.ixtavio.mobad.manager;

import com.ixtavio.mobad.callback.AdRequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 广告管理器，向广告服务器请求广告数据
 */
public class AdManager {
    private static AdManager instance = null;

    private AdManager() {
    }

    /**
     * 单例
     */
    public final static AdManager getInstance() {
        // Once the instance is set, callers return here without taking the lock.
        if (null != instance) {
            return instance;
        }
        synchronized (AdManager.class) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one instance.
            if (null == instance) {
                instance = new AdManager();
            }
        }
        return instance;
    }

    /**
     * 在后台线程以 POST 请求广告数据，结果只回调一次
     */
    public void loadAd(final String materialUrl, final String requestInfo, final int adType, final int timeout,
                       final AdRequestCallback.Listener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Exactly one of these is set. Success is chosen by adData being non-null, so a
                // 200 with an empty body still reaches onSuccess with "".
                String adData = null;
                String error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(materialUrl).openConnection();
                    connection.setRequestMethod("POST");
                    // The timeout is in milliseconds and applies to the connect and to each read;
                    // 0 means no limit.
                    connection.setConnectTimeout(timeout);
                    connection.setReadTimeout(timeout);
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    // The type goes first: adType 1 with info "package=p&sdk=35" sends
                    // "type=1&package=p&sdk=35".
                    out.write(("type=" + adType + "&" + requestInfo).getBytes("UTF-8"));
                    out.close();
                    // Reading the status sends the request. Any code other than 200 becomes a
                    // failure: a 404 gives "HTTP 404", as failedLoadReachesFailure expects.
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        adData = read(connection.getInputStream());
                    } else {
                        error = "HTTP " + code;
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    // Catches every failure, such as a malformed URL, a timeout or an I/O error,
                    // and passes on toString, which is the exception's class name plus its
                    // message.
                    error = e.toString();
                }
                if (null != adData) {
                    listener.onSuccess(adData);
                } else {
                    listener.onFailure(error);
                }
            }
        }).start();
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, closes it, and decodes the
     * bytes as UTF-8.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] bytes = new byte[4096];
        for (int n; (n = in.read(bytes)) != -1; ) {
            buffer.write(bytes, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}
