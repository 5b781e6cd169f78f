package com.peltenia.gxqxreader.ui.bwad;

/**
 * An ad place and its size in dp.
 */
public class BaseAd {
    public int ad_width;
    public int ad_height;

    public interface GetAdShowBitmap {
    }
}
