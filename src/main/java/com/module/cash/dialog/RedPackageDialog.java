/*
 * Shows a full-screen red packet whose tap plays a reward video and claims cash from the server
 * only when the video reports a reward. The first claim, decided by the stored CashOrp flag, opens
 * the packet, stores its amount as the balance and shows a CashResultDialog. Later claims report
 * the watched video, then draw a lucky amount, add it to the balance and offer a second video that
 * doubles it. The rewardDialog field is shared by these callbacks, so each new CashOnceDialog
 * replaces the previous one; cancelling is disabled and the close button is made visible after
 * three seconds.
 */
package com.module.cash.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.hx.currency.HXCurrencySDK;
import com.module.cash.R;
import com.module.cash.entity.OpenRedPackageEntity;
import com.module.cash.prefs.CashPrefs;
import com.module.cash.util.JsonHelper;
import com.module.cash.util.ToastUtil2;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;
import com.ad.sdk.AdManager;

/**
 * Full-screen red packet. A tap plays a reward video. After it completes, the first opening goes
 * through openRedPackage, and later ones go through requestWatchVideo and then requestLuckyDraw.
 */
public final class RedPackageDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Host activity, used for dialogs, toasts and ads, and checked with isFinishing before new
     * dialogs are shown.
     */
    private final Activity activity;
    private View contentView;
    /**
     * Looping pulse on the open button; null until setupViews runs.
     */
    private Animation openAnimation;
    private CloseListener closeListener;
    private WithdrawListener successListener;
    /**
     * The CashOnceDialog currently shown for a draw or doubling result; the next one dismisses and
     * replaces it.
     */
    private CashOnceDialog rewardDialog;

    public RedPackageDialog(Activity activity) {
        super(activity, R.style.dialog_loading);
        this .activity = activity;

    }
    /**
     * Claims the doubled amount after a completed second video. On errorCode 0 it adds amount to
     * the stored balance again and shows a mode 2 CashOnceDialog. The other arguments to
     * doubleReward2 are fixed constants.
     */
    private void requestDoubleReward(double amount) {
        HXCurrencySDK.getInstance().doubleReward2(6, -1, amount, -1, -1, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                ToastUtil2.showToast(getActivity(), "网络或接口出现异常");
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String response) {
                ILog.e("翻倍领取奖励:" + response);
                JsonHelper jsonHelper = JsonHelper.INSTANCE;
                int errorCode = jsonHelper.optInt(response, "errorCode");
                String errorMessage = jsonHelper.optString(response, "errorMessage");
                if (errorCode == 0) {
                    CashPrefs.setCashMoney(CashPrefs.getCashMoney() + (float) amount);
                    if (RedPackageDialog.this.rewardDialog != null) {
                        RedPackageDialog.this.rewardDialog.dismiss();
                        RedPackageDialog.this.rewardDialog = null;
                    }
                    // The balance is already saved at this point; only the result dialog is
                    // skipped when the activity is finishing.
                    if (RedPackageDialog.this.getActivity().isFinishing()) {
                        return;
                    }
                    CashOnceDialog cashDialog = new CashOnceDialog(RedPackageDialog.this.getActivity());
                    cashDialog.setMode(2);
                    cashDialog.setReward((float) amount);
                    RedPackageDialog.this.rewardDialog = cashDialog;
                    RedPackageDialog.this.rewardDialog.show();
                } else {
                    ToastUtil2.showToast(RedPackageDialog.this.getActivity(), errorMessage);
                }
            }
        });

    }
    /**
     * Handles the first claim. On errorCode 0 it marks CashOrp so later taps go through the lucky
     * draw, sets the balance to the reward rather than adding it, stops the pulse on the open
     * button and shows the result dialog.
     */
    private void openRedPackage() {
        HXCurrencySDK.getInstance().openRedPackage(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                ILog.e("红包开启异常:" + throwable);
                ToastUtil2.showToast(RedPackageDialog.this.getActivity(), "红包开启异常，请重试");
            }
            @Override
            public void onSuccess(int code, String response) {
                ILog.e("红包开启成功:" + response);
                JsonHelper jsonHelper = JsonHelper.INSTANCE;
                int errorCode = jsonHelper.optInt(response, "errorCode");
                String errorMessage = jsonHelper.optString(response, "errorMessage");
                if (errorCode == 0) {
                    OpenRedPackageEntity entity = jsonHelper.parseEntity(response, new OpenRedPackageEntity());
                    CashPrefs.setCashOrp(1);
                    // The amount comes from the parsed entity's rpr.rga field and is narrowed from
                    // double to float.
                    float reward = (float) entity.rpr.rga;
                    CashPrefs.setCashMoney(reward);
                    if (RedPackageDialog.this.openAnimation != null) {
                        RedPackageDialog.this.findViewById(R.id.imgOpen).setAnimation(null);
                    }
                    RedPackageDialog.this.showRewardDialog(reward);
                } else {
                    ToastUtil2.showToast(RedPackageDialog.this.getActivity(), errorMessage);
                }
            }
        });

    }
    /**
     * Draws a lucky amount from the ca field. On errorCode 0 it adds the amount to the balance,
     * replaces any CashOnceDialog with a mode 1 one and wires that dialog's callback to the
     * doubling video.
     */
    private void requestLuckyDraw() {
        HXCurrencySDK.getInstance().redPackageLuckyNew(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                ToastUtil2.showToast(getActivity(), "网络或接口出现异常");
                ILog.e("code:" + code + "throwable:" + throwable);
            }
            @Override
            public void onSuccess(int code, String response) {
                ILog.e("开始抽奖response:" + response);
                JsonHelper jsonHelper = JsonHelper.INSTANCE;
                int errorCode = jsonHelper.optInt(response, "errorCode");
                String errorMessage = jsonHelper.optString(response, "errorMessage");

                if (errorCode == 0) {
                    double amount = jsonHelper.optDouble(response, "ca");
                    ILog.e("抽到的红包金额:" + amount);
                    float cashMoney = CashPrefs.getCashMoney();
                    float reward = (float) amount;
                    CashPrefs.setCashMoney(cashMoney + reward);
                    if (RedPackageDialog.this.rewardDialog != null) {
                        RedPackageDialog.this.rewardDialog.dismiss();
                        RedPackageDialog.this.rewardDialog = null;
                    }
                    if (RedPackageDialog.this.getActivity().isFinishing()) {
                        return;
                    }
                    CashOnceDialog cashDialog = new CashOnceDialog(RedPackageDialog.this.getActivity());
                    cashDialog.setMode(1);
                    cashDialog.setReward(reward);
                    // The callback receives the reward and the dialog; showDoubleRewardAd closes
                    // that dialog and keeps the drawn double amount for the claim.
                    cashDialog.setCallback((r, d) -> showDoubleRewardAd(RedPackageDialog.this, amount, r, d));
                    RedPackageDialog.this.rewardDialog = cashDialog;
                    RedPackageDialog.this.rewardDialog.show();
                } else {
                    ToastUtil2.showToast(RedPackageDialog.this.getActivity(), errorMessage);
                }
            }
        });

    }
    /**
     * Plays the doubling video. The claim runs only if onReward fired before onClosed; otherwise a
     * toast says the video was not finished. The extra passed to the ad carries the amount as a
     * string.
     */
    private static void showDoubleRewardAd(RedPackageDialog owner, double amount, float reward, Dialog dialog) {
        dialog.dismiss();
        // A one-element array lets the anonymous listener change a flag captured from this method,
        // which Java requires to be effectively final.
        final boolean[] rewarded = {false};
        AdManager.getInstance().showRewardVideo(owner.getActivity(),
                AdManager.createExtra("看激励视频双倍领取中奖奖品", String.valueOf(amount)),
                new AdManager.RewardAdListener() {

            @Override
            public void onAdShow() {
            }

            @Override
            public void onClosed() {
                if (rewarded[0]) {
                    owner.requestDoubleReward(amount);
                } else {
                    ToastUtil2.showToast(owner.getActivity(), "视频未观看完成");
                }
            }

            @Override
            public void onFailed(int code, AdError adError) {
                ToastUtil2.showToast(owner.getActivity(), "网络或接口出现异常");
            }

            @Override
            public void onReward() {
                rewarded[0] = true;
            }
        });
    }
    /**
     * Reports a watched video for a later claim. Only on errorCode 0 does it go on to
     * requestLuckyDraw; otherwise the server message is toasted.
     */
    private void requestWatchVideo() {
        HXCurrencySDK.getInstance().redPackageWatchVideo(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                ToastUtil2.showToast(RedPackageDialog.this.getActivity(), "网络或接口出现异常");
                ILog.e("code:" + code + "throwable:" + throwable);
            }
            @Override
            public void onSuccess(int code, String response) {
                ILog.e("response:" + response);
                JsonHelper jsonHelper = JsonHelper.INSTANCE;
                int errorCode = jsonHelper.optInt(response, "errorCode");
                String errorMessage = jsonHelper.optString(response, "errorMessage");
                if (errorCode == 0) {
                    RedPackageDialog.this.requestLuckyDraw();
                } else {
                    ToastUtil2.showToast(RedPackageDialog.this.getActivity(), errorMessage);
                }
            }
        });
    }
    /**
     * Loads the pulse animation and restarts it from onAnimationEnd, so it repeats until it is
     * cleared.
     */
    private void startOpenButtonAnimation(ImageView view) {
        this.openAnimation = AnimationUtils.loadAnimation(RedPackageDialog.this.activity, R.anim.module_cash_anim_dialog_cash_once_btn);
        this.openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(this.openAnimation);
    }
    /**
     * Hands the stored close and withdraw listeners on, so the caller's listeners also reach the
     * result dialog.
     */
    private void showRewardDialog(float money) {
        if (this.activity.isFinishing()) {
            return;
        }
        CashResultDialog resultDialog = new CashResultDialog(this.activity);
        resultDialog.setMoney(money);
        resultDialog.setCloseListener(this.closeListener);
        resultDialog.setWithdrawListener(this.successListener);
        resultDialog.show();
    }
    /**
     * Entry point for every claim. The packet dismisses itself once the ad shows, and on close the
     * outcome picks one of three paths: a toast when no reward fired, openRedPackage when CashOrp
     * is unset, and requestWatchVideo otherwise. A failed ad load is ignored.
     */
    private void showWatchVideoAd() {
        final boolean[] rewarded = {false};
        AdManager.getInstance().showRewardVideo(this.activity, null, new AdManager.RewardAdListener() {

            @Override
            public void onAdShow() {
                RedPackageDialog.this.dismiss();
            }

            @Override
            public void onReward() {
                rewarded[0] = true;
            }

            @Override
            public void onClosed() {
                if (!rewarded[0]) {
                    ToastUtil2.showToast(RedPackageDialog.this.getActivity(), "视频未观看完成");
                } else if (!CashPrefs.isCashOrp()) {
                    RedPackageDialog.this.openRedPackage();
                } else {
                    RedPackageDialog.this.requestWatchVideo();
                }
            }

            @Override
            public void onFailed(int code, AdError adError) {
            }
        });

    }
    public final Activity getActivity() {
        return this.activity;
    }
    @Override
    public void onClick(View view) {
        // Only the close button is routed here; dismissing comes before the listener is notified.
        if (view.getId() == R.id.imgClose) {
            dismiss();
            if (this.closeListener != null) {
                this.closeListener.onClose(this);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.contentView = getLayoutInflater().inflate(R.layout.module_cash_dialog_cash_money, null);
        setContentView(this.contentView);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zeroing the decor padding lets the content reach the window edges.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // With cancelling off, back press and outside taps leave it open; imgClose and the ad flow
        // dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setupViews();
    }
    private void setupViews() {
        // Shows the close button three seconds after setup, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showCloseButton(this);
        }, 3000L);
        findViewById(R.id.imgClose).setOnClickListener(this);
        // The whole content is the tap target for opening; imgClose has its own listener, so its
        // taps go to onClick.
        this.contentView.setOnClickListener(view-> onOpenClicked(this,view));
        ImageView imgOpen = findViewById(R.id.imgOpen);
        startOpenButtonAnimation(imgOpen);
    }
    private static final void showCloseButton(RedPackageDialog dialog) {

        dialog.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
    }
    private static final void onOpenClicked(RedPackageDialog dialog,View view) {
        // Marks that the first round has begun; the flag is written only while it is unset.
        if (!CashPrefs.isFirstRoundBegin()) {
            CashPrefs.setFirstRoundBegin(true);
        }
        dialog.showWatchVideoAd();

    }
    /**
     * Both setters return this for chaining. Besides the closeListener call in onClick, the
     * listeners are used only when showRewardDialog builds the result dialog.
     */
    public final RedPackageDialog setSuccessListener(WithdrawListener listener) {
        this.successListener = listener;
        return this;
    }
    public final RedPackageDialog setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        return this;
    }

}
