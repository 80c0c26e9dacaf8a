package com.zt.wifiassistant.ui.common

/** The WiFi state the client list shows. */
enum class ClientListViewModel {
    WIFI_STATE_ENABLED, WIFI_STATE_DISABLED, WIFI_STATE_ENABLING
}
