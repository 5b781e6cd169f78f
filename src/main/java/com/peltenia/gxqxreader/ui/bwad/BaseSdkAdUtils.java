package com.peltenia.gxqxreader.ui.bwad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Keeps what a screen hands to an ad: the activity, the ad key and where and how the ad is shown.
 * Each constructor ends with init(), so a created ad is ready to load.
 */
public abstract class BaseSdkAdUtils {
    public Activity activity;
    public String adKey;
    public String advertId;
    public TTAdShow.OnRewardVerify onRewardVerify;
    public FrameLayout showAdLayout;
    public SdkAdLoadResult sdkAdLordResult;
    public BaseAd baseAd;
    public int positionFlag;
    public BaseAd.GetAdShowBitmap getAdShowBitmap;
    public boolean isRewardVerify;
    public AdReadCachePool adReadCachePool;
    /**
     * How long a splash load may take, in ms.
     */
    public int AdOutTime = 3000;

    public BaseSdkAdUtils(Activity activity, String adKey, String advertId, TTAdShow.OnRewardVerify onRewardVerify) {
        this.activity = activity;
        this.adKey = adKey;
        this.advertId = advertId;
        this.onRewardVerify = onRewardVerify;
        init();
    }

    public BaseSdkAdUtils(Activity activity, String adKey, FrameLayout showAdLayout, SdkAdLoadResult sdkAdLordResult) {
        this.activity = activity;
        this.adKey = adKey;
        this.showAdLayout = showAdLayout;
        this.sdkAdLordResult = sdkAdLordResult;
        init();
    }

    public BaseSdkAdUtils(Activity activity, BaseAd baseAd, String adKey, int positionFlag, FrameLayout showAdLayout, BaseAd.GetAdShowBitmap getAdShowBitmap, SdkAdLoadResult sdkAdLordResult) {
        this.activity = activity;
        this.baseAd = baseAd;
        this.adKey = adKey;
        this.positionFlag = positionFlag;
        this.showAdLayout = showAdLayout;
        this.getAdShowBitmap = getAdShowBitmap;
        this.sdkAdLordResult = sdkAdLordResult;
        init();
    }

    public abstract void loadRewardVideoAd();

    public abstract void loadInformationFlowAd();

    public abstract void loadBannerAd();

    public abstract void loadSplashAd();

    abstract void init();
}
