/*
 * Static helpers for the mini-game reward screens: a stored date and free-use count, phone masking
 * and validation, a breathing scale animation, and the rewarded double claim.
 * requestDoubleWithCallback shows a reward video through RewardVideoManager and uses the static
 * doubleRewarded flag to record whether a reward event arrived. Only after the ad closes with that
 * flag set does it send a GameDoubleReq. The server's answer updates HXGameSDK.goldNumber, shows a
 * toast and reaches the optional callback, and failures after the close toast and call onFailed.
 */
package com.qq.e.o.minigame.utils;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.HXGameHttpUtil;
import com.qq.e.o.minigame.data.api.GameDoubleReq;
import com.qq.e.o.minigame.data.api.GameDoubleResp;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.text.DateFormat;
import java.text.Format;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameRewardUtils {

    // set once the reward video reports a reward, cleared for each request
    private static boolean doubleRewarded;

    /**
     * Success carries the goldNumber from the response; failure carries the server message, the
     * exception message, or an empty string when the response could not be parsed.
     */
    public interface DoubleRewardCallback {
        void onDoubleSuccess(double goldNumber);

        void onFailed(String message);
    }

    /**
     * Returns the string that setToday stored, formatted as a medium Chinese-locale date.
     */
    public static String getToday(Context context) {
        return Utils.getString(context, "today");
    }

    /**
     * For example "13812345678" becomes "138****5678"; any input that fails isPhoneNumber becomes
     * five asterisks.
     */
    public static String maskPhone(String phone) {
        if (isPhoneNumber(phone)) {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            return "*****";
        }
    }

    public static void setFreeTimes(Context context, int value) {
        Utils.setInt(context, "free-times", value);
    }

    /**
     * With no callback, the outcome is reported only through toasts.
     */
    public static void requestDouble(Context context, int scene, double gold, int ruleId) {
        requestDoubleWithCallback(context, scene, gold, ruleId, null);
    }

    public static void requestDoubleWithCallback(Context context, int scene, double gold, int ruleId, DoubleRewardCallback callback) {
        // Cleared before showing so that a reward from an earlier ad cannot count for this
        // request.
        doubleRewarded = false;
        RewardVideoManager.getInstance().show((Activity) context, new RewardVideoManager.RewardCallback() {
            @Override
            public void onClosed() {
                // Read and cleared together so the next request starts unrewarded even if this one
                // returns early.
                boolean rewarded = doubleRewarded;
                doubleRewarded = false;
                if (!rewarded) {
                    ToastUtil.showShort(context, "翻倍领取失败: 广告加载失败或未看完广告");
                    if (null != callback) {
                        callback.onFailed("广告加载失败或未看完广告");
                    }
                    return;
                }
                GameDoubleReq gameDoubleReq = new GameDoubleReq();
                gameDoubleReq.setTerminalInfo(TInfoUtil.getTInfo(context));
                gameDoubleReq.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
                gameDoubleReq.setScene(scene);
                gameDoubleReq.setGold(gold);
                // A ruleId of 0 means no rule, and the field is then left unset on the request.
                if (0 != ruleId) {
                    gameDoubleReq.setRuleId(ruleId);
                }
				gameDoubleReq.setMediaUserId(HXGameSDK.mediaUserId);
				gameDoubleReq.setExtra(HXGameSDK.extra);
                HXGameHttpUtil.sendGameDoubleReq(gameDoubleReq, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int requestId, String jsonString) {
                        // A response that does not parse takes the generic failure branch with an
                        // empty message.
                        GameDoubleResp resp = JsonUtil.parseObject(jsonString, GameDoubleResp.class);
						if (resp != null) {
                        	if (0 == resp.getErrorCode()) {
                            	double doubleGold = resp.getDoubleGold();
                            	double goldNumber = resp.getGoldNumber();
                            	// The SDK's static gold value is updated before the callback runs;
                            	// the callback gets goldNumber while the toast shows doubleGold.
                            	HXGameSDK.goldNumber = goldNumber;
                            	if (null != callback) {
                                	callback.onDoubleSuccess(goldNumber);
                            	}
                            	ToastUtil.showShort(context, "成功领取" + Utils.formatDouble(doubleGold) + "金币");
                        	} else {
                            	ToastUtil.showShort(context, "翻倍领取失败: " + resp.getErrorMessage());
                            	if (null != callback) {
                                	callback.onFailed(resp.getErrorMessage());
                            	}
                        	}
                    	} else {
                    		ToastUtil.showShort(context, "翻倍领取失败");
                        	if (null != callback) {
                            	callback.onFailed("");
							}
						}
                    }

                    @Override
                    public void onFailed(int requestId, Throwable e) {
                        ToastUtil.showShort(context, "翻倍领取失败: " + e.getMessage());
                        if (null != callback) {
                            callback.onFailed(e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onReward() {
                doubleRewarded = true;
            }

            // Ad failures do nothing here; any toast or callback happens only from onClosed.
            @Override
            public void onFailed(int eCode, AdError adError) {

            }
        });
    }

    /**
     * Stores the date as medium-style text in Locale.CHINA, the same form getToday returns.
     */
    public static void setToday(Context context, Date today) {
        Format format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA);
        Utils.setString(context, "today", format.format(today));
    }

    public static void startBreathAnimation(ImageView iv) {
        // Scales from 0.8 to 1.2 around the view's centre for one second, then reverses forever,
        // so the image pulses.
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1.2f, 0.8f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setFillBefore(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        iv.startAnimation(animation);
    }

    public static int getFreeTimes(Context context) {
        return Utils.getInt(context, "free-times");
    }

    /**
     * Accepts exactly 11 digits: a three-digit prefix from the listed ranges, then 8 digits; for
     * example "13812345678" matches and "12012345678" does not. The pattern is compiled anew on
     * each call.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$");
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }
}
