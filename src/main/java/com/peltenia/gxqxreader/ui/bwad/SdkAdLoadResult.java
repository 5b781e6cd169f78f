/*
 * Callback through which an ad loader reports a failure or a rendered ad view.
 */
package com.peltenia.gxqxreader.ui.bwad;

import android.view.View;

public interface SdkAdLoadResult {
    void onError(int code, String message);

    void onRenderSuccess(View adView);
}
