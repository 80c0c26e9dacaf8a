package com.zt.wifiassistant

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import com.zt.wifiassistant.util.PreferenceProperty

// The app's own settings and daily counters, one key each in the "Wifi" preferences file
// (PreferenceProperty). Reads are named with "2" or "is", writes with "set"; each pair shares a key.

private var initialized by PreferenceProperty("initialized", false)
private var enhanceTime by PreferenceProperty("enhance_time", "")
private var signalScore by PreferenceProperty("signal_score", 0)
private var watchVideoTimes by PreferenceProperty("watch_video_times", 0)
private var ready by PreferenceProperty("ready", false)
private var switchOpen by PreferenceProperty("switch_open", true)
private var curDate by PreferenceProperty("cur_date", "")
private var agree by PreferenceProperty("agree", false)
private var fromOut by PreferenceProperty("from_out", false)
private var firstInstall by PreferenceProperty("first_install", true)
private var strategyConfig by PreferenceProperty("strategy_config", "")
private var showTimes by PreferenceProperty("show_times", 0)
private var curShowTimes by PreferenceProperty("cur_show_times", 0)
private var totalShowTimes by PreferenceProperty("total_show_times", 0)
private var totalTimes by PreferenceProperty("total_times", 0)
private var curDuration by PreferenceProperty("cur_duration", 0)
private var showManual by PreferenceProperty("show_manual", false)

fun isInitialized(): Boolean = initialized as Boolean
fun setInitialized(value: Boolean) { initialized = value }

/** The last enhance time as TimeUtil formats it, "" when none was recorded. */
fun getEnhanceTime2(): String = enhanceTime as String
fun setEnhanceTime(value: String) { enhanceTime = value }

/** The signal score before the last enhance. */
fun getSignalScore(): Int = signalScore as Int
fun setBeforeEnhanceScore(value: Int) { signalScore = value }

fun getWatchVideoTimes2(): Int = watchVideoTimes as Int
fun setWatchVideoTimes(value: Int) { watchVideoTimes = value }
fun resetWatchVideoTimes() { watchVideoTimes = 0 }

fun isReady(): Boolean = ready as Boolean
fun setReady(value: Boolean) { ready = value }

/** The background popup switch of the settings screen. */
fun isSwitchOpen2(): Boolean = switchOpen as Boolean
fun setSwitchOpen(value: Boolean) { switchOpen = value }

fun getCurDate2(): String = curDate as String
fun setCurDate(value: String) { curDate = value }

/** Privacy consent given on the splash screen. */
val isAgree2: Boolean get() = agree as Boolean
fun setAgree(value: Boolean) { agree = value }

fun isFromOut(): Boolean = fromOut as Boolean
fun setFromOut(value: Boolean) { fromOut = value }

fun isFirstInstall(): Boolean = firstInstall as Boolean
fun setFirstInstall(value: Boolean) { firstInstall = value }

fun getStrategyConfig2(): String = strategyConfig as String

fun getShowTimes2(): Int = showTimes as Int
fun setShowTimes(value: Int) { showTimes = value }

fun getCurShowTimes2(): Int = curShowTimes as Int
fun setCurShowTimes(value: Int) { curShowTimes = value }

fun getTotalShowTimes2(): Int = totalShowTimes as Int
fun setTotalShowTimes(value: Int) { totalShowTimes = value }

/** How many popups the current strategy allows a day. */
fun getTotalTimes2(): Int = totalTimes as Int
fun setTotalTimes(value: Int) { totalTimes = value }

fun setCurDuration(value: Int) { curDuration = value }

fun setShowManual(value: Boolean) { showManual = value }

private fun activeCapabilities(fragment: Fragment): NetworkCapabilities? {
    val manager = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.getNetworkCapabilities(manager.activeNetwork)
}

/** True when the device has a network connection. */
fun isNetworkAvailable(fragment: Fragment): Boolean = activeCapabilities(fragment) != null

/** True when that connection is WiFi. */
fun isWifiConnected(fragment: Fragment): Boolean =
    activeCapabilities(fragment)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
