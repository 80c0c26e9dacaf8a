/*
 * Drives a cash red-packet screen: it loads the current round through HXCurrencySDK, copies the
 * accumulated amount into CashPrefs, and shows that amount as an animated progress bar toward
 * targetAmount. A draw starts from a tap on imgMore and runs a rewarded video first. After the
 * video, watchRewardVideo reports the view, drawLuckyRedPackage draws an amount, and an optional
 * second video leads to requestDoubleReward. Each server success changes remainingCount and the
 * stored cash, then calls updateCashDisplay, and reaching the target reloads the round list. Which
 * widgets are visible follows CashPrefs.isCashOrp through updateVisibility. The companion forwards
 * to private members by fragment reference, so code outside the class can reach them.
 */
package com.module.cash.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.hx.currency.HXCurrencySDK
import com.module.cash.R
import com.module.cash.databinding.ModuleCashFragmentCashBinding
import com.module.cash.dialog.CashOnceDialog
import com.module.cash.dialog.CashSuccessDialog
import com.module.cash.dialog.RedPackageDialog
import com.module.cash.dialog.WithdrawDialog
import com.module.cash.entity.OpenRedPackageEntity
import com.module.cash.entity.RedPackageRoundsEntity
import com.module.cash.model.CashCode
import com.module.cash.prefs.CashPrefs
import com.module.cash.ui.activity.LoginActivity
import com.module.cash.ui.activity.WithdrawalRecordActivity
import com.module.cash.util.CashAnimations
import com.module.cash.util.JsonHelper
import com.module.cash.util.NetworkUtil
import com.module.cash.util.RedPackageTimer
import com.module.cash.util.ScreenUtil
import com.module.cash.util.ToastUtil2
import com.module.cash.util.WithdrawNoticeProvider
import com.ad.sdk.AdManager
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import kotlin.jvm.internal.Ref
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles its own click events and the page's scroll changes, both wired in onLazyInitView.
 * onSupportVisible runs initData again each time the fragment becomes visible, so the round state
 * is fetched afresh on every return to this screen.
 */
class CashFragment:SupportFragment(), View.OnClickListener, NestedScrollView.OnScrollChangeListener{
    /**
     * Set in loadRedPackageRounds to the position in rpdl whose ta matches the current round.
     * Positions 0 and 1 also set the first and second round-begin flags in CashPrefs.
     */
    private var selectedIndex = 0
    /**
     * Usable seek bar width in pixels, measured in initData as the bar width minus 32dp. The
     * progress listener scales it by the percentage to place tvRemainingMoney.
     */
    private var progressWidth = 0f
    /** 当前进度百分比*/
    private var currentProgress = 0f
    /** 目标金额 初始值为100元*/
    private var targetAmount = 100f
    /** 进度条动画*/
    private var progressAnimator: ValueAnimator? = null

    /**
     * Starts from ptr of the round response and is decremented locally after each successful draw
     * or doubling, so the label changes without a reload. A value of 0 or less makes onDrawClick
     * refuse.
     */
    private var remainingCount = 0
    /**
     * Holds the ca field of the last draw. It is kept as a field because the doubling dialog's
     * callback reads it later, both for the ad params and for requestDoubleReward.
     */
    private var rewardAmount = 0.0

    /**当前活动状态*/
    private var rprBean: RedPackageRoundsEntity.RprBean? = null

    /** 是否可以抽奖*/
    private var canDraw = true

    /** 红包弹窗*/
    private var luckyDialog : RedPackageDialog? = null
    /**
     * Read and written only through the companion's getPendingDialog and setPendingDialog.
     */
    private var pendingDialog : CashSuccessDialog? = null
    /** 设置提现弹窗*/
    private var withdrawDialog : WithdrawDialog? = null

    /** 红包奖励弹窗*/
    private var rewardDialog : CashOnceDialog? = null

    /**
     * Assigned in onCreateView. Every view update assumes it is set, including SDK callbacks that
     * arrive after the request returns.
     */
    private lateinit var binding: ModuleCashFragmentCashBinding

