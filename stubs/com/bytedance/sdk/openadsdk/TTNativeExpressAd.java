/*
 * Stand-in for the ad SDK com.bytedance.sdk.openadsdk, which no registry here serves: a plain
 * replacement with only the members the ad module calls. It serves no real ads.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A feed or banner ad. render() makes a placeholder view of the slot's express size; a tap on it is
 * a click and a long press is the stand-in's way to dislike it.
 */
public class TTNativeExpressAd {
    /**
     * A slot with no express height renders at this share of its width.
     */
    static final float HEIGHT_RATIO = 9f / 16f;

    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    int slideIntervalTime;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setSlideIntervalTime(int intervalTime) {
        slideIntervalTime = intervalTime;
    }

    public void render() {
        float width = adSlot.expressWidth;
        float height = adSlot.expressHeight > 0 ? adSlot.expressHeight : width * HEIGHT_RATIO;
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF212121);
        view.setBackgroundColor(0xFFFFC107);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density + 0.5f), (int) (height * density + 0.5f)));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 0);
            }
        });
        view.setOnLongClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
            return true;
        });
        if (listener != null) {
            listener.onRenderSuccess(view, width, height);
        }
    }
}
