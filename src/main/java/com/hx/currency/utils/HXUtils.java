/*
 * Static helpers for a coin-reward screen: doubling a reward after a rewarded video, two kinds of
 * prize exchange, looping view animations, phone-number checks and a foreground test. The reward
 * and exchange methods each send one request through HXCurrencySDK, parse the JSON body into a
 * response class and treat error code 0 as success. They show the result as a toast and, where a
 * callback is given, pass it on. doubleReward runs in two stages, the ad first and the request
 * second, linked by the shared canReward flag.
 */
package com.hx.currency.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.api.BaseResp;
import com.hx.currency.data.api.DoubleReward2Resp;
import com.hx.currency.data.api.ExchangeResp;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class HXUtils {
    // 签到奖励翻倍
    public static final int SCENE_SIGN = 1;
    // 每日任务奖励翻倍
    public static final int SCENE_DAILY_TASK = 2;
    // 挑战任务奖励翻倍
    public static final int SCENE_CHALLENGE_TASK = 3;
    // 新手任务奖励翻倍
    public static final int SCENE_MISSION = 4;
    // 幸运抽奖奖励翻倍
    public static final int SCENE_LUCKY = 5;
    // 幸运抽手机奖励翻倍
    public static final int SCENE_LUCKY_PHONE = 6;

    /**
     * Set only by the ad's reward event and read when the ad closes. It is static, so every
     * doubleReward call shares it, and starting a second call before the first ad closes resets
     * the flag for both.
     */
    private static boolean canReward = false;

    /**
     * Result of doubleReward: onSuccess gets the gn value of the server response; onFailed gets
     * the server message, the exception message, or an empty string when the body could not be
     * parsed.
     */
    public interface DoubleCallback {
        void onSuccess(int goldNumber);
        void onFailed(String error);
    }

    /**
     * Result of goodsExchange; on failure the message is the server's error text, or the exception
     * text prefixed with the failure phrase for a transport error.
     */
    public interface ExchangeCallback {
        void onSuccess();
        void onFailed(String error);
    }

    public interface VideoCallback {
        void onSuccess(int reward);
        void onFailed(String error);
    }

    // 隐藏手机中间4位
    public static String hidePhoneNumber(String phone) {
        // Only numbers that pass isPhoneNumber are masked, so the regex always finds eleven
        // digits; for example 13800001234 becomes 138****1234, while any other input yields the
        // fixed five-star string.
        if(isPhoneNumber(phone)) {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return "*****";
    }

    // 奖励翻倍
    public static void doubleReward(Context context, int type, int reward, int point) {
        // Same flow with no callback, so the result appears only as a toast.
        doubleReward(context, type, reward, point, null);
    }

    // 奖励翻倍
    public static void doubleReward(Context context, int type, int reward, int point, DoubleCallback callback) {
        // Unknown scene codes keep the generic label; the label and amount go with the ad request
        // in the extra map, not with the doubling request.
        String name = "翻倍奖励";
        if(HXUtils.SCENE_SIGN == type) {
            name = "签到翻倍奖励";
        } else if(HXUtils.SCENE_DAILY_TASK == type) {
            name = "每日任务翻倍奖励";
        } else if(HXUtils.SCENE_CHALLENGE_TASK == type) {
            name = "挑战任务翻倍奖励";
        } else if(HXUtils.SCENE_MISSION == type) {
            name = "新手任务翻倍奖励";
        } else if(HXUtils.SCENE_LUCKY == type) {
            name = "幸运抽奖翻倍奖励";
        } else if(HXUtils.SCENE_LUCKY_PHONE == type) {
            name = "幸运抽手机翻倍奖励";
        }
        Map<String, String> extra = new HashMap<>();
        extra.put("user_id", HXCurrencySDK.getInstance().getUserId());
        extra.put("reward_name", name);
        extra.put("reward_amount", reward+"");
        // 每次播放广告前重置，必须看完本次广告才能领取
        HXUtils.canReward = false;
        // The cast means context must be an Activity, otherwise a ClassCastException is thrown
        // before any ad is requested.
        ADUtil.getInstance().showRewardVideoAD((Activity) context, extra, new ADUtil.OnRewardVideoADListener() {
            @Override
            public void onReward() {
                HXUtils.canReward = true;
            }

            @Override
            public void onClosed() {
                // Closing without a reward event, whether the video failed or was skipped, ends
                // the flow here and no doubling request is sent.
                if(!HXUtils.canReward) {
                    ToastUtil.showShort(context, "翻倍领取失败: 广告加载失败或未看完广告");
                    if(null != callback) {
                        callback.onFailed("广告加载失败或未看完广告");
                    }
                    return;
                }
                // The two zero arguments are fixed here; only type, base reward and point come
                // from the caller.
                HXCurrencySDK.getInstance().doubleReward2(type, reward, 0.0, 0, point, new HttpUtil.HttpUtilCallback() {
                    @Override
                    public void onSuccess(int iCode, String body) {
                        DoubleReward2Resp resp = JsonUtil.parseObject(body, DoubleReward2Resp.class);
                        // A body that cannot be parsed is treated as a failure with an empty
                        // message.
                        if(null != resp) {
                            if(0 == resp.getErrorCode()) {
                                // dg is what the toast reports as coins received, while gn is what
                                // the callback gets, so the caller and the user see different
                                // fields.
                                int rewardAmount = resp.getDg();
                                int goldNumber = resp.getGn();
                                if(null != callback) {
                                    callback.onSuccess(goldNumber);
                                }
                                // The toast follows the callback, so a callback that throws skips
                                // it.
                                ToastUtil.showShort(context, "成功领取"+rewardAmount+"金币");
                            } else {
                                ToastUtil.showShort(context, "翻倍领取失败: " + resp.getErrorMessage());
                                if(null != callback) {
                                    callback.onFailed(resp.getErrorMessage());
                                }
                            }
                        } else {
                            ToastUtil.showShort(context, "翻倍领取失败");
                            if(null != callback) {
                                callback.onFailed("");
                            }
                        }
                    }

                    @Override
                    public void onFailed(int iCode, Throwable error) {
                        ToastUtil.showShort(context, "翻倍领取失败: " + error.getMessage());
                        if(null != callback) {
                            callback.onFailed(error.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailed(int i, AdError adError) {

            }
        });

    }

    // 幸运抽奖兑换
    public static void luckyExchange(Context context, int reward, int type, String name, String phone, String address, String uniqueId) {
        // Arguments go to the SDK in a different order from this method's parameters: type before
        // reward and phone before name. There is no callback, so callers learn the result only
        // from the toast.
        HXCurrencySDK.getInstance().luckyExchange(type, reward, phone, name, address, uniqueId, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int iCode, String body) {
                BaseResp resp = JsonUtil.parseObject(body, BaseResp.class);
                if(null != resp) {
                    if(0 != resp.getErrorCode()) {
                        ToastUtil.showShort(context, "兑换失败: "+resp.getErrorMessage());
                    } else {
                        ToastUtil.showShort(context, "兑换成功");
                    }
                } else {
                    ToastUtil.showShort(context, "兑换失败");
                }
            }

            @Override
            public void onFailed(int iCode, Throwable error) {
                ToastUtil.showShort(context, "兑换失败: "+error.getMessage());
            }
        });
    }

    // 商品兑换
    public static void goodsExchange(Context context, int goodsId, String name, String phone, String address, String uniqueId, ExchangeCallback callback) {
        HXCurrencySDK.getInstance().exchange(goodsId, name, phone, address, uniqueId, new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int iCode, String body) {
                ExchangeResp resp = JsonUtil.parseObject(body, ExchangeResp.class);
                if(null != resp) {
                    if(0 == resp.getErrorCode()) {
                        // The SDK's stored gold balance is replaced by the response's gn before
                        // the callback runs, so the callback can read the new balance.
                        HXCurrencySDK.getInstance().setGoldNumber(resp.getGn());
                        if(null != callback) {
                            callback.onSuccess();
                        }
                        ToastUtil.showShort(context, "兑换成功");
                    } else {
                        ToastUtil.showShort(context, "兑换失败: "+resp.getErrorMessage());
                        if(null != callback) {
                            callback.onFailed(resp.getErrorMessage());
                        }
                    }
                } else {
                    ToastUtil.showShort(context, "兑换失败");
                    if(null != callback) {
                        callback.onFailed("兑换失败");
                    }
                }
            }

            @Override
            public void onFailed(int iCode, Throwable error) {
                ToastUtil.showShort(context, "兑换失败: "+error.getMessage());
                if(null != callback) {
                    callback.onFailed("兑换失败: "+error.getMessage());
                }
            }
        });
    }

    // 简单播放平移动画
    public static void playTranslateAnim(ViewGroup view, float fromXValue, float toXValue,
                                         float fromYValue, float toYValue, long duration) {
        // RELATIVE_TO_SELF makes the values fractions of the view's own size; for example fromY 0
        // and toY 0.1 moves a 200px-tall view 20px down. With REVERSE and INFINITE repeat it moves
        // back and forth until clearAnimation is called.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, fromXValue,
                TranslateAnimation.RELATIVE_TO_SELF, toXValue,
                TranslateAnimation.RELATIVE_TO_SELF, fromYValue,
                TranslateAnimation.RELATIVE_TO_SELF, toYValue);
        translateAnimation.setDuration(duration);
        translateAnimation.setFillBefore(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(translateAnimation);
    }

    // 简单播放平移动画
    public static void playTranslateAnim(ImageView view, float fromXValue, float toXValue,
                                         float fromYValue, float toYValue, long duration) {
        // Same as the ViewGroup overload; the two differ only in the view type they accept.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, fromXValue,
                TranslateAnimation.RELATIVE_TO_SELF, toXValue,
                TranslateAnimation.RELATIVE_TO_SELF, fromYValue,
                TranslateAnimation.RELATIVE_TO_SELF, toYValue);
        translateAnimation.setDuration(duration);
        translateAnimation.setFillBefore(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(translateAnimation);
    }

    // 简单播放缩放动画
    public static void playScaleAnim(ImageView view, float fromXValue, float toXValue,
                                     float fromYValue, float toYValue,
                                     float pivotXValue, float pivotYValue, long duration) {
        // Scale values are multipliers (1 is normal size) and the pivot is a fraction of the
        // view's size, so pivots of 0.5 and 0.5 scale around its center; the effect pulses in and
        // out without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                fromXValue, toXValue,
                fromYValue, toYValue,
                Animation.RELATIVE_TO_SELF, pivotXValue,
                Animation.RELATIVE_TO_SELF, pivotYValue);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(scaleAnimation);
    }

    // 简单播放旋转动画
    public static void playRotateAnim(ImageView view, float fromDegrees, float toDegrees,
                                      float pivotXValue, float pivotYValue, long duration) {
        // A linear interpolator with RESTART keeps the speed constant across loops, so 0 to 360
        // degrees over 1000 ms gives a steady one turn per second instead of easing at each lap.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, pivotXValue,
                Animation.RELATIVE_TO_SELF, pivotYValue);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotateAnimation);
    }

    // 清除动画
    public static void clearAnimation(ImageView view) {
        // Stops the endless animations started above, which never end on their own.
        view.clearAnimation();
    }

    // 清除动画
    public static void clearAnimation(ViewGroup view) {
        view.clearAnimation();
    }

    public static boolean isPhoneNumber(String phoneNumber) {
        // Accepts exactly eleven digits: a three-digit prefix from the listed groups followed by
        // eight more. The whole string must match, so spaces or a leading plus sign fail.
        String regExp = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$";
        Pattern continuousHeteroRegex = Pattern.compile(regExp);
        return continuousHeteroRegex.matcher(phoneNumber).matches();
    }

    // 程序是否在前台运行
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list counts as not in the foreground.
        if(null == appProcesses) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only the process whose name equals the package name counts; processes with other
            // names are ignored even when they are in the foreground.
            if (appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
