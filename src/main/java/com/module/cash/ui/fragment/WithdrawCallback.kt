/*
 * Handles the HTTP response to a withdraw request for CashFragment. Both outcomes first re-enable
 * confirmView, so the button works again after any reply. A body with errorCode 0 plays the fly
 * animation from the radio image, replaces any pending dialog with a CashSuccessDialog, resets the
 * progress to zero and triggers opening the red package. Any other errorCode shows the server's
 * errorMessage as a toast.
 */
package com.module.cash.ui.fragment

import android.view.View
import com.module.cash.dialog.CashSuccessDialog
import com.module.cash.util.CashAnimations
import com.module.cash.util.JsonHelper
import com.module.cash.util.ToastUtil2
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog

/**
 * 提现网络回调处理
 */
class WithdrawCallback(
    private val confirmView: View,
    private val fragment: CashFragment
) : HttpUtil.HttpUtilCallback {

    override fun onFailed(code: Int, e: Throwable?) {
        confirmView.isEnabled = true
        ILog.e("提现异常:$e")
        ToastUtil2.showToast(CashFragment.getHostActivity(fragment), "网络或接口出现异常")
    }

    override fun onSuccess(code: Int, response: String?) {
        confirmView.isEnabled = true
        ILog.e("提现:$response")
        // Both fields are read with JsonHelper from the raw response string.
        val errCode = JsonHelper.INSTANCE.optInt(response, "errorCode")
        val msg = JsonHelper.INSTANCE.optString(response, "errorMessage")

        if (errCode == 0) {
            val hostActivity = CashFragment.getHostActivity(fragment)
            val rootView = fragment.view
            val imgCash = CashFragment.getBinding(fragment).imgRadio
            CashAnimations.playFlyAnimation(hostActivity, rootView, imgCash)

            // The old pending dialog is dismissed and cleared before the isFinishing check, so a
            // finishing activity ends up with no dialog at all.
            CashFragment.getPendingDialog(fragment)?.run {
                dismiss()
                CashFragment.setPendingDialog(fragment, null)
            }

            if (CashFragment.getHostActivity(fragment).isFinishing) {
                return
            }

            // The new dialog is stored as pending, so a later success can dismiss it before
            // showing another.
            CashFragment.setPendingDialog(fragment, CashSuccessDialog(hostActivity))
            CashFragment.getPendingDialog(fragment)!!.show()

            // The seek bar and the stored progress are reset together so they stay equal at 0.
            CashFragment.getBinding(fragment).seekBar.progress = 0
            CashFragment.setCurrentProgress(fragment, 0f)
            CashFragment.triggerOpenRedPackage(fragment)
        } else {
            ToastUtil2.showToast(CashFragment.getHostActivity(fragment), msg)
        }
    }
}
