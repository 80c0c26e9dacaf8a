package com.zt.wifiassistant.ui.common

/** An action a layout button runs when tapped. */
interface ClickAction {
    fun perform()
}
