/*
 * Drives a WiFi check screen: it shows a wave, a score and a signal percent from the WiFi state,
 * then runs a ping, a download and an upload test in sequence, either on entry or on request. The
 * tests chain through background blocks: checkEnvironmentAndStart leads to runPingTest, whose
 * worker calls runDownloadTest, and a successful download calls runUploadTest. NetworkSpeedHelper
 * pushes rx and tx samples into onRxSpeed and onTxSpeed, which add them to running sums that share
 * one counter; each transfer averages and resets them when it ends. WiFi callbacks from WiFiAdmin
 * refresh the score, wave, SSID and signal percent, and onDestroyView detaches both listeners.
 */
package com.zt.wifiassistant.ui

import android.app.Activity
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ad.sdk.AdManager
import com.zt.wifiassistant.api.ApiService
import com.zt.wifiassistant.api.LoadStatus
import com.zt.wifiassistant.databinding.FragmentSignalEnhanceBinding
import com.zt.wifiassistant.di.Injectable
import com.zt.wifiassistant.isNetworkAvailable
import com.zt.wifiassistant.isInitialized
import com.zt.wifiassistant.setBeforeEnhanceScore
import com.zt.wifiassistant.ui.common.ClickAction
import com.zt.wifiassistant.ui.view.WaveAnimator
import com.zt.wifiassistant.util.FileUtil
import com.zt.wifiassistant.util.HttpFileClient
import com.zt.wifiassistant.util.MathUtil
import com.zt.wifiassistant.util.NetworkSpeedHelper
import com.zt.wifiassistant.util.SpeedFormatter
import com.zt.wifiassistant.util.TimeUtil
import com.zt.wifiassistant.util.WiFiAdmin
import java.util.Random
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment
import okhttp3.ResponseBody
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import retrofit2.Call

