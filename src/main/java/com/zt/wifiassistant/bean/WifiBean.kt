package com.zt.wifiassistant.bean

import android.net.wifi.ScanResult
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the WiFi list: a group header (no scan result) or a network. connecting is set
 * while a connection to this network is under way.
 */
class WifiBean(
    val scanResult: ScanResult?,
    val header: Boolean,
    val saved: Boolean,
    val secured: Boolean,
    val connected: Boolean = false
) : MultiItemEntity {
    var connecting = false

    override val itemType: Int
        get() = if (header) TYPE_TAG else TYPE_CONTENT

    companion object {
        const val TYPE_TAG = 1
        const val TYPE_CONTENT = 2
    }
}