    /**
     * Checks the conditions in order and stops at the first one that fails: a draw already in
     * progress, red packet not opened, no draws left, a round whose st is 1, or no network. A
     * rewarded video is shown only when all checks pass, and the draw itself is requested only
     * after that video closes with a reward.
     */
    private fun onDrawClick() {
        if (!canDraw){
            ILog.e("正在抽奖...")
            return
        }

        //===============================判断红包是否开启===============================
        if ( !CashPrefs.isCashOrp() ){
            ToastUtil2.showToast(_mActivity, "请先开启红包")
            // Resyncs the layout to the closed state so the user is shown the opening entry again.
            updateVisibility()
            return
        }

        //===============================判断次数是否足够===============================
        if ( remainingCount <= 0){
            ToastUtil2.showToast(_mActivity, "今日剩余次数不足，请明日再来")
            return
        }

        //===============================判断是否介于正在提现中===============================
        val redPackage = rprBean!!
        // The force unwrap relies on ordering: remainingCount only becomes positive in the same
        // success branch of loadRedPackageRounds that assigns rprBean.
        if ( redPackage.st  == 1){
            ToastUtil2.showToast(_mActivity, "本轮提现正在审核中，请等待审核结果")
            return
        }

        //===============================检测网络环境===============================
        if (!NetworkUtil.isNetworkAvailable(_mActivity)){
            ToastUtil2.showToast(_mActivity, "请检查当前网络环境")
            return
        }

        //===============================播放视频===============================
        // 创建局部变量来存储奖励状态
        var rewarded = false
        // Cleared before the ad is requested, so a second tap during loading or playback returns
        // at the first check. onClosed and onFailed both restore it.
        canDraw = false
        AdManager.instance.showRewardVideo(
            _mActivity,
            null,
            object : AdManager.RewardAdListener {
                override fun onAdShow() {
                }
                override fun onClosed() {
                    // Set on close whether or not the video paid out; onFailed also sets it.
                    canDraw = true
                    // onReward sets the flag before the close arrives. Only then is the view
                    // reported to the server, and that report in turn triggers the draw.
                    if (rewarded) {
                        watchRewardVideo()
                    }else{
                        ToastUtil2.showToast(_mActivity, "视频未观看完成")
                    }
                }
                override fun onReward() {
                    rewarded = true
                }
                override fun onFailed(code: Int, error: AdError) {
                    canDraw = true
                    ToastUtil2.showToast(_mActivity, "视频未观看完成")
                }
            }
        )
    }

    /** 停止动画*/
    private fun cancelProgressAnimation() {
        progressAnimator?.apply {
            removeAllUpdateListeners()
            cancel()
        }
    }

