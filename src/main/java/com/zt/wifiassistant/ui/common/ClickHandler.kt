package com.zt.wifiassistant.ui.common

/** Click handler variable of the home layouts. */
interface ClickHandler
