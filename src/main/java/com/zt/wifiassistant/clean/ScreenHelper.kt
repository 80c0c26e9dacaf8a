package com.zt.wifiassistant.clean

import android.content.Context
import com.qihoo.keepalive.util.HXLog
import com.qihoo.liveinterface.InterfaceScreen

/**
 * The screen listener handed to the keep-alive SDK (LiveManager.setScreenLis): logs the screen
 * events.
 */
class ScreenHelper {

    private val screenListener = object : InterfaceScreen {
        override fun actionUserPresent(paramContext: Context?) {
            HXLog.e("screen: user present")
        }

        override fun actionScreenOn() {
            HXLog.e("screen: on")
        }

        override fun actionScreenOff() {
            HXLog.e("screen: off")
        }
    }

    fun getInstance(): ScreenHelper = instance

    fun getScreenListener(): InterfaceScreen = instance.screenListener

    private companion object {
        val instance: ScreenHelper by lazy { ScreenHelper() }
    }
}
