/*
 * Shows a reward amount in coins with a pulsing button that asks GameRewardUtils to double the
 * reward, plus a close button that appears only after a delay. The constructor stores the ad type,
 * reward and reward type, onCreate sets the layout and calls setupViews, and those three values go
 * unchanged to requestDouble when the button is tapped. When the SDK reports a slot for position
 * 4, a native ad is also loaded into the layout's container.
 */
package com.qq.ad.minigame.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.Utils;

public class DoubleRewardDialog extends Dialog {

    private final Context context;
    private final int adType;
    private final double reward;
    private final int rewardType;

    public DoubleRewardDialog(@NonNull Context context, int adType, double reward, int rewardType) {
        super(context, Utils.getStyleByName(context, "hxg_dialog_custom"));
        this.context = context;
        this.adType = adType;
        this.reward = reward;
        this.rewardType = rewardType;
    }

    private void startScaleAnimation(ImageView iv) {
        // Scales between 80% and 100% around the view's center; with REVERSE and INFINITE each
        // 1000 ms leg alternates direction, giving a 2 s grow-and-shrink cycle that never stops on
        // its own.
        ScaleAnimation objectAnimator = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        objectAnimator.setDuration(1000);
        // Holds the view at the 0.8 start scale before the first frame, so it does not flash at
        // full size.
        objectAnimator.setFillBefore(true);
        objectAnimator.setRepeatMode(Animation.REVERSE);
        objectAnimator.setRepeatCount(Animation.INFINITE);
        iv.startAnimation(objectAnimator);
    }

    @SuppressLint("SetTextI18n")
    public void setupViews() {
        TextView tvReward = findViewById(Utils.getIdByName(context, "tv_reward"));
        final ImageView iv = findViewById(Utils.getIdByName(context, "iv_double"));
        final TextView tvClose = findViewById(Utils.getIdByName(context, "tv_close"));
        FrameLayout flAd = findViewById(Utils.getIdByName(context, "native_container"));

        tvReward.setText(Utils.formatDouble(reward) + "金币");
        startScaleAnimation(iv);

        // INVISIBLE rather than GONE keeps the button's space, so nothing shifts when it appears
        // 2000 ms later.
        tvClose.setVisibility(View.INVISIBLE);
        // A Handler built without a Looper uses the calling thread's Looper, which is the main
        // thread here because onCreate calls setupViews.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvClose.setVisibility(View.VISIBLE);
            }
        }, 2000);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests doubling with the constructor's values and closes at once, whatever the
                // request's outcome.
                GameRewardUtils.requestDouble(context, adType, reward, rewardType);
                dismiss();
            }
        });

        // -1 means no slot for this position, in which case the ad container stays empty.
        if (-1 != HXGameSDK.getInstance().getAdPosAndType(4)) {
            int adId = 306;
            // The cast requires the context to be an Activity whenever this branch runs; any other
            // Context throws ClassCastException.
            HXGameManager.getInstance().loadAndShowNativeAD((Activity) context, flAd, adId, 0, 2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(context, "hxg_dialog_double"));
        setupViews();
    }
}
