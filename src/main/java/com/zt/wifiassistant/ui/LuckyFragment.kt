/*
 * Runs a lucky-draw screen: a rotating panel, a prize wheel, a remaining-draws counter, a
 * scrolling winners line and buttons that open rule and record screens. Each time the fragment
 * becomes visible it fetches the draw configuration into its fields, and refreshViews redraws the
 * wheel, counter, winners text and chips from those fields. A start click either draws at once or
 * first plays a reward video, depending on videoMode. A draw pauses the panel, asks the server for
 * a result and spins the wheel to the matching prize; onRotationStopped then shows a dialog for
 * the prize type and picks a new random button mode. After a fully watched video the watch is
 * reported, and WatchVideoCallback adds one draw and checks the draw chance again.
 */
package com.zt.wifiassistant.ui

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.ad.sdk.AdManager
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.api.LuckyConfigResp
import com.hx.currency.data.api.LuckyResp
import com.hx.currency.data.api.WatchVideoResp
import com.hx.currency.data.model.Fragment
import com.hx.currency.data.model.Prize
import com.hx.currency.data.model.Winning
import com.hx.currency.ui.activity.HXCommonRecordActivity
import com.hx.currency.ui.adapter.ChipAdapter
import com.hx.currency.ui.dialog.HXBaseDialog
import com.hx.currency.ui.dialog.InformationDialog
import com.hx.currency.ui.dialog.LuckyType1Dialog
import com.hx.currency.ui.dialog.LuckyType2Dialog
import com.hx.currency.ui.dialog.LuckyType3Dialog
import com.hx.currency.ui.dialog.LuckyType4Dialog
import com.hx.currency.ui.dialog.LuckyType5Dialog
import com.hx.currency.utils.HXUtils
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.tools.HXADTool
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import com.qq.e.o.utils.ToastUtil
import com.qq.e.o.utils.Utils
import com.ymm.wifiaqds.R
import com.zt.wifiassistant.databinding.FragmentLuckyBinding
import com.zt.wifiassistant.di.Injectable
import com.zt.wifiassistant.isReady
import com.zt.wifiassistant.setReady
import me.yokeyword.fragmentation.SupportFragment
import java.util.Locale
import java.util.Random

/**
 * A single fragment owns the draw state (remaining counts, lists, last prize) as mutable fields
 * that are written by network and ad callbacks and read by the click handlers and dialogs.
 */
class LuckyFragment : SupportFragment(), Injectable {

    companion object {
        fun create(): SupportFragment {
            return LuckyFragment()
        }
    }

    private lateinit var binding: FragmentLuckyBinding
    /**
     * Set up in onLazyInitView, paused by requestLucky during a draw, and resumed by
     * onRotationStopped or endFailedDraw.
     */
    private lateinit var animator: ObjectAnimator

    /**
     * 规则
     */
    private var ruleContent: String? = null

    /**
     * 今日抽奖剩余次数
     */
    private var dailyJoinRemain = 0

    /**
     * 今日看广告剩余次数
     */
    private var dailyWatchRemain = 0

    /**
     * 奖品列表
     */
    private var prizeList: List<Prize>? = null

    /**
     * 碎片列表
     */
    private var fragmentList: List<Fragment>? = null

    /**
     * 中奖名单
     */
    private var winningList: List<Winning>? = null

    /**
     * 奖品图标
     */
    private var prizeIcon: String? = null

    /**
     * 奖品名
     */
    private var prizeName: String? = null

    /**
     * 奖品价值
     */
    private var prizeValue = 0

    /**
     * 奖品类型
     */
    private var prizeType = 0

    /**
     * 抽奖记录 id
     */
    private var recordId = 0

    private var fragmentNumber = 0

    private var currentFragmentNumber = 0

    /**
     * true 表示看视频模式
     */
    private var videoMode = false

