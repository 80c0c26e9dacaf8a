package com.zt.wifiassistant.api

enum class LoadStatus {
    LOADING, SUCCESS, ERROR
}
