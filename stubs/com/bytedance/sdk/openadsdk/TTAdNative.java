/*
 * Stand-in for the ad SDK com.bytedance.sdk.openadsdk, which no registry here serves: a plain
 * replacement with only the members the ad module calls. It serves no real ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Every load answers on the main thread. A load before TTAdSdk.init, or with no code id, is refused.
 */
public class TTAdNative {
    static final int ERROR_NOT_STARTED = 4000;
    static final int ERROR_NO_CODE_ID = 40004;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, adSlot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    /**
     * The stand-in answers at once, so the timeout is never reached.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        answer(adSlot, listener::onError, () -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    /**
     * On the main thread: the load's error if the slot is refused, else the ads.
     */
    private void answer(AdSlot adSlot, BiConsumer<Integer, String> onError, Runnable onLoad) {
        mainHandler.post(() -> {
            int error = refusal(adSlot);
            if (error != 0) {
                onError.accept(error, message(error));
            } else {
                onLoad.run();
            }
        });
    }

    private static int refusal(AdSlot adSlot) {
        if (!TTAdSdk.started) {
            return ERROR_NOT_STARTED;
        }
        return adSlot.codeId == null || adSlot.codeId.isEmpty() ? ERROR_NO_CODE_ID : 0;
    }

    private static String message(int error) {
        return error == ERROR_NOT_STARTED ? "the SDK has not been started" : "the ad slot has no code id";
    }
}
