/*
 * Runs one shared per-second countdown on a TextView. When it reaches zero, it clears the saved
 * red-packet state and asks the SDK to open a new round. All state is static, so a new
 * startCountdown replaces the running one and cancelCountdown stops whichever is active. Each tick
 * is a message to CountdownHandler that reschedules itself one second later. A successful reopen
 * saves the new amount and posts CashCode(1) on EventBus.
 */
package com.module.cash.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.HXCurrencySDK;
import com.module.cash.entity.OpenRedPackageEntity;
import com.module.cash.model.CashCode;
import com.module.cash.prefs.CashPrefs;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.utils.ILog;

import org.greenrobot.eventbus.EventBus;

public class RedPackageTimer {
    private static TextView countdownView;//文字显示视图
    private static Handler handler;//计时器
    /**
     * Decremented by 1000 after each displayed tick.
     */
    private static long remainingMillis;//剩余时间

    /**
     * 取消倒计时
     */
    public static void cancelCountdown() {
        if (handler != null) {
            // Pending ticks are dropped; the handler stays.
            handler.removeCallbacksAndMessages(null);
        }
        countdownView = null;
    }

    /**
     * 毫秒 --> 天 小时 分 秒 格式化输出
     */
    private static String formatTime(long mss) {
        String result = "";
        long day = 0;
        long hour = 0;
        long min = 0;
        long sed = 0;
        // Example: 90061000 ms is 90061 s, giving 1 s, 1 min, 1 h and 1 day, which prints
        // 1天1小时1分1秒. 59000 ms prints 00小时00分59秒. Zero units print 00, single digits are not
        // padded, and days appear only when above 0.
        sed = (mss / 1000) % 60;
        min = ((mss / 1000) / 60) % 60;
        hour = ((mss / 1000) / 60) / 60 % 24;
        day = ((mss / 1000) / 60) / 60 / 24;
        if (day > 0) {
            result = result + day;
        }
        if (!result.isEmpty()) {
            result = result + "天";
        }
        if (hour > 0) {
            result = result + hour;
        } else {
            result = result + "00";
        }
        result = result + "小时";
        if (min > 9) {
            result = result + "" + min + "";
        } else if (min > 0) {
            result = result + "" + min + "";
        } else {
            result = result + "" + "00";
        }
        result = result + "分";
        if (sed > 9) {
            result = result + sed;
        } else if (sed > 0) {
            result = result + sed;
        } else {
            result = result + "" + "00";
        }
        result = result + "秒";
        return result;
    }

    private static class CountdownHandler extends Handler {

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Trace for startCountdown(tv, 3000): ticks at 1 s, 2 s and 3 s show 3秒, 2秒 and 1秒
                // and leave 0 remaining. The tick at 4 s takes this expiry branch.
                if (remainingMillis <= 0) {
                    countdownView.setText("当前活动已到期");
                    cancelCountdown();
                    // The saved state is cleared before the request, so it stays at 0 if the
                    // reopen fails.
                    CashPrefs.setCashOrp(0);
                    CashPrefs.setCashMoney(0f);
                    openRedPackage();
                } else {
                    String dateString = formatTime(remainingMillis);
                    countdownView.setText(dateString + "后现金消失");
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessageDelayed(message, 1000);
                    remainingMillis = remainingMillis - 1000;
                }
            }
        }
    }

    /**
     * 开启新一轮循环
     */
    private static void openRedPackage() {
        HXCurrencySDK.getInstance().openRedPackage(new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                ILog.e("当前轮次红包重新开启成功:" + response);
                JsonHelper jsonHelper = JsonHelper.INSTANCE;
                // A missing errorCode also reads as 0 here, while malformed JSON gives -1 and
                // skips the update.
                if (jsonHelper.optInt(response, "errorCode") == 0) {
                    OpenRedPackageEntity redPackageEntity = jsonHelper.parseEntity(response, new OpenRedPackageEntity());
                    CashPrefs.setCashOrp(1);
                    CashPrefs.setCashMoney((float) redPackageEntity.rpr.rga);
                    EventBus.getDefault().post(new CashCode(1));
                }
            }

            @Override
            public void onFailed(int code, Throwable err) {
                ILog.e("当前轮次红包重新开启异常:" + err.toString());
            }
        });
    }

    public static void startCountdown(TextView textView, long countdownTime) {
        countdownView = textView;
        remainingMillis = countdownTime;
        // A time of zero or less shows the expired text at once, without starting a handler or
        // reopening a round.
        if (countdownTime <= 0) {
            textView.setText("当前活动已到期");//时间到了！
        } else {
            //先关闭
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            // The no-argument Handler binds to the calling thread's looper, so this must be called
            // on a looper thread such as the main thread.
            handler = new CountdownHandler();
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessageDelayed(message, 1000);
        }
    }
}
