/*
 * Drives a timed, step-by-step checklist. onLazyInitView attaches the lazily built adapter to the
 * RecyclerView. When TimeUtil reports expiry or the initialized flag is false, it starts the
 * rocket and wave animations and a background sequence. That sequence sleeps on a worker thread
 * between steps and posts to the UI thread to append rows from items, mark the previous row
 * enhanced and update the prompt text. At the end it resets the timer, sets the flag, stops the
 * animations and starts EnhancedFragment, after a fullscreen video when ads are on.
 */
package com.zt.wifiassistant.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.error.AdError
import com.ad.sdk.AdManager
import com.zt.wifiassistant.R
import com.zt.wifiassistant.bean.EnhanceBean
import com.zt.wifiassistant.isInitialized
import com.zt.wifiassistant.setInitialized
import com.zt.wifiassistant.ui.view.WaveView
import com.zt.wifiassistant.util.TimeUtil
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Shows an eight-row checklist filled in one step at a time, then passes a new EnhancedFragment to
 * start once the last row is marked done.
 */
class EnhanceFragment : SupportFragment() {
    /**
     * Built on first access without locking. onLazyInitView reaches it on the main thread before
     * the sequence starts, so the instance already exists when the worker thread reads it.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { EnhanceAdapter(null) }
    /**
     * Rows 0 and 4 are section headers carrying a count and a null flag; the other six start
     * false. The adapter starts empty, so a row's list index matches its adapter position only
     * because rows are appended strictly in this order.
     */
    private val items = listOf(
        EnhanceBean("WiFi检测", "3项", null),
        EnhanceBean("优化WiFi连接引擎", null, false),
        EnhanceBean("优化无线网络多线程", null, false),
        EnhanceBean("优化WiFi内存，减少网络丢包", null, false),
        EnhanceBean("网络优化", "3项", null),
        EnhanceBean("优化WiFi网络选择", null, false),
        EnhanceBean("智能调整WAN模式", null, false),
        EnhanceBean("优化Host/DNS域服务器", null, false)
    )

    /**
     * Pause between steps. Six sleeps run in the sequence, so the checklist finishes about 6
     * seconds after it starts.
     */
    private val delayMillis = 1000L

    private fun lazyAdapter(): EnhanceAdapter {
        return adapterLazy.value
    }

