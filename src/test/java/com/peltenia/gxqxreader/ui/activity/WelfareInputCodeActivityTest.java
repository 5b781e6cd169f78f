/*
 * Drives the redeem screen under Robolectric. Each test gets a fresh activity, and submit types a
 * code, clicks the button and returns the toast that followed. Tests that need answers start a
 * local WelfareCodeServer, and tearDown stops it. Without a server the request fails.
 */
package com.peltenia.gxqxreader.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import welfareserver.WelfareCodeServer;

@RunWith(RobolectricTestRunner.class)
public class WelfareInputCodeActivityTest {
    private HttpServer server;
    private WelfareInputCodeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(WelfareInputCodeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Types the code, taps the button and waits until the answer's toast is shown.
     */
    private String submit(String code) throws InterruptedException {
        // Counting toasts before the click lets the loop notice a new toast, even one with the
        // same text as the last.
        int toasts = ShadowToast.shownToastCount();
        activity.editText.setText(code);
        activity.button.performClick();
        // Idling also runs the click debouncer's re-enable, which a later click needs.
        shadowOf(Looper.getMainLooper()).idle();
        // The request runs on another thread, so the main looper is idled every 10 ms until a
        // toast appears, giving up after 500 tries, about 5 s.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void opensWithBoundViewsAndBackClosesIt() {
        assertEquals(View.VISIBLE, activity.layout.getVisibility());
        assertTrue(activity.activity_welfare_input_code_des.isShown());
        assertTrue(activity.editText.isShown());
        assertEquals("立即兑换", activity.button.getText().toString());
        activity.backImg.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyCodeIsNotSent() throws Exception {
        assertEquals("请先输入福利码", submit("   "));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void validCodeIsRedeemedOnceAndClosesTheScreen() throws Exception {
        server = WelfareCodeServer.start("GIFT2026");
        assertEquals("兑换成功，福利已发放", submit(" GIFT2026 "));
        assertTrue(activity.isFinishing());

        // A fresh screen sends the same code to the same server, which now answers with an error,
        // so this screen stays open.
        activity = Robolectric.buildActivity(WelfareInputCodeActivity.class).setup().get();
        assertEquals("福利码无效或已被使用", submit("GIFT2026"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedRequestShowsTheAppsError() throws Exception {
        // No server is started, so the request fails and the app's own error text from resources
        // is shown.
        assertEquals("网络请求失败，请稍后再试", submit("GIFT2026"));
        assertFalse(activity.isFinishing());
    }
}
