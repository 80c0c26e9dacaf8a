/*
 * Wraps WifiManager to scan, to add and remove saved networks, to list clients from the ARP table
 * and to relay Wi-Fi broadcasts to listeners. startScan must run before addNetwork or scanList,
 * because both iterate the cached scanResults with !! and throw while it is null. addListener
 * registers one WifiEventReceiver for the first listener, and removeListener unregisters it when
 * none remain. The receiver maps each broadcast action to WifiEventListener calls. scanList groups
 * results into two sections, each led by a header bean that carries no scan result, and
 * getInstance hands out one shared instance.
 */
package com.zt.wifiassistant.util

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.util.Log
import androidx.annotation.WorkerThread
import com.zt.wifiassistant.bean.ClientScanResult
import com.zt.wifiassistant.bean.WifiBean
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class WiFiAdmin(private val context: Context) {
    private val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Read by WifiEventReceiver on each broadcast; callbacks go to every listener in insertion
     * order.
     */
    private val listeners: MutableList<WifiEventListener> = ArrayList()
    /**
     * Set only by startScan, and null until its first call.
     */
    private var scanResults: List<ScanResult>? = null
    private var registered = false
    private var receiver: WifiEventReceiver? = null

    init {
        wifiManager.createWifiLock("mlock")
    }

    private fun registerReceiver() {
        // A new receiver is created each time registration happens.
        receiver = WifiEventReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on the context passed to the constructor, not on the application context used
        // for WifiManager.
        context.registerReceiver(receiver, intentFilter)
        registered = true
    }

    fun addListener(wscListener: WifiEventListener) {
        // Duplicates are not checked, so a listener added twice receives each callback twice.
        listeners.add(wscListener)
        if (!registered) {
            registerReceiver()
        }
    }

    /**
     * 添加到指定的网络
     */
    // Adds the configuration to the list of saved networks.
    fun addNetwork(ssid: String, pwd: String, Type: Int): Int {
        // Type uses the same numbers as the SECURITY_ constants (0 none, 1 PSK, 2 EAP, 3 WEP), so
        // getSecurityType output fits directly. The id stays -1 when no scan result has this SSID.
        var newNetId = -1

        // Only the first scan result with a matching SSID is used, because the method returns
        // inside the loop.
        for (result in scanResults!!) {
            if (result.SSID != ssid) {
                continue
            }
            val config = WifiConfiguration()
            // setAP Name
            config.SSID = "\"" + ssid + "\""
            config.hiddenSSID = false
            config.status = WifiConfiguration.Status.ENABLED
            // Type 1 and 2 get a quoted pre-shared key. Type 0 gets key management NONE with no
            // key. Type 3 gets WEP key slot 0 with key management NONE. Any other value adds the
            // network with no key set.
            if (Type == 0) {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            } else if (Type == 1 || Type == 2) {
                config.preSharedKey = "\"" + pwd + "\""
            } else if (Type == 3) {
                config.wepKeys[0] = "\"" + pwd + "\""
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                config.wepTxKeyIndex = 0
            }
            // WifiManager.addNetwork returns -1 on failure, the same value as
            // NETWORK_ID_NOT_CONNECT_SUCCESS.
            newNetId = wifiManager.addNetwork(config)
            return newNetId
        }
        return newNetId
    }

    fun enableNetwork(networkId: Int): Boolean {
        return wifiManager.enableNetwork(networkId, true)
    }

    fun disconnect(): Boolean {
        return wifiManager.disconnect()
    }

    fun removeNetwork(networkId: Int): Boolean {
        // The -1 sentinel returns false without calling the manager.
        return if (networkId == NETWORK_ID_NOT_CONNECT_SUCCESS) false else wifiManager.removeNetwork(networkId)
    }

    /**
     * 获取与该Wifi连接的设备，建议过滤掉自身
     */
    val arpDevices: ArrayList<ClientScanResult?>
        get() {
            val result: ArrayList<ClientScanResult?> = ArrayList()
            var br: BufferedReader? = null
            try {
                br = BufferedReader(FileReader(PROC_FILE))
                var line: String?
                while ((br.readLine().also { line = it }) != null) {
                    // Each ARP line is split on runs of spaces. Its columns are IP address, HW
                    // type, flags, HW address, mask and device, so fields 0, 3 and 5 are the ones
                    // kept.
                    val splitted = line!!.split(" +".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (splitted.size < 4) {
                        continue
                    }
                    // Basic sanity check
                    val mac = splitted[3]
                    // The header line splits into IP, address, HW, type and so on, so its field 3
                    // is "type" and this shape check drops it. Each dot matches any character.
                    if (!mac.matches("..:..:..:..:..:..".toRegex())) {
                        continue
                    }
                    //去除无效设备
                    if (mac.equals("00:00:00:00:00:00")) {
                        continue
                    }
                    result.add(ClientScanResult(splitted[0], splitted[3], splitted[5], null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    if (br != null) {
                        br.close()
                        br = null
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        }

    /**
     * 获取与系统已配对过的wifi
     *
     * @return Collection of configured networks viz, Past connections
     */
    @SuppressLint("MissingPermission")
    fun getConfiguredNetworks(): MutableList<WifiConfiguration>? {
        // May be null; getNetworkIdForSsid treats null as no match.
        return wifiManager.configuredNetworks
    }

    /**
     * 获取当前连接的wifi信息
     *
     * @return Currently active Wifi connection
     */
    val connectInfo: WifiInfo
        get() = wifiManager.connectionInfo

    val scanList: MutableList<WifiBean>
        /**
         * 获取扫描结果
         *
         * @return List of scan results
         */
        @WorkerThread
        get() {
            // Open and saved networks go to arrayListConnected, and secured networks with no saved
            // profile go to savedList. Example: open A at -50, saved and connected C at -40, and
            // unsaved secured B at -70 give header, C, A, header, B.
            val beanList = mutableListOf<WifiBean>()
            val arrayListConnected: MutableList<WifiBean> = ArrayList<WifiBean>()
            val savedList: MutableList<WifiBean> = ArrayList<WifiBean>()
            for (result in scanResults!!) {
                if (result.SSID.isEmpty()) {
                    continue
                }
                val existingConfig = getNetworkIdForSsid(result.SSID)
                // First branch: the network has no saved profile and is secured. Saved or open
                // networks fall through to the later branches.
                if (existingConfig < 0 && getResultSecurity(result) != SECURITY_NONE) {
                    val wifiBean =
                        WifiBean(result, false, false, getResultSecurity(result) != SECURITY_NONE)
                    // Access points that share an SSID keep only the first one met in scan order,
                    // which is not necessarily the strongest.
                    val exists = savedList.any { it.scanResult!!.SSID == result.SSID }
                    if (!exists) {
                        savedList.add(wifiBean)
                    }
                } else if (connectInfo.ssid == ("\"" + result.SSID + "\"")) {
                    // Reached for saved or open networks whose quoted SSID equals the current
                    // connection's SSID, with connectInfo queried afresh for each result. Only
                    // this bean passes true as the fifth argument.
                    val wifiBean = WifiBean(
                        result,
                        false,
                        true,
                        getResultSecurity(result) != SECURITY_NONE,
                        true
                    )
                    // Checked against the same list the third branch fills, so if an unconnected
                    // entry with this SSID came first, the connected one is not added.
                    val exists = arrayListConnected.any { it.scanResult!!.SSID == result.SSID }
                    if (!exists) {
                        arrayListConnected.add(wifiBean)
                    } else {
                        Log.e("Wifi Test", "wifi bean is existed:connected")
                    }
                } else {
                    // Same lookup as existingConfig; here it is true for saved networks and false
                    // for open ones.
                    val hasProfile = getNetworkIdForSsid(result.SSID) >= 0
                    val wifiBean =
                        WifiBean(result, false, hasProfile, getResultSecurity(result) != SECURITY_NONE)
                    val exists = arrayListConnected.any { it.scanResult!!.SSID == result.SSID }
                    if (!exists) {
                        arrayListConnected.add(wifiBean)
                    } else {
                        Log.e("Wifi Test", "wifi bean is existed")
                    }
                }
            }
            // Header beans have a null scan result, so they are added outside the sorted lists;
            // the comparators dereference scanResult with !!.
            if (arrayListConnected.size > 0) {
                beanList.add(0, WifiBean(null, true, false, false))
                if (arrayListConnected.size > 1) {
                    // Sorted only by level, so the connected entry is not pinned first.
                    arrayListConnected.sortWith(ScanLevelDescComparator())
                }
                beanList.addAll(arrayListConnected)
            }
            if (savedList.size > 0) {
                // This header differs from the first only in its last argument being true.
                beanList.add(WifiBean(null, true, false, true))
                if (savedList.size > 1) {
                    savedList.sortWith(ScanLevelOrderComparator())
                }
                beanList.addAll(savedList)
            }
            return beanList
        }

    private fun getResultSecurity(result: ScanResult): Int {
        return getSecurityType(result.capabilities)
    }

    /**
     * 通过Capabilities获取安全信息类型
     */
    fun getSecurityType(capabilities: String): Int {
        // WEP is checked before WPA. Among WPA strings, "PSK" picks SECURITY_PSK and anything else
        // picks SECURITY_EAP, so "[WPA2-PSK-CCMP][ESS]" gives PSK and "[ESS]" gives SECURITY_NONE.
        return if (capabilities.contains("WEP")) {
            SECURITY_WEP
        } else if (capabilities.contains("WPA")) {
            if (capabilities.contains("PSK")) SECURITY_PSK else SECURITY_EAP
        } else {
            SECURITY_NONE
        }
    }

    /**
     * This is used to get the current Wifi state.
     *
     * @return the Wifi state
     */
    val wifiState: Int
        get() = wifiManager.wifiState

    /**
     * This function will check for a Wifi for any preconfigured network with the specified SSID and returns it's ID.
     *
     * @param ssid The SSID of the network which has to checked
     * @return The network ID in case of a match or -1
     */
    fun getNetworkIdForSsid(ssid: String): Int {
        // Compares against the quoted SSID, since saved configurations store it quoted; the first
        // match wins, and -1 means none.
        val existingConfigs = getConfiguredNetworks() ?: return -1
        for (existingConfig in existingConfigs) {
            if (existingConfig.SSID == ("\"" + ssid + "\"")) return existingConfig.networkId
        }
        return -1
    }

    /**
     * This is for enabling Wifi if it is not enabled.
     *
     * @return returns true if Wifi is already enabled or enabling it succeeded
     */
    fun enableWifi(): Boolean {
        // Returns the result of setWifiEnabled only when Wi-Fi was off.
        return if (!wifiManager.isWifiEnabled) wifiManager.setWifiEnabled(true) else true
    }

    /**
     * This method is used to remove the listener and unregister the receiver.
     *
     * @param wscListener The WifiEventListener instance
     */
    fun removeListener(wscListener: WifiEventListener) {
        // The receiver is unregistered once no listeners remain. A later addListener registers a
        // new one.
        listeners.remove(wscListener)
        // Returns early while no receiver is registered, so unregisterReceiver runs only once per
        // registration.
        if (!registered || listeners.isNotEmpty()) return
        registered = false
        context.unregisterReceiver(receiver)
    }

    fun startScan() {
        wifiManager.startScan()
        // startScan only requests a scan. The list read here holds whatever results the manager
        // has at this moment, which may come from an earlier scan.
        scanResults = wifiManager.scanResults
    }

    /**
     * This interface provides callback methods for all the Wifi related events.
     */
    interface WifiEventListener {
        fun onObtainingIp()
        fun onSupplicantError()
        fun onNetworkIdsChanged()
        fun onDisconnected()
        fun onWifiEnabling()
        fun onConnected()
        fun onWifiEnabled()
        fun onRssiChanged(rssi: Int)
        fun onWifiDisabled()
        fun onConnecting()
    }

    inner class WifiEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // removeListener clears registered before unregistering, so a broadcast already queued
            // is ignored.
            if (!registered) return
            when (intent.action) {
                // The level is read from connectInfo at delivery time, not from the intent.
                WifiManager.RSSI_CHANGED_ACTION -> for (listener in listeners) listener.onRssiChanged(
                    connectInfo.rssi
                )
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    // The !! below throws if the broadcast carries no network info extra.
                    val networkInfo =
                        intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                    // The coarse state is checked first, except that obtaining an IP address is
                    // reported through its detailed state.
                    if (networkInfo!!.state == NetworkInfo.State.DISCONNECTED) {
                        for (listener in listeners) listener.onDisconnected()
                    } else if (networkInfo.state == NetworkInfo.State.CONNECTING &&
                        networkInfo.detailedState != NetworkInfo.DetailedState.OBTAINING_IPADDR
                    ) {
                        for (listener in listeners) listener.onConnecting()
                    } else if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                        for (listener in listeners) listener.onConnected()
                    } else if (networkInfo.detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        for (listener in listeners) listener.onObtainingIp()
                    }
                }
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    // The default 0 equals WIFI_STATE_DISABLING, which, like WIFI_STATE_UNKNOWN,
                    // has no branch, so such broadcasts produce no callback.
                    val wifiState = intent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE,
                        0
                    )
                    when (wifiState) {
                        WifiManager.WIFI_STATE_DISABLED -> for (listener in listeners) listener.onWifiDisabled()
                        WifiManager.WIFI_STATE_ENABLING -> for (listener in listeners) listener.onWifiEnabling()
                        WifiManager.WIFI_STATE_ENABLED -> for (listener in listeners) listener.onWifiEnabled()
                    }
                }
                // A missing extra defaults to 0, which never matches SUPPLICANT_ERROR, so only
                // broadcasts carrying that error value reach listeners.
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> if (intent.getIntExtra(
                        WifiManager.EXTRA_SUPPLICANT_ERROR,
                        0
                    ) == SUPPLICANT_ERROR
                ) {
                    for (listener in listeners) listener.onSupplicantError()
                }
                WifiManager.NETWORK_IDS_CHANGED_ACTION -> {
                    for (listener in listeners) listener.onNetworkIdsChanged()
                }
                ConnectivityManager.CONNECTIVITY_ACTION -> {

                }
            }
        }
    }

    /**
     * Both comparators compare o2's level with o1's, so each sorts strongest first: -40 comes
     * before -70.
     */
    private class ScanLevelOrderComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val networkInfo1 = (o2 as WifiBean).scanResult!!.level
            val networkInfo2 = (o1 as WifiBean).scanResult!!.level
            return networkInfo1.compareTo(networkInfo2)
        }
    }

    private class ScanLevelDescComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val networkInfo1 = (o2 as WifiBean).scanResult!!.level
            val networkInfo2 = (o1 as WifiBean).scanResult!!.level
            return networkInfo1.compareTo(networkInfo2)
        }
    }

    companion object COMPANION {
        /**
         * Keeps the first WiFiAdmin built; later getInstance calls ignore their context argument.
         */
        private var instance: WiFiAdmin? = null
        /** The ARP table the client list reads. */
        @JvmField
        var PROC_FILE = "/proc/net/arp"
        /**
         * The same -1 that addNetwork and getNetworkIdForSsid return when nothing is found.
         */
        const val NETWORK_ID_NOT_CONNECT_SUCCESS = -1
        private const val SUPPLICANT_ERROR = 1
        const val SECURITY_NONE = 0
        const val SECURITY_WEP = 3
        const val SECURITY_PSK = 1
        const val SECURITY_EAP = 2
        fun getInstance(context: Context): WiFiAdmin {
            if (instance == null) {
                instance = WiFiAdmin(context)
            }
            return instance!!
        }

        /**
         * 流转字符的引号
         *
         * @param s String to be stripped of quotes
         * @return String without quotes
         */
        fun stripQuotes(s: String): String {
            // A value quoted on both sides loses the quotes; one quoted on only one side is
            // returned unchanged.
            return s.removeSurrounding("\"", "\"")
        }

        /**
         * 获取扫描列表信号强度
         *
         * @return signal strength level
         */
        fun getSignalLevel(result: ScanResult?): Int {
            // Four levels map the RSSI to 0..3; a null result uses -100 dBm, which falls in level
            // 0.
            val max = 4
            return WifiManager.calculateSignalLevel(
                result?.level ?: -100,
                max
            )
        }
    }
}
