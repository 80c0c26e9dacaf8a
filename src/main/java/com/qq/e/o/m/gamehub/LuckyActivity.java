/*
 * Runs a prize wheel screen: each time it becomes visible it fetches the draw configuration, fills
 * the wheel with prize names and icons, and shows the draws left, a winners ticker and a fragment
 * list. A draw starts from onStartClick, or from a rewarded video, and reaches drawLucky.
 * drawLucky asks the server for the result, stores the prize fields and spins the wheel to the
 * matching slot. When the spin stops, the rotation listener reads those shared fields and opens
 * one dialog per prize type, and some of these dialogs collect contact details and send them
 * through submitExchange. The background panel rotates all the time but is paused for each request
 * and spin.
 */
package com.qq.e.o.m.gamehub;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.ad.minigame.adapter.PrizeFragmentAdapter;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameLuckyConfigReq;
import com.qq.e.o.minigame.data.api.GameLuckyConfigResp;
import com.qq.e.o.minigame.data.api.GameLuckyExchangeReq;
import com.qq.e.o.minigame.data.api.GameLuckyReq;
import com.qq.e.o.minigame.data.api.GameLuckyResp;
import com.qq.e.o.minigame.data.model.Fragment;
import com.qq.e.o.minigame.data.model.Prize;
import com.qq.e.o.minigame.data.model.Winning;
import com.qq.ad.minigame.dialog.WinningPrizeDialog;
import com.qq.ad.minigame.dialog.FreeLuckyDrawDialog;
import com.qq.ad.minigame.dialog.WinningAddressDialog;
import com.qq.ad.minigame.dialog.RemainingDrawDialog;
import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.PrizeGridDialog;
import com.qq.ad.minigame.dialog.WinningInfoDialog;
import com.qq.ad.minigame.dialog.TipDialog;
import com.qq.e.o.minigame.utils.RewardVideoManager;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.hx.currency.views.HXLuckyView;
import com.qq.e.o.minigame.views.HXScrollView;
import com.qq.e.o.tools.HXADTool;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LuckyActivity extends HXBaseActivity {
    /**
     * The wheel. drawLucky sets its stop position and starts it, and its rotation listener reports
     * when it has stopped.
     */
    private HXLuckyView luckyView;
    private ImageView returnButton;
    private ImageView startButton;
    private ImageView watchVideoButton;
    private ImageView ruleButton;
    private ImageView recordButton;
    private TextView luckyListText;
    private ImageView panelImage;
    private TextView remainTimesText;

    private RecyclerView chipList;

    /**
     * Draws left today. It is loaded from the config response, lowered locally after each
     * successful draw, and overwritten again by the next reload in onResume.
     */
    private int remainingDraws;
    /**
     * Gold cost of one draw, compared with HXGameSDK.goldNumber in onStartClick to choose between
     * a direct draw and the extra-chance dialog.
     */
    private int singleConsumeGold;
    /**
     * Daily draw allowance from the config. While it still equals remainingDraws, no draw has been
     * used today; onStartClick and showLuckyData both test this.
     */
    private int dailyJoinNumber;
    /**
     * Set only by the reward callback of the current video and reset before each video, so
     * onClosed draws only when that video granted its reward.
     */
    private boolean adRewarded;
    /**
     * Created in startPanelAnimation during onCreate, so it exists before any listener, draw or
     * onDestroy touches it.
     */
    private ObjectAnimator panelAnimator;

    private String prizeRule;
    private List<Prize> prizeList;
    private List<Fragment> fragmentList;
    private List<Winning> winningList;

    /**
     * The fields from here down to prizeType hold the latest draw result. drawLucky writes them
     * before the spin, the rotation listener reads them to build its dialog, and submitExchange
     * sends recordId with the contact details.
     */
    private int recordId;
    private int countFragmentNumber;
    private int fragmentNo;
    private String prizeName;
    private String prizeIcon;
    private double prizeValue;
    private int prizeType;  // 中奖弹窗：1 填手机号 2 填姓名/手机/地址 3 再抽一次 4 碎片 5 填收货信息

    /**
     * Binds the views before starting the panel animation and attaching listeners, because both
     * later steps use the bound view fields. The fullscreen layout flags are applied only from API
     * 23 on, letting the content lay out under the status bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_lucky"));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        bindViews();
        startPanelAnimation();
        bindListeners();
    }

    /**
     * Cancels the endless panel rotation and asks the wheel to drop its animation, so neither
     * keeps running after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        panelAnimator.cancel();
        if (luckyView != null) {
            luckyView.removeAnimation();
        }
    }

    /**
     * Turns the rule button back on after its click handler disabled it. It then reloads the
     * configuration, so the count, prizes and winners are refreshed on the first show and on every
     * return from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ruleButton.setEnabled(true);
        loadConfig();
    }

    /**
     * Resolves each view through Utils.getIdByName, which looks ids up by their resource name at
     * run time, and keeps in fields the views the rest of the class works with.
     */
    private void bindViews() {
        FrameLayout nullLayout = findViewById(Utils.getIdByName(this, "fl_null"));
        RelativeLayout titleBar = findViewById(Utils.getIdByName(this, "rl_title_bar"));
        HXScrollView scrollView = findViewById(Utils.getIdByName(this, "scroll_view"));
        TextView titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        returnButton = findViewById(Utils.getIdByName(this, "iv_return"));
        ruleButton = findViewById(Utils.getIdByName(this, "iv_rule"));
        recordButton = findViewById(Utils.getIdByName(this, "iv_record"));
        luckyListText = findViewById(Utils.getIdByName(this, "tv_lucky_list"));
        luckyView = findViewById(Utils.getIdByName(this, "lucky_view"));
        panelImage = findViewById(Utils.getIdByName(this, "iv_panel"));
        startButton = findViewById(Utils.getIdByName(this, "iv_start"));
        remainTimesText = findViewById(Utils.getIdByName(this, "tv_remain_times"));
        watchVideoButton = findViewById(Utils.getIdByName(this, "iv_watch_video"));
        chipList = findViewById(Utils.getIdByName(this, "rv_chip"));
    }

    /**
     * Attaches the button handlers and the wheel's rotation listener; the listener is where each
     * finished draw turns into a prize dialog.
     */
    private void bindListeners() {
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClick();
            }
        });

        // Fires when the wheel stops at the slot set in drawLucky. The panel, start button and
        // count are restored before the isFinishing check, so a spin ending while the activity
        // closes still leaves them consistent but opens no dialog.
        luckyView.setOnRotationListener(new HXLuckyView.OnRotationListener() {
            @Override
            public void onStop(int position) {
                // 恢复转盘背景旋转
                panelAnimator.resume();

                startButton.setEnabled(true);
                updateRemainTimes();
                if (isFinishing()) {
                    return;
                }
                // Stays null when prizeType is anything other than 1 to 5, and then no dialog is
                // shown.
                LuckyBaseDialog dialog = null;
                if (prizeType == 1) {
                    final WinningPrizeDialog winningPrizeDialog = new WinningPrizeDialog(LuckyActivity.this);
                    dialog = winningPrizeDialog;
                    winningPrizeDialog.setPrizeName(prizeName);
                    winningPrizeDialog.setListener(new LuckyBaseDialog.LuckyDialogListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // The phone must be non-empty and pass GameRewardUtils.isPhoneNumber.
                            // Otherwise a toast appears and the dialog stays open for another try.
                            String phone = winningPrizeDialog.getPhoneNumber();
                            if (!phone.isEmpty() && GameRewardUtils.isPhoneNumber(phone)) {
                                submitExchange(phone, "", "", "");
                                dialog.dismiss();
                            }
                            else {
                                ToastUtil.showShort(LuckyActivity.this, "请输入正确的手机号码");
                            }
                        }

                        @Override
                        public void onClose(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
                else if (prizeType == 2) {
                    final WinningAddressDialog addressDialog = new WinningAddressDialog(LuckyActivity.this);
                    dialog = addressDialog;
                    addressDialog.setPrizeText(prizeName);
                    addressDialog.setListener(new LuckyBaseDialog.LuckyDialogListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // Checks name, then phone, then address, and reports only the first
                            // failure. Only a fully valid form is submitted, with an empty remark,
                            // and then dismissed.
                            String name = addressDialog.getName();
                            String phone = addressDialog.getPhone();
                            String address = addressDialog.getAddress();
                            if (name.isEmpty()) {
                                ToastUtil.showShort(LuckyActivity.this, "请输入您的姓名");
                            }
                            else if (phone.isEmpty() || !GameRewardUtils.isPhoneNumber(phone)) {
                                ToastUtil.showShort(LuckyActivity.this, "请输入正确的手机号码");
                            }
                            else if (address.isEmpty()) {
                                ToastUtil.showShort(LuckyActivity.this, "请输入您的地址");
                            }
                            else {
                                submitExchange(phone, name, address, "");
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onClose(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
                else if (prizeType == 3) {
                    final RemainingDrawDialog remainingDialog = new RemainingDrawDialog(LuckyActivity.this);
                    dialog = remainingDialog;
                    // Shows the count after drawLucky's decrement; for example, 3 draws left
                    // before this draw shows as 2.
                    remainingDialog.setPrizeText(prizeName).setRemainingCount(remainingDraws);
                    remainingDialog.setListener(new LuckyBaseDialog.LuckyDialogListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // With ads enabled the repeat draw goes through the watch-video
                            // button (a reward video, then an extra-chance draw). Otherwise
                            // onStartClick runs, which still applies the remaining-count and gold
                            // checks.
                            if (HXADConfig.isAdOpen()) {
                                watchVideoButton.performClick();
                            }
                            else {
                                onStartClick();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onClose(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
                else if (prizeType == 4) {
                    final PrizeGridDialog prizeGridDialog = new PrizeGridDialog(LuckyActivity.this);
                    dialog = prizeGridDialog;
                    // Shows the fragment won: its icon, fragmentNo as its index among
                    // countFragmentNumber pieces, and the draws left. Confirming starts another
                    // draw through onStartClick and its usual checks.
                    prizeGridDialog.setImageUrl(prizeIcon).setPrizeName(prizeName)
                            .setPrizeIndex(fragmentNo).setTotalCount(countFragmentNumber)
                            .setRemainingCount(remainingDraws);
                    prizeGridDialog.setListener(new LuckyBaseDialog.LuckyDialogListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            onStartClick();
                            dialog.dismiss();
                        }

                        @Override
                        public void onClose(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
                else if (prizeType == 5) {
                    final WinningInfoDialog infoDialog = new WinningInfoDialog(LuckyActivity.this);
                    dialog = infoDialog;
                    infoDialog.setPrizeName(prizeName);
                    infoDialog.setCallback(new LuckyBaseDialog.LuckyDialogListener() {
                        @Override
                        public void onConfirm(Dialog dialog) {
                            // This form carries only a free-text remark, so phone, name and
                            // address are passed empty and submitExchange leaves them unset.
                            String remark = infoDialog.getRemark();
                            if (remark.isEmpty()) {
                                ToastUtil.showShort(LuckyActivity.this, "请输入您的收货信息");
                            }
                            else {
                                submitExchange("", "", "", remark);
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onClose(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                }
                // Not cancelable, so the user leaves only through confirm or close, and each
                // listener decides when to dismiss.
                if (dialog != null) {
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        });

        watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same daily-limit check as onStartClick, so no video is shown once no draws
                // are left.
                if (remainingDraws <= 0) {
                    TipDialog dialog = new TipDialog(LuckyActivity.this);
                    dialog.setContent("当日抽奖次数不足");
                    dialog.setButtonText("确定");
                    dialog.show();
                }
                else {
                    // 加载广告，看完后抽奖
                    adRewarded = false;
                    // The draw starts in onClosed rather than onReward, after the video has
                    // closed. If onClosed comes without a reward, a toast appears and nothing is
                    // sent.
                    RewardVideoManager.getInstance().show(LuckyActivity.this, new RewardVideoManager.RewardCallback() {
                        @Override
                        public void onReward() {
                            adRewarded = true;
                        }

                        @Override
                        public void onFailed(int errCode, AdError adError) {
                            ToastUtil.showShort(LuckyActivity.this, "抽奖失败: 广告加载失败");
                        }

                        @Override
                        public void onClosed() {
                            if (adRewarded) {
                                // Passing true adds the extra-chance marker to the draw request.
                                drawLucky(true);
                            }
                            else {
                                ToastUtil.showShort(LuckyActivity.this, "抽奖失败: 广告加载失败或未看完广告");
                            }
                        }
                    });
                }
            }
        });

        ruleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until onResume runs again, so several quick taps open the rule
                // screen only once.
                ruleButton.setEnabled(false);
                GameRuleActivity.start(LuckyActivity.this, prizeRule);
            }
        });

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordActivity.start(LuckyActivity.this, 1002);
            }
        });
    }

    /**
     * Besides showing the rule and record buttons and clearing prizeRule until the config arrives,
     * this starts a breathing animation on the start button and a linear rotation of the panel
     * image. The rotation makes one full turn every 10000 ms and restarts forever. onStop,
     * drawLucky and onDestroy resume, pause and cancel this same animator.
     */
    private void startPanelAnimation() {
        ruleButton.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.VISIBLE);
        prizeRule = "";
        GameRewardUtils.startBreathAnimation(startButton);
        panelAnimator = ObjectAnimator.ofFloat(panelImage, "rotation", 0f, 360f);
        panelAnimator.setDuration(10000);
        panelAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        panelAnimator.setInterpolator(new LinearInterpolator());
        panelAnimator.setRepeatMode(ObjectAnimator.RESTART);
        panelAnimator.start();
    }

    /**
     * Chooses how a draw starts. With no draws left, a tip is shown and nothing is sent. Example:
     * dailyJoinNumber 3, remainingDraws 2, cost 100 and 50 gold means the gold is short and a draw
     * was already used today, so the free-draw dialog runs an extra-chance draw when it finishes.
     * With remainingDraws still at 3, the day's first draw goes straight to drawLucky(false) even
     * with too little gold, as does any draw with enough gold.
     */
    private void onStartClick() {
        if (remainingDraws <= 0) {
            TipDialog dialog = new TipDialog(LuckyActivity.this);
            dialog.setContent("当日抽奖次数不足");
            dialog.setButtonText("确定");
            dialog.show();
        }
        else if (singleConsumeGold > HXGameSDK.goldNumber && dailyJoinNumber != remainingDraws) {
            // 金币不足时弹框，确认后使用额外抽奖机会
            new FreeLuckyDrawDialog(LuckyActivity.this, new FreeLuckyDrawDialog.FreeLuckyDrawListener() {
                @Override
                public void onDrawFinished() {
                    drawLucky(true);
                }
            }).show();
        }
        else {
            // 直接抽奖
            Utils.setBoolean(this, "first-lucky", true);
            drawLucky(false);
        }
    }

    /**
     * Sends one draw request, and useADChance adds the extra-chance marker. Every path that ends
     * without a spin (an error code, an unparsable response or a network failure) resumes the
     * panel and re-enables the start button itself, because onStop only follows a spin.
     */
    private void drawLucky(boolean useADChance) {
        // onStop resumes the panel and re-enables the start button when the spin finishes.
        panelAnimator.pause();
        startButton.setEnabled(false);
        GameLuckyReq req = new GameLuckyReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        // Reads the stored user id under this fixed key, the same key that loadConfig and
        // submitExchange read.
        req.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        if (useADChance) {
            req.setExtraChance("额外抽奖");
        }
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        HXGameHttpUtil.sendGameLuckyReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int requestCode, String response) {
                GameLuckyResp resp = JsonUtil.parseObject(response, GameLuckyResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        // The count is lowered locally rather than reloaded, and updateRemainTimes
                        // in onStop displays the new value.
                        remainingDraws--;
                        HXGameSDK.goldNumber = resp.getGoldNumber();
                        int prizeId = resp.getPrizeId();
                        prizeIcon = resp.getPrizeIcon();
                        prizeType = resp.getPrizeType();
                        recordId = resp.getRecordId();
                        fragmentNo = resp.getFragmentNo();
                        countFragmentNumber = resp.getCountFragmentNumber();

                        // Maps the server's prize id to a wheel slot by searching prizeList in
                        // order, the same order as the wheel's texts and icons. For example,
                        // prizes with ids 7, 9 and 12 and a prizeId of 9 give index 1. When no id
                        // matches, index stays 0 and prizeName and prizeValue keep their earlier
                        // values.
                        int index = 0;
                        for (int i = 0; i < prizeList.size(); i++) {
                            Prize prize = prizeList.get(i);
                            if (prizeId == prize.getPrizeId()) {
                                prizeValue = prize.getPrizeValue();
                                prizeName = prize.getPrizeName();
                                index = i;
                                break;
                            }
                        }
                        // The stop position must be set before the rotation starts. onStop
                        // then reads prizeType, prizeName and the other fields assigned above.
                        luckyView.setStopPosition(index);
                        luckyView.startRotation();
                    }
                    else {
                        ToastUtil.showShort(LuckyActivity.this, "抽奖失败: " + resp.getErrorMessage());
                        panelAnimator.resume();
                        startButton.setEnabled(true);
                    }
                }
                else {
                    ToastUtil.showShort(LuckyActivity.this, "抽奖失败");
                    panelAnimator.resume();
                    startButton.setEnabled(true);
                }
            }

            @Override
            public void onFailed(int requestCode, Throwable e) {
                ToastUtil.showShort(LuckyActivity.this, "抽奖失败: " + e.getMessage());
                panelAnimator.resume();
                startButton.setEnabled(true);
            }
        });
    }

    /**
     * Fetches the draw configuration for the stored user. On success it replaces every config
     * field together and redraws through showLuckyData. On any failure it only shows a toast and
     * keeps the earlier values, so before the first success remainingDraws is 0 and tapping start
     * shows the daily-limit tip.
     */
    private void loadConfig() {
        GameLuckyConfigReq req = new GameLuckyConfigReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        req.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        HXGameHttpUtil.sendGameLuckyConfigReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int requestCode, String response) {
                GameLuckyConfigResp resp = JsonUtil.parseObject(response, GameLuckyConfigResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        singleConsumeGold = resp.getSingleConsumeGold();
                        dailyJoinNumber = resp.getDailyJoinNumber();
                        remainingDraws = resp.getDailyJoinRemainNumber();
                        prizeRule = resp.getPrizeRule();
                        prizeList = resp.getPrizeList();
                        fragmentList = resp.getFragmentList();
                        winningList = resp.getWinningList();
                        showLuckyData();
                    }
                    else {
                        ToastUtil.showShort(LuckyActivity.this, "获取抽奖配置失败: " + resp.getErrorMessage());
                    }
                }
                else {
                    ToastUtil.showShort(LuckyActivity.this, "获取抽奖配置失败");
                }
            }

            @Override
            public void onFailed(int requestCode, Throwable e) {
                ToastUtil.showShort(LuckyActivity.this, "获取抽奖配置失败: " + e.getMessage());
            }
        });
    }

    /**
     * Redraws the screen from the config fields; loadConfig calls it after every successful load.
     */
    private void showLuckyData() {
        updateRemainTimes();

        // 当日次数未使用且从未抽过奖时，提示免费抽奖
        if (dailyJoinNumber == remainingDraws && !Utils.getBoolean(this, "first-lucky")) {
            TipDialog tipDialog = new TipDialog(this);
            tipDialog.setContent("恭喜你获得每日免费抽奖机会一次");
            tipDialog.setButtonText("立即抽取");
            tipDialog.setCallback(new LuckyBaseDialog.LuckyDialogListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    onStartClick();
                }

                @Override
                public void onClose(Dialog dialog) {
                    Utils.setBoolean(LuckyActivity.this, "first-lucky", true);
                    dialog.dismiss();
                }
            });
            tipDialog.setCancelable(false);
            // The response can arrive after the activity has begun finishing, and then the tip is
            // not shown.
            if (!isFinishing()) {
                tipDialog.show();
            }
        }

        // 中奖名单
        if (winningList != null && winningList.size() > 0) {
            StringBuilder sb = new StringBuilder("中奖名单：");
            for (Winning winning : winningList) {
                sb.append(winning.getUserInfo()).append("  ").append(winning.getPrizeName())
                        .append("  ").append(winning.getCreateTime()).append("        ");
            }
            luckyListText.setText(sb.toString());
        }

        if (prizeList != null) {
            // The item count, text list and icon list all follow prizeList's order, which
            // drawLucky relies on when it maps a prize id to a stop position.
            final int count = prizeList.size();
            luckyView.setmItemCount(count);
            String[] textArray = new String[count];
            final Bitmap[] bitmaps = new Bitmap[count];
            // A one-element array acts as a counter the anonymous callbacks can change. Every
            // callback counts, whatever bitmap it delivers. For example, with 3 prizes the list is
            // handed over at the third result, in whatever order the icons return. With no prizes
            // nothing is requested and setBitmapList is never called.
            final int[] loaded = {0};
            for (int i = 0; i < count; i++) {
                Prize prize = prizeList.get(i);
                textArray[i] = prize.getPrizeName();
                final int index = i;
                // Icons load asynchronously, and each result is stored at its prize index. The
                // view receives the list only once count results have arrived.
                HXADTool.getURLImageBitmapAsync(this, prize.getPrizeIcon(), new HXADTool.Task.InterfaceIMG() {
                    @Override
                    public void result(Bitmap bitmap) {
                        bitmaps[index] = bitmap;
                        if (++loaded[0] == count) {
                            luckyView.setBitmapList(Arrays.asList(bitmaps));
                        }
                    }
                });
            }

            luckyView.setTextList(Arrays.asList(textArray));
        }

        // Builds a new vertical layout manager and adapter on every config load, giving the
        // adapter fragmentList exactly as the response supplied it.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        chipList.setLayoutManager(manager);
        chipList.setAdapter(new PrizeFragmentAdapter(this, fragmentList));
    }

    /**
     * Formats the count with the default locale; for example, 2 draws left puts 2 in place of %d.
     * It runs after each config load and each finished spin.
     */
    private void updateRemainTimes() {
        String times = String.format(Locale.getDefault(), "剩余抽奖次数:%d次", remainingDraws);
        remainTimesText.setText(times);
        // a free draw after a video is one of the day's draws left, counted down with each draw
        GameRewardUtils.setFreeTimes(this, remainingDraws);
    }

    /**
     * Sends contact details for the latest draw's record, identified by recordId. Only non-empty
     * arguments are set on the request, so a phone-only form leaves name, address and remark
     * unset. The calling dialog has already been dismissed before the result arrives, so the toast
     * is the only feedback.
     */
    private void submitExchange(String phone, String name, String address, String remark) {
        GameLuckyExchangeReq req = new GameLuckyExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        req.setUserId(Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk"));
        req.setRecordId(recordId);
        if (!phone.isEmpty()) {
            req.setContactPhone(phone);
        }
        if (!name.isEmpty()) {
            req.setContactName(name);
        }
        if (!address.isEmpty()) {
            req.setContactAddress(address);
        }
        if (!remark.isEmpty()) {
            req.setContactRemark(remark);
        }
        HXGameHttpUtil.sendGameLuckyExchangeReq(req, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int requestCode, String response) {
                BaseResp resp = JsonUtil.parseObject(response, BaseResp.class);
                if (resp != null) {
                    if (resp.getErrorCode() == 0) {
                        ToastUtil.showShort(LuckyActivity.this, "提交成功");
                    }
                    else {
                        ToastUtil.showShort(LuckyActivity.this, "提交失败: " + resp.getErrorMessage());
                    }
                }
                else {
                    ToastUtil.showShort(LuckyActivity.this, "提交失败");
                }
            }

            @Override
            public void onFailed(int requestCode, Throwable e) {
                ToastUtil.showShort(LuckyActivity.this, "提交失败: " + e.getMessage());
            }
        });
    }

}