    @SuppressLint("SetTextI18n")
    private fun runProgressSequence() {
        // The block runs off the main thread, so the sleeps do not freeze the UI. Each uiThread
        // call posts its view and adapter work back to the main thread.
        doAsync {
            uiThread {
                lazyAdapter().addData(items[0])
                lazyAdapter().addData(items[1])
                // The view can be gone by the time a post runs, since the worker keeps sleeping
                // after the user leaves. The lookup is therefore checked before the text is set.
                if (getView()?.findViewById<View>(R.id.tvPrompt) != null) {
                    getView()?.findViewById<TextView>(R.id.tvPrompt)?.text = items[1].text
                }
            }
            Thread.sleep(delayMillis)
            uiThread {
                // Each step marks the row appended one step earlier and then appends the next one.
                // Here row 1 is marked and row 2 is added at position 2.
                lazyAdapter().data[1].setEnhanced(true)
                lazyAdapter().notifyItemChanged(1)
                lazyAdapter().addData(items[2])
                if (getView()?.findViewById<View>(R.id.tvPrompt) != null) {
                    getView()?.findViewById<TextView>(R.id.tvPrompt)?.text = items[2].text
                }
            }
            Thread.sleep(delayMillis)
            uiThread {
                lazyAdapter().data[2].setEnhanced(true)
                lazyAdapter().notifyItemChanged(2)
                lazyAdapter().addData(items[3])
                if (getView()?.findViewById<View>(R.id.tvPrompt) != null) {
                    getView()?.findViewById<TextView>(R.id.tvPrompt)?.text = items[3].text
                }
            }
            Thread.sleep(delayMillis)
            uiThread {
                lazyAdapter().data[3].setEnhanced(true)
                lazyAdapter().notifyItemChanged(3)
                lazyAdapter().addData(items[4])
            }
            // No sleep comes before this post, so header row 4 appears and is marked together with
            // row 5. The prompt skips the header and shows row 5's text.
            uiThread {
                lazyAdapter().data[4].setEnhanced(true)
                lazyAdapter().notifyItemChanged(4)
                lazyAdapter().addData(items[5])
                if (getView()?.findViewById<View>(R.id.tvPrompt) != null) {
                    getView()?.findViewById<TextView>(R.id.tvPrompt)?.text = items[5].text
                }
            }
            Thread.sleep(delayMillis)
            uiThread {
                lazyAdapter().data[5].setEnhanced(true)
                lazyAdapter().notifyItemChanged(5)
                lazyAdapter().addData(items[6])
                if (getView()?.findViewById<View>(R.id.tvPrompt) != null) {
                    getView()?.findViewById<TextView>(R.id.tvPrompt)?.text = items[6].text
                }
            }
            Thread.sleep(delayMillis)
            uiThread {
                lazyAdapter().data[6].setEnhanced(true)
                lazyAdapter().notifyItemChanged(6)
                lazyAdapter().addData(items[7])
                if (getView()?.findViewById<View>(R.id.tvPrompt) != null) {
                    getView()?.findViewById<TextView>(R.id.tvPrompt)?.text = items[7].text
                }
                //滚动至最后一项
                try {
                    // Position 7 is the last of the eight rows. Any exception from scrolling is
                    // swallowed.
                    view?.findViewById<RecyclerView>(R.id.rv)?.smoothScrollToPosition(7)
                } catch (e: Exception) {
                }
            }
            Thread.sleep(delayMillis)
            // The flag is set on the worker thread; only the change notification is posted to the
            // UI thread.
            lazyAdapter().data[7].setEnhanced(true)
            uiThread {
                lazyAdapter().notifyItemChanged(7)

                // Resetting the timer and setting the flag make the check in onLazyInitView skip
                // the whole sequence on later openings until TimeUtil reports expiry again.
                TimeUtil.resetTime()
                setInitialized(true)
                //初始化完成之后，修改背景动画
                if (getView()?.findViewById<View>(R.id.wave_view) != null) {
                    getView()?.findViewById<WaveView>(R.id.wave_view)!!.stop()
                }
                if (getView()?.findViewById<View>(R.id.ivRocket_1) != null) {
                    getView()?.findViewById<ImageView>(R.id.ivRocket_1)?.clearAnimation()
                }
                if (getView()?.findViewById<View>(R.id.ivRocket_2) != null) {
                    getView()?.findViewById<ImageView>(R.id.ivRocket_2)?.clearAnimation()
                }
                //显示一个全屏广告再跳转
                if (HXADConfig.isAdOpen()) {
                    // When the host is finishing, neither the ad nor start is called.
                    if (!_mActivity.isFinishing) {
                        // Closing the video and failing to load it both lead to EnhancedFragment.
                        // onAdShow does nothing.
                        AdManager.getInstance().showFullscreenVideo(
                            _mActivity,
                            object : AdManager.FullscreenAdListener {
                                override fun onAdShow() {
                                }

                                override fun onClosed() {
                                    start(
                                        EnhancedFragment()
                                    )
                                }

                                override fun onFailed(code: Int, error: AdError?) {
                                    start(EnhancedFragment())
                                }
                            })
                    }
                } else {
                    // With ads switched off, navigation happens as soon as the last row is marked.
                    start(EnhancedFragment())
                }
            }
        }

    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.ymm.wifiaqds.R.layout.fragment_enhance, container, false)
    }

    /**
     * When the check below is false, the list stays empty, no animation runs and nothing navigates
     * onward.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rv)!!
            .setLayoutManager(LinearLayoutManager(_mActivity))
        requireView().findViewById<RecyclerView>(R.id.rv)!!.setAdapter(lazyAdapter())

        // The sequence and both animations start together. The final step of the sequence clears
        // the rocket animations and stops the wave.
        if (TimeUtil.isExpired() || !isInitialized()) {
            runProgressSequence()
            startRocketAnimation()
            // The wave is configured with a 5000 ms duration, filled style and cyan color before
            // start() is called.
            requireView().findViewById<WaveView>(R.id.wave_view)!!.setDuration((5 * 1000).toLong())
            requireView().findViewById<WaveView>(R.id.wave_view)!!.setStyle(Paint.Style.FILL)
            requireView().findViewById<WaveView>(R.id.wave_view)!!.setColor(Color.rgb(70, 255, 255))
            requireView().findViewById<WaveView>(R.id.wave_view)!!
                .setInterpolator(LinearOutSlowInInterpolator())
            requireView().findViewById<WaveView>(R.id.wave_view)!!.start()
        }
    }

    /**
     * The two rockets play the translate-up and translate-down animations at the same time.
     */
    private fun startRocketAnimation() {
        val ivRocket_1 = requireView().findViewById<ImageView>(R.id.ivRocket_1)!!
        val ivRocket_2 = requireView().findViewById<ImageView>(R.id.ivRocket_2)!!
        val rocketTranslate1 =
            AnimationUtils.loadAnimation(_mActivity, com.ymm.wifiaqds.R.anim.rocket_translate_up)
        val rocketTranslate2 =
            AnimationUtils.loadAnimation(_mActivity, com.ymm.wifiaqds.R.anim.rocket_translate_down)
        ivRocket_1.startAnimation(rocketTranslate1)
        ivRocket_2.startAnimation(rocketTranslate2)
    }

    /**
     * A banner is requested into the banner container each time the fragment becomes visible. This
     * assumes the fragment's context is an Activity.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        AdManager.getInstance().showBanner(
            context as Activity, view?.findViewById<ViewGroup>(R.id._banner_container), 0
        )
    }

}
