/*
 * LitePal-persisted record of a saved Wi-Fi password, holding the SSID, the password and a date
 * string.
 */
package com.zt.wifiassistant.bean

import org.litepal.crud.LitePalSupport

data class MyPwd(var ssid: String,
                 var pwd: String,
                 var date: String) : LitePalSupport()
