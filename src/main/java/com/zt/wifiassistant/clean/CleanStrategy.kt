package com.zt.wifiassistant.clean

import android.app.ActivityManager
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hx.currency.HXCurrencySDK
import com.qihoo.keepalive.util.HXLog
import com.qq.e.o.data.HttpUtil
import com.zt.wifiassistant.clean.bean.Strategy
import com.zt.wifiassistant.getShowTimes2
import com.zt.wifiassistant.getTotalTimes2
import com.zt.wifiassistant.isSwitchOpen2
import com.zt.wifiassistant.setTotalTimes
import java.util.Calendar

// The background popup's strategy: a list of Strategy(times, period1, period2, interval), each
// valid from hour period1 (inclusive) to hour period2 (exclusive) of the day; times is how many
// popups a day it allows, interval the seconds between two of them.

/** The config the app ships, used while none is stored. */
const val DEFAULT_STRATEGY_CONFIG = """[{"times":10,"period1":0,"period2":24,"interval":1800}]"""

private const val SYNC_INTERVAL_SECONDS = 60 * 60

private var strategies: List<Strategy> = emptyList()

private var currentStrategy: Strategy? = null

/** Cancels the pending popup alarms (the app came to the foreground). */
fun cancelPopupAlarm() {
    AlarmScheduler.cancelCountAlarm()
    AlarmScheduler.cancelDelayAlarm()
}

/** The popup switch is on and today's shows are not used up. */
fun isPopupEnabled(): Boolean = isSwitchOpen2() && getShowTimes2() < getTotalTimes2()

/** Picks the strategy for the current hour and sets today's total times from it (0 when none). */
fun loadCurrentStrategy() {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    currentStrategy = strategies.firstOrNull { hour >= it.period1 && hour < it.period2 }
    setTotalTimes(currentStrategy?.times ?: 0)
}

/** Sets the countdown alarm with the current strategy's interval. */
fun schedulePopup(context: Context) {
    val strategy = currentStrategy ?: return
    AlarmScheduler.setCountAlarm(context, strategy.interval)
}

/** Sets the alarm that resets the daily counts at the next midnight. */
fun scheduleReset(context: Context) {
    val midnight = Calendar.getInstance()
    midnight.add(Calendar.DAY_OF_YEAR, 1)
    midnight.set(Calendar.HOUR_OF_DAY, 0)
    midnight.set(Calendar.MINUTE, 0)
    midnight.set(Calendar.SECOND, 0)
    midnight.set(Calendar.MILLISECOND, 0)
    val seconds = ((midnight.timeInMillis - System.currentTimeMillis()) / 1000L).toInt()
    AlarmScheduler.setResetAlarm(context, seconds)
}

/** Sets the alarm that refreshes the strategy config. */
fun scheduleSync(context: Context) {
    AlarmScheduler.setSyncAlarm(context, SYNC_INTERVAL_SECONDS)
}

/** Reads the stored config (the shipped default when it is empty or unreadable) and loads the current strategy. */
fun parseStrategyConfig(config: String) {
    val type = object : TypeToken<List<Strategy>>() {}.type
    strategies = try {
        Gson().fromJson<List<Strategy>>(config.ifEmpty { DEFAULT_STRATEGY_CONFIG }, type)
    } catch (e: Exception) {
        HXLog.e("strategy config unreadable: $e")
        null
    } ?: Gson().fromJson<List<Strategy>>(DEFAULT_STRATEGY_CONFIG, type)
    loadCurrentStrategy()
}

/** Initialises the user with the currency SDK's server (after HXCurrencySDK.initSDK). */
fun initSdk() {
    HXCurrencySDK.getInstance().init(object : HttpUtil.HttpUtilCallback {
        override fun onSuccess(code: Int, response: String?) {
            HXLog.e("currency init: $response")
        }

        override fun onFailed(code: Int, e: Throwable?) {
            HXLog.e("currency init failed: $e")
        }
    })
}

/** Whether a service of this class name runs in this app. */
@Suppress("DEPRECATION")
fun isServiceRunning(context: Context, className: String): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
}
