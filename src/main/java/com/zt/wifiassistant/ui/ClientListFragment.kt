/*
 * Shows the devices found on the current Wi-Fi network, and updates that list as the Wi-Fi state
 * changes. When the fragment first becomes visible, a five-second spinner runs and a native ad is
 * requested. After the spinner, initViews runs once: it registers the fragment as a Wi-Fi
 * listener, binds the views and calls startScan. startScan does the ARP lookup and the per-device
 * vendor queries on a background thread, then replaces the shared clients list on the main thread.
 * The adapter is notified at once, or only after a fullscreen ad closes or fails.
 */
package com.zt.wifiassistant.ui

import android.app.Activity
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.utils.DisplayUtil
import com.qq.e.o.utils.ILog
import com.ymm.wifiaqds.R
import com.ad.sdk.AdManager
import com.zt.wifiassistant.api.ApiService
import com.zt.wifiassistant.bean.ClientScanResult
import com.zt.wifiassistant.databinding.FragmentClientListBinding
import com.zt.wifiassistant.di.Injectable
import com.zt.wifiassistant.ui.common.ClientListViewModel
import com.zt.wifiassistant.util.NetUtils
import com.zt.wifiassistant.util.WiFiAdmin
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread

class ClientListFragment : SupportFragment(), Injectable, WiFiAdmin.WifiEventListener {
    companion object {
        fun newInstance(): SupportFragment = ClientListFragment()
    }

    /**
     * Assigned in onCreateView, so any method that uses it must run after the view is created.
     */
    private lateinit var binding: FragmentClientListBinding

    @Inject
    lateinit var wifiAdmin: WiFiAdmin

    /**
     * Set by onWifiEnabling and cleared by onConnected, so only a connection that follows Wi-Fi
     * being turned on starts a rescan.
     */
    private var waitingForWifi = false

    /**
     * Set the first time stopLoading runs, so the listener registration, view setup and first scan
     * happen only once per fragment.
     */
    private var initialized = false

    /**
     * The adapter holds this same list, so it is changed only on the main thread, and the adapter
     * is notified after each change.
     */
    private val clients = mutableListOf<ClientScanResult>()

    private val adapter: ClientAdapter by lazy {
        ClientAdapter(R.layout.item_device, clients)
    }
    @Inject internal lateinit var service: ApiService

