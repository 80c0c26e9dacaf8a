/*
 * A serializable data class holding four integer settings.
 */
package com.zt.wifiassistant.clean.bean

import java.io.Serializable

data class Strategy (
    val times: Int,
    val period1: Int,
    val period2: Int,
    val interval: Int
):Serializable{

}
