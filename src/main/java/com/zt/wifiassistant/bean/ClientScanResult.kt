package com.zt.wifiassistant.bean

/**
 * A device on the local network, read from the ARP table; vendor is filled in from the MAC
 * vendor lookup.
 */
data class ClientScanResult(val ipAddr: String, val hwAddr: String?, val device: String?, var vendor: String?)
