/*
 * Ad loader on the shared base whose init and each load method have empty bodies. Calling these
 * methods loads nothing and never calls the result callback or a reward listener.
 */
package com.peltenia.gxqxreader.ui.bwad;

import android.app.Activity;
import android.widget.FrameLayout;

public class GdtSdkAd extends BaseSdkAdUtils {
    public GdtSdkAd(Activity activity, BaseAd baseAd, String adKey, int positionFlag, FrameLayout showAdLayout, BaseAd.GetAdShowBitmap getAdShowBitmap, SdkAdLoadResult sdkAdLordResult) {
        super(activity, baseAd, adKey, positionFlag, showAdLayout, getAdShowBitmap, sdkAdLordResult);
    }

    @Override
    public void loadRewardVideoAd() {
    }

    @Override
    void init() {
    }

    @Override
    public void loadInformationFlowAd() {
    }


    @Override
    public void loadBannerAd() {
    }

    @Override
    public void loadSplashAd() {
    }
}
