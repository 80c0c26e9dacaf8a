/*
 * Shows a full-screen reward popup that cannot be cancelled. It states a cash amount, loops a
 * pulsing animation on its main button and fills an ad slot with a native ad sized to a
 * placeholder image. Callers set the reward, mode and callback with the chained setters before
 * showing it, because onCreate reads them once when it builds the views. In mode 1 the main button
 * passes the reward and the dialog to RewardCallback and leaves dismissal to it. In mode 2 the
 * button just dismisses. The close icon is made visible three seconds after the views are built.
 */
package com.module.cash.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.cash.R;
import com.module.cash.databinding.ModuleCashDialogCashOnceBinding;
import com.qq.e.o.utils.DisplayUtil;
import com.ad.sdk.AdManager;

public class CashOnceDialog extends AlertDialog implements View.OnClickListener {
    private final Activity activity;
    /**
     * Stays null until onCreate inflates the layout, and every view access goes through it, so
     * updateView can only run after inflation.
     */
    private ModuleCashDialogCashOnceBinding binding = null;
    private RewardCallback callback;
    private float reward = 0;//奖励
    /**
     * A value other than 1 or 2 matches no branch in updateView or onClick, so the button keeps
     * its layout image and a tap on it does nothing.
     */
    private int mode = 1;//1领取奖励 2立即进入

    public CashOnceDialog(Activity activity) {
        super(activity, R.style.dialog_loading);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    private void updateView() {
        if (mode == 1) {
            binding.tvReceive.setVisibility(View.VISIBLE);
            binding.imgReceive.setImageResource(R.drawable.module_cash_icon_cash_dialog_once_double_to_receive);
        } else if (mode == 2) {
            binding.tvReceive.setVisibility(View.INVISIBLE);
            binding.imgReceive.setImageResource(R.drawable.module_cash_icon_cash_dialog_once_double_to_enter);
            ((TextView) binding.getRoot().findViewById(R.id.tvReceiveWord)).setText("立即进入"); // the button's word
        }
        startButtonAnimation(binding.imgReceive);
        // Posting to imgAd's queue and then posting again through a Handler delays the sizing
        // until after layout, so getWidth returns the measured width instead of 0.
        binding.imgAd.post(new Runnable() {
            @Override
            public void run() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        int width = binding.imgAd.getWidth() - 60;
                        // Integer 16:9 sizing. For example, a placeholder 1000 px wide gives width
                        // 940, 940 / 16 = 58, and a height of 522.
                        int height = width / 16 * 9;
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.imgAd.getLayoutParams();
                        params.height = height;
                        params.width = width;
                        binding.imgAd.requestLayout();
                        // The width is passed in dp. The ad draws into flAd, and imgAd stays as a
                        // placeholder until onAdLoaded or onAdShow hides it; onClosed and onError
                        // show it again.
                        AdManager.getInstance().showNativeAd(activity, binding.flAd, DisplayUtil.px2dp(activity, width), 0, 0, new AdManager.NativeAdListener() {
                            @Override
                            public void onAdLoaded(View nativeView) {
                                binding.imgAd.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdShow() {
                                binding.imgAd.setVisibility(View.GONE);
                            }

                            @Override
                            public void onClosed() {
                                binding.imgAd.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError() {
                                binding.imgAd.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
        binding.imgClose.setOnClickListener(this);
        binding.tvReceive.setOnClickListener(this);
        binding.imgReceive.setOnClickListener(this);

        binding.tvMoney.setText("恭喜你获得" + reward + "元现金红包");
        binding.tvReceive.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        // Handler() binds to the looper of the thread running onCreate, and the close icon appears
        // 3000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.imgClose.setVisibility(View.VISIBLE);
            }
        }, 3000);
    }

    /**
     * Stretches the dialog window to match its parent at the origin, applying the change through
     * onWindowAttributesChanged after setContentView has run.
     */
    private void setFullScreen() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
    }

    /**
     * Loops forever by restarting the same Animation object each time it ends.
     */
    public void startButtonAnimation(ImageView imageView) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.module_cash_anim_dialog_cash_once_btn);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(animation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Each setter returns this for chaining, and takes effect only if called before the first
     * show.
     */
    public CashOnceDialog setCallback(RewardCallback cb) {
        this.callback = cb;
        return this;
    }

    public CashOnceDialog setReward(float reward) {
        this.reward = reward;
        return this;
    }

    public CashOnceDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            dismiss();
        } else if (v.getId() == R.id.tvReceive) {
            dismiss();
        } else if (v.getId() == R.id.imgReceive) {
            // Mode 1 does not dismiss, so the callback is expected to close the dialog it
            // receives. With no callback set, the tap does nothing.
            if (mode == 1) {
                if (callback != null) {
                    callback.onReward(reward, CashOnceDialog.this);
                }
            } else if (mode == 2) {
                dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleCashDialogCashOnceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside touches are ignored, so only the close icon, the text link or
        // the callback can close it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        setFullScreen();
        updateView();
    }

    public interface RewardCallback {
        void onReward(float reward, Dialog dialog);
    }
}
