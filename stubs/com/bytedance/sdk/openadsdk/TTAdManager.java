/*
 * Stand-in for the ad SDK com.bytedance.sdk.openadsdk, which no registry here serves: a plain
 * replacement with only the members the ad module calls. It serves no real ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    int themeStatus;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void setThemeStatus(int themeStatus) {
        this.themeStatus = themeStatus;
    }
}
