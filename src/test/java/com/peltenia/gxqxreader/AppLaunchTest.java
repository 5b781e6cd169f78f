/*
 * Finds the app's launcher activity through the package manager, as a home screen would. It starts
 * that activity under Robolectric and checks that the code field and button are visible. It then
 * draws the whole window into a bitmap and writes it out as a PNG. Native graphics mode is set so
 * that drawing produces real pixels. Log lines written under the TTAdSdk tag are echoed to the
 * console.
 */
package com.peltenia.gxqxreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.peltenia.gxqxreader.base.BWNApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Starts the app as a phone's launcher does and saves what the screen shows to
 * target/welfare-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunchTest {

    @Test
    public void launcherActivityShowsTheWelfareScreen() throws Exception {
        // The cast fails if the manifest names another application class, so the test also checks
        // which application runs.
        BWNApplication app = (BWNApplication) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher activity must match; with none or several the test stops here.
        assertEquals(1, found.size());
        ActivityInfo info = found.get(0).activityInfo;
        launch.setClassName(info.packageName, info.name);

        // setup runs create, start, resume and makes the activity visible, so the window is
        // measured and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity.findViewById(R.id.welfare_input_code_edit).isShown());
        assertTrue(activity.findViewById(R.id.welfare_input_code_btn).isShown());

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the window has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder does not exist.
        File png = new File("target/welfare-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + info.name + "; screen saved to " + png.getAbsolutePath());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TTAdSdk")) {
            System.out.println("Ad SDK: " + item.msg);
        }
    }
}
