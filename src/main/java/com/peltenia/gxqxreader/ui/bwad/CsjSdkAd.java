/*
 * Loads and shows ads from the ad SDK for reward videos, in-feed templates, banners and splash
 * screens, and reports results through SdkAdLoadResult or the reward listener. init must run
 * before any load method, because it creates the native loader and the shared AdSlot.Builder that
 * every load method configures. Each load builds adSlot from that same builder, so settings made
 * by one load stay on it for the next. In-feed ads go through the shared cache pool: a request
 * asks for two ads, shows the first and caches the rest by positionFlag, and later requests take a
 * cached ad first.
 */
package com.peltenia.gxqxreader.ui.bwad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.peltenia.gxqxreader.R;
import com.peltenia.gxqxreader.constant.Constant;
import com.peltenia.gxqxreader.ui.utils.ImageUtil;
import com.peltenia.gxqxreader.ui.utils.MyToash;
import com.peltenia.gxqxreader.utils.LanguageUtil;
import com.peltenia.gxqxreader.utils.ScreenSizeUtils;

import java.util.List;

public class CsjSdkAd extends BaseSdkAdUtils {
    /**
     * Created in init. loadRewardVideoAd treats null as a failed load, while the other load
     * methods call it directly.
     */
    public TTAdNative mTTAdNative;
    /**
     * Shared by every load method. Its setters change this one builder, so options such as the
     * accepted size or the ad count set by one call remain for later builds.
     */
    private AdSlot.Builder builder;
    /**
     * Holds the last slot built. loadInformationFlowAd builds a new one only when this is null, so
     * it can reuse a slot left by an earlier load.
     */
    private AdSlot adSlot;

    public CsjSdkAd(Activity activity, String adKey, String advertId, TTAdShow.OnRewardVerify onRewardVerify) {
        super(activity, adKey, advertId, onRewardVerify);
    }

    public CsjSdkAd(Activity activity, String adKey, FrameLayout showAdLayout, SdkAdLoadResult sdkAdLordResult) {
        super(activity, adKey, showAdLayout, sdkAdLordResult);
    }

    public CsjSdkAd(Activity activity, BaseAd baseAd, String adKey, int positionFlag, FrameLayout showAdLayout, BaseAd.GetAdShowBitmap getAdShowBitmap, SdkAdLoadResult sdkAdLordResult) {
        super(activity, baseAd, adKey, positionFlag, showAdLayout, getAdShowBitmap, sdkAdLordResult);

    }

