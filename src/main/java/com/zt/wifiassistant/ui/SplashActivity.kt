/*
 * Runs the launch screen. On the first launch of a day it resets a watch-video counter, then asks
 * for privacy consent if none is recorded, requests missing runtime permissions and shows a splash
 * ad. Ad callbacks and the lifecycle share the readyToSkip flag, so the screen leaves only once
 * the ad has ended and the activity is in the foreground. Leaving starts MainActivity unless the
 * launch came from "app", schedules ad preloads, clears the ad container and finishes. Ad loading
 * is reached directly when consent is recorded, after the privacy dialog, or after the permission
 * result.
 */
package com.zt.wifiassistant.ui

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.hx.currency.utils.ADUtil
import com.qq.e.o.ads.v2.ads.splash.SplashADListener
import com.qq.e.o.ads.v2.error.AdError
import com.ymm.wifiaqds.R
import com.ad.sdk.AdManager
import com.zt.wifiassistant.getCurDate2
import com.zt.wifiassistant.isAgree2
import com.zt.wifiassistant.resetWatchVideoTimes
import com.zt.wifiassistant.setAgree
import com.zt.wifiassistant.setCurDate
import com.zt.wifiassistant.ui.dialog.DialogPolicy
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class SplashActivity : AppCompatActivity(), SplashADListener {
    private var splashContainer: FrameLayout? = null

    private var fromSource: String? = null
    /**
     * Handshake between ad callbacks and the lifecycle. onResume and a first ad end each set it,
     * onPause clears it, and whichever event finds it already set performs the exit.
     */
    private var readyToSkip = false
    private var dialogPolicy: DialogPolicy? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        /**
         * 如果Intent中带有FLAG_ACTIVITY_BROUGHT_TO_FRONT标志，说明该Activity已经启动过，
         * 直接finish()
         */
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        splashContainer = findViewById<FrameLayout>(R.id.splash_container)
        fromSource = intent.getStringExtra("key_from")
        // The stored day string is compared with today's date in medium format. On a new day they
        // differ, so today's string is stored and the counter is reset, and later launches that
        // day skip this step.
        val curDate = getCurDate2()
        val dateFormat =
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CHINA).format(Date())
        if (curDate != dateFormat) {
            setCurDate(dateFormat)
            resetWatchVideoTimes()
        }
        // Loading goes ahead whether consent is already recorded or comes later through the
        // dialog.
        if (!isAgree2) {
            //显示Dialog
            showPrivacyDialog()
        } else {
            // 已同意隐私政策，检查权限并加载开屏广告
            checkPermissionsAndLoad()
        }
    }

    /**
     * 功能：显示隐私政策对话框
     */
    private fun showPrivacyDialog() {
        //是否关闭或者销毁
        if (isFinishing)
            return
        //销毁复用
        dialogPolicy?.run {
            // Any earlier dialog is dismissed first so only one is on screen.
            dismiss()
            dialogPolicy = null
        }
        //获得新的dialog
        dialogPolicy = DialogPolicy(this)
        // Declining and agreeing both go on to permissions and the ad; only agreeing calls
        // setAgree(true).
        dialogPolicy?.run {
            //dialog事件
            setListener(object : DialogPolicy.DialogListener {
                //暂不同意
                override fun onCancel() {
                    dialogPolicy?.dismiss()
                    checkPermissionsAndLoad()
                }

                //同意继续
                override fun onAgree() {
                    dialogPolicy?.dismiss()
                    setAgree(true)
                    checkPermissionsAndLoad()
                }

                //查看详情
                override fun onViewAgreement() {
                    PrivacyActivity.start(this@SplashActivity, 10002)
                }

                //查看详情
                override fun onViewPrivacy() {
                    PrivacyActivity.start(this@SplashActivity, 10001)
                }
            })
        }


        //展示
        dialogPolicy?.show()

    }


    /**
     * Called only from API 23 up, where runtime permission checks exist. It gathers which of the
     * four required permissions are not granted.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun requestMissingPermissions() {
        val permissionsNotGranted: MutableList<String> = ArrayList()
        for (permission in requiredPermissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNotGranted.add(permission)
            }
        }
        // With nothing missing the ad loads at once; otherwise loading waits for
        // onRequestPermissionsResult.
        if (permissionsNotGranted.size == 0) {
            loadSplashAd(this, splashContainer, this)
        } else {
            val array = permissionsNotGranted.toTypedArray()
            requestPermissions(array, REQUEST_CODE_LOGIN_PERMISSION)
        }
    }

    /**
     * 拉取开屏广告。
     *
     * @param activity        展示广告的activity
     * @param adContainer     展示广告的大容器
     * @param adListener      广告状态监听器
     */
    private fun loadSplashAd(
        activity: Activity,
        adContainer: ViewGroup?,
        adListener: SplashADListener
    ) {
        AdManager.getInstance().showSplash(activity, adContainer, adListener)
    }

    /**
     * A getter, so a new list is built on each read.
     */
    private val requiredPermissions: List<String>
        get() = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * 跳转到主页面
     */
    private fun skipSplash() {
        // Trace: while the activity is resumed the flag is true, so an ad timeout exits at once.
        // If the user tapped the ad and left, onPause cleared the flag and the timeout only sets
        // it; on return, onResume finds it set and exits.
        if (readyToSkip) {
            // A launch tagged "app" only finishes this screen without opening MainActivity.
            if (fromSource == null || fromSource != "app") {
                // The preloads are posted 500 ms later on the main thread, after MainActivity has
                // been started.
                Handler(Looper.getMainLooper()).postDelayed({
                    AdManager.getInstance().preloadFullscreenVideo(this, true)
                    AdManager.getInstance().preloadRewardVideo(this, true)
                    ADUtil.getInstance().loadRewardVideoAD(this, true)
                }, 500)
                startActivity(Intent(this, MainActivity::class.java))
            }
            if (findViewById<FrameLayout>(com.zt.wifiassistant.R.id.splash_container) != null) {
                findViewById<FrameLayout>(com.zt.wifiassistant.R.id.splash_container)!!.removeAllViews()
            }

            finish()
        } else {
            readyToSkip = true
        }
    }

    /**
     * A missing ad counts as an ad end, so the screen still leaves.
     */
    override fun onNoAD(adError: AdError) {
        Log.i("SplashAD", "SplashAD onNoAD")
        skipSplash()
    }

    override fun onADPresent() {
        Log.i("SplashAD", "SplashADPresent")
    }

    override fun onADClicked() {
        Log.i("SplashAD", "SplashADClicked")
    }

    override fun onADTimeOver() {
        Log.i("SplashAD", "SplashAD onADTimeOver")
        skipSplash()
    }

    override fun onADSkip() {
        Log.i("SplashAD", "SplashAD onADSkip")
        skipSplash()
    }

    override fun onPause() {
        super.onPause()
        readyToSkip = false
    }

    /**
     * Back and home key codes are always consumed here; other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) true else super.onKeyDown(
            keyCode,
            event
        )
    }

    /**
     * On the first resume the flag is normally false, so it is only set. A later resume with the
     * flag already set means an ad end arrived while paused, and the screen exits now.
     */
    override fun onResume() {
        super.onResume()
        if (readyToSkip) {
            skipSplash()
        }
        readyToSkip = true
    }


    /**
     * 执行权限检查并加载开屏广告
     */
    private fun checkPermissionsAndLoad() {
        // Below API 23 permissions are granted at install, so the ad loads straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 如果是Android 6.0以上，先判断是否有权限
            requestMissingPermissions()
        } else {
            loadSplashAd(this, splashContainer, this)
        }
    }

    companion object {
        /**
         * Matches the check in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_LOGIN_PERMISSION = 1024
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The ad loads regardless of which permissions the user granted or denied.
        if (requestCode == REQUEST_CODE_LOGIN_PERMISSION) {
            loadSplashAd(this, splashContainer, this)
        }
    }
}
