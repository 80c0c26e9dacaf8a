/*
 * Schedules and cancels four one-shot broadcast alarms, each sent as an Intent with its own
 * action. Each set call fetches the AlarmManager if it is not cached yet, stores the new
 * PendingIntent in its field and fires it after the given number of seconds. Each cancel call
 * cancels the stored PendingIntent and clears the field. Because the fields start as null and live
 * only in memory, a cancel call does nothing unless the matching set call has run earlier in this
 * process.
 */
package com.zt.wifiassistant.clean

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import com.qihoo.keepalive.util.HXLog

object AlarmScheduler {

    /**
     * Cached by the first set call. The cancel functions reach it only when their PendingIntent is
     * non-null, which means a set call has already filled it.
     */
    private var alarmManager: AlarmManager? = null

    /**
     * Each field holds the PendingIntent from the last matching set call. The count alarm uses
     * time since boot; the other three use wall-clock time.
     */
    private var countAlarmIntent: PendingIntent? = null
    private var delayAlarmIntent: PendingIntent? = null
    private var resetAlarmIntent: PendingIntent? = null
    private var syncAlarmIntent: PendingIntent? = null


    /**
     * Only the first context passed in is used to look up the service; later calls reuse the
     * cached manager.
     */
    private fun initAlarmManager(context: Context) {
        if (alarmManager == null) {
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
    }

    fun cancelCountAlarm() {
        if (null != countAlarmIntent) {
            HXLog.e("cancel count Alarm");
            alarmManager?.cancel(countAlarmIntent!!)
            countAlarmIntent = null
        }
    }

    fun cancelDelayAlarm() {
        if (null != delayAlarmIntent) {
            HXLog.e("cancel delay Alarm");
            alarmManager?.cancel(delayAlarmIntent!!)
            delayAlarmIntent = null
        }
    }

    fun cancelResetAlarm() {
        if (null != resetAlarmIntent) {
            HXLog.e("cancel reset Alarm");
            alarmManager?.cancel(resetAlarmIntent!!)
            resetAlarmIntent = null
        }
    }

    fun cancelSyncAlarm() {
        if (null != syncAlarmIntent) {
            HXLog.e("cancel sync Alarm");
            alarmManager?.cancel(syncAlarmIntent!!)
            syncAlarmIntent = null
        }
    }

    fun setCountAlarm(context: Context, seconds: Int) {
        initAlarmManager(context)

        val intent = Intent("com.zt.wifi.action.COUNTDOWN")
        // With the same action and request code, FLAG_UPDATE_CURRENT returns the same
        // PendingIntent. A second set call therefore replaces the earlier alarm instead of adding
        // another one.
        countAlarmIntent = PendingIntent.getBroadcast(context, 10110, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // On M and later, setExactAndAllowWhileIdle lets the alarm fire even while the device is
        // idle in Doze. Earlier versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            HXLog.e("setExactAndAllowWhileIdle")
            // ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, and wakes the device, so
            // changes to the wall clock do not move this alarm. seconds * 1000L is computed as a
            // Long, so seconds = 30 fires 30,000 ms from now without Int overflow.
            alarmManager?.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + seconds * 1000L, countAlarmIntent!!)
        } else {
            HXLog.e("setExact")
            alarmManager?.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + seconds * 1000L, countAlarmIntent!!)
        }
    }

    fun setDelayAlarm(context: Context, seconds: Int) {
        initAlarmManager(context)

        val intent = Intent("com.zt.wifi.action.DELAY")
        delayAlarmIntent = PendingIntent.getBroadcast(context, 10111, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RTC_WAKEUP uses wall-clock time, so changing the system clock also changes when this
            // alarm fires.
            alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L, delayAlarmIntent!!)
        } else {
            alarmManager?.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + seconds * 1000L, delayAlarmIntent!!)
        }
    }

    fun setResetAlarm(context: Context, seconds: Int) {
        initAlarmManager(context)

        val intent = Intent("com.zt.wifi.action.RESET")
        resetAlarmIntent = PendingIntent.getBroadcast(context, 10112, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Plain RTC does not wake the device; if the device is asleep, the broadcast is
            // delivered the next time it wakes.
            alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + seconds * 1000L, resetAlarmIntent!!)
        } else {
            alarmManager?.setExact(AlarmManager.RTC, System.currentTimeMillis() + seconds * 1000L, resetAlarmIntent!!)
        }
    }

    fun setSyncAlarm(context: Context, seconds: Int) {
        initAlarmManager(context)

        val intent = Intent("com.zt.wifi.action.SYNC")
        // This uses the same request code as the reset alarm, but the action is different, so the
        // two PendingIntents stay distinct and do not replace each other.
        syncAlarmIntent = PendingIntent.getBroadcast(context, 10112, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC, System.currentTimeMillis() + seconds * 1000L, syncAlarmIntent!!)
        } else {
            alarmManager?.setExact(AlarmManager.RTC, System.currentTimeMillis() + seconds * 1000L, syncAlarmIntent!!)
        }
    }
}
