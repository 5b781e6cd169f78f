/*
 * Stand-in for the ad SDK com.bytedance.sdk.openadsdk, which no registry here serves: a plain
 * replacement with only the members the ad module calls. It serves no real ads.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD, PRELOAD
}
