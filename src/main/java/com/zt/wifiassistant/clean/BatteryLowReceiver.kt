package com.zt.wifiassistant.clean

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zt.wifiassistant.clean.ui.FullscreenDialogActivity
import com.zt.wifiassistant.isSwitchOpen2

/**
 * Battery low: opens the popup's power saving variant ("2").
 */
class BatteryLowReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_BATTERY_LOW != intent.action || !isSwitchOpen2()) {
            return
        }
        val popup = Intent(context, FullscreenDialogActivity::class.java)
        popup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        popup.putExtra("key_index", "2")
        context.startActivity(popup)
    }
}
