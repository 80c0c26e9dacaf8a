package com.zt.wifiassistant.clean

import android.content.Context
import android.util.Log

/**
 * The clean and popup screens' events. Analytics is a stand-in here, so events are logged.
 */
object EventTracker {

    private const val TAG = "EventTracker"

    fun reportEvent(context: Context, event: String) {
        Log.i(TAG, "${context.javaClass.simpleName}: $event")
    }

    /** An event of popup type [type] at step [index] (1 shown, 2 clicked). */
    fun reportIndexedEvent(context: Context, type: String, index: Int) {
        reportEvent(context, "popup_${type}_$index")
    }
}
