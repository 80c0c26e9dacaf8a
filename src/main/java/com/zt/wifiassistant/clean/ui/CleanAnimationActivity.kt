/*
 * Plays a Lottie animation picked by an index, then shows a fullscreen video ad when ads are on,
 * then opens the result screen and finishes. While the animation runs, a worker thread asks the
 * system to kill background processes of installed non-system apps. Each stage starts the next
 * through CompletionCallback, so the ad waits for the animation to end. The result screen waits
 * for the ad to close or fail, or for ads to be off. The index and an optional count come in as
 * intent extras from start.
 */
package com.zt.wifiassistant.clean.ui

import android.animation.Animator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.KeyEvent
import com.airbnb.lottie.LottieAnimationView
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.error.AdError
import com.ad.sdk.AdManager
import com.zt.wifiassistant.R
import com.zt.wifiassistant.clean.EventTracker
import com.zt.wifiassistant.clean.bean.AppMangerBean
import com.zt.wifiassistant.ui.common.BaseActivity
import org.jetbrains.anko.doAsync

class CleanAnimationActivity : BaseActivity() {
    /**
     * Values 0, 1 and 2 pick their own animations, and any other value plays anim_clean; the index
     * is also passed on to the result screen.
     */
    private var animIndex: Int = 0
    private var resultSize: Int = 0

    companion object Launcher {
        /**
         * setFlags replaces any earlier flags before NEW_TASK is added, and CLEAR_TASK needs
         * NEW_TASK to take effect. A size of 0, the default, later becomes an empty string.
         */
        fun start(context: Context, index:Int, size:Int = 0){
            val intent = Intent(context, CleanAnimationActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("key_index", index)
            intent.putExtra("key_size", size)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ymm.wifiaqds.R.layout.activity_clean_animation)

        // If a finish is already pending, the flow never starts.
        if (isFinishing) {
            return
        }
        animIndex = intent.getIntExtra("key_index", 0)
        playAnimation(object : CompletionCallback{
            override fun onComplete() {
                showAd(object : CompletionCallback{
                    override fun onComplete() {
                        finishWithResult()
                    }
                })
            }
        })
    }

    private fun finishWithResult(){
        resultSize = intent.getIntExtra("key_size", 0)
        // Zero means there is no count, so the result screen gets "" instead of "0"; a size of 5
        // is passed as "5".
        val size = if (resultSize == 0) "" else resultSize.toString()
        CleanResultActivity.start(this, animIndex, size, "animation")
        finish()
    }

    private fun playAnimation(callback: CompletionCallback){
        var animName = "anim_clean"
        when (animIndex) {
            0 -> animName = "anim_cold"
            1 -> animName = "anim_speed"
            2 -> animName = "anim_power"
            else ->{
                animName = "anim_clean"
            }
        }

        // For index 1 this reports "play_anim_speed".
        EventTracker.reportEvent(this, "play_$animName")

        // The image folder and the JSON file share the animation name, for example anim_power/ and
        // anim_power.json.
        findViewById<LottieAnimationView>(R.id.lavAnim)!!.imageAssetsFolder = animName
        findViewById<LottieAnimationView>(R.id.lavAnim)!!.setAnimation(animName + ".json")
        findViewById<LottieAnimationView>(R.id.lavAnim)!!.playAnimation()
        findViewById<LottieAnimationView>(R.id.lavAnim)!!.enableMergePathsForKitKatAndAbove(true)
        findViewById<LottieAnimationView>(R.id.lavAnim)!!.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Only the end event moves the flow on to the ad stage.
            override fun onAnimationEnd(animation: Animator) {
                callback.onComplete()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // This runs in parallel with the animation, and its outcome does not affect when the flow
        // moves on.
        doAsync {
            val manager = packageManager
//获取所有已安装程序的包信息
            val installedPackages = manager.getInstalledPackages(0)
            val appInfos = ArrayList<AppMangerBean>()
            for (packageinfo in installedPackages) {

                //判断是否为非系统预装的应用程序
                var tmpInfo: AppMangerBean
                // Kotlin's infix and binds tighter than <=, so this masks the flags first; the
                // result is zero only when the system bit is clear.
                if (packageinfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM <= 0) {
                    // customs applications
                    tmpInfo = AppMangerBean(packageinfo.applicationInfo!!.loadIcon(manager),
                            packageinfo.applicationInfo!!.loadLabel(manager).toString(),
                            packageinfo.packageName, true)
                    appInfos.add(tmpInfo)
                }
            }

            for (info in appInfos){
                // Each kill is tried on its own, so a failure for one package, such as a missing
                // permission, does not stop the rest; this app's own package is skipped.
                try {
                    val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    if (info.pkgName != getPackageNameSafely(this@CleanAnimationActivity)) {
                        mActivityManager.killBackgroundProcesses(info.pkgName)
                    }
                } catch (e: Exception) {
                    e.fillInStackTrace()

                }
            }
        }
    }


    private fun showAd(callback: CompletionCallback){
        // Returning here never calls the callback, so the result screen is not opened.
        if (isFinishing){
            return;
        }
        if (!HXADConfig.isAdOpen()) {
            callback.onComplete()
        } else {
            AdManager.getInstance().showFullscreenVideo(this, object : AdManager.FullscreenAdListener {
                // Only reports the event; the flow moves on from onFailed or onClosed.
                override fun onAdShow() {
                    EventTracker.reportEvent(this@CleanAnimationActivity, "play_end_watch_video")
                }

                // Without the ad the flow goes on to the result screen.
                override fun onFailed(errorCode: Int, adError: AdError) {
                    callback.onComplete()
                }

                // With the ad shown, the result screen opens once it is closed.
                override fun onClosed() {
                    callback.onComplete()
                }
            })
        }
    }

    /**
     * Returns an empty string when reading the package name throws.
     */
    private fun getPackageNameSafely(context: Context): String{
        var packageName = ""
        try{
            packageName = context.packageName
        } catch (e: Exception){
            e.printStackTrace()
        }
        return packageName
    }

    /**
     * Back and Home key events are consumed here and never reach the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK -> {return true}
            KeyEvent.KEYCODE_HOME -> {return true}
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Leaving the screen cancels the animation and closes the activity.
     */
    override fun onPause() {
        super.onPause()
        findViewById<LottieAnimationView>(R.id.lavAnim)!!.cancelAnimation()
        finish()
    }

    /**
     * A single-method callback used to chain the animation, ad and result stages.
     */
    interface CompletionCallback{
        fun onComplete()
    }
}