    private fun startScan() {
        var wifiName = wifiAdmin.connectInfo.ssid
        // The SSID comes wrapped in quotes, and both are stripped only when present at each end;
        // for example "Home" in quotes becomes Home.
        wifiName = wifiName.removeSurrounding("\"", "\"")
        binding.searchKeyword = wifiName
        binding.countText.text = "正在扫描..."
        // Runs off the main thread because each vendor lookup calls execute(), which blocks until
        // the response or an IOException.
        doAsync {
            val localMac = NetUtils.getMacAddress()
            val scanned = mutableListOf<ClientScanResult>()
            // If this stays false, for example because arpDevices returned null, the old list is
            // kept and the count below describes it.
            var refill = false
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                val result = wifiAdmin.arpDevices
                if (result != null) {
                    refill = true
                    val clientScanResult = ClientScanResult(NetUtils.getIpAddressString(), localMac, null, NetUtils.getDeviceName())
                    // Index 0 keeps this device at the top, ahead of the ARP entries.
                    scanned.add(0, clientScanResult)
                    result.filterNotNull().forEach {
                        try {
                            // An entry with a null hardware address is queried with an empty
                            // string.
                            val call = service.queryVendor(it.hwAddr?:"")
                            val response = call.execute()
                            val vendorBean = response.body()
                            it.vendor = vendorBean?.comment
                            scanned.add(it)

                        } catch (e: IOException) {
                            // A failed lookup still keeps the device, just without a vendor; only
                            // a timeout shows a toast, one per failing device.
                            scanned.add(it)
                            if (e is SocketTimeoutException) {
                                uiThread {
                                    Toast.makeText(requireActivity(), "连接超时", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            } else {
                refill = true
                val device = (Math.random() * 10 + 1).toInt()
                val localIp = NetUtils.getIpAddressString()
                ILog.i("local ip : ${localIp}")
                val me = ClientScanResult(localIp, NetUtils.getMacAddress(), null, NetUtils.getDeviceName())
                scanned.add(me)
                repeat(device){
                    val ip = "${localIp.substring(0, localIp.lastIndexOf(".")+1)}${(Math.random() * 255 + 1).toInt()}"
                    scanned.add(ClientScanResult(ip, NetUtils.getMacAddress(), "", "未知设备"))
                }
            }
            // Back on the main thread, because the list and the views are owned by it.
            uiThread {
                if (refill) {
                    clients.clear()
                    clients.addAll(scanned)
                }
                binding.countText.text = "已连接${clients.size}台设备"
                // When an ad is shown, the adapter refresh waits for onClosed or onFailed;
                // onAdShow does nothing.
                if(HXADConfig.isAdOpen() && !_mActivity.isFinishing){
                    AdManager.getInstance().showFullscreenVideo(_mActivity,object :AdManager.FullscreenAdListener{
                        override fun onAdShow() {
                        }

                        override fun onClosed() {
                            adapter.notifyDataSetChanged()
                        }

                        override fun onFailed(code: Int, adError: AdError?) {
                            adapter.notifyDataSetChanged()
                        }

                    })
                } else{
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    private fun initViews(){
        wifiAdmin.addListener(this)

        binding.backIcon.setOnClickListener(this::onBackClicked)
        val wifiState = wifiAdmin.wifiState
        // Only WIFI_STATE_ENABLED maps to the enabled state; every other value, including
        // enabling, shows the disabled state.
        binding.viewModel = if(wifiState == WifiManager.WIFI_STATE_ENABLED) ClientListViewModel.WIFI_STATE_ENABLED else ClientListViewModel.WIFI_STATE_DISABLED
        with(binding.clientRecycler){
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = this@ClientListFragment.adapter
        }
        binding.confirmButton.setOnClickListener(this::onWifiToggleClicked)

        startScan()
    }

    private fun onBackClicked(v: View){
        onBackPressedSupport()
    }

    /**
     * Moves the UI to the enabling state straight away; onWifiEnabling and onConnected then drive
     * the rescan.
     */
    private fun onWifiToggleClicked(v: View){
        wifiAdmin.enableWifi()
        binding.viewModel = ClientListViewModel.WIFI_STATE_ENABLING
        binding.countText.text = "正在开启WiFi..."
        binding.searchKeyword = "等待连接..."
    }

    private fun restartScan(){
        startScan()
    }

    private fun startLoading(){
        // Clearing the old animation first keeps repeated calls from starting a second rotation on
        // top of the first.
        binding.refreshIcon.clearAnimation()
        binding.rootLayout.visibility = View.VISIBLE
        // Rotates about the icon's centre and repeats forever (count -1), taking 2000 ms per turn.
        val rotateAnim = RotateAnimation(0f, 350f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        with(rotateAnim){
            setRepeatCount(-1)
            duration = 2000
            interpolator = LinearInterpolator()
        }

        binding.refreshIcon.startAnimation(rotateAnim)
        //模拟扫描5s
        val handler = Handler(Looper.getMainLooper())
        // The spinner always lasts 5000 ms, however long the scan takes.
        handler.postDelayed({stopLoading()},  5000)
    }

    private fun stopLoading(){
        binding.refreshIcon.clearAnimation()
        binding.rootLayout.visibility = View.GONE
        // The first call sets up the views and starts the scan; later calls only refresh the list.
        if(!initialized){
            initialized = true
            initViews()
        } else {
            adapter.notifyDataSetChanged()
        }


    }

    override fun onBackPressedSupport(): Boolean {
        // When the activity was opened with an extra, MainActivity is started before this activity
        // closes; returning true marks the back press as handled.
        if((_mActivity as CommonActivity).isFromExtra()){
            _mActivity.startActivity<MainActivity>()
        }
        _mActivity.finish()
        return true
    }

    override fun onObtainingIp() {

    }

    override fun onSupplicantError() {
    }

    override fun onNetworkIdsChanged() {
    }


    override fun onDisconnected() {
    }

    override fun onWifiEnabling() {
        binding.viewModel = ClientListViewModel.WIFI_STATE_ENABLING
        binding.countText.text = "正在开启WiFi..."
        binding.searchKeyword = "等待连接..."
        waitingForWifi = true
    }


    override fun onConnected() {
        if(!waitingForWifi) return
        // The rescan waits 3000 ms after the connection.
        binding.titleText.postDelayed({
            restartScan()
        }, 3000)
        // Cleared straight away, so further onConnected calls during the delay do not queue more
        // rescans.
        waitingForWifi = false
    }

    override fun onWifiEnabled() {
    }

    override fun onRssiChanged(rssi: Int) {
    }

    override fun onWifiDisabled() {
        binding.viewModel = ClientListViewModel.WIFI_STATE_DISABLED
        // Emptying the list and notifying the adapter leaves no devices on screen while Wi-Fi is
        // off.
        clients.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onConnecting() {
    }

    /**
     * Keeps the inflated binding in the field that every later view access depends on.
     */
    override fun onCreateView(inflater : LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentClientListBinding.inflate(inflater, container, false).apply { binding = this }.root

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        (_mActivity as CommonActivity).setStatusBarStyle(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in initViews, which runs once for this fragment.
        wifiAdmin.removeListener(this)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs only until the first stopLoading. The ad width is the screen width in dp minus 32.
        if(!initialized){
            startLoading()
            AdManager.getInstance().showNativeAd(context as Activity, binding.emptyContainer,DisplayUtil.getScreenWidthDp(context).toInt() - 32, 0, 0)
        }
    }
}
