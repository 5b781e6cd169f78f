/*
 * Holds the process-wide ad SDK setup. init(Context) initializes the SDK once with a config built
 * from app resources, and get() returns the SDK's ad manager. While sInit is false, get() first
 * calls the SDK init itself with the application context and an empty callback. The config stops
 * the SDK from reading phone state, Wi-Fi state, location, IMEI or OAID, or writing to external
 * storage.
 */
package com.peltenia.gxqxreader.ui.bwad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.peltenia.gxqxreader.R;
import com.peltenia.gxqxreader.base.BWNApplication;

public class TTAdManagerHolder {

    /**
     * Set only by doInit, after the SDK init call returns without throwing.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            BWNApplication applicationContext = BWNApplication.applicationContext;
            // The result of this init is ignored and sInit is left unchanged, so each get()
            // repeats the init while sInit is false.
            TTAdSdk.init(applicationContext, buildConfig(applicationContext), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int code, String message) {
                }
            });
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    /**
     * An exception from the SDK init is swallowed and sInit stays false, so a later init or get
     * tries again.
     */
    private static void doInit(Context context) {
        try {
            if (!sInit) {
                TTAdSdk.init(context, buildConfig(context));
                sInit = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The app id and name come from BWNApplication's resources; the context argument is not used
     * for any value here.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(BWNApplication.applicationContext.getMyResources().getString(R.string.TTAdID))
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(BWNApplication.applicationContext.getMyResources().getString(R.string.appName))
                .titleBarTheme(1)//落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false)  //测试阶段打开，可以通过日志输出对应的错误信息
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)  //是否支持多进程
                .customController(new TTCustomController() {
                    // Each device-data hook returns false or null, so the SDK gets no phone state,
                    // IMEI, Wi-Fi state, OAID, location or external write access from here; alist
                    // keeps the default.
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;//针对穿山甲广告sdk
                    }

                    @Override
                    public String getDevImei() {
                        return null;
                    }//针对穿山甲广告sdk

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;//针对穿山甲广告sdk
                    }

                    @Override
                    public String getDevOaid() {
                        return null;
                    }//针对穿山甲广告sdk

                    @Override
                    public boolean alist() {
                        return super.alist();//针对穿山甲广告sdk
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return false;//针对穿山甲广告sdk
                    }

                    @Override
                    public TTLocation getTTLocation() {
                        return null;//针对穿山甲广告sdk
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;//针对穿山甲广告sdk
                    }

                })
                .build();
    }

    public static void setThemeStatus(){
        // Passes theme status 1 to the manager; going through get() may first start the SDK init.
        TTAdManagerHolder.get().setThemeStatus(1);
    }
}
