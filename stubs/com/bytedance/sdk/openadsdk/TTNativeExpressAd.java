// Stand-in for the bytedance ad SDK (com.bytedance.sdk.openadsdk): no network; loads succeed and callbacks run on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

/** A plain view: a labelled box; render reports success and show, a tap reports a click. */
public class TTNativeExpressAd {
    private final TextView view;
    private AdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context) {
        view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(200);
        view.setOnClickListener(v -> {
            if (listener != null && !destroyed) listener.onAdClicked(view, 2);
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports render success and then show, never onRenderFail. The size passed is the
     * view's current pixel size, which is 0 before layout, whereas the SDK renders the served ad
     * and can fail.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || destroyed) return;
            listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            listener.onAdShow(view, 2);
        });
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Collections.singletonList(new FilterWord("1", "不感兴趣")), null);
    }

    /**
     * The activity and callback are ignored here, so no dislike choice is ever reported.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
    }

    public void destroy() {
        destroyed = true;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
