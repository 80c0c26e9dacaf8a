/*
 * A fragment that scans for nearby WiFi networks, lists them, connects to the one the user taps,
 * and shows the current connection, signal strength and gold count. Scans run through
 * checkGpsAndScan, which on Android 6.0 and later first asks for GPS to be turned on.
 * refreshWifiList then reads the scan results on a background thread and hands them to the adapter
 * on the UI thread. WiFiAdmin listener callbacks drive the header, the ripple animation and the
 * progress dialog. networkId links a connect attempt to a later password error. The listener is
 * added in onLazyInitView and removed in onDestroyView.
 */
package com.zt.wifiassistant.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.hx.currency.HXCurrencySDK
import com.hx.currency.ui.activity.HXStoreActivity
import com.hx.currency.utils.HXUtils
import com.ymm.wifiaqds.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ad.sdk.AdManager
import com.zt.wifiassistant.bean.WifiBean
import com.zt.wifiassistant.clean.ui.CleanActivity
import com.zt.wifiassistant.databinding.FragmentHomeBinding
import com.zt.wifiassistant.di.Injectable
import com.zt.wifiassistant.util.WiFiAdmin
import me.yokeyword.fragmentation.SupportFragment
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.noButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.yesButton
import java.util.ArrayList

class HomeFragment : SupportFragment(), Injectable, WiFiAdmin.WifiEventListener {

    /**
     * Never assigned here, so it must be set from outside before onLazyInitView or
     * onSupportVisible runs, because both use it straight away.
     */
    lateinit var wifiAdmin: WiFiAdmin

    private lateinit var mainActivity: MainActivity
    private lateinit var binding: FragmentHomeBinding
    private val wifiList = ArrayList<WifiBean>()
    private val wifiAdapter = WifiAdapter(wifiList)
    /**
     * Lazy, with context!!, so the first access must happen while the fragment is attached.
     */
    private val locationManager by lazy {
        context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Created on first show or dismiss. Both the connected and password-error callbacks dismiss
     * it.
     */
    private val progressDialog: ProgressDialog by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().indeterminateProgressDialog("正在连接...")
    }

    /**
     * Holds the id of a network added in this fragment from a typed password, or -1.
     * onSupplicantError removes only that network. Reusing an already saved network resets this to
     * -1, so a wrong password never deletes an existing saved configuration.
     */
    private var networkId = -1

