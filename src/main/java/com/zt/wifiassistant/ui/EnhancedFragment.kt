/*
 * Shows the result screen. It computes a score from getSignalScore, puts it into a message with
 * the number colored, and requests a banner ad. Both the back button and system back go through
 * onBackPressedSupport, which may open the main activity before finishing the host
 * EnhanceActivity.
 */
package com.zt.wifiassistant.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ad.sdk.AdManager
import com.zt.wifiassistant.R
import com.zt.wifiassistant.getSignalScore
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class EnhancedFragment : SupportFragment() {
    /**
     * Assigned by casting the host in onViewCreated; the cast throws if the host is another
     * activity.
     */
    private lateinit var enhanceActivity: EnhanceActivity

    private fun handleBackClick(view:View){
        onBackPressedSupport()
    }

    /**
     * Returns true so the back event is consumed and no fragment pop happens. A "wallpaper" origin
     * opens the main activity before the host finishes.
     */
    override fun onBackPressedSupport(): Boolean {
        if (enhanceActivity.from == "wallpaper") {
            enhanceActivity.openMainActivity()
        }
        enhanceActivity.finish()
        return true
    }


    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.ymm.wifiaqds.R.layout.fragment_enhanced, container, false)
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enhanceActivity = _mActivity as EnhanceActivity
        requireView().findViewById<Button>(R.id.btnBack)!!.setOnClickListener(::handleBackClick)
        // The score is 100 minus the signal score, with 5 used when that gives 0. A signal score
        // of 80 gives 20, and 100 gives 5.
        val score = if (100 - (getSignalScore()) == 0) 5 else (100 - (getSignalScore()))
        val spannable =
            SpannableString("加速完成！信号强度+" + score + "分")
        // The prefix "加速完成！信号强度+" has 10 characters, so the span runs from the first digit up to
        // the final "分", which stays uncolored. With score 20 the string has length 13 and the
        // span [10, 12) covers "20".
        spannable.setSpan(
            ForegroundColorSpan(Color.rgb(0, 204, 25)),
            10, spannable.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.textFinish)!!.text = spannable
        AdManager.getInstance().showBanner(
            context as Activity, getView()?.findViewById<ViewGroup>(R.id.bannerContainer), 0)
    }

}