    /**
     * Sends the amount already drawn to doubleReward2 with fixed arguments. On errorCode 0 the
     * same amount is added to the stored cash once more, so a 0.35 draw followed by doubling adds
     * 0.35 twice in total. The doubling also uses up one of the remaining draws.
     */
    private fun requestDoubleReward(money: Double){
        HXCurrencySDK.getInstance().doubleReward2(6,-1, money,-1, -1,
            object : HttpUtil.HttpUtilCallback{
                override fun onFailed(code: Int, throwable: Throwable?) {
                    ToastUtil2.showToast(_mActivity,"网络或接口出现异常")
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(code: Int, response: String?) {
                    ILog.e("翻倍领取奖励:$response")
                    val errorCode = JsonHelper.INSTANCE.optInt(response, "errorCode")
                    val errorMessage = JsonHelper.INSTANCE.optString(response, "errorMessage")
                    // A non-zero errorCode shows the server's errorMessage and leaves the count,
                    // the cash and the dialogs untouched.
                    if (errorCode != 0) {
                        ToastUtil2.showToast(_mActivity, errorMessage)
                    }else{
                        remainingCount-- //剩余次数-1
                        CashPrefs.setCashMoney(CashPrefs.getCashMoney() + money.toFloat())
                        updateCashDisplay()
                        // Uses the same 0.01 tolerance as updateCashDisplay. For example, 99.995
                        // plus 0.01 is 100.005, which is above 100, so a total that falls short
                        // only by float rounding counts as full and the round list is reloaded.
                        if (CashPrefs.getCashMoney() + 0.01 > targetAmount){
                            ILog.e("当前金额已满，更新红包轮次列表")
                            loadRedPackageRounds()
                        }
                        // Any earlier reward dialog is closed first, so rewardDialog only ever
                        // refers to the one on screen.
                        rewardDialog?.run {
                            dismiss()
                            rewardDialog = null
                        }

                        // No new dialog is built while the activity is finishing, because showing
                        // a dialog on a finishing activity can fail with a window token error.
                        if (_mActivity.isFinishing)return
                        val dialog = CashOnceDialog(_mActivity)
                        // A dialog from this doubling path uses mode 2 and gets no callback. The
                        // first-draw dialog uses mode 1 and carries the callback that offers
                        // doubling.
                        dialog.setMode(2)
                        dialog.setReward(money.toFloat())
                        rewardDialog = dialog
                        dialog.show()
                        //提示剩余次数
                        binding.tvVideoRemaining.text = "剩余次数:${remainingCount}次"
                    }
                }
            }
        )
    }

    /**
     * 请求活动轮次
     */
    private fun loadRedPackageRounds(){
        // Fetches the current round and rebuilds all state derived from it. rprBean and
        // targetAmount are assigned before updateVisibility and updateCashDisplay run, because
        // both methods read them. Running updateCashDisplay after updateVisibility means a full
        // round ends with layoutRunMoney hidden.
        HXCurrencySDK.getInstance().getRedPackageRounds( object : HttpUtil.HttpUtilCallback{
            override fun onFailed(code: Int, throwable: Throwable?) {
                ILog.e("code:$code,throwable:$throwable")
            }
            @SuppressLint("SetTextI18n")
            override fun onSuccess(code: Int, response: String?) {
                // parseEntity is given a fresh instance and its result is cast back with as, which
                // throws if a different type is returned.
                var roundEntity = JsonHelper.INSTANCE.parseEntity(
                    response,
                    RedPackageRoundsEntity()
                ) as RedPackageRoundsEntity
                ILog.e("活动轮次列表:$response")
                if (roundEntity.errorCode == 0){
                    //初始化剩余次数
                    remainingCount = roundEntity.ptr
                    val rpr = roundEntity.rpr
                    // The server's rga replaces the locally accumulated cash, so amounts added
                    // locally by draws are overwritten by the server total here.
                    CashPrefs.setCashMoney(rpr.rga.toFloat())
                    rprBean = rpr
                    binding.tvVideoRemaining.text = "剩余次数:${remainingCount}次"
                    targetAmount = rpr.ta.toFloat()
                    updateVisibility()
                    updateCashDisplay()
                    // Restarts the tvDay countdown from adt multiplied by 1000.
                    RedPackageTimer.startCountdown(binding.tvDay, rpr.adt * 1000)
                    // Walks rpdl to find the entry whose ta equals the current round's ta. For
                    // example, with ta values 100 and 200 and a current ta of 200, selectedIndex
                    // becomes 1 and the second round-begin flag is set if it was not already. When
                    // several entries match, the last one wins.
                    if (roundEntity.rpdl != null ) {
                        if ( roundEntity.rpdl.size > 0) {
                            var index = 0
                            for ( item in roundEntity.rpdl ){
                                if ( rprBean!!.ta == item.ta  ){
                                    selectedIndex = index
                                    if ( selectedIndex == 0 && !CashPrefs.isFirstRoundBegin() ){
                                        CashPrefs.setFirstRoundBegin(true)
                                    }
                                    if ( selectedIndex == 1 && !CashPrefs.isSecondRoundBegin() ){
                                        CashPrefs.setSecondRoundBegin(true)
                                    }
                                }
                                index++
                            }
                        }
                    }
                }else{
                    ToastUtil2.showToast(_mActivity, roundEntity.errorMessage)
                }
            }
        })
    }

    /**
     * Reached in the shown code only through triggerOpenRedPackage. On success it marks the red
     * packet open in CashPrefs and seeds the stored cash from rpr.rga before any round data is
     * loaded.
     */
    private fun openRedPackage() {
        //===============================开启红包===============================
        HXCurrencySDK.getInstance().openRedPackage(
            object : HttpUtil.HttpUtilCallback {
                override fun onFailed(code: Int, throwable: Throwable) {
                    ILog.e("红包开启异常:$throwable")
                    ToastUtil2.showToast(_mActivity, "红包开启异常，请重试")
                }

                override fun onSuccess(code: Int, response: String) {
                    ILog.e("红包开启成功:$response")

                    val errorCode = JsonHelper.INSTANCE.optInt(response, "errorCode")
                    val errorMessage = JsonHelper.INSTANCE.optString(response, "errorMessage")
                    if (errorCode == 0) {
                        val openRedPackageEntity = JsonHelper.INSTANCE.parseEntity(response, OpenRedPackageEntity()) as OpenRedPackageEntity
                        CashPrefs.setCashOrp(1)
                        CashPrefs.setCashMoney(openRedPackageEntity.rpr.rga.toFloat())
                        // Rounds are reloaded and visibility refreshed 2000 ms later on the main
                        // looper, not straight away.
                        var handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(Runnable {
                            loadRedPackageRounds()
                            updateVisibility()
                        }, 2000)

                    } else {
                        ToastUtil2.showToast(_mActivity, errorMessage)
                    }
                }
            }
        )
    }

    /**
     * Requests a draw. On success it reduces the count, adds ca to the stored cash and shows a
     * mode-1 CashOnceDialog whose callback offers a second video to double the amount.
     */
    private fun drawLuckyRedPackage() {
        HXCurrencySDK.getInstance().redPackageLuckyNew(
            object : HttpUtil.HttpUtilCallback{
                override fun onFailed(code: Int, throwable: Throwable?) {
                    ToastUtil2.showToast(_mActivity,"网络或接口出现异常")
                    ILog.e("code:${code}throwable:$throwable")
                }

                override fun onSuccess(code: Int, response: String?) {
                    ILog.e("开始抽奖response:$response")
                    val errorCode = JsonHelper.INSTANCE.optInt(response, "errorCode")
                    val errorMessage = JsonHelper.INSTANCE.optString(response, "errorMessage")
                    if (errorCode != 0) {
                        ToastUtil2.showToast(_mActivity, errorMessage)
                    }else{
                        remainingCount-- //剩余次数-1
                        rewardAmount = JsonHelper.INSTANCE.optDouble(response, "ca")
                        ILog.e("抽到的红包金额:$rewardAmount")
                        CashPrefs.setCashMoney(CashPrefs.getCashMoney() + rewardAmount.toFloat())
                        updateCashDisplay()
                        // Reaching the target reloads the round. For example, 99.5 stored plus a
                        // 0.5 draw gives exactly 100.0, which satisfies this check.
                        if (CashPrefs.getCashMoney() >= targetAmount){
                            loadRedPackageRounds()
                        }
                        rewardDialog?.run {
                            dismiss()
                            rewardDialog = null
                        }

                        if (_mActivity.isFinishing)return
                        val dialog = CashOnceDialog(_mActivity)
                        dialog.setMode(1)
                        dialog.setReward(rewardAmount.toFloat())
                        // Dismisses the dialog and plays a second rewarded video described by
                        // buildRewardParams with rewardAmount. Only a reward received before close
                        // calls requestDoubleReward. This path does not set or check canDraw.
                        dialog.setCallback { _, dialog ->
                            dialog!!.dismiss()
                            // 创建局部变量来存储奖励状态
                            var rewarded = false
                            AdManager.instance.showRewardVideo(
                                _mActivity,
                                AdManager.buildRewardParams("看激励视频双倍领取中奖奖品", rewardAmount.toString()),
                                object : AdManager.RewardAdListener {
                                    override fun onAdShow() {
                                    }
                                    override fun onClosed() {
                                        if (rewarded) {
                                            requestDoubleReward(rewardAmount)
                                        }else{
                                            ToastUtil2.showToast(_mActivity, "视频未观看完成")
                                        }
                                    }
                                    override fun onReward() {
                                        rewarded = true
                                    }
                                    override fun onFailed(code: Int, error: AdError) {
                                        ToastUtil2.showToast(_mActivity, "网络或接口出现异常")
                                    }
                                }
                            )
                        }
                        rewardDialog = dialog
                        dialog.show()
                        //提示剩余次数
                        binding.tvVideoRemaining.text = "剩余次数:${remainingCount}次"
                    }
                }
            }
        )
    }

    /**
     * 看完视频后上报，成功后开始抽奖
     */
    private fun watchRewardVideo() {
        // Reports the watched video. Only errorCode 0 chains into drawLuckyRedPackage; a failure
        // or error ends the chain with a toast, so no draw happens without a successful report.
        HXCurrencySDK.getInstance().redPackageWatchVideo(
            object : HttpUtil.HttpUtilCallback{
                override fun onFailed(code: Int, throwable: Throwable?) {
                    ToastUtil2.showToast(_mActivity,"网络或接口出现异常")
                    ILog.e("code:${code}throwable:$throwable")
                }

                override fun onSuccess(code: Int, response: String?) {
                    ILog.e("response:$response")
                    val errorCode = JsonHelper.INSTANCE.optInt(response, "errorCode")
                    val errorMessage = JsonHelper.INSTANCE.optString(response, "errorMessage")
                    if (errorCode == 0) {
                        drawLuckyRedPackage()
                    }else{
                        ToastUtil2.showToast(_mActivity, errorMessage)
                    }
                }
            }
        )
    }

    /**
     * Needs a loaded round. A null rprBean only logs and returns, and the dialog gives no feedback
     * in that case.
     */
    private fun withdraw(view: View, account: String, name: String){
        val red = rprBean
        if ( red == null ){
            ILog.e("rprBean == null")
            return
        }
        when ( red  ) {
            is RedPackageRoundsEntity.RprBean -> {
                // A non-zero ws returns without a message. updateVisibility also hides the
                // withdrawal button in that state.
                if (red .ws != 0) {
                    return
                }
                // Disabled before the request so repeated taps cannot send a second one; the
                // button is handed to WithdrawCallback along with this fragment.
                view.isEnabled = false
                // Sends the round's rid together with the account and name entered in
                // WithdrawDialog. WithdrawCallback receives the disabled view and this fragment.
                HXCurrencySDK.getInstance().redPackageWithdraw(
                    red.rid, account, name,
                    WithdrawCallback(view, this)
                )
            }
        }
    }
    /**
     * 进度动画
     */
    private fun animateProgress(targetProgress: Float) {
        // Takes an amount, not a percentage, and converts it to a percent of targetAmount. For
        // example, 25 of 100 gives 2500 / 100 = 25. The animation runs from the previous
        // percentage to the new one. It does nothing until updateCashDisplay has created
        // progressAnimator, which happens only after rprBean is loaded.
        progressAnimator?.apply {
            // Hides the shortfall label once the amount is within 0.01 of the target, matching the
            // tolerance used in updateCashDisplay.
            if (targetProgress + 0.01 > targetAmount) {
                binding.tvRemainingMoney.visibility = View.INVISIBLE
            }else{
                binding.tvRemainingMoney.visibility = View.VISIBLE
            }
            val t = (targetProgress.toDouble() * 100)
            setFloatValues(currentProgress, (t / targetAmount).toFloat())
            start()
            // Stored right after start, so the next call animates from where this one ends rather
            // than from the frame currently shown.
            currentProgress = (t / targetAmount).toFloat()
        }
    }
    /**
     * 切换可见性
     */
    private fun updateVisibility() {
        // Sets every toggled widget from CashPrefs.isCashOrp. When open, the active widgets show
        // and img3 is hidden; when closed, only img3 shows. The withdrawal button also needs a
        // loaded round whose ws is 0.
        val redEnvelopeActive = CashPrefs.isCashOrp()
        if ( redEnvelopeActive ) {
            binding.img3.visibility =View.INVISIBLE
            binding.img1.visibility =View.VISIBLE
            //默认显示
            binding.layoutRunMoney.visibility=View.VISIBLE
            binding.seekBar.visibility = View.VISIBLE
            val redPackage = rprBean
            if (redPackage != null ){
                if (redPackage.ws == 0 ){
                    binding.imgWithdrawal.visibility =View.VISIBLE
                }else{
                    binding.imgWithdrawal.visibility =  View.INVISIBLE
                }
            }else{
                binding.imgWithdrawal.visibility =  View.INVISIBLE
            }
            binding.tvRemainingMoney.visibility = View.VISIBLE
            binding.tv1.visibility = View.VISIBLE
            binding.imgMore.visibility = View.VISIBLE
            binding.tvDay.visibility = View.VISIBLE
            binding.tvVideoRemaining.visibility = View.VISIBLE
        } else {
            binding.img3.visibility =View.VISIBLE
            binding.img1.visibility =View.INVISIBLE
            binding.layoutRunMoney.visibility=View.INVISIBLE
            binding.seekBar.visibility = View.INVISIBLE
            binding.imgWithdrawal.visibility =  View.INVISIBLE
            binding.tvRemainingMoney.visibility = View.INVISIBLE
            binding.tv1.visibility = View.INVISIBLE
            binding.imgMore.visibility = View.INVISIBLE
            binding.tvDay.visibility = View.INVISIBLE
            binding.tvVideoRemaining.visibility = View.INVISIBLE
        }
    }
    /**
     * 初始化数据
     */
    private fun initData() {
        // Posted to the seek bar so its width is read after layout, when it is non-zero.
        binding.seekBar.post {
            val rawWidth = binding.seekBar.width
            val parentPaddingHorizontalPx = ScreenUtil.dpToPx(_mActivity, 32f) // 16dp*2
            progressWidth = (rawWidth - parentPaddingHorizontalPx).toFloat()
            // If the red packet is marked open locally, openRedPackage is called again to check
            // the round. When adt is 0 or below and st is not 1, the local state is reset to
            // closed with zero cash, and a RedPackageDialog is offered for opening a new one.
            if (!CashPrefs.isCashOrp()){
                ILog.e("红包未开启")
                updateVisibility()
            }else{
                HXCurrencySDK.getInstance().openRedPackage(
                    object : HttpUtil.HttpUtilCallback {
                        override fun onFailed(code: Int, throwable: Throwable) {
                            ILog.e("红包开启异常:$throwable")
                        }
                        override fun onSuccess(code: Int, response: String) {
                            ILog.e("活动开启红包：$response")
                            val errorCode = JsonHelper.INSTANCE.optInt(response, "errorCode")
                            if (errorCode  == 0) {
                                val bean =(JsonHelper.INSTANCE.parseEntity(response, OpenRedPackageEntity()) as OpenRedPackageEntity).rpr
                                if ( bean.adt <= 0 &&  bean.st != 1) {
                                    CashPrefs.setCashOrp(0)
                                    CashPrefs.setCashMoney(0.0f)
                                    animateProgress(CashPrefs.getCashMoney())

                                    // Any earlier opening dialog is closed and dropped first, so
                                    // luckyDialog refers only to the new one.
                                    luckyDialog?.run {
                                        dismiss()
                                        luckyDialog = null
                                    }
                                    if (_mActivity.isFinishing)return

                                    val oprDialog = RedPackageDialog(_mActivity)
                                    oprDialog.setCloseListener(ConfirmDialogListener(this@CashFragment))
                                    // A successful open dismisses the dialog and refreshes the
                                    // round and the layout.
                                    oprDialog.setSuccessListener {
                                        it!!.dismiss()
                                        loadRedPackageRounds()
                                        updateVisibility()
                                    }
                                    luckyDialog = oprDialog
                                    oprDialog.show()
                                }
                            }
                        }
                    }
                )
            }
        }

        // After 500 ms, when layoutContent has a measured height, img2 is resized to that height
        // plus 500 px.
        binding.layoutContent.postDelayed(Runnable {
            val targetHeight = binding.layoutContent.height + 500
            val lp = binding.img2.layoutParams as RelativeLayout.LayoutParams
            lp.height = targetHeight
            binding.img2.layoutParams = lp
        },500)

        // Runs straight away, alongside the posted work above, so the round can arrive either
        // before or after progressWidth is measured.
        loadRedPackageRounds()
    }

    /**
     * Compares the stored cash with targetAmount using a 0.01 tolerance. A full round switches the
     * withdrawal image and the prompt text, and the text depends on whether ws is 1. When rprBean
     * is null it stops after that switch, so the labels and the bar are drawn only once a round is
     * loaded.
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun updateCashDisplay() {
        val currentCash  = CashPrefs.getCashMoney()
        if ( currentCash + 0.01 > targetAmount ) {
            binding.imgWithdrawal.setImageResource(R.drawable.module_cash_icon_cash_fragment_withdrawal_true)
            binding.tvActPrompt.visibility = View.VISIBLE
            binding.layoutRunMoney.visibility= View.INVISIBLE
            val rpr = rprBean
            if (rpr != null && rpr.ws == 1) {
                binding.tvActPrompt.text = "本轮活动已完成，正在提现审核"
            }else{
                binding.tvActPrompt.text = "本轮活动已完成，请前往提现\n已积累${CashPrefs.getCashMoney()}元"
            }
        } else {
            binding.imgWithdrawal.setImageResource(R.drawable.module_cash_icon_cash_fragment_withdrawal_false)
            binding.tvActPrompt.visibility = View.INVISIBLE
            binding.layoutRunMoney.visibility = View.VISIBLE
        }
        val redPackage = rprBean?:return
        binding.tv1.text = "累计${redPackage.ta}元可提现"
        binding.tvRunMoney.text = String.format("%.2f", currentCash)

        //初始化进度条动画
        if (progressAnimator == null) {
            // Created once and reused for every update. animateProgress sets its start and end
            // values on each call.
            progressAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
                duration = 2000
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    _mActivity.runOnUiThread {
                        // Frames at 0 or below leave the bar and the label where they are.
                        if (value > 0) {
                            binding.seekBar.progress = value.toInt()
                            val layoutParams = binding.tvRemainingMoney.layoutParams as ConstraintLayout.LayoutParams
                            // For example, a progressWidth of 600 px and a value of 25 give an
                            // offset of 150 px, and 41dp is added on top, so the label moves along
                            // with the progress.
                            val offset = ((progressWidth * value) / 100).toInt()
                            layoutParams.marginStart = offset + ScreenUtil.dpToPx(_mActivity, 41f)
                            binding.tvRemainingMoney.layoutParams = layoutParams
                        }
                    }

                }
            }
        }

        // When full, the bar is driven to targetAmount, which is 100 percent, and the label reads
        // 0.00. Otherwise, 37.5 of 100 animates to 37.5 percent and the label shows 62.50.
        if ((currentCash + 0.01) > targetAmount ){
            animateProgress(targetAmount)
            binding.tvRemainingMoney.text = "仅差${String.format("%.2f", 0f)}元"
        }else{
            animateProgress(currentCash)
            binding.tvRemainingMoney.text = "仅差${String.format("%.2f", (targetAmount-currentCash))}元"
        }

        //提示剩余次数
        binding.tvVideoRemaining.text = "剩余次数:${remainingCount}次"
    }

    override fun onClick(v: View) {
        when ( v.id  ) {
            R.id.imgWithdrawal -> {
                // An empty phone sends the user to LoginActivity instead of opening the withdrawal
                // dialog.
                val phone = HXCurrencySDK.getInstance().userInfo.phone
                if (phone.isEmpty()){
                    LoginActivity.start(_mActivity)
                    return
                }
                // An existing dialog is dismissed before the field is replaced, so only one is
                // ever on screen.
                withdrawDialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }

                val listener = object : WithdrawDialog.WithdrawCallback {
                    override fun onSubmit(account: String, name: String) {
                        // Passes imgWithdrawal so withdraw can disable it while the request is
                        // pending.
                        withdraw(binding.imgWithdrawal, account, name)
                    }
                }
                withdrawDialog = WithdrawDialog(_mActivity, listener)
                if (_mActivity.isFinishing)return
                withdrawDialog?.show()
            }
            R.id.imgSlideTop ->{
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
            R.id.tvWithdrawalRecord ->{ // 提现记录
                WithdrawalRecordActivity.Companion.start(_mActivity)
            }
            R.id.imgMore -> {
                onDrawClick()
            }
            R.id.img3 -> {
                // A fresh mutable boolean holder is created for each tap and handed to
                // RewardAdListener together with the fragment, so it lives only for this one
                // video.
                val rewarded = Ref.BooleanRef()
                AdManager.instance.showRewardVideo(
                    _mActivity,
                    null,
                    RewardAdListener(rewarded, this)
                )
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModuleCashFragmentCashBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onLazyInitView; EventBus throws on a second register, hence the
        // isRegistered checks on both sides.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stops the amount animation, the scrolling notice and the progress updates, so none of
        // them keep touching views after the view is destroyed.
        binding.tvRunMoney.cancelAnimation()
        binding.tvRadio.stopScroll()
        cancelProgressAnimation()
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Delivered on the main thread. Only code 1 reloads the round; any other code is ignored.
     */
    fun onRestartPackageMsg(restartRedPackageMsg: CashCode) {
        if ( restartRedPackageMsg.code == 1){
            loadRedPackageRounds()
        }
    }

    /**
     * The back-to-top button appears once the scroll passes one screen height. For example, with a
     * 2000 px screen, a scrollY of 2100 shows it.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val screenHeight = ScreenUtil.getScreenHeight(_mActivity)
        binding.imgSlideTop.visibility = if (scrollY > screenHeight)  View.VISIBLE else View.GONE
    }

    override fun onLazyInitView(bundle: Bundle?) {
        super.onLazyInitView(bundle)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.imgWithdrawal.setOnClickListener(this)
        binding.imgSlideTop.setOnClickListener(this)
        binding.imgMore.setOnClickListener(this)
        binding.tvWithdrawalRecord.setOnClickListener(this)
        binding.img3.setOnClickListener(this)
        CashAnimations.playButtonAnimation(_mActivity, binding.imgMore)
        binding.scrollView.setOnScrollChangeListener(this)
        binding.seekBar.setOnTouchListener { v, event ->
            // 返回true表示拦截所有触摸事件，控件将不会处理
            true
        }
        // Fills the scrolling notice from WithdrawNoticeProvider; onDestroyView stops its
        // scrolling.
        binding.tvRadio.setListData(WithdrawNoticeProvider.INSTANCE.getNoticeList())
        binding.tvActContent.text = "参与本活动前，请用户仔细阅读本活动规则及相关条款。凡参与本活动，则视用户已阅读、理解并同意本活动规则（包括活动参与条件、活动奖品及说明、活动参与方式及注意事项等在内）的全部内容。\n\n活动参与条件\n\n活动仅限新用户（首次登录本产品的用户）参于。新用户需登录本产品，并进入指定活动页面，方能参与本活动。本活动为限时活动，具体结束时间以本活动实际页面为准，请及时完成任务并领取相应奖励。\n\n活动奖品及说明\n\n1.用户成功参与本活动并完成任务后有机会获得现金奖励。具体奖励为∶ 现金奖励 100元。\n2.本活动只有当收集现金到100元时方可提现，收集现金未达100元时不能提现。 \n3.用户获得的现金可按照本活动提现规则进行提现。本活动结束前，每位用户只能参与一次本活动。\n\n活动参与方式\n\n1.新用户首次进入本活动页面可直接获得随机金额红包，具体红包金额以本产品活动页面显示为准。\n2.\"领现金\"任务∶ 用户在领现金活动页面点击\"领更多现金\"按钮观看视频，每次完整观看一个创意视频，则视为完成一次任务。每次完成任务可以收集一定数额的现金。 用户必须通过点击任务页面相应按钮完整观看指定视频才能完成本任务，通过其他页面观看视频无效。\n3.活动期间每位用户每天可以完成以上任务的次数有限，具体以相应任务页面显示的次数为准。用户可通过完成以上不同任务以收集现金，每次完成任务收集的现金数额可能不同，具体收集的现金数额以用户完成任务后活动页面实际显示的数额为准。当收集现金达到100元后才能提现。本活动结束后，通过本活动收集的现金数额以及任务数据都将清零。\n\n提现规则\n\n1.用户通过本活动获得的现金奖品，需要通过本活动指定页面进行提现。\n2.用户前一笔提现申请在本产品未审核完毕的情况下，不接受用户后续的提现申请。\n3.用户申请提现时须根据提现页面的具体要求填写真实准确有效的申领信息，因用户拒绝提供真实准确有效的信息或提供的信息错误等所导致的无法提现、提现失败、提现金额进入他人账户等后果均由用户自行负责，本产品无需进行任何赔偿或补偿。\n4.用户按本产品提现页面具体要求提交提现申请后，本产品会进行审核，审核无误后由第三方提视服务提供者以微信转账方式向用户支付提现金额，通常将于3个工作日内到账，但遇到提现高峰、法定节假日、微信平台或第三方提现服务提供者的特殊情况可能导致提现到账时间延长\n5.用户理解并同意，用户进行提现应符合支付、微信等支付平台和第三方提现服务提供者的要求，按照提现页面的提示进行规范操作，如因用户原因（如微信没有实名认证）导致法进行提现的，用户理解并同意本产品无需承担任何责任。\n6.如用户在本活动期间内未将通过本活动获得的现金奖励进行提现，则用户通过本活动获取的现金奖品将清零，用户理解并同意本产品无需进行任何赔偿或补偿，请用户关注活动时间及具体要求并及时进行提现。\n7.本产品应用先进的人工智能分析用户的行为，如发现用户以任何不正当手段或舞弊方式参与本产品内的任何活动、进行提现，或存在任何违规操作，本产品有权阻止用户提现、参与活动，或取消用户已获得的奖励或现金。具体可参考本活动规则\"注意事项\"\n\n注意事项\n\n1. 为遵守国家关于代扣代缴个人所得税的相关规定，用户获得奖品后可能需要提供身份信息以便本产品进行个人所得税的代扣代缴，需提供的具体身份信息以相应兑奖页面显示的信息为准。若用户不提供该等信息，本产品有权拒绝向用户发放奖品，请理解本产品无需进行赔偿或补偿。\n2. 同一终端设备、同一手机号、同一微信号、同一账号或同一用户ID等均视为同一用户。\n3.用户应妥善保管其个人账户信息（包括用户ID等），如用户不慎丢失个人账户，将无法通过本产品找回，用户将自行承担相关损失。本产品禁止用户私自租用、转让或售卖任何用户个人账户及其账户下的现金余额或其他权益。基于用户个账户所进行的所有参与任务、转入现金、提现相关使用行为，均视为用户本人操作，代表用户的真实意思表示，本产品不对其产生的后果承担任何责任。\n4.用户不得以任何不正当手段或舞弊方式参与本活动。一经发现，本产品有权采取限制登录、封禁账号、撤销参与活动及兑奖资格、限制再次注\n}使用等措施，本产品有权收回用户已经获得的任何权益、追讨与奖品等价值的金额，并保留追究该用户责任的权利。如因此给用户造成损失本产品不进行任何赔偿或补偿。不正当手段及舞\n行为包括但不限于∶ 下载非官方客户端;作弊取、恶意套取;使用模拟器、插件、外挂等非法工具扫码、下载、安装、闯关;篡改设备数据;恶意牟利等扰乱本产品秩序;使用插件、外挂、系统或第三方工具对本产品及本活动进行干优、破坏、修改或施加其他影响及本产品认为的其他不正当手段。\n5.如出现不可抗力或情势变更的情况（包括重大灾害事件、活动受政府机关指令需要停止举办或调整的、活动遭受严重网络攻击或因系统故障等）导致本活动需要停止或调整的，请理解本产品无需进行赔偿或补偿，亦无需为此承担任何法律责任。活动期间，因用户操作不当或用户所在地区网络故障、电信运营商故障、第三方其他平台限制等非本产品所能控制的原因导致的用户无去参与活动、参与失败、金币领取失败等，请理解本产品无需进行赔偿或补偿，亦无需为此承担任何法律责任。\n6.用户理解并同意，获得本活动现金奖励需要用收集现金达到100元才能提现，请用户理性参与本活动，本产品对于恶意投诉、举报、诋毁的行为将依法采取法律手段。\n7.如因第三方通过各种不正当手段攻击、篡改，对本产品及本活动进行干扰、破坏、修改或施加其他影响或系统故障致使奖品发放发生错误、用无法参与或参与失败的，用户理解并同意本产品无需进行赔偿或补偿，亦无需为此承担任何法律责任。\n8.请用户务必通过本产品官方客户端参与本活动。任何第三方以本产品的名义宣称或从事类似活动、恶意通知用户中奖等造成用户损失的，请理解本产品无需进行赔偿或补偿，亦无需为此承担任何法律责任。\n9.在法律允许的范围内，本产品有权对本活动规则进行调整，相关调整将公布在活动规则页面上，并于公布时生效，用户如拒绝前述调整，请停止参与调整后的活动。\n10.任何人不应利用本活动进行任何违法行为，对本产品用户，一经发现，本产品有权取消此用户参与本活动的资格、收回所有奖品。如其行为构成犯罪，本产品有权移交相应司法机关处理。如因其行为给本产品造成损失，此用户还应承担赔偿责任。\n11.本产品的《用户协议》和《隐私政策》同样适用于本活动，本活动规则及相关条款与《用户协议》和《隐私政策》相冲突的，以本活动规则及相关条款为准。\n12.本产品保留在法律法规允许的范围内对上述规则解释的权利。\n\n联系方式\n\n用户对于本活动有任何疑问，可通过本产品邮箱support@mail.example与本产品联系。\n"
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // When the SDK user differs from the stored one, the new id is stored and the round flags
        // are cleared before initData runs, so one account does not carry over another's round
        // markers.
        if ( CashPrefs.getCashUserId() != HXCurrencySDK.getInstance().userId) {
            ILog.e("如果是不同用户，那么事件记录需抹掉")
            CashPrefs.setCashUserId(HXCurrencySDK.getInstance().userId)
            CashPrefs.setFirstRoundBegin(false)
            CashPrefs.setFirstRoundFinish(false)
            CashPrefs.setSecondRoundBegin(false)
        }
        initData()
        val isNetworkAvailable = NetworkUtil.isNetworkAvailable(_mActivity)
        // imgNoData shows only when no network is available at the moment the fragment becomes
        // visible.
        binding.imgNoData.visibility = if (isNetworkAvailable)  View.GONE else View.VISIBLE
    }

    companion object{
        fun newInstance(): SupportFragment {
            return CashFragment()
        }

        /**
         * Each accessor takes the fragment explicitly and forwards to a private member.
         * setCurrentProgress changes the start point of the next animateProgress call.
         */
        fun triggerOpenRedPackage(fragment: CashFragment) = fragment.openRedPackage()
        fun getHostActivity(fragment: CashFragment) = fragment._mActivity
        fun refreshVisibility(fragment: CashFragment) = fragment.updateVisibility()
        fun reloadRounds(fragment: CashFragment) = fragment.loadRedPackageRounds()
        fun getBinding(fragment: CashFragment) = fragment.binding
        fun getPendingDialog(fragment: CashFragment) = fragment.pendingDialog
        fun setPendingDialog(fragment: CashFragment, dialog: CashSuccessDialog?) { fragment.pendingDialog = dialog }
        fun setCurrentProgress(fragment: CashFragment, progress: Float) { fragment.currentProgress = progress }
    }
}
