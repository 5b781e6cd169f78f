/*
 * Callback saying whether a rewarded ad's reward was earned, for which advert id.
 */
package com.peltenia.gxqxreader.ui.bwad;

public class TTAdShow {

    public interface OnRewardVerify {
        void onReward(boolean isVerify, String advertId);
    }
}
