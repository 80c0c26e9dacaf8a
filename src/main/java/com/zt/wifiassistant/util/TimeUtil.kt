/*
 * Saves the current minute as a formatted stamp through setEnhanceTime and checks the clock
 * against the stamp from getEnhanceTime2. isExpired reports true while no stamp is stored.
 */
package com.zt.wifiassistant.util

import com.zt.wifiassistant.getEnhanceTime2
import com.zt.wifiassistant.setEnhanceTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeUtil {
    companion object{
        //距上次记录小时不同或超过3分钟时返回true
        fun isExpired(): Boolean{
            if (getEnhanceTime2().isEmpty()) {
                return true
            }
            val calendar2 = Calendar.getInstance()
            val sdf2 = SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.getDefault())
            val curTime = sdf2.format(calendar2.time)
            // In the pattern "…日HH时mm分", characters 11-12 are the hour and 14-15 the minute. For
            // "…日09时41分", hour is "09" and minute "41".
            val hour1 = curTime.substring(11, 13)
            // The stored stamp must use the same pattern and be at least 16 characters long, or
            // these substring calls throw.
            val recordTime = getEnhanceTime2().substring(11, 13)
            val minute1 = curTime.substring(14, 16)
            val recordMinute = getEnhanceTime2().substring(14, 16)
            // Characters 0-10 are the date, so the same hour on another day also counts as
            // expired.
            if (recordTime != hour1 || curTime.substring(0, 11) != getEnhanceTime2().substring(0, 11)) {
                return true
            } else {
                // Exactly 3 minutes is not expired: stored 41 and now 44 gives false, while now 45
                // gives true.
                if (minute1.toInt() - recordMinute.toInt() > 3){
                    return true
                }
                return false
            }
        }

        fun resetTime(){
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.getDefault())
            setEnhanceTime(sdf.format(calendar.time))
        }
    }
}