    /**
     * 视频广告是否被正常观看
     */
    private var rewarded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLuckyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the wheel, button and background rotation animations that were started in
        // onLazyInitView, so nothing keeps animating after the views are destroyed.
        if (::animator.isInitialized) {
            // The isInitialized guard is needed because animator is lateinit and only assigned in
            // onLazyInitView; without it, destroying the view before that ran would throw.
            animator.cancel()
        }
        binding.luckyView.removeAnimation()
        HXUtils.clearAnimation(binding.startImage)
    }

    /**
     * One-time view setup: starts the decorative animations, routes scroll events to
     * onScrollChanged and wires every click and rotation listener through bindClicks.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        binding.ruleImage.visibility = View.VISIBLE
        binding.recordImage.visibility = View.VISIBLE

        ruleContent = ""
        // One full turn takes 10000 ms, linear and restarting forever, so the panel turns 36
        // degrees per second until paused.
        animator = ObjectAnimator.ofFloat(binding.panelImage, "rotation", 0f, 360f).apply {
            this.duration = 10000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            start()
        }
        HXUtils.playScaleAnim(
            binding.startImage,
            0.8f,
            1.2f,
            0.8f,
            1.2f,
            0.5f,
            0.5f,
            1000
        )
        binding.scrollView.setOnScrollChanged { scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
        bindClicks()
    }

    /**
     * Runs on every return to this screen, so the counts and lists are reloaded each time rather
     * than only once.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        (_mActivity as MainActivity).setStatusBarStyle(1)
        if (isReady()) {
            setStartButtonVideo(false)
        }
        // The three buttons may have been disabled by a click handler before leaving the screen
        // (ruleImage and recordImage when opening the record screen); they are re-enabled here on
        // return.
        binding.startImage.isEnabled = true
        binding.ruleImage.isEnabled = true
        binding.recordImage.isEnabled = true
        fetchLuckyConfig()
    }

    /**
     * 获取抽奖配置
     */
    private fun fetchLuckyConfig() {
        // Only an errorCode of 0 updates the fields; a network failure, a non-zero errorCode or an
        // unparsable body just shows a toast and leaves the earlier values in place.
        HXCurrencySDK.getInstance().getLuckyConfig(object : HttpUtil.HttpUtilCallback {
            override fun onFailed(statusCode: Int, throwable: Throwable) {
                ToastUtil.showShort(_mActivity, "获取抽奖配置失败: ${throwable.message}")
            }

            override fun onSuccess(statusCode: Int, response: String) {
                val luckyConfigResp = JsonUtil.parseObject(
                    response,
                    LuckyConfigResp::class.java
                )
                if (luckyConfigResp != null) {
                    if (luckyConfigResp.errorCode == 0) {
                        dailyJoinRemain = luckyConfigResp.djrn
                        dailyWatchRemain = luckyConfigResp.dwrn
                        ruleContent = luckyConfigResp.pr
                        prizeList = luckyConfigResp.pl
                        fragmentList = luckyConfigResp.fl
                        winningList = luckyConfigResp.wl
                        refreshViews()
                    } else {
                        ToastUtil.showShort(
                            _mActivity,
                            "获取抽奖配置失败: ${luckyConfigResp.errorMessage}"
                        )
                    }
                } else {
                    ToastUtil.showShort(_mActivity, "获取抽奖配置失败")
                }
            }
        })
    }

    /**
     * Rebuilds the screen from the fields set by fetchLuckyConfig; an empty or null winners list
     * or prize list leaves that part of the screen unchanged.
     */
    private fun refreshViews() {
        updateRemainText()

        val winningListTmp = winningList
        if (winningListTmp != null && winningListTmp.isNotEmpty()) {
            // Each winner adds ui, pn and ct separated by two spaces, followed by eight spaces
            // before the next one, all on one line of text.
            val builder = StringBuilder("中奖名单：")
            for (winning in winningListTmp) {
                builder.append(winning.ui)
                builder.append("  ")
                builder.append(winning.pn)
                builder.append("  ")
                builder.append(winning.ct)
                builder.append("        ")
            }
            binding.luckyListText.text = builder.toString()
        }

        val prizeListTmp = prizeList
        if (prizeListTmp != null && prizeListTmp.isNotEmpty()) {
            val prizeCount = prizeListTmp.size
            // The wheel is sized to the prize count first, so the text list and the later bitmap
            // list both match the number of slots.
            binding.luckyView.setmItemCount(prizeCount)
            val iconUrlAry = arrayOfNulls<String?>(prizeCount)
            val bitmapList = MutableList<Bitmap?>(prizeCount) { null }
            var loaded = 0
            var prize: Prize

            if (prizeCount > 0) {
                for (i in 0 until prizeCount) {
                    prize = prizeListTmp[i]
                    // iconUrlAry holds each prize's pn, not its pi; pi is the address passed to
                    // the bitmap loader below.
                    iconUrlAry[i] = prize.pn
                    val selfPrize = prize
                    // Bitmaps load asynchronously, one callback per prize, in any order; each goes
                    // to its prize's slot. A null bitmap is logged and still counted.
                    HXADTool.getURLImageBitmapAsync(_mActivity, prize.pi) {
                        if (it == null) {
                            ILog.e("bitmap == null")
                            ILog.e(selfPrize.toString())
                        }
                        bitmapList[i] = it
                        loaded++
                        // The wheel gets the bitmaps only once every prize callback has arrived.
                        if (loaded == prizeCount) {
                            binding.luckyView.setBitmapList(bitmapList)
                        }
                    }
                }
            }
            // Runs right after the loop starts the loads, so the wheel shows its text before any
            // bitmap has arrived.
            binding.luckyView.setTextList(iconUrlAry.toList())
        }

        // A new ChipAdapter is assigned on every refresh, built from whatever fragmentList holds
        // at that moment.
        binding.chipRecycler.adapter = ChipAdapter(_mActivity, fragmentList)
    }

    private fun bindClicks() {
        binding.startImage.setOnClickListener { onStartButtonClick(it) }
        binding.luckyView.setOnRotationListener { position: Int -> onRotationStopped(position) }
        // watchVideoImage starts a reward video. ruleImage opens the record screen with 1004, and
        // recordImage opens it with 1002.
        binding.watchVideoImage.setOnClickListener { onVideoButtonClick(it) }
        binding.ruleImage.setOnClickListener { onRecordButtonClick(it) }
        binding.recordImage.setOnClickListener { onWinningButtonClick(it) }
    }

    private fun onStartButtonClick(view: View) {
        // videoMode is chosen at random after each draw by resetStartButton, and is forced off by
        // onSupportVisible when isReady is true.
        if (videoMode) {
            showRewardAd()
        } else {
            checkDrawChance()
        }
    }

    /**
     * Called by the wheel's rotation listener when a spin ends. The button is re-enabled and the
     * counter updated before the finishing check, so that state is restored even when no dialog
     * can be shown.
     */
    private fun onRotationStopped(position: Int) {
        animator.resume()
        binding.startImage.isEnabled = true
        updateRemainText()
        if (_mActivity.isFinishing) {
            return
        }
        // Each known prizeType, 1 to 5, gets its own non-cancelable dialog, so only its close or
        // start button dismisses it; any other type shows no dialog.
        when (prizeType) {
            1 -> {
                val dialog1 = LuckyType1Dialog(_mActivity)
                dialog1.setPrizeName(prizeName)
                dialog1.then(object : HXBaseDialog.OnDialogClickListener {
                    override fun onCloseClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onStartClick(dialog: Dialog) {
                        val phone = dialog1.etPhone
                        // An empty or invalid phone number keeps the dialog open with a toast;
                        // only a valid one is sent with recordId to luckyExchange.
                        if (phone.isEmpty() || !HXUtils.isPhoneNumber(phone)) {
                            ToastUtil.showShort(_mActivity, "请输入正确的手机号码")
                            return
                        }
                        HXUtils.luckyExchange(_mActivity, 0, recordId, phone, "", "", "")
                        dialog.dismiss()
                    }
                })
                dialog1.setCancelable(false)
                dialog1.show()
            }
            2 -> {
                val dialog2 = LuckyType2Dialog(_mActivity)
                dialog2.setPrizeName(prizeName)
                dialog2.then(object : HXBaseDialog.OnDialogClickListener {
                    override fun onCloseClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onStartClick(dialog: Dialog) {
                        val name = dialog2.etName
                        val phone = dialog2.etPhone
                        val address = dialog2.etAddress
                        // Name, phone and address are checked in that order, and the first failing
                        // field stops with its own toast while the dialog stays open.
                        if (name.isEmpty()) {
                            ToastUtil.showShort(_mActivity, "请输入您的姓名")
                            return
                        }
                        if (phone.isEmpty() || !HXUtils.isPhoneNumber(phone)) {
                            ToastUtil.showShort(_mActivity, "请输入正确的手机号码")
                            return
                        }
                        if (address.isEmpty()) {
                            ToastUtil.showShort(_mActivity, "请输入您的地址")
                            return
                        }
                        HXUtils.luckyExchange(_mActivity, 0, recordId, phone, name, address, "")
                        dialog.dismiss()
                    }
                })
                dialog2.setCancelable(false)
                dialog2.show()
            }
            3 -> {
                val dialog3 = LuckyType3Dialog(_mActivity)
                dialog3.setPrizeName(prizeName).setDailyJoinRemainNumber(dailyJoinRemain)
                dialog3.then(object : HXBaseDialog.OnDialogClickListener {
                    override fun onCloseClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onStartClick(dialog: Dialog) {
                        // When ads are on, the start button sends prizeValue through doubleReward;
                        // otherwise it goes straight into another draw attempt through
                        // checkDrawChance.
                        if (HXADConfig.isAdOpen()) {
                            HXUtils.doubleReward(
                                _mActivity,
                                5,
                                prizeValue,
                                0
                            )
                        } else {
                            checkDrawChance()
                        }
                        dialog.dismiss()
                    }
                })
                dialog3.setCancelable(false)
                dialog3.show()
            }
            4 -> {
                val dialog4 = LuckyType4Dialog(_mActivity)
                dialog4.setPrizeIcon(prizeIcon)
                    .setPrizeName(prizeName)
                    .setDailyJoinRemainNumber(
                        dailyJoinRemain
                    )
                dialog4.then(object : HXBaseDialog.OnDialogClickListener {
                    override fun onCloseClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onStartClick(dialog: Dialog) {
                        // Type 4 only offers another draw, which still passes the remaining-count
                        // check first.
                        checkDrawChance()
                        dialog.dismiss()
                    }
                })
                dialog4.setCancelable(false)
                dialog4.show()
            }
            5 -> {
                val dialog5 = LuckyType5Dialog(_mActivity)
                dialog5.setPrizeName(prizeName)
                dialog5.then(object : HXBaseDialog.OnDialogClickListener {
                    override fun onCloseClick(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onStartClick(dialog: Dialog) {
                        val remark = dialog5.etRemark
                        // An empty remark keeps the dialog open; otherwise it is sent to
                        // luckyExchange as the last argument with the other contact fields empty.
                        if (remark.isEmpty()) {
                            ToastUtil.showShort(_mActivity, "请输入您的收货信息")
                            return
                        }
                        HXUtils.luckyExchange(_mActivity, 0, recordId, "", "", "", remark)
                        dialog.dismiss()
                    }
                })
                dialog5.setCancelable(false)
                dialog5.show()
            }
        }
        // Clears the ready flag so onSupportVisible keeps the random button mode chosen next.
        setReady(false)
        // Runs right after the dialog is shown, without waiting for it, so the button mode for the
        // next draw is already chosen while the dialog is open.
        resetStartButton()
    }

    private fun onVideoButtonClick(view: View) {
        showRewardAd()
    }

    /**
     * The button stays disabled until onSupportVisible re-enables it on return, which blocks a
     * second tap from opening the screen twice.
     */
    private fun onRecordButtonClick(view: View) {
        binding.ruleImage.isEnabled = false
        setReady(true)
        HXCommonRecordActivity.setRuleContent(ruleContent)
        HXCommonRecordActivity.actionStart(
            _mActivity,
            1004
        )
    }

    private fun onWinningButtonClick(view: View) {
        binding.recordImage.isEnabled = false
        setReady(true)
        // A loginState of 0 opens no screen, so onSupportVisible will not run again to undo the
        // disable, and the button is re-enabled here instead.
        if (HXCurrencySDK.getInstance()
                .loginState == 0
        ) {
            ToastUtil.showShort(_mActivity, "请先登录")
            binding.recordImage.isEnabled = true
        } else {
            HXCommonRecordActivity.actionStart(
                _mActivity,
                1002
            )
        }
    }

    /**
     * 抽奖
     * @param adDouble 是否额外抽奖
     */
    private fun requestLucky(adDouble: Boolean) {
        // The panel stays paused and the start button stays disabled until onRotationStopped, or
        // endFailedDraw when the draw fails.
        animator.pause()
        binding.startImage.isEnabled = false
        // adDouble picks which extraFrom marker is sent with the draw request.
        val extraFrom = if (adDouble)
            "额外抽奖"
        else
            ""
        HXCurrencySDK.getInstance()
            .lucky(extraFrom, object : HttpUtil.HttpUtilCallback {
                override fun onFailed(statusCode: Int, throwable: Throwable) {
                    ToastUtil.showShort(_mActivity, "抽奖失败: ${throwable.message}")
                    endFailedDraw()
                }

                override fun onSuccess(statusCode: Int, response: String) {
                    val luckyResp =
                        JsonUtil.parseObject(response, LuckyResp::class.java)
                    if (luckyResp != null) {
                        if (luckyResp.errorCode == 0) {
                            // The count is lowered locally only; the counter text shows the new
                            // value once onRotationStopped calls updateRemainText.
                            dailyJoinRemain -= 1 // 自减一次
                            HXCurrencySDK.getInstance().setGoldNumber(luckyResp.gn)
                            // prizeList must already have been loaded by fetchLuckyConfig before a
                            // draw can succeed here.
                            val prizeCount = prizeList!!.size
                            var prize: Prize
                            var pid = luckyResp.pid
                            var stopPosition = 0
                            prizeIcon = luckyResp.pi
                            prizeType = luckyResp.pt
                            recordId = luckyResp.rid
                            fragmentNumber = luckyResp.fn
                            currentFragmentNumber = luckyResp.cfn
                            if (prizeCount > 0) {
                                // The wheel stops at the index of the prize whose pid matches the
                                // response; for example, if prizeList[2].pid equals pid,
                                // stopPosition is 2 and prizeValue and prizeName come from that
                                // prize. With no match, stopPosition stays 0.
                                for (i in 0 until prizeCount) {
                                    prize = prizeList!![i]
                                    if (pid == prize.pid) {
                                        prizeValue = prize.pv
                                        prizeName = prize.pn
                                        stopPosition = i
                                        break
                                    }
                                }
                            }
                            binding.luckyView.setStopPosition(stopPosition)
                            // The spin ends by calling onRotationStopped through the listener set
                            // in bindClicks, which resumes the panel and shows the prize dialog.
                            binding.luckyView.startRotation()
                        } else {
                            ToastUtil.showShort(_mActivity, "抽奖失败: ${luckyResp.errorMessage}")
                            endFailedDraw()
                        }
                    } else {
                        ToastUtil.showShort(_mActivity, "抽奖失败")
                        endFailedDraw()
                    }
                }
            })
    }

    /**
     * A draw that got no prize never turns the wheel, so onRotationStopped won't undo requestLucky:
     * the panel rotates again and the start button is clickable again here.
     */
    private fun endFailedDraw() {
        animator.resume()
        binding.startImage.isEnabled = true
    }

    /**
     * 显示广告
     */
    private fun showRewardAd() {
        // dailyWatchRemain comes from the config or from the last WatchVideoCallback; at 0 or
        // below no ad is shown, and the button is re-enabled with a toast.
        if (dailyWatchRemain > 0) {
            // Reset before every ad so that a reward from an earlier ad cannot count for this one.
            rewarded = false
            AdManager.getInstance().showRewardVideo(_mActivity, null, object : AdManager.RewardAdListener {
                override fun onAdShow() {

                }

                override fun onFailed(type: Int, e: AdError) {
                    binding.startImage.isEnabled = true
                }

                // The outcome is decided only on close: the watch is reported to the server only
                // if onReward fired first, and in either case the button is usable again.
                override fun onClosed() {
                    binding.startImage.isEnabled = true
                    // rewarded 默认为false
                    if (!rewarded) {
                        ToastUtil.showShort(_mActivity, "观看视频失败: 广告加载失败或未看完广告")
                    } else {
                        HXCurrencySDK.getInstance()
                            .watchVideo(WatchVideoCallback(this@LuckyFragment))
                    }
                }

                override fun onReward() {
                    rewarded = true
                }
            })
        } else {
            binding.startImage.isEnabled = true
            ToastUtil.showShort(_mActivity, "今日可观看视频次数不足")
        }
    }

    /**
     * 检查抽奖次数是否有效
     */
    private fun checkDrawChance() {
        // At zero or fewer draws left, a dialog offers a reward video instead of drawing; with one
        // or more left, the draw starts at once.
        if (dailyJoinRemain <= 0) {
            val dialog = InformationDialog(_mActivity)
            dialog.setMsgText("看视频继续抽手机")
            dialog.setBtnText("确定")
            dialog.setOnDialogClickListener(object : HXBaseDialog.OnDialogClickListener {
                override fun onCloseClick(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onStartClick(dialog: Dialog) {
                    showRewardAd()
                    dialog.dismiss()
                }
            })
            // The dialog is built first, but it is shown only while the activity is not finishing.
            if (_mActivity.isFinishing) {
                return
            }
            dialog.show()
        } else {
            requestLucky(false)
        }
    }

    /**
     * 滚动距离
     */
    private fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The title bar turns solid only past 50 pixels of scroll: scrollY 49 keeps it transparent
        // with no title, while 50 sets colorPrimary and shows the title text.
        if (scrollY < 50) {
            binding.nullContainer.setBackgroundResource(
                Utils.getColorByName(
                    _mActivity,
                    "hxc_color_transparent"
                )
            )
            binding.titleContainer.setBackgroundResource(
                Utils.getColorByName(
                    _mActivity,
                    "hxc_color_transparent"
                )
            )
            binding.titleText.text = ""
        } else {
            binding.nullContainer.setBackgroundResource(
                Utils.getColorByName(_mActivity, "colorPrimary")
            )
            binding.titleContainer.setBackgroundResource(
                Utils.getColorByName(_mActivity, "colorPrimary")
            )
            binding.titleText.text = "幸运抽奖"
        }
    }

    /**
     * 随机重置抽奖按钮样式
     */
    private fun resetStartButton() {
        // nextInt(2) yields 0 or 1, so roughly half the draws switch the next start click to video
        // mode (1) and the rest to click mode (0).
        setStartButtonVideo(Random().nextInt(2) != 0)
    }

    /** 设置开始按钮样式
     * @param isVideo true: 表示看广告模式 false: 表示点击模式
     */
    private fun setStartButtonVideo(isVideo: Boolean) {
        // videoMode and the drawable are always set together, so the image on the start button
        // matches the path onStartButtonClick will take.
        val res: Int
        if (isVideo) {
            videoMode = true
            res = R.drawable.hxc_lucky_btn_start_video
        } else {
            videoMode = false
            res = R.drawable.hxc_lucky_btn_start
        }
        binding.startImage.setImageResource(res)
    }

    /** 更新剩余抽奖次数
     */
    private fun updateRemainText() {
        // The count is formatted with the default locale, and a negative dailyJoinRemain would be
        // shown as it is.
        val remainTimesTextStr = String.format(
            Locale.getDefault(),
            "剩余抽奖次数:%d次",
            dailyJoinRemain
        )
        binding.remainTimesText.text = remainTimesTextStr
    }

    /**
     * Handles the server reply to a completed reward video, using the fragment reference it holds
     * to update that fragment's counts and views.
     */
    class WatchVideoCallback(
        private val fragment: LuckyFragment
    ) : HttpUtil.HttpUtilCallback {

        override fun onFailed(statusCode: Int, throwable: Throwable) {
            ToastUtil.showShort(fragment._mActivity, "观看视频失败: ${throwable.message}")
        }

        override fun onSuccess(statusCode: Int, response: String) {
            val watchVideoResp =
                JsonUtil.parseObject(response, WatchVideoResp::class.java)
            if (watchVideoResp == null || watchVideoResp.errorCode != 0) {
                ToastUtil.showShort(fragment._mActivity, "观看视频失败")
            } else {
                // The watch count is taken from the server, but the draw count is only increased
                // locally. For example, with 0 draws left, a watched video makes it 1,
                // checkDrawChance then calls requestLucky, and a successful draw lowers it back to
                // 0.
                fragment.dailyWatchRemain = watchVideoResp.wrn
                fragment.dailyJoinRemain += 1
                fragment.updateRemainText()
                fragment.checkDrawChance()
            }
        }
    }
}
