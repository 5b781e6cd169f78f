/*
 * Pairs a loaded express ad with the position flag it was loaded for; the shorter constructor
 * leaves the size-giving baseAd null.
 */
package com.peltenia.gxqxreader.ui.bwad;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class AdPoolBeen {
    public BaseAd baseAd;
    public TTNativeExpressAd mTTAd;
    public int positionFlag;

    public AdPoolBeen(TTNativeExpressAd mTTAd, int positionFlag) {
        this.mTTAd = mTTAd;
        this.positionFlag = positionFlag;
    }

    public AdPoolBeen(BaseAd baseAd, TTNativeExpressAd mTTAd, int positionFlag) {
        this(mTTAd, positionFlag);
        this.baseAd = baseAd;
    }
}
