/*
 * Stand-in for the ad SDK com.bytedance.sdk.openadsdk, which no registry here serves: a plain
 * replacement with only the members the ad module calls. It serves no real ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    static TTAdConfig config;
    static boolean started;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        started = true;
        Log.i("TTAdSdk", "started: appId=" + adConfig.appId + " appName=" + adConfig.appName);
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        init(context, adConfig);
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