    @Override
    public void loadRewardVideoAd() {
        // Without a loader, the caller is told no reward was earned and an error toast is shown,
        // before builder is used.
        if (mTTAdNative == null) {
            if (onRewardVerify != null) {
                onRewardVerify.onReward(false, advertId);
            }
            MyToash.ToashError(activity, LanguageUtil.getString(activity, R.string.app_ad_load_error));
            return;
        }

        // The express size is the full screen in dp, as given by ScreenSizeUtils.
        adSlot = builder.setRewardName("免广告")
                .setRewardAmount(1)
                .setExpressViewAcceptedSize(ScreenSizeUtils.getInstance(activity).getScreenWidthDP(), ScreenSizeUtils.getInstance(activity).getScreenHeightDP())
                .setUserID("user123")
                .setOrientation(1)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load error is logged and the caller is told no reward was earned.
                MyToash.Log("HTTP2video_error", adKey + "    " + i + "---" + s);
                if (onRewardVerify != null) {
                    onRewardVerify.onReward(false, advertId);
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                // The listener is bound before showRewardVideoAd, so close, error and verify
                // events from this showing reach it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdVideoBarClick() {
                            }

                            @Override
                            public void onAdClose() {
                                // On close, the caller gets isRewardVerify as onRewardVerify last
                                // set it.
                                MyToash.Log("HTTP2video_close", "close");
                                if (onRewardVerify != null) {
                                    onRewardVerify.onReward(isRewardVerify, advertId);
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onVideoError() {
                                // A playback error also ends the flow: the stored verify flag is
                                // reported and an error toast is shown.
                                if (onRewardVerify != null) {
                                    onRewardVerify.onReward(isRewardVerify, advertId);
                                }
                                MyToash.ToashError(activity, LanguageUtil.getString(activity, R.string.app_ad_load_error));
                            }


                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                // The reward counts as earned only when the SDK verified it.
                                isRewardVerify = rewardVerify;
                                MyToash.Log("HTTP2video_verify", "onRewardVerify" + rewardVerify);
                            }

                            @Override
                            public void onSkippedVideo() {
                            }
                        });
                        rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    }
                });
            }
        });
    }

    @Override
    public void init() {
        // Fetches the shared cache pool and builds the base slot with adKey as the code id and one
        // ad per request; later loads adjust this builder.
        adReadCachePool = AdReadCachePool.getInstance();
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        builder = new AdSlot.Builder()
                .setCodeId(adKey)
                .setDownloadType(1)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
    }

    /**
     * Attaches render callbacks, starts rendering, binds the dislike callback, and records the ad
     * with its positionFlag in the pool's discard list. The render result arrives later in
     * onRenderSuccess.
     */
    public void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                MyToash.Log("HTTP2ADonAdShow", type);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                MyToash.Log("HTTP2ADrender_error", msg + "  " + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                MyToash.Log("HTTP2ADSuccess", width + "  " + height);
                // Sizes the container to the configured ad width and keeps the rendered aspect
                // ratio. For example, a 600 px width with a 300 by 150 render gives a height of
                // 600 * 150 / 300 = 300 px.
                ViewGroup.LayoutParams layoutParams = showAdLayout.getLayoutParams();
                layoutParams.width = ImageUtil.dp2px(activity, baseAd.ad_width);
                layoutParams.height = (int) (layoutParams.width * height / width);
                showAdLayout.setLayoutParams(layoutParams);
                sdkAdLordResult.onRenderSuccess(view);
            }
        });
        ad.render();
        bindDislike(ad);
        adReadCachePool.AdDiscardList.add(new AdPoolBeen(ad, positionFlag));
    }

    @Override
    public void loadInformationFlowAd() {
        // A cached ad for this position is shown instead of making a new request.
        if (checkCacheList()) {
            return;
        }
        loadInformationFlowAd(true);
    }

    public void loadInformationFlowAd(boolean isShowAd) {
        MyToash.Log("HTTP2ADeExpress1", isShowAd + " " + adReadCachePool.AdCacheList.size());
        // Asks for two ads, one to show and one to cache. Because the slot is built only when none
        // exists, the count, size and load type of the first call are kept by later calls.
        if (adSlot == null) {
            adSlot = builder.setAdCount(2)
                    .setExpressViewAcceptedSize(baseAd.ad_width - 10, 0) //期望模板广告view的size,单位dp
                    .setAdLoadType(isShowAd ? TTAdLoadType.LOAD : TTAdLoadType.PRELOAD) //标注此次请求为实时加载还是预加载（当做缓存）
                    .build();
        }

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                MyToash.Log("HTTP2_error", "---" + i + "---" + s);
                sdkAdLordResult.onError(i, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is ignored, so the caller gets no callback in that case.
                if (ads != null && !ads.isEmpty()) {
                    // Only a live load binds and renders the first ad; a preload sends every
                    // returned ad to the cache.
                    if (isShowAd) {
                        bindAdListener(ads.get(0));
                    }
                    addAdCacheList(ads, isShowAd);
                }
            }
        });
    }

    @Override
    public void loadBannerAd() {
        // The express size is the configured ad_width and ad_height.
        adSlot = builder.setExpressViewAcceptedSize(baseAd.ad_width, baseAd.ad_height).build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                MyToash.Log("HTTP2banner_error", positionFlag + "---" + i + "---" + s);
                sdkAdLordResult.onError(i, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Nothing is reported when no ad comes back.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // The banner rotates every 30 * 1000 ms, which is 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Listeners are attached before render, so the render success callback reaches
                // sdkAdLordResult.
                buildBannerListener(mTTAd);
                mTTAd.render();
            }
        });
    }

    /**
     * Shows a thank-you toast when the user picks a dislike reason; show and cancel do nothing.
     */
    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                MyToash.ToashSuccess(activity, "感谢您的反馈,我们将尽量减少此类广告推送");
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void loadSplashAd() {
        // Full-screen express size in dp. AdOutTime from the base class is passed as the load
        // timeout.
        adSlot = builder.setExpressViewAcceptedSize(ScreenSizeUtils.getInstance(activity).getScreenWidthDP(), ScreenSizeUtils.getInstance(activity).getScreenHeightDP()).build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onTimeout() {
                // A timeout is reported as an error with code 0 and an empty message, the same as
                // a null ad.
                sdkAdLordResult.onError(0, "");
            }

            @MainThread
            @Override
            public void onError(int code, String message) {
                MyToash.Log("HTTP2", code + "  " + message);
                sdkAdLordResult.onError(code, message);
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    sdkAdLordResult.onError(0, "");
                    return;
                }
                // Old views are cleared so the splash view is the container's only child.
                showAdLayout.removeAllViews();
                View splashView = ad.getSplashView();
                showAdLayout.addView(splashView);
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        // A skip is reported as onRenderSuccess with a null view; the splash view
                        // itself was already added to showAdLayout.
                        sdkAdLordResult.onRenderSuccess(null);
                    }

                    @Override
                    public void onAdTimeOver() {
                        // The time-over report is dropped when the activity is null or finishing.
                        if (activity != null && !activity.isFinishing()) {
                            sdkAdLordResult.onRenderSuccess(null);
                        }
                    }
                });
            }
        }, AdOutTime);
    }

    /**
     * Only render success is forwarded; render failures and shows are not reported to the caller.
     */
    private void buildBannerListener(TTNativeExpressAd mTTAd) {
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                sdkAdLordResult.onRenderSuccess(view);
            }
        });
        //dislike设置
        if (!Constant.USE_VIP()) {
            // Dislike is bound only when Constant.USE_VIP() returns false.
            bindDislike(mTTAd);
        }
    }

    /**
     * Takes the first cache entry with this positionFlag. If its ad is non-null, the ad is bound
     * and removed, and an empty cache triggers a preload. A matching entry with a null ad returns
     * false at once, so later entries are not checked.
     */
    private boolean checkCacheList() {
        if (!adReadCachePool.AdCacheList.isEmpty()) {
            for (final AdPoolBeen adPoolBeen : adReadCachePool.AdCacheList) {
                if (adPoolBeen.positionFlag == positionFlag) {
                    final TTNativeExpressAd mTTAd = adPoolBeen.mTTAd;
                    if (mTTAd != null) {
                        bindAdListener(mTTAd);
                        // Returning right after the remove means the for-each iterator never
                        // advances over the changed list.
                        adReadCachePool.AdCacheList.remove(adPoolBeen);
                        if (adReadCachePool.AdCacheList.isEmpty()) {
                            loadInformationFlowAd(false);
                        }
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    private void addAdCacheList(List<TTNativeExpressAd> ads, boolean isShowAd) {
        // Skips the first ad on a live load because bindAdListener already took it. With two ads,
        // a live load caches one and a preload caches both.
        int index = isShowAd ? 1 : 0;
        for (int i = index; i < ads.size(); i++) {
            AdPoolBeen adPoolBeen = new AdPoolBeen(baseAd, ads.get(i), positionFlag);
            adReadCachePool.AdCacheList.add(adPoolBeen);
        }
    }
}
