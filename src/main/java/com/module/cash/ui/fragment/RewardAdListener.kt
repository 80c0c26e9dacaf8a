/*
 * Handles reward-video ad callbacks for CashFragment. onReward sets the shared flag, and onClosed
 * reads that flag to either trigger opening the red package or show a toast saying the video was
 * not finished.
 */
package com.module.cash.ui.fragment

import com.ad.sdk.AdManager
import com.module.cash.util.ToastUtil2
import com.qq.e.o.ads.v2.error.AdError
import kotlin.jvm.internal.Ref

/**
 * 激励视频广告监听
 */
class RewardAdListener(
    private val rewarded: Ref.BooleanRef,
    private val fragment: CashFragment
) : AdManager.RewardAdListener {

    override fun onAdShow() {

    }

    override fun onClosed() {
        // The flag is a Ref shared with the code that created this listener, so closing the ad
        // before onReward fires leaves it false.
        if (rewarded.element) {
            CashFragment.triggerOpenRedPackage(fragment)
        } else {
            ToastUtil2.showToast(
                CashFragment.getHostActivity(fragment),
                "视频未观看完成"
            )
        }
    }

    /**
     * A failure only shows a toast; it neither sets the flag nor triggers the red package.
     */
    override fun onFailed(code: Int, adError: AdError) {
        ToastUtil2.showToast(CashFragment.getHostActivity(fragment), "暂时无广告观看")
    }

    override fun onReward() {
        rewarded.element = true
    }
}
