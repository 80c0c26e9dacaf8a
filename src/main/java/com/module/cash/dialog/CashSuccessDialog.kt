/*
 * Shows a cancelable dialog whose window is nine tenths of the screen width and which holds a
 * native ad over a fallback image. onCreate sets the layout first, then layoutAdView and
 * adjustWindowSize. layoutAdView waits until imgAd has been measured, then resizes it to a 16:9
 * box 60 px narrower than its measured width. It then asks AdManager to fill flAd at that width in
 * dp, and the listener hides or restores the image depending on whether an ad is on screen.
 */
package com.module.cash.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.module.cash.R
import com.qq.e.o.utils.DisplayUtil
import com.ad.sdk.AdManager

/**
 * 提现成功弹窗
 */
class CashSuccessDialog(val activity: Activity) : Dialog(activity, R.style.dialog_loading) {
    private fun layoutAdView() {
        // View.post runs after the first layout pass, so imgAd has a real width here; the extra
        // main-looper post pushes the work back by one more queued message.
        findViewById<ImageView>(R.id.imgAd)!!.post {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                val w = findViewById<ImageView>(R.id.imgAd)!!.width - 60
                // Integer division runs before the multiply, so w = 1000 gives 1000 / 16 = 62,
                // then 62 * 9 = 558 rather than 562.5; the height always lands on a multiple of 9.
                val h = w / 16 * 9
                val params = findViewById<ImageView>(R.id.imgAd)!!.layoutParams as ConstraintLayout.LayoutParams
                params.height = h
                params.width = w
                findViewById<ImageView>(R.id.imgAd)!!.requestLayout()

                // The ad width is the same pixel width given to the image, converted to dp, so the
                // ad and the placeholder match in size.
                AdManager.getInstance().showNativeAd(
                    activity,
                    findViewById<FrameLayout>(R.id.flAd),
                    DisplayUtil.px2dp(activity, w),
                    0,
                    0,
                    object : AdManager.NativeAdListener {
                        // Load and show hide the placeholder image; error and close bring it back,
                        // so the image fills the slot whenever no ad is displayed.
                        override fun onAdLoaded(view: View?) {
                            findViewById<ImageView>(R.id.imgAd)!!.visibility = View.GONE
                        }

                        override fun onError() {
                            findViewById<ImageView>(R.id.imgAd)!!.visibility = View.VISIBLE
                        }

                        override fun onClosed() {
                            findViewById<ImageView>(R.id.imgAd)!!.visibility = View.VISIBLE
                        }

                        override fun onAdShow() {
                            findViewById<ImageView>(R.id.imgAd)!!.visibility = View.GONE
                        }
                    })
            }
        }
    }

    private fun adjustWindowSize() {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val window = window!!
        val lp = window.attributes
        lp.x = 0
        lp.y = 0
        val width = DisplayUtil.getScreenWidth(activity)
        // Same divide-then-multiply rounding: a 1080 px screen gives 1080 / 10 * 9 = 972 px.
        lp.width = width / 10 * 9
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Pushes the edited attributes to the window, with the height following the content.
        onWindowAttributesChanged(lp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.module_cash_dialog_cash_success)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        layoutAdView()
        adjustWindowSize()
    }
}
