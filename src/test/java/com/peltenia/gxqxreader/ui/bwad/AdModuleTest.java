/*
 * Runs the ad module against the SDK classes under Robolectric. Load outcomes are collected in
 * results: the rendered View, "done" for a null view, or "error" plus its code. Reward reports are
 * collected in rewards, so each test asserts on the sequence of callbacks. TTAdNative posts every
 * answer to the main looper, so tests idle it before checking. The shared AdReadCachePool
 * singleton is emptied in setUp so that cached ads don't carry over between tests.
 */
package com.peltenia.gxqxreader.ui.bwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.peltenia.gxqxreader.ui.utils.ImageUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdModuleTest {
    private final List<Object> results = new ArrayList<>();
    private final SdkAdLoadResult result = new SdkAdLoadResult() {
        @Override
        public void onError(int code, String message) {
            results.add("error " + code);
        }

        @Override
        public void onRenderSuccess(View adView) {
            // A null view is recorded as "done"; the splash test expects this when the splash is
            // skipped or runs out of time.
            results.add(adView == null ? "done" : adView);
        }
    };
    private final List<String> rewards = new ArrayList<>();
    private final TTAdShow.OnRewardVerify onReward = (isVerify, advertId) -> rewards.add(isVerify + " " + advertId);
    private final AdReadCachePool pool = AdReadCachePool.getInstance();
    private Activity activity;
    private FrameLayout adLayout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adLayout = new FrameLayout(activity);
        activity.setContentView(adLayout);
        pool.AdCacheList.clear();
        pool.AdDiscardList.clear();
    }

    private BaseAd baseAd(int width, int height) {
        BaseAd baseAd = new BaseAd();
        baseAd.ad_width = width;
        baseAd.ad_height = height;
        return baseAd;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsThenEndsOnSkipOrTimeOver() {
        new CsjSdkAd(activity, "splash", adLayout, result).loadSplashAd();
        idle();
        assertEquals(1, adLayout.getChildCount());
        adLayout.getChildAt(0).performClick();
        assertEquals(Arrays.asList("done"), results);

        new CsjSdkAd(activity, "splash", adLayout, result).loadSplashAd();
        idle();
        assertEquals(1, adLayout.getChildCount());
        // Moving the looper clock 5 s ahead passes the splash's show time, so it ends without a
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("done", "done"), results);
    }

    @Test
    public void bannerRendersAndDislikeThanks() {
        new CsjSdkAd(activity, baseAd(320, 50), "banner", 1, adLayout, null, result).loadBannerAd();
        idle();
        View banner = (View) results.get(0);
        // The banner width is the place width of 320 dp converted to pixels at the test density.
        assertEquals(ImageUtil.dp2px(activity, 320), banner.getLayoutParams().width);
        banner.performLongClick();
        assertEquals("感谢您的反馈,我们将尽量减少此类广告推送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedShowsFirstCachesSecondAndRefillsFromPreload() {
        // The place height is 0, and the test expects the layout height to follow from the width
        // at 9:16; W px wide gives about W*9/16 px, within 1 px.
        new CsjSdkAd(activity, baseAd(300, 0), "feed", 7, adLayout, null, result).loadInformationFlowAd();
        idle();
        assertTrue(results.get(0) instanceof View);
        int width = ImageUtil.dp2px(activity, 300);
        assertEquals(width, adLayout.getLayoutParams().width);
        assertEquals(width * 9 / 16f, adLayout.getLayoutParams().height, 1);
        // The first load shows one ad and leaves one in the cache, tagged with position flag 7.
        assertEquals(1, pool.AdCacheList.size());
        assertEquals(7, pool.AdCacheList.get(0).positionFlag);

        // The second load is served from the cache at once, before any idle. A refill then arrives
        // when the looper runs and leaves two ads cached. results stays at 2, so the refilled ads
        // are not shown.
        new CsjSdkAd(activity, baseAd(300, 0), "feed", 7, adLayout, null, result).loadInformationFlowAd();
        assertTrue(results.get(1) instanceof View);
        assertEquals(0, pool.AdCacheList.size());
        idle();
        assertEquals(2, pool.AdCacheList.size());
        assertEquals(2, results.size());
    }

    @Test
    public void rewardIsReportedAfterVerifyAndClose() {
        new CsjSdkAd(activity, "reward", "advert-1", onReward).loadRewardVideoAd();
        idle();
        assertEquals(Arrays.asList("true advert-1"), rewards);
    }

    @Test
    public void rewardThatCannotLoadReportsNoReward() {
        CsjSdkAd ad = new CsjSdkAd(activity, "reward", "advert-2", onReward);
        // With mTTAdNative cleared the load can't start, so false is reported right away with no
        // idle and a toast is shown.
        ad.mTTAdNative = null;
        ad.loadRewardVideoAd();
        assertEquals(Arrays.asList("false advert-2"), rewards);
        assertEquals("广告加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        // An empty key is refused by the SDK after idling, which also ends in a no-reward report
        // for that advert id.
        new CsjSdkAd(activity, "", "advert-3", onReward).loadRewardVideoAd();
        idle();
        assertEquals(Arrays.asList("false advert-2", "false advert-3"), rewards);
    }

    @Test
    public void refusedAdKeyReachesOnError() {
        new CsjSdkAd(activity, "", adLayout, result).loadSplashAd();
        new CsjSdkAd(activity, baseAd(300, 0), "", 3, adLayout, null, result).loadInformationFlowAd();
        new CsjSdkAd(activity, baseAd(320, 50), "", 3, adLayout, null, result).loadBannerAd();
        idle();
        assertEquals(3, results.size());
        for (Object error : results) {
            // Only a positive code is required: TTAdNative answers 4000 before TTAdSdk.init and
            // 40004 for an empty code id.
            assertTrue(((String) error).matches("error [1-9][0-9]*"));
        }
        // A failed splash load must add no view to the layout.
        assertEquals(0, adLayout.getChildCount());
    }

    @Test
    public void bytesToHumanUsesBinaryUnits() {
        // Units are powers of 1024: 1536 is 1.5 × 1024, giving 1.5 KB, and 1048576 is 1024²,
        // giving 1 MB with no trailing .0.
        assertEquals("1.5 KB", StringUtils.bytesToHuman(1536));
        assertEquals("1 MB", StringUtils.bytesToHuman(1048576));
        assertEquals("0 B", StringUtils.bytesToHuman(0));
    }
}
