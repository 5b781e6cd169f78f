package com.peltenia.gxqxreader.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in dp, read once from the display metrics.
 */
public class ScreenSizeUtils {
    private static ScreenSizeUtils instance;
    private final float screenWidthDP;
    private final float screenHeightDP;

    private ScreenSizeUtils(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidthDP = metrics.widthPixels / metrics.density;
        screenHeightDP = metrics.heightPixels / metrics.density;
    }

    public static synchronized ScreenSizeUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenSizeUtils(context);
        }
        return instance;
    }

    public float getScreenWidthDP() {
        return screenWidthDP;
    }

    public float getScreenHeightDP() {
        return screenHeightDP;
    }
}
