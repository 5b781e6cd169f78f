package com.peltenia.gxqxreader.base;

import android.app.Application;
import android.content.res.Resources;

import com.peltenia.gxqxreader.ui.bwad.TTAdManagerHolder;

public class BWNApplication extends Application {

    /**
     * Set in onCreate, before the ad SDK is started, because TTAdManagerHolder reads it.
     */
    public static BWNApplication applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        TTAdManagerHolder.init(this);
    }

    public Resources getMyResources() {
        return getResources();
    }
}
