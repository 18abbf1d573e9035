/*
 * Singleton built on first use that holds one ErrorReporter, so every caller of getErrorReporter
 * shares the same reporter.
 */
package com.ixtavio.mobad.service.manager;

/**
 * 广告服务管理器
 */
public class AdServiceManager {
    private static AdServiceManager instance = null;

    /**
     * Created together with the manager and never replaced.
     */
    private final ErrorReporter errorReporter = new ErrorReporter();

    private AdServiceManager() {
    }

    /**
     * 单例
     */
    public final static AdServiceManager getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (AdServiceManager.class) {
            if (null == instance) {
                instance = new AdServiceManager();
            }
        }
        return instance;
    }

    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }
}