    private fun checkGpsAndScan() {
        // On Android 6.0 and later, a scan only proceeds with GPS on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            MaterialDialog.Builder(requireContext())
                .title("请打开GPS连接")
                .iconRes(R.mipmap.ic_wifi).content("为了扫描WiFi，请开启GPS后重试")
                .negativeText("取消").onNegative { dialog, which -> dialog.dismiss() }
                .positiveText("开启GPS")
                .onPositive { dialog, which ->
                    dialog.dismiss()
                    // Request code 0 is the one onActivityResult checks to retry the scan.
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
                }
                .cancelable(true).show()
        } else {
            wifiAdmin.startScan()
            refreshWifiList()
        }
    }

    /**
     * position is the tapped row; null makes clearConnectingState reset the first row marked
     * connecting.
     */
    private fun showDisconnectConfirm(position: Int?) {
        val context = requireContext()
        context.alert("此操作将会取消正在进行的连接过程，确定继续吗？","断开连接"){
            yesButton {
                wifiAdmin.disconnect()
                clearConnectingState(position)
            }
            noButton {  }
        }.show()
    }

    /**
     * Used for the header text. toString() on a null result shows the text "null".
     */
    private fun formatConnectedSsid(): String? {
        val ssid = wifiAdmin.connectInfo.ssid
        return WiFiAdmin.stripQuotes(ssid)
    }

    /**
     * refreshWifiList hands new lists to the adapter without touching wifiList, so wifiList is
     * refilled from the adapter's data when it is not already that list.
     */
    private fun clearConnectingState(position: Int?) {
        if (wifiList !== wifiAdapter.data) {
            wifiList.clear()
            wifiList.addAll(wifiAdapter.data)
        }
        if (position != null) {
            wifiList[position].connecting = false
            wifiAdapter.notifyItemChanged(position)
        } else {
            // With a null position only the first connecting row is reset. For example, if rows 2
            // and 4 are connecting, only row 2 is cleared and redrawn, because of the break.
            val lastIndex = wifiList.size - 1
            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    if (wifiList[i].connecting) {
                        wifiList[i].connecting = false
                        wifiAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    /**
     * The sleep runs on the background thread before the WiFi list is read, so a started scan has
     * time to deliver newer results. For example, the refresh button passes 1500, so its spin
     * animation lasts at least 1.5 s before the list updates.
     */
    private fun refreshWifiList(delay: Long? = null) {
        doAsync {
            if (delay != null) {
                Thread.sleep(delay)
            }
            // A snapshot copy, so the adapter holds its own list rather than the scanner's.
            val list = wifiAdmin.scanList.toMutableList()
            uiThread {
                wifiAdapter.setNewInstance(list)
                // Re-enables and stops the refresh button that its click handler disabled and
                // started spinning. This also runs for refreshes the button did not start.
                binding.ivRefresh.isEnabled = true
                HXUtils.clearAnimation(binding.ivRefresh)
                binding.tvWifiName.text = formatConnectedSsid().toString()
            }
        }
    }



    /**
     * switchState gets the same numbers that onSupportVisible copies from wifiAdmin.wifiState, so
     * the layout reads both sources the same way.
     */
    override fun onWifiDisabled() {
        binding.wifiConnected.setImageLevel(0)
        binding.switchState = 1
    }

    override fun onWifiEnabling() {
        binding.tvWifiName.text = "正在打开WiFi"
        binding.switchState = 2
    }

    override fun onWifiEnabled() {
        binding.switchState = 3
    }

    /**
     * The ripple stays visible until onConnected cancels and hides it.
     */
    override fun onConnecting() {
        binding.lavRipple.visibility = View.VISIBLE
        binding.lavRipple.playAnimation()
        binding.tvWifiName.text = "正在连接..."
    }

    /**
     * Updates the header, starts another scan, then closes the dialog. networkId goes back to -1
     * so a later supplicant error won't remove the network that just connected.
     */
    override fun onConnected() {
        binding.lavRipple.cancelAnimation()
        binding.lavRipple.visibility = View.GONE
        binding.wifiConnected.setImageLevel(WifiManager.calculateSignalLevel(wifiAdmin.connectInfo.rssi, 5))
        binding.tvWifiName.text = formatConnectedSsid().toString()
        checkGpsAndScan()
        refreshWifiList()
        progressDialog.dismiss()
        networkId = -1
    }

    override fun onObtainingIp() {

    }

    override fun onDisconnected() {
        binding.wifiConnected.setImageLevel(0)
        binding.tvWifiName.text = "WiFi未连接"
    }

    /**
     * If the password was typed for a new network, its saved configuration is removed so the next
     * tap asks for a password again.
     */
    override fun onSupplicantError() {
        requireContext().toast("密码错误")
        progressDialog.dismiss()
        if (networkId != -1) wifiAdmin.removeNetwork(networkId)
    }

    override fun onNetworkIdsChanged() {
    }

    /**
     * calculateSignalLevel with 5 levels gives 0 to 4. For example, -50 dBm gives level 4, the
     * same range onConnected uses.
     */
    override fun onRssiChanged(rssi: Int) {
        binding.wifiConnected.setImageLevel(WifiManager.calculateSignalLevel(rssi, 5))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Pairs with the addListener in onLazyInitView. Without it, callbacks would reach a binding
     * whose views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        wifiAdmin.removeListener(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        wifiAdmin.addListener(this)
        // Tapping the title only starts a scan. The list updates on the next refresh.
        binding.title.setOnClickListener {
            wifiAdmin.startScan()
        }
        binding.tvSpeedTest.setOnClickListener {
            requireActivity().startActivity<SpeedTestActivity>()
        }
        binding.tvClientList.setOnClickListener {
            CommonActivity.start(_mActivity,2)
        }
        binding.tvEnhance.setOnClickListener {
            CommonActivity.start(_mActivity,1)
        }
        binding.tvClean.setOnClickListener {
            startActivity(Intent(_mActivity,CleanActivity::class.java))
        }
        binding.ivGolucky.setOnClickListener {
            mainActivity.selectLuckyTab()
        }
        binding.tvGo.setOnClickListener {
            HXStoreActivity.actionStart(_mActivity)
        }
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
            .sizeResId(R.dimen.line_size).colorResId(R.color.mine_line_color).build())
        binding.rv.adapter = wifiAdapter
        binding.rv.isNestedScrollingEnabled = false
        binding.ivRefresh.setOnClickListener {
            binding.ivRefresh.isEnabled = false
            binding.tvWifiName.text = "正在查询..."
            HXUtils.playRotateAnim(binding.ivRefresh, 0f, 359f, 0.5f, 0.5f, 1000)
            // The 1500 ms delay gives this scan time to finish before refreshWifiList reads the
            // results.
            wifiAdmin.startScan()
            refreshWifiList(1500)
        }
        wifiAdapter.addChildClickViewIds(R.id.itemContainer)
        // Rows without a scanResult ignore the tap. A connecting row asks before disconnecting. A
        // network that is already saved is enabled directly. Otherwise a password is asked for.
        wifiAdapter.setOnItemChildClickListener { adapter, view, position ->
            val record = adapter.data[position] as WifiBean
            val result = record.scanResult  ?:return@setOnItemChildClickListener
            if (record.connecting) {
                showDisconnectConfirm(position)
            } else {
                // The saved id is looked up twice. -1 means the SSID has no saved configuration.
                if (wifiAdmin.getNetworkIdForSsid(result.SSID) != -1) {
                    networkId = -1
                    wifiAdmin.enableNetwork(wifiAdmin.getNetworkIdForSsid(result.SSID))
                    progressDialog.show()
                } else {
                    MaterialDialog.Builder(requireContext()).title(result.SSID)
                        .iconRes(R.mipmap.ic_wifi).inputType(InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                        .input("请输入WiFi密码", "") { dialog, input ->
                            val ok = dialog.getActionButton(DialogAction.POSITIVE)
                            // Together with alwaysCallInputCallback, this runs on every keystroke.
                            // For a pre-shared key network, OK stays disabled until the password
                            // has at least 8 characters.
                            ok.isEnabled = !result.capabilities.contains("PSK") || input.length >= 8
                        }.alwaysCallInputCallback().negativeText("取消").onPositive { dialog, which ->
                            val netId = wifiAdmin.addNetwork(result.SSID, dialog.inputEditText?.text?.toString()  ?: "", wifiAdmin.getSecurityType(result.capabilities))
                            networkId = netId
                            wifiAdmin.enableNetwork(netId)
                            // Runs with null, so it clears whichever row was marked connecting,
                            // not the tapped one.
                            clearConnectingState(null)
                            progressDialog.show()
                        }.show()
                }
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // mainActivity is first set here. The lucky button's handler depends on the fragment
        // having been visible once.
        mainActivity=_mActivity as MainActivity
        mainActivity.setStatusBarStyle(1)
        checkGpsAndScan()
        binding.rv.isFocusable = true
        binding.rv.isFocusableInTouchMode = true
        binding.rv.requestFocus()
        // Syncs the switch state with the current WiFi state each time the fragment becomes
        // visible, since the listener only reports changes.
        binding.switchState = wifiAdmin.wifiState
        updateGoldCount()
        // Show the native ad.
         AdManager.getInstance().showNativeAd(
                 mainActivity, binding.nativeContainer, 0, 0, 0)
    }
    fun updateGoldCount(){
        // Reads the SDK's cached user info and does no network request here. Called on every
        // onSupportVisible.
        binding.tvGoldCount.text= HXCurrencySDK.getInstance().userInfo.goldNumber.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0) {
            // The result code is ignored. Only the actual GPS state decides whether to scan, so
            // backing out of settings without enabling GPS does nothing.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                checkGpsAndScan()
            }
        }
    }
}
