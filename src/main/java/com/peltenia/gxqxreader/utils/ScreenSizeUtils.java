/*
 * Each getInstance call builds a new object that reads the metrics once, so only a later call sees
 * a rotated screen.
 */
package com.peltenia.gxqxreader.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in dp, read from the given context's display metrics.
 */
public class ScreenSizeUtils {
    private final float screenWidthDP;
    private final float screenHeightDP;

    private ScreenSizeUtils(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density, for example 1080 px at density 3.0 gives 360 dp.
        screenWidthDP = metrics.widthPixels / metrics.density;
        screenHeightDP = metrics.heightPixels / metrics.density;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public float getScreenWidthDP() {
        return screenWidthDP;
    }

    public float getScreenHeightDP() {
        return screenHeightDP;
    }
}
