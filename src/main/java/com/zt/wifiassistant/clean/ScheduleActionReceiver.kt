package com.zt.wifiassistant.clean

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.qihoo.keepalive.util.HXLog
import com.zt.wifiassistant.RunState
import com.zt.wifiassistant.clean.ui.FullscreenDialogActivity
import com.zt.wifiassistant.getStrategyConfig2
import com.zt.wifiassistant.setCurShowTimes
import com.zt.wifiassistant.setShowTimes

/**
 * Receives the AlarmScheduler alarms (WifiApp registers it): COUNTDOWN and DELAY open the
 * background popup and set the next countdown, RESET zeroes the daily counts, SYNC refreshes the
 * strategy config. Each alarm is one-shot, so each action sets its next one.
 */
class ScheduleActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        HXLog.e("ScheduleActionReceiver " + intent.action)
        when (intent.action) {
            "com.zt.wifi.action.COUNTDOWN", "com.zt.wifi.action.DELAY" -> {
                if (RunState.getRunState() != RunState.RunMode.RUN_BACK) {
                    return
                }
                loadCurrentStrategy()
                if (isPopupEnabled()) {
                    val popup = Intent(context, FullscreenDialogActivity::class.java)
                    popup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    popup.putExtra("key_index", "3")
                    context.startActivity(popup)
                    schedulePopup(context)
                }
            }
            "com.zt.wifi.action.RESET" -> {
                setShowTimes(0)
                setCurShowTimes(0)
                scheduleReset(context)
            }
            "com.zt.wifi.action.SYNC" -> {
                parseStrategyConfig(getStrategyConfig2())
                scheduleSync(context)
            }
        }
    }
}
