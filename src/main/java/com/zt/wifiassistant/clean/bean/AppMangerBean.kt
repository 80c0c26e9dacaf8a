package com.zt.wifiassistant.clean.bean

import android.graphics.drawable.Drawable

/**
 * One installed app as the clean screens list it: icon, label, package name and whether it is a
 * user (not system) app.
 */
data class AppMangerBean(
    val icon: Drawable,
    val name: String,
    val pkgName: String,
    val isUser: Boolean
)
