/*
 * Stand-in for the ad SDK com.bytedance.sdk.openadsdk, which no registry here serves: a plain
 * replacement with only the members the ad module calls. It serves no real ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A splash placeholder with a skip word. A tap skips it; once shown, it times over after
 * SHOW_TIME_MS on the main looper.
 */
public class TTSplashAd {
    static final long SHOW_TIME_MS = 3000;

    private final TextView splashView;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> {
        if (listener != null) {
            listener.onAdTimeOver();
        }
    };

    TTSplashAd(Context context) {
        splashView = new TextView(context);
        splashView.setText("跳过");
        splashView.setTextSize(24);
        splashView.setGravity(Gravity.CENTER);
        splashView.setTextColor(0xFFFFFFFF);
        splashView.setBackgroundColor(0xFF3949AB);
        splashView.setOnClickListener(v -> {
            v.removeCallbacks(timeOver);
            if (listener != null) {
                listener.onAdSkip();
            }
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.postDelayed(timeOver, SHOW_TIME_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(timeOver);
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
