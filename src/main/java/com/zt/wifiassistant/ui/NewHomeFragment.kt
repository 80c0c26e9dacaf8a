/*
 * Home screen that scans for WiFi, lists the results and connects to a tapped network. Taps either
 * offer to drop a connection in progress, enable a saved network, or ask for a password and add a
 * new one. Connection results come back through the WiFiAdmin.WifiEventListener callbacks, which
 * close the progress dialog and, after a supplicant error, remove the network that was just added.
 * The listener is registered in onLazyInitView and removed in onDestroyView. onSupportVisible
 * rescans, rebinds the WiFi state and refreshes the gold count and native ad on every show.
 */
package com.zt.wifiassistant.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.hx.currency.HXCurrencySDK
import com.hx.currency.ui.activity.HXStoreActivity
import com.hx.currency.utils.HXUtils
import com.qq.e.o.HXADConfig
import com.ymm.wifiaqds.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ad.sdk.AdManager
import com.zt.wifiassistant.bean.WifiBean
import com.zt.wifiassistant.clean.ui.CleanActivity
import com.zt.wifiassistant.databinding.FragmentNewHomeBinding
import com.zt.wifiassistant.di.Injectable
import com.zt.wifiassistant.util.WiFiAdmin
import me.yokeyword.fragmentation.SupportFragment
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import javax.inject.Inject

class NewHomeFragment : SupportFragment(), Injectable, WiFiAdmin.WifiEventListener {
    companion object {
        fun newInstance(): SupportFragment {
            return NewHomeFragment()
        }
    }

    /**
     * Created on first use in startScan or onActivityResult, both of which run only after the
     * fragment is attached.
     */
    private val locationManager by lazy { context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    @Inject
    lateinit var wifiAdmin: WiFiAdmin
    private val wifiList = arrayListOf<WifiBean>()
    /**
     * Starts out backed by wifiList, but setNewInstance in refreshWifiListDelayed swaps in a fresh
     * list, so adapter.data and wifiList can stop being the same object.
     */
    private val adapter = WifiAdapter(wifiList)
    /**
     * NONE skips locking, so this lazy value must only be touched from one thread; it is built on
     * the first show() and reused by every later show and dismiss.
     */
    private val progressDialog by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().indeterminateProgressDialog("正在连接...")
    }
    /**
     * Holds the network id returned by addNetwork while a newly added network is connecting, with
     * -1 meaning none; onSupplicantError uses it to remove that network and onConnected clears it.
     */
    private var pendingIndex = -1
    private lateinit var binding: FragmentNewHomeBinding
    private lateinit var mainActivity: MainActivity