class SignalEnhanceFragment :
    SupportFragment(),
    Injectable,
    NetworkSpeedHelper.SpeedListener,
    WiFiAdmin.WifiEventListener {
    companion object
    {
        fun newInstance():SupportFragment
        {
            return SignalEnhanceFragment()
        }
    }
    @Inject
    lateinit var wifiAdmin:WiFiAdmin
    @Inject
    lateinit var networkSpeedHelper:NetworkSpeedHelper
    @Inject
    lateinit var service:ApiService
    private lateinit var binding:FragmentSignalEnhanceBinding
    private var downloadCall:Call<ResponseBody>? = null
    private var uploadCall:Call<ResponseBody>? = null
    /**
     * Running totals of the parsed rx and tx samples. speedCount is one sample count shared by
     * both, so it is zeroed after each transfer, before the next one begins.
     */
    private var downloadSum =0f
    private var speedCount=0
    private var uploadSum=0f
    /**
     * Set only in onWifiEnabling; until then onConnected does nothing.
     */
    private var connected=false
    private var speedScore=0
    private var waveAnimator:WaveAnimator?=null
    private val waveColor = Color.parseColor("#44ffffff")
    private val waveBorderWidth=5
    private val downloadUrl=ApiService.baseUrl()+"wifi/speed/download"
    private val uploadUrl=ApiService.baseUrl()+"wifi/speed/upload"
    /**
     * Holds a single host taken from the API base URL, so the ping average is that one host's
     * time.
     */
    private val testServers= arrayOf(java.net.URL(ApiService.baseUrl()).host)
    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(v:View)
    {
        _mActivity.finish()
    }
    @Suppress("UNUSED_PARAMETER")
    private fun onEnhanceClick(v: View)
    {
        // Starts the enhance screen and then closes this activity, so going back from there does
        // not return here.
        requireActivity().startActivity<EnhanceActivity>()
        requireActivity().finish()
    }
    @Suppress("UNUSED_PARAMETER")
    private fun onRetryClick(v:View)
    {
        wifiAdmin.enableWifi()
    }


    private fun runDownloadTest()
    {
        binding.scanState=LoadStatus.LOADING
        if(null!=downloadCall){
            downloadCall=null
        }
        downloadCall= service.downloadFile(downloadUrl)
        //启动流量统计
        networkSpeedHelper.startRxMonitor()
        //异步下载
        doAsync {
            val file = HttpFileClient.downloadFile(downloadUrl, requireContext().filesDir.absolutePath)
            uiThread {
                // A null file means the download failed. The failure branch ends the run without
                // an upload and sets enhancing.
                if(null!=file){
                    binding.scanState=LoadStatus.SUCCESS
                    if(speedCount!=0){
                        // Takes the mean of the rx samples seen during the transfer. For example,
                        // samples 120.5 and 130.5 give 251 / 2 = 125.5 before formatting. With no
                        // samples, the label is left as it was.
                        val speed = MathUtil.divide(downloadSum.toDouble(), speedCount.toDouble(), 2)
                        val formatted = SpeedFormatter.Companion.format(speed)
                        binding.ssid= formatted.speed + formatted.unit
                    }
                    downloadSum=0f
                    speedCount=0
                    networkSpeedHelper.stopRxMonitor()
                    // The upload starts only after a successful download.
                    runUploadTest()
                }else{
                    showCheckNetworkToast()
                    binding.scanState=LoadStatus.ERROR
                    binding.enhancing=true
                    networkSpeedHelper.stopRxMonitor()
                }
            }
        }
    }
    private fun randomizeScore():Int{
        val score=if(TimeUtil.isExpired()||!isInitialized()){
            // nextInt(80) gives 0..79 and % 21 folds that to 0..20, so the score falls in 60..80.
            // For example, 45 % 21 = 3 gives 63.
            Random().nextInt(80)%21+60
        }else{
            100
        }
        // The chosen score is stored through setBeforeEnhanceScore before it is returned.
        setBeforeEnhanceScore(score)
        return score
    }
    private fun showCheckNetworkToast()
    {
        if(isSupportVisible())
            Toast.makeText(this.requireContext(),"请检查您的网络连接",Toast.LENGTH_SHORT).show()
    }

    private fun updateEnhanceState(){
        // Only the enabled, disabled and enabling states change the view; any other state leaves
        // the score, wave and button as they were.
        binding.signalLevel = wifiAdmin.wifiState
        when (wifiAdmin.wifiState) {
            WifiManager.WIFI_STATE_ENABLED -> {
                // Every call while WiFi is enabled draws a new score, so each visibility or WiFi
                // event can show a different number.
                speedScore= randomizeScore()
                showWave(speedScore)
                updateSignalPercent(wifiAdmin.connectInfo.rssi)
                binding.unitText.text = speedScore.toString()
                binding.actionButton.setOnClickListener { onEnhanceClick(it) }
            }
            WifiManager.WIFI_STATE_DISABLED->{
                speedScore=0
                showWave(speedScore)
                updateSignalPercent(0)
                binding.unitText.text=""
                // With WiFi off, the action button turns WiFi back on instead of opening the
                // enhance screen.
                binding.actionButton.setOnClickListener { onRetryClick(it) }
            }
            WifiManager.WIFI_STATE_ENABLING->{
                binding.hintText.setText("正在开启WiFi，请稍候...")
            }
        }
    }
    private fun averagePingMsOf(ips:List<String>):Int{
        // Stays -1 when no server replies, and runPingTest shows that as an error.
        var pingMs=-1
        var totalPingMs=0
        var replies=0
        for (ip in ips){
            val tempPingms=networkSpeedHelper.measurePing(ip)
            // An empty string from measurePing counts as no reply and is left out of the average.
            // Replies of 20 and 31 ms give 51 / 2 = 25 by integer division.
            if (tempPingms.isNotEmpty()){
                totalPingMs+=tempPingms.toInt()
                replies++
                // The average over the servers that replied so far.
                pingMs=totalPingMs/replies
            }
        }
        return pingMs
    }
    private fun showWave(score:Int){
        // A score of 63 gives a wave level of 0.63.
        val level=score/100f
        // Each call cancels the previous animator before building a new one.
        waveAnimator?.cancel()
        waveAnimator= WaveAnimator(binding.waveView,level)
        waveAnimator?.start()
    }
    private fun showSsid(){
        // Android reports this placeholder when the SSID is unavailable and wraps UTF-8 SSIDs in
        // quotes, so the quotes are stripped before display.
        if(wifiAdmin.connectInfo.ssid!="<unknown ssid>")
            binding.hintText.text= wifiAdmin.connectInfo.ssid.removeSurrounding("\"","\"")
    }
    private fun updateSignalPercent(rssi:Int){
        var signalPercent=0
        // An rssi of 0, which updateEnhanceState passes when WiFi is off, shows 0%.
        if(rssi!=0){
            if(rssi>=-30)
                signalPercent=100
            else if(rssi>-120)
                // Maps -120..-30 dBm linearly onto 0..100 across the 90 dB span. For example, -75
                // gives (-75 + 120) / 90 = 0.5, shown as 50%. Values at or below -120 stay 0.
                signalPercent=MathUtil.multiply(MathUtil.divide((rssi-(-120)).toDouble(),90.0,2),100.0).toInt()
        }
        binding.hint="$signalPercent%"
    }
    private fun checkEnvironmentAndStart()
    {
        // Without any network, only a toast appears. On a non-WiFi connection the user must
        // confirm before the tests start, and declining clears the loading flag.
        if(isNetworkAvailable(this)){
            if(!com.zt.wifiassistant.isWifiConnected(this)){
                requireContext().alert("当前不在WiFi环境，继续测试会产生流量，是否继续？") {
                    positiveButton("继续") {
                        runPingTest()
                    }
                    negativeButton(android.R.string.no) {
                        binding.loading = false
                    }
                }.show()
            }else{
                runPingTest()
            }
        }else{
            showCheckNetworkToast()
        }
    }
    private fun runPingTest(){
        // Marks the download and upload indicators as failed and clears enhancing before the ping,
        // so a rerun does not keep showing the previous result.
        binding.scanState=LoadStatus.ERROR
        binding.loadState=LoadStatus.ERROR
        binding.enhancing=false
        binding.enhanceState=LoadStatus.LOADING
        doAsync {
            val pingMs= averagePingMsOf(testServers.toList())
            uiThread {
                // A negative average means no host answered.
                binding.enhanceState=if(pingMs<0) LoadStatus.ERROR else LoadStatus.SUCCESS
                binding.signalProgress=pingMs
            }
            // The download test starts from this background block right after the ping average is
            // computed, without waiting for the posted UI update.
            runDownloadTest()
        }
    }
    private fun runUploadTest(){
        binding.loadState= LoadStatus.LOADING
        doAsync {
            // Waits one second before the test file is created and the upload begins.
            Thread.sleep(1000)
            val path=requireContext().filesDir.absolutePath+"/testFile"
            // The 5 MB test file must exist before tx monitoring starts; if creating it fails,
            // the upload shows as failed.
            if(FileUtil.Companion.createSizedFile(path,5,FileUtil.SizeUnit.MB)){
                networkSpeedHelper.startTxMonitor()
                // The file is uploaded while tx samples accumulate into uploadSum and speedCount.
                val file=HttpFileClient.uploadFiles(uploadUrl,arrayOf(path))
                uiThread {
                    if(null!=file){
                        binding.loadState=LoadStatus.SUCCESS
                        if(speedCount!=0){
                            val speed= MathUtil.divide(uploadSum.toDouble(),speedCount.toDouble(),2)
                            val formatted = SpeedFormatter.Companion.format(speed)
                            binding.subtitle=formatted.speed + formatted.unit
                        }
                        uploadSum=0f
                        speedCount=0
                        networkSpeedHelper.stopTxMonitor()
                        // Both the success and failure branches set enhancing, which ends the run.
                        binding.enhancing=true
                    }else{
                        showCheckNetworkToast()
                        binding.loadState=LoadStatus.ERROR
                        binding.enhancing=true
                        networkSpeedHelper.stopTxMonitor()
                    }
                }
            }else{
                uiThread {
                    binding.loadState=LoadStatus.ERROR
                    binding.enhancing=true
                }
            }
        }
    }
    override fun onBackPressedSupport():Boolean
    {
        _mActivity.finish()
        // Returning true consumes the back press after finishing the activity.
        return true
    }
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        (_mActivity as CommonActivity).setStatusBarStyle(1)
        binding.waveView.setBorder(waveBorderWidth,waveColor)
        // The WiFi listener registered here is removed in onDestroyView.
        wifiAdmin.addListener(this)
        updateEnhanceState()
        showSsid()
        // The tests start automatically when the view is first initialised.
        checkEnvironmentAndStart()
        networkSpeedHelper.setListener(this)
        binding.clickListener = object : ClickAction {
            override fun perform() {
               checkEnvironmentAndStart()
            }
        }
        binding.backListener = object : ClickAction {
            // Re-enables WiFi when it is not on; otherwise it reruns the tests.
            override fun perform() {
                binding.loading=false
                if(wifiAdmin.wifiState!=WifiManager.WIFI_STATE_ENABLED){
                    wifiAdmin.enableWifi()
                }else{
                    checkEnvironmentAndStart()
                }
            }

        }
        binding.iconView.setOnClickListener { onBackClick(it) }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentSignalEnhanceBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        // Refreshing here redraws the wave and score each time the fragment becomes visible.
        updateEnhanceState()
        AdManager.getInstance().showBanner(context as Activity,binding.containerLayout,0)
    }
    /**
     * Pending calls are cancelled, the speed listener is cleared and the WiFi listener added in
     * onLazyInitView is removed, so no sample or WiFi callbacks arrive after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        downloadCall?.cancel()
        uploadCall?.cancel()
        downloadCall=null
        uploadCall=null
        networkSpeedHelper.clearListener()
        wifiAdmin.removeListener(this)
    }
    override fun onPause() {
        super.onPause()
        // The wave animator is cancelled on pause; the next showWave call builds a new one.
        waveAnimator?.cancel()
    }
    override fun onObtainingIp() {
    }
    override fun onSupplicantError() {
    }
    override fun onNetworkIdsChanged() {
    }
    override fun onRxSpeed(rxSpeed: String) {
        println("下载速度："+rxSpeed)
        // Samples that do not parse as numbers are ignored and do not count toward the average.
        val speedValue=rxSpeed.toFloatOrNull()
        if(null!= speedValue){
            downloadSum+=speedValue
            speedCount++
        }
    }
    override fun onTxSpeed(txSpeed: String) {
        println("上传速度："+txSpeed)
        val speedValue=txSpeed.toFloatOrNull()
        if(null!= speedValue){
            uploadSum+=speedValue
            speedCount++
        }
    }
    override fun onDisconnected() {
        // When the connection is lost, the wave is emptied and enhancing is cleared.
        binding.loading=true
        binding.enhancing=false
        showWave(0)
    }
    override fun onConnecting() {
    }
    override fun onWifiDisabled() {
        binding.loading=true
        updateEnhanceState()
    }
    override fun onConnected() {
        // A connection refreshes the SSID and signal percent only after WiFi has been turned on
        // while this screen was up.
        if(connected){
            showSsid()
            updateSignalPercent(wifiAdmin.connectInfo.rssi)
        }
    }
    override fun onWifiEnabled() {
        binding.signalLevel = wifiAdmin.wifiState
        updateEnhanceState()
    }
    override fun onWifiEnabling() {
        // Records that WiFi was switched on, which lets onConnected refresh the display.
        connected=true
        binding.loading=false
        updateEnhanceState()
    }
    override fun onRssiChanged(rssi: Int) {
        Log.i("rssi:",rssi.toString())
        updateSignalPercent(rssi)
    }
}
