/*
 * Shows a claim button whose label and action depend on the free-draw count, read once at
 * construction, and on whether ads are open. When both allow it, a tap plays a rewarded video
 * through RewardVideoManager. If a reward came before the video closed, the dialog stores the
 * count minus one and calls onDrawFinished. Otherwise the count text is hidden and the tap starts
 * DailyTaskActivity. onCreate sets the layout before setupViews looks up views, and a native ad is
 * loaded into the container when ad position 4 is configured.
 */
package com.qq.ad.minigame.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.m.gamehub.DailyTaskActivity;
import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.minigame.utils.RewardVideoManager;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

/**
 * Dialog that offers one free lucky-draw chance in exchange for watching a rewarded video. With no
 * free times left, the tap opens DailyTaskActivity instead.
 */
public class FreeLuckyDrawDialog extends Dialog {
    /**
     * Set only by onReward and read in onClosed, so the count drops only when a reward was granted
     * before the video closed.
     */
    private boolean rewarded;
    public interface FreeLuckyDrawListener {
        void onDrawFinished();
    }

    private final FreeLuckyDrawListener listener;

    private final Context context;
    /**
     * A snapshot taken in the constructor. The label and the decrement both use it, so 3 shows
     * three left and a rewarded view stores 2.
     */
    private final int freeCount;

    public FreeLuckyDrawDialog(@NonNull Context context,
                               FreeLuckyDrawListener listener) {
        super(context, Utils.getStyleByName(context,"hxg_dialog_custom"));
        this.context = context;
        this.freeCount = GameRewardUtils.getFreeTimes(context);
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    public void setupViews() {
        TextView tvFree = findViewById(Utils.getIdByName(context,"tv_free"));
        TextView tvTimes = findViewById(Utils.getIdByName(context,"tv_times"));
        FrameLayout frameLayout = findViewById(Utils.getIdByName(context,"native_container"));
        if (freeCount > 0 && HXADConfig.isAdOpen()) {
            tvTimes.setText(String.format(Locale.getDefault(), "今日剩余领取%d次",freeCount));
            tvFree.setText("免费领取一次抽奖机会");
        } else {
            tvFree.setText("去赚金币");
            tvTimes.setVisibility(View.INVISIBLE);
        }

        findViewById(Utils.getIdByName(context,"img_close")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This branch checks the same condition as the label.
                if (freeCount > 0 && HXADConfig.isAdOpen()) {
                    // The context is cast to Activity here and for the native ad below, so the
                    // dialog must be built with an Activity context.
                    RewardVideoManager.getInstance().show((Activity) context, new RewardVideoManager.RewardCallback() {
                        @Override
                        public void onReward() {
                            rewarded = true;
                        }

                        @Override
                        public void onClosed() {
                            if (rewarded) {
                                // Writes the snapshot minus one rather than a fresh read of the
                                // stored count.
                                GameRewardUtils.setFreeTimes(context,freeCount - 1);
                                if (listener != null) {
                                    listener.onDrawFinished();
                                }
                            } else {
                                ToastUtil.showShort(context,"领取失败: 广告加载失败或未看完广告");
                            }
                        }

                        @Override
                        public void onFailed(int i, AdError adError) {

                        }
                    });
                } else {
                    Intent intent = new Intent(context, DailyTaskActivity.class);
                    context.startActivity(intent);
                }
                // Dismissed as soon as the video is requested. The reward callbacks therefore run
                // after the dialog is gone and use only the captured context and listener.
                dismiss();
            }
        });

        // -1 means position 4 has no ad configured. Any other value loads a native ad into
        // native_container with the listed arguments.
        if (-1 != HXGameSDK.getInstance().getAdPosAndType(4)) {
            HXGameManager.getInstance().loadAndShowNativeAD((Activity)context, frameLayout,306, 0,2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(context,"hxg_dialog_free_lucky"));
        setupViews();
    }
}