    private fun startScan() {
        // Only on API 23 and up is a scan gated on the GPS provider; older devices fall straight
        // through to the scan branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            MaterialDialog.Builder(requireContext())
                    .title("请打开GPS连接")
                    .iconRes(R.mipmap.ic_wifi)
                    .content("为了扫描WiFi，请开启GPS后重试")
                    .negativeText("取消")
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }
                    .positiveText("开启GPS")
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        // 转到手机设置界面，用户设置GPS
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        // Request code 0 is the value that onActivityResult matches before it
                        // retries the scan.
                        startActivityForResult(intent, 0) //设置完成后返回到原来的界面
                    }
                    .cancelable(true)
                    .show()
        } else {
            wifiAdmin.startScan()
            // With no delay, the list is copied at once, so it shows whatever results wifiAdmin
            // already holds rather than waiting for this scan.
            refreshWifiListDelayed()
        }
    }

    private fun showDisconnectConfirm(position: Int?) {
        // Yes disconnects and clears the connecting flag on the given row; No only closes the
        // dialog.
        requireContext().alert("此操作将会取消正在进行的连接过程，确定继续吗？", "断开连接") {
            positiveButton(android.R.string.yes) {
                wifiAdmin.disconnect()
                updateSelection(position)
            }
            negativeButton(android.R.string.no) {

            }
        }.show()
    }

    private fun updateSelection(position: Int?) {
        // When wifiList is not the adapter's data, it is refilled from it so the index lookups
        // below match the rows being shown.
        if (wifiList !== adapter.data) {
            wifiList.clear()
            wifiList.addAll(adapter.data)
        }
        // A given position clears just that row, while null clears the first connecting row found:
        // with rows A, B(connecting), C(connecting), only B is reset and the loop stops there.
        if (position != null) {
            wifiList[position].connecting = false
            adapter.notifyItemChanged(position)
        } else {
            val size = wifiList.size
            if (size > 0) {
                for (i in 0 until size) {
                    if (wifiList[i].connecting) {
                        wifiList[i].connecting = false
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
    }

    fun updateGoldNumber() {
        val userInfo = HXCurrencySDK.getInstance().userInfo
        binding.tvGoldCount.text = userInfo.goldNumber.toString()
    }

    @SuppressLint("MissingPermission")
    private fun refreshWifiListDelayed(delay: Long? = null) {
        doAsync {
            // The scan list is copied after the optional sleep, so the delay gives a started scan
            // time to deliver newer results.
            delay?.also { Thread.sleep(it) }
            // Copied into a new mutable list so the adapter owns its own list, apart from
            // wifiAdmin's.
            var scanList = wifiAdmin.scanList.toMutableList()
            uiThread {
                adapter.setNewInstance(scanList)
                // Re-enables the refresh button that the click handler disabled and stops its
                // spin, so each manual refresh stays locked until its list arrives.
                binding.ivRefresh.isEnabled = true
                HXUtils.clearAnimation(binding.ivRefresh)
            }
        }
    }

    override fun onConnecting() {
    }

    override fun onConnected() {
        // Clearing the id first means a later supplicant error cannot remove a network that has
        // already connected.
        pendingIndex = -1
        startScan()
        refreshWifiListDelayed()
        progressDialog.dismiss()
    }

    override fun onObtainingIp() {
    }

    override fun onSupplicantError() {
        val toast = Toast.makeText(requireContext(), "密码错误", Toast.LENGTH_SHORT)
        toast.show()
        progressDialog.dismiss()
        if (pendingIndex != -1) {
            // Drops the network added with the rejected password, so the next tap on it finds no
            // saved id and prompts for a password again.
            wifiAdmin.removeNetwork(pendingIndex)
            pendingIndex = -1
        }
    }

    override fun onNetworkIdsChanged() {
    }

    override fun onDisconnected() {
    }

    override fun onWifiEnabling() {
        // The layout switches on binding.position, and the callbacks write 1 for disabled, 2 for
        // enabling and 3 for enabled.
        binding.position = 2
    }

    override fun onWifiDisabled() {
        binding.position = 1
    }

    override fun onWifiEnabled() {
        binding.position = 3
    }

    override fun onRssiChanged(rssi: Int) {
    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //GPS返回
        if (requestCode == 0) { //设置完成后返回到原来的界面
            //检查GPS是否打开
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {// GPS打开了
                // 取得wifi列表
                startScan()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is made here, before onLazyInitView and onSupportVisible read it.
        binding = FragmentNewHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addListener in onLazyInitView, so WiFi callbacks stop reaching this fragment once its view
        // is gone.
        wifiAdmin.removeListener(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        wifiAdmin.addListener(this)
        // Hides the lucky button when the ad config reports ads as closed, so its click, which
        // needs mainActivity, cannot fire.
        if (!HXADConfig.isAdOpen()) {
            binding.ivGolucky.visibility = View.GONE
        }
        binding.empty.btnEnableWifi.setOnClickListener {
            wifiAdmin.enableWifi()
        }
        binding.tvSpeedTest.setOnClickListener {
            requireActivity().startActivity<SpeedTestActivity>()
        }
        binding.tvClientList.setOnClickListener {
            CommonActivity.start(_mActivity, 2)
        }
        binding.tvEnhance.setOnClickListener {
            CommonActivity.start(_mActivity, 1)
        }
        binding.tvClean.setOnClickListener {
            startActivity(Intent(_mActivity, CleanActivity::class.java))
        }
        binding.ivGolucky.setOnClickListener {
            mainActivity.selectLuckyTab()
        }
        binding.tvGo.setOnClickListener {
            HXStoreActivity.actionStart(_mActivity)
        }
        binding.rv.layoutManager = LinearLayoutManager(_mActivity)
        binding.rv.addItemDecoration(HorizontalDividerItemDecoration.Builder(_mActivity)
                .sizeResId(R.dimen.line_size)
                .colorResId(R.color.mine_line_color)
                .build())
        binding.rv.adapter = adapter
        binding.rv.setNestedScrollingEnabled(false)
        binding.ivRefresh.setOnClickListener {
            binding.ivRefresh.isEnabled = false
            // The one-second spin is shorter than the 1500 ms wait, and the animation is cleared
            // once the list arrives.
            HXUtils.playRotateAnim(binding.ivRefresh, 0.0f, 359.0f, 0.5f, 0.5f, 1000)
            wifiAdmin.startScan()
            refreshWifiListDelayed(1500)
        }
        adapter.addChildClickViewIds(R.id.itemContainer)
        // Only rows with a scanResult respond; a connecting row asks to disconnect, a saved SSID
        // is enabled directly, and any other row opens the password dialog.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as WifiBean
            val scanResult = item.scanResult
            if (scanResult != null) {
                if (item.connecting) {
                    // 连接状态时断开
                    showDisconnectConfirm(position)
                } else {
                    // 没有连接过，获取已经保存的，点击是开启
                    val netId = wifiAdmin.getNetworkIdForSsid(scanResult.SSID)
                    // getNetworkIdForSsid returns -1 when no saved configuration matches this
                    // SSID.
                    if (netId != -1) {
                        // 连接已保存的网络
                        wifiAdmin.enableNetwork(wifiAdmin.getNetworkIdForSsid(scanResult.SSID))
                        progressDialog.show()
                    } else {
                        MaterialDialog.Builder(requireContext())
                                .title(scanResult.SSID)
                                .iconRes(R.mipmap.ic_wifi)
                                .inputType(InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                                .input("请输入WiFi密码", "") { dialog, sequence ->
                                    dialog.getActionButton(DialogAction.POSITIVE).isEnabled = !scanResult.capabilities.contains("PSK") || sequence.length >= 8
                                }
                                .alwaysCallInputCallback()
                                .negativeText("取消")
                                .onPositive { dialog, which ->
                                    val nid = wifiAdmin.addNetwork(scanResult.SSID,
                                            dialog.inputEditText?.text?.toString() ?: "",
                                            wifiAdmin.getSecurityType(scanResult.capabilities))
                                    // Saved before enabling, so a supplicant error for this
                                    // attempt can find and remove the new network.
                                    pendingIndex = nid
                                    wifiAdmin.enableNetwork(nid)
                                    // Clears the connecting flag left on a row by an earlier
                                    // attempt.
                                    updateSelection(null)
                                    progressDialog.show()
                                }
                                .show()
                    }
                }
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every show, so the host must be MainActivity; this is also where the lateinit
        // mainActivity used by the lucky button gets its value.
        mainActivity = _mActivity as MainActivity
        mainActivity.setStatusBarStyle(1)
        startScan()
        // Binds the raw wifiState into the same property that the onWifi callbacks set.
        binding.position = wifiAdmin.wifiState
        updateGoldNumber()
        // Asks for a native ad into nativeContainer again each time the fragment becomes visible.
        AdManager.getInstance().showNativeAd(mainActivity, binding.nativeContainer, 0, 0, 0)
    }
}
