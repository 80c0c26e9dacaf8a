/*
 * Runs a prize-wheel screen. On each resume it fetches the draw configuration from HXCurrencySDK,
 * fills the wheel, the winners ticker and the chip list, and refreshes the remaining-draw counter.
 * A start tap checks the local count, pauses the decorative panel spin and asks the server for a
 * result. The prize id in the reply picks the wheel's stop slot, and when the wheel stops, the
 * stored prize type chooses which claim dialog to show. Watching a rewarded video to the end
 * reports to the server and adds one draw locally. The draw counters and last-result fields are
 * written by network callbacks and read later by the button and dialog handlers.
 */
package com.hx.currency.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.base.BaseActivity2;
import com.hx.currency.data.api.LuckyConfigResp;
import com.hx.currency.data.api.LuckyResp;
import com.hx.currency.data.api.WatchVideoResp;
import com.hx.currency.data.model.Fragment;
import com.hx.currency.data.model.Prize;
import com.hx.currency.data.model.Winning;
import com.hx.currency.ui.adapter.ChipAdapter;
import com.hx.currency.ui.dialog.HXBaseDialog;
import com.hx.currency.ui.dialog.InformationDialog;
import com.hx.currency.ui.dialog.LuckyType1Dialog;
import com.hx.currency.ui.dialog.LuckyType2Dialog;
import com.hx.currency.ui.dialog.LuckyType3Dialog;
import com.hx.currency.ui.dialog.LuckyType4Dialog;
import com.hx.currency.ui.dialog.LuckyType5Dialog;
import com.hx.currency.utils.ADUtil;
import com.hx.currency.utils.HXUtils;
import com.hx.currency.views.HXLuckyView;
import com.hx.currency.views.HXScrollView;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.tools.HXADTool;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HXLuckyActivity extends BaseActivity2 {
    private FrameLayout contentFrame;
    private RelativeLayout titleBar;
    private HXScrollView scrollView;
    private TextView titleText;
    private ImageView returnButton;
    private ImageView ruleButton, recordButton;
    private TextView luckyListText, remainTimesText;
    private HXLuckyView luckyView;
    private ImageView panelImage;
    private ImageView startButton;
    private ImageView watchVideoButton;
    private RecyclerView chipList;

    /**
     * Spins panelImage without end. draw pauses it while a result is pending, and every exit path
     * (request failure or wheel stop) resumes it, so the spin continues from its current angle
     * instead of restarting from zero.
     */
    private ObjectAnimator rotateAnimator;

    private String prizeIcon, prizeName;
    private String ruleContent;

    /**
     * Local copies of the server counters. dailyJoinRemainNumber is lowered on each accepted draw
     * and raised after a reported video. loadConfig overwrites both on every resume.
     */
    private int dailyJoinRemainNumber, dailyWatchRemainNumber;
    private int cumulativeFreeNumber, freeNumber;
    /**
     * Result of the latest accepted draw. It is written in draw's success callback and read later
     * by the wheel's onStop handler and the claim dialogs, where recordId identifies the draw in
     * luckyExchange.
     */
    private int recordId, prizeType, prizeValue;

    private List<Prize> prizeList;
    private List<Fragment> fragmentList;
    private List<Winning> winningList;

    /**
     * Set by the ad's onReward callback and checked in onClosed to decide whether the view is
     * reported to the server.
     */
    private boolean rewarded;

    /**
     * Launches this screen with a plain Intent that carries no extras and no flags.
     */
    public static void actionStart(Context context) {

        Intent intent = new Intent(context, HXLuckyActivity.class);
        context.startActivity(intent);
    }

    /**
     * Requests one draw from the server; oneMoreTime only switches the method label passed to
     * lucky between a fixed text and an empty string. The panel spin is paused and the start
     * button disabled before the request. Each failure branch (network error, non-zero error code,
     * unparseable reply) undoes both and shows a toast. On success they stay paused and disabled
     * until the wheel's onStop listener restores them.
     */
    private void draw(boolean oneMoreTime) {

        rotateAnimator.pause();
        startButton.setEnabled(false);

        String method = oneMoreTime ? "额外抽奖" : "";

        HXCurrencySDK.getInstance().lucky(method, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                rotateAnimator.resume();
                startButton.setEnabled(true);
                ToastUtil.showShort(HXLuckyActivity.this, "抽奖失败: " + e.getMessage());
            }

            @Override
            public void onSuccess(int code, String message) {

                LuckyResp response = JsonUtil.parseObject(message, LuckyResp.class);
                if (response != null) {
                    if (response.getErrorCode() == 0) {

                        // The counter is lowered locally only after the server accepts the draw,
                        // so a failed request leaves the shown count unchanged.
                        dailyJoinRemainNumber--;

                        HXCurrencySDK.getInstance().setGoldNumber(response.getGn());

                        int prizeId = response.getPid();
                        prizeIcon = response.getPi();
                        prizeType = response.getPt();
                        recordId = response.getRid();
                        freeNumber = response.getFn();
                        cumulativeFreeNumber = response.getCfn();

                        // Maps the returned prize id to a wheel slot by linear search. Example:
                        // prize ids 7, 9, 12 and a reply id of 9 give targetIndex 1 and take that
                        // prize's value and name. If no prize matches, targetIndex stays 0, and
                        // prizeValue and prizeName keep what the previous draw left.
                        int targetIndex = 0;
                        for (int i = 0; i < prizeList.size(); i++) {

                            Prize prize = prizeList.get(i);
                            if (prizeId == prize.getPid()) {
                                prizeValue = prize.getPv();
                                prizeName = prize.getPn();
                                targetIndex = i;
                                break;
                            }
                        }

                        // The stop position is set before rotation starts so that the wheel lands
                        // on the server's prize. Its stop later fires the onStop listener bound in
                        // bindListeners.
                        luckyView.setStopPosition(targetIndex);
                        luckyView.startRotation();

                    } else {
                        rotateAnimator.resume();
                        startButton.setEnabled(true);
                        ToastUtil.showShort(HXLuckyActivity.this, "抽奖失败: " + response.getErrorMessage());
                    }
                } else {
                    rotateAnimator.resume();
                    startButton.setEnabled(true);
                    ToastUtil.showShort(HXLuckyActivity.this, "抽奖失败");
                }
            }
        });
    }

    /**
     * Fetches counters, rule text, prizes, fragments and winners. Fields are replaced and
     * showLuckyData is called only when the error code is zero; otherwise the previous values and
     * views stay and a toast is shown. It is called from onResume, so it runs on first display and
     * after returning from any launched screen.
     */
    private void loadConfig() {

        HXCurrencySDK.getInstance().getLuckyConfig(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onFailed(int code, Throwable e) {
                ToastUtil.showShort(HXLuckyActivity.this, "获取抽奖配置失败: " + e.getMessage());
            }

            @Override
            public void onSuccess(int code, String message) {

                LuckyConfigResp response = JsonUtil.parseObject(message, LuckyConfigResp.class);
                if (response != null) {
                    if (response.getErrorCode() == 0) {

                        dailyJoinRemainNumber = response.getDjrn();
                        dailyWatchRemainNumber = response.getDwrn();
                        ruleContent = response.getPr();
                        prizeList = response.getPl();
                        fragmentList = response.getFl();
                        winningList = response.getWl();

                        showLuckyData();
                    } else {
                        ToastUtil.showShort(HXLuckyActivity.this, "获取抽奖配置失败: " + response.getErrorMessage());
                    }
                } else {
                    ToastUtil.showShort(HXLuckyActivity.this, "获取抽奖配置失败");
                }
            }
        });
    }

    /**
     * Shared gate for the start button and the type 3 and type 4 dialogs. A count of zero or below
     * shows an information dialog and sends no request.
     */
    private void tryStartDraw() {
        if (dailyJoinRemainNumber <= 0) {
            InformationDialog dialog = new InformationDialog(this);
            dialog.setMsgText("剩余抽奖次数为0");
            dialog.setBtnText("确定");
            dialog.show();
        } else {
            draw(false);
        }
    }

    /**
     * Must run after findViews, since it uses panelImage, startButton and the scroll view, and
     * before bindListeners, whose handlers pause and resume rotateAnimator.
     */
    private void initAnimations() {

        ruleButton.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.VISIBLE);

        // ruleContent holds no server text until loadConfig replaces it, so a rule screen opened
        // before that receives this value.
        ruleContent = "";

        // One full turn every 10000 ms, linear and repeating without end, so the spin speed looks
        // constant.
        rotateAnimator = ObjectAnimator.ofFloat(panelImage, "rotation", 0f, 360f);
        rotateAnimator.setDuration(10000L);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.start();

        HXUtils.playScaleAnim(startButton, 0.8f, 1.2f, 0.8f, 1.2f, 0.5f, 0.5f, 1000L);

        scrollView.setOnScrollChanged(new HXScrollView.OnScrollChangedListener() {
            @Override
            public void onScrolled(int x, int y, int oldX, int oldY) {
                // A scroll offset below 50 keeps the content frame and title bar transparent and
                // clears the title; at 50 or more both take the solid color and the title appears.
                // Example: y 49 is transparent, y 50 is colored.
                if (y < 50) {
                    contentFrame.setBackgroundResource(Utils.getColorByName(HXLuckyActivity.this, "hxc_color_transparent"));
                    titleBar.setBackgroundResource(Utils.getColorByName(HXLuckyActivity.this, "hxc_color_transparent"));
                    titleText.setText("");
                } else {
                    contentFrame.setBackgroundResource(Utils.getColorByName(HXLuckyActivity.this, "hxc_color_1166ff"));
                    titleBar.setBackgroundResource(Utils.getColorByName(HXLuckyActivity.this, "hxc_color_1166ff"));
                    titleText.setText("幸运抽奖");
                }
            }
        });
    }

    /**
     * Wires every click and callback handler. The handlers share the draw counters and last-result
     * fields with the network callbacks.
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
                tryStartDraw();
            }
        });

        luckyView.setOnRotationListener(new HXLuckyView.OnRotationListener() {
            @Override
            public void onStop(int position) {

                // The panel spin and start button paused by draw are restored first, so they
                // recover even when the activity is finishing and no dialog follows.
                rotateAnimator.resume();
                startButton.setEnabled(true);
                updateRemainTimes();

                // No dialog is built or shown for an activity that is going away.
                if (isFinishing()) return;

                HXBaseDialog dialog;

                // prizeType from the last draw selects one of five claim dialogs, and any other
                // value returns below with nothing shown. Types 1, 2 and 5 collect contact details
                // and send them with recordId through luckyExchange. Types 3 and 4 offer another
                // draw.
                if (prizeType == 1) {

                    LuckyType1Dialog type1Dialog = new LuckyType1Dialog(HXLuckyActivity.this);
                    type1Dialog.setPrizeName(prizeName);
                    type1Dialog.then(new HXBaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCloseClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onStartClick(Dialog dialog) {

                            // The dialog stays open when the phone check fails so the number can
                            // be corrected. It is dismissed only after the exchange request is
                            // sent.
                            String phoneNumber = type1Dialog.getEtPhone();
                            if (phoneNumber.isEmpty() || !HXUtils.isPhoneNumber(phoneNumber)) {
                                ToastUtil.showShort(HXLuckyActivity.this, "请输入正确的手机号码");
                            } else {

                                HXUtils.luckyExchange(HXLuckyActivity.this, 0, recordId, phoneNumber, "", "", "");

                                dialog.dismiss();
                            }
                        }
                    });
                    dialog = type1Dialog;

                } else if (prizeType == 2) {

                    LuckyType2Dialog type2Dialog = new LuckyType2Dialog(HXLuckyActivity.this);
                    type2Dialog.setPrizeName(prizeName);
                    type2Dialog.then(new HXBaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCloseClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onStartClick(Dialog dialog) {

                            String name = type2Dialog.getEtName();
                            String phoneNumber = type2Dialog.getEtPhone();
                            String address = type2Dialog.getEtAddress();

                            // Fields are checked in the order name, phone, address. The first one
                            // that fails shows its toast, the rest are not checked, and the dialog
                            // stays open.
                            if (name.isEmpty()) {
                                ToastUtil.showShort(HXLuckyActivity.this, "请输入您的姓名");
                            } else if (phoneNumber.isEmpty() || !HXUtils.isPhoneNumber(phoneNumber)) {
                                ToastUtil.showShort(HXLuckyActivity.this, "请输入正确的手机号码");
                            } else if (address.isEmpty()) {
                                ToastUtil.showShort(HXLuckyActivity.this, "请输入您的地址");
                            } else {

                                HXUtils.luckyExchange(HXLuckyActivity.this, 0, recordId, phoneNumber, name, address, "");

                                dialog.dismiss();
                            }
                        }
                    });
                    dialog = type2Dialog;

                } else if (prizeType == 3) {

                    LuckyType3Dialog type3Dialog = new LuckyType3Dialog(HXLuckyActivity.this);
                    type3Dialog.setPrizeName(prizeName)
                            .setDailyJoinRemainNumber(dailyJoinRemainNumber);
                    type3Dialog.then(new HXBaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCloseClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onStartClick(Dialog dialog) {

                            // With ads enabled, the button goes to doubleReward with the prize
                            // value; otherwise it acts as a new draw through the same count check.
                            // The dialog closes in both cases.
                            if (HXADConfig.isAdOpen()) {

                                HXUtils.doubleReward(HXLuckyActivity.this, 5, prizeValue, 0);

                            } else {
                                tryStartDraw();
                            }

                            dialog.dismiss();
                        }
                    });
                    dialog = type3Dialog;

                } else if (prizeType == 4) {

                    LuckyType4Dialog type4Dialog = new LuckyType4Dialog(HXLuckyActivity.this);
                    type4Dialog.setPrizeIcon(prizeIcon)
                            .setPrizeName(prizeName)
                            .setDailyJoinRemainNumber(dailyJoinRemainNumber);
                    type4Dialog.then(new HXBaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCloseClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onStartClick(Dialog dialog) {
                            // tryStartDraw may show the zero-count dialog instead of drawing; this
                            // dialog is dismissed either way.
                            tryStartDraw();
                            dialog.dismiss();
                        }
                    });
                    dialog = type4Dialog;

                } else if (prizeType == 5) {

                    LuckyType5Dialog type5Dialog = new LuckyType5Dialog(HXLuckyActivity.this);
                    type5Dialog.setPrizeName(prizeName);
                    type5Dialog.then(new HXBaseDialog.OnDialogClickListener() {
                        @Override
                        public void onCloseClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onStartClick(Dialog dialog) {

                            // Only the remark text is collected. It is passed as the last
                            // luckyExchange argument, with phone, name and address sent empty.
                            String address = type5Dialog.getEtRemark();
                            if (address.isEmpty()) {
                                ToastUtil.showShort(HXLuckyActivity.this, "请输入您的收货信息");
                            } else {

                                HXUtils.luckyExchange(HXLuckyActivity.this, 0, recordId, "", "", "", address);

                                dialog.dismiss();
                            }
                        }
                    });
                    dialog = type5Dialog;

                } else {
                    return;
                }

                // Not cancelable, so the back key and outside taps do not close it; only the
                // dialog's own buttons do.
                dialog.setCancelable(false);
                dialog.show();
            }
        });

        watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The local watch count guards the ad. It is refreshed from the server after each
                // reported view and by loadConfig.
                if (dailyWatchRemainNumber > 0) {

                    // each video must be watched to the end to earn its reward
                    rewarded = false;

                    ADUtil.getInstance().showRewardVideoAD(HXLuckyActivity.this, null, new ADUtil.OnRewardVideoADListener() {
                        @Override
                        public void onClosed() {

                            // rewarded tells whether onReward ran for this ad. Without it, closing
                            // the ad only shows a toast and nothing is reported.
                            if (!rewarded) {
                                ToastUtil.showShort(HXLuckyActivity.this, "观看视频失败: 广告加载失败或未看完广告");
                            } else {
                                HXCurrencySDK.getInstance().watchVideo(new HttpUtil.HttpUtilCallback() {
                                    @Override
                                    public void onFailed(int code, Throwable e) {
                                        ToastUtil.showShort(HXLuckyActivity.this, "观看视频失败: " + e.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(int code, String message) {

                                        WatchVideoResp response = JsonUtil.parseObject(message, WatchVideoResp.class);
                                        if (response != null && response.getErrorCode() == 0) {

                                            // The server's remaining watch count replaces the
                                            // local one, while one draw is added locally and shown
                                            // at once.
                                            dailyWatchRemainNumber = response.getWrn();
                                            dailyJoinRemainNumber++;
                                            updateRemainTimes();
                                        } else {
                                            ToastUtil.showShort(HXLuckyActivity.this, "观看视频失败");
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onReward() {
                            rewarded = true;
                        }

                        @Override
                        public void onFailed(int code, AdError adError) {

                        }
                    });

                } else {
                    ToastUtil.showShort(HXLuckyActivity.this, "今日可观看视频次数不足");
                }
            }
        });

        ruleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled so that a second tap cannot open the screen twice. onResume enables it
                // again when the user returns.
                ruleButton.setEnabled(false);

                // The rule text is handed over through a static setter before the screen is
                // launched.
                HXCommonRecordActivity.setRuleContent(ruleContent);
                HXCommonRecordActivity.actionStart(HXLuckyActivity.this, 1004);
            }
        });

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recordButton.setEnabled(false);

                // A login state of 0 blocks the record screen. The button is re-enabled right
                // away, because no screen opens and so no later onResume would do it.
                if (HXCurrencySDK.getInstance().getLoginState() == 0) {
                    ToastUtil.showShort(HXLuckyActivity.this, "请先登录");
                    recordButton.setEnabled(true);
                } else {
                    HXCommonRecordActivity.actionStart(HXLuckyActivity.this, 1002);
                }
            }
        });
    }

    /**
     * Views are resolved by resource name through Utils.getIdByName. Every later method assumes
     * these fields are set.
     */
    private void findViews() {

        contentFrame = findViewById(Utils.getIdByName(this, "fl_null"));
        titleBar = findViewById(Utils.getIdByName(this, "rl_title_bar"));
        scrollView = findViewById(Utils.getIdByName(this, "scroll_view"));
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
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


    private void updateRemainTimes() {
        // Uses the default locale. Example: a count of 3 puts 3 into the text.
        String message = String.format(Locale.getDefault(), "剩余抽奖次数:%d次", dailyJoinRemainNumber);
        remainTimesText.setText(message);
    }

    /**
     * Called only from loadConfig's success path, after the fields have been replaced.
     */
    private void showLuckyData() {

        updateRemainTimes();

        // The winners ticker is rewritten only when the list has entries; a null or empty list
        // leaves the previous text. Each entry appends three fields separated by two spaces, with
        // a wider gap before the next entry.
        if (winningList != null && winningList.size() > 0) {

            StringBuilder builder = new StringBuilder();
            builder.append("中奖名单：");

            for (Winning winning : winningList) {
                builder.append(winning.getUi());
                builder.append("  ");
                builder.append(winning.getPn());
                builder.append("  ");
                builder.append(winning.getCt());
                builder.append("        ");
            }

            luckyListText.setText(builder.toString());
        }

        if (prizeList != null) {

            // The item count and slot texts are set synchronously, while the slot images arrive
            // later through asynchronous loads.
            final int count = prizeList.size();
            luckyView.setmItemCount(count);

            String[] elements = new String[count];
            // images may arrive in any order, so each one is stored at its prize's index
            final Bitmap[] bitmaps = new Bitmap[count];
            // A one-element array lets the anonymous callback increment the counter, which a
            // captured local int could not be.
            final int[] loadedCount = {0};

            for (int i = 0; i < count; i++) {

                Prize prize = prizeList.get(i);
                elements[i] = prize.getPn();

                final int index = i;
                HXADTool.getURLImageBitmapAsync(this, prize.getPi(), new HXADTool.Task.InterfaceIMG() {
                    @Override
                    public void result(Bitmap bitmap) {

                        bitmaps[index] = bitmap;
                        loadedCount[0]++;

                        // setBitmapList runs once, when the last callback arrives. Example with 3
                        // prizes finishing in the order 2, 0, 1: the list is built after the third
                        // callback and still holds the images in prize order. A null bitmap still
                        // counts toward the total. With zero prizes no load starts and no bitmap
                        // list is set.
                        if (loadedCount[0] == count) {
                            List<Bitmap> bitmapList = new ArrayList<>(Arrays.asList(bitmaps));
                            luckyView.setBitmapList(bitmapList);
                        }
                    }
                });
            }

            luckyView.setTextList(Arrays.asList(elements));
        }

        // A new adapter is built on each successful config load, replacing the previous chip list
        // contents.
        ChipAdapter adapter = new ChipAdapter(this, fragmentList);
        chipList.setAdapter(adapter);
    }

    /**
     * Resolves views, starts the animations and binds listeners, in that order. The configuration
     * is not loaded here because onResume follows and loads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Utils.getLayoutByName(this, "hxc_activity_lucky"));

        // The layout flags are applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // lay the content out behind the status bar
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        findViews();
        initAnimations();
        bindListeners();
    }

    /**
     * Stops the wheel animation, the start-button scale and the panel spin. Each step is guarded
     * by a null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (luckyView != null) {
            luckyView.removeAnimation();
        }

        if (startButton != null) {
            HXUtils.clearAnimation(startButton);
        }

        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    /**
     * Re-enables the rule and record buttons disabled when they launched another screen, then
     * reloads the configuration so that the counters match the server after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ruleButton.setEnabled(true);
        recordButton.setEnabled(true);

        loadConfig();
    }
}
