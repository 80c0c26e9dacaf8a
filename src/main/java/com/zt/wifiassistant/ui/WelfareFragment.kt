/*
 * Runs a welfare screen with a seven-day sign-in strip, a task list, a store preview, the gold
 * total and a native ad, all filled from HXCurrencySDK callbacks. On first lazy init it chains
 * requests: sign config, then task config, then store goods, and each step starts after the
 * previous one answers, whether it succeeded or failed. AdManager reward videos gate sign-in,
 * double rewards and the watch-ad task, and their listeners call back into the fragment to post
 * server requests and refresh gold and lists. Shared state is binding, the two adapters and
 * signReward, and taskAdapter rows 0, 1 and 2 are treated as the sign, store and watch-ad tasks.
 */
package com.zt.wifiassistant.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.api.AddGoldResp
import com.hx.currency.data.api.DoubleReward2Resp
import com.hx.currency.data.api.SignConfigResp
import com.hx.currency.data.api.SignResp
import com.hx.currency.data.api.StoreResp
import com.hx.currency.data.api.TaskCompleteResp
import com.hx.currency.data.api.TaskConfigResp
import com.hx.currency.data.model.Goods
import com.hx.currency.data.model.Sign
import com.hx.currency.ui.activity.HXCommonRecordActivity
import com.hx.currency.ui.activity.HXStoreActivity
import com.hx.currency.ui.adapter.GoodsAdapter
import com.qq.e.o.HXADConfig
import com.qq.e.o.ads.v2.error.AdError
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.DisplayUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import com.qq.e.o.utils.ToastUtil
import com.ad.sdk.AdManager
import com.ad.sdk.AdManager.RewardAdListener
import com.zt.wifiassistant.databinding.FragmentWelfareBinding
import com.zt.wifiassistant.di.Injectable
import com.zt.wifiassistant.getWatchVideoTimes2
import com.zt.wifiassistant.setWatchVideoTimes
import me.yokeyword.fragmentation.SupportFragment

class WelfareFragment : SupportFragment(), Injectable {

    /**
     * Set in onCreateView, and every callback below writes through it, so they rely on the view
     * having been created.
     */
    private lateinit var binding: FragmentWelfareBinding
    /**
     * Assigned on each onSupportVisible by casting _mActivity, so the host must be a MainActivity
     * or the cast throws.
     */
    private lateinit var mainActivity: MainActivity

    /**
     * Created in initSign, and updateSignUi dereferences it with !!, so sign config must not be
     * applied before initSign runs.
     */
    private var signAdapter: WelfareSignAdapter? = null

    /**
     * Created in initTask, and most task paths use !!, so task responses and clicks depend on
     * initTask having run first.
     */
    private var taskAdapter: WelfareTaskAdapter? = null

    /**
     * Gold figure sent with the sign double-reward request; it is set from the sign response rg
     * and from updateSignUi, so whichever ran last wins.
     */
    private var signReward = 0

    companion object {
        fun createFragment(): SupportFragment {
            return WelfareFragment()
        }
    }

    /**
     * Handles the watch-ad task's video; only onReward acts, while show, close and failure are
     * ignored.
     */
    private class WatchAdRewardListener(private val fragment: WelfareFragment) : RewardAdListener {

        override fun onAdShow() {
            // 广告展示时调用
        }

        override fun onClosed() {
            // 广告关闭时调用
        }

        override fun onReward() {
            // 奖励回调时调用
            setWatchVideoTimes(getWatchVideoTimes2() + 1)
            val adapter = fragment.taskAdapter
            // Reports task 2 only when the list has a third row, that row's ts is 0 and the
            // counted views reach tcn; e.g. with tcn 3 and two views stored, this reward makes 3
            // and triggers the report.
            if (adapter != null && adapter.itemCount > 2 && adapter.data[2].ts == 0 &&
                getWatchVideoTimes2() >= adapter.data[2].tcn) {
                fragment.reportTaskComplete(adapter.data[2].tid, 2, adapter.data[2].tr)
            }
            // Grants 100 gold under type 11 on every reward, apart from the task report above, so
            // one reward can produce both a task toast and this one.
            HXCurrencySDK.getInstance().addGold(11, 100, AddGoldCallback(fragment))
            // Passes false so the task list refreshes without reloading the store goods.
            fragment.loadTaskConfig(false)
        }

        override fun onFailed(errorCode: Int, error: AdError?) {
            // 广告失败时调用
        }

        /**
         * Parses the add-gold reply; only errorCode 0 refreshes the gold text and shows the toast,
         * and every other result is only logged.
         */
        private class AddGoldCallback(private val fragment: WelfareFragment) : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, response: String) {
                val resp = JsonUtil.parseObject(response, AddGoldResp::class.java)
                when {
                    resp == null -> ILog.e("观看广告获取金币失败")
                    resp.errorCode == 0 -> {
                        fragment.updateGoldText()
                        ToastUtil.showShort(fragment._mActivity, "观看广告获得100金币")
                    }
                    else -> {
                        ILog.e("观看广告获取金币失败: ${resp.errorMessage}")
                    }
                }
            }

            override fun onFailed(code: Int, throwable: Throwable) {
                ILog.e("观看广告获取金币失败: ${throwable.message}")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWelfareBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initSign must come before loadSignConfig, and initTask before any task response, because
     * those callbacks dereference the adapters with !!.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initSign()
        loadSignConfig()
        initTask()
        updateGoldText()
    }

    /**
     * Runs on every visit, refreshing tasks (without the store) and gold, then placing the native
     * ad.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mainActivity = _mActivity as MainActivity
        mainActivity.setStatusBarStyle(2)
        loadTaskConfig(false)
        updateGoldText()
        // Ad width is the screen width in dp minus 16; e.g. 360 dp gives 344.
        val width = (DisplayUtil.getScreenWidthDp(_mActivity) - 16).toFloat()
        AdManager.getInstance().showNativeAd(mainActivity, binding.nativeContainer, width.toInt(), 0, 0)
    }

    /**
     * Requests a type-3 double reward for one task, but only when the video reached onReward
     * before it closed, so skipping the video gives nothing.
     */
    private class TaskRewardAdListener(
        private var rewarded: Boolean,
        private val fragment: WelfareFragment,
        private val reward: Int,
        private val taskId: Int
    ) : RewardAdListener {
        override fun onAdShow() {
            // 广告展示时调用
        }

        override fun onClosed() {
            // 广告关闭时调用
            if (rewarded) {
                fragment.requestDoubleReward(3, reward, taskId)
            }
        }

        override fun onReward() {
            // 奖励回调时调用
            rewarded = true
        }

        override fun onFailed(errorCode: Int, error: AdError?) {
            // 广告失败时调用
        }
    }

    /**
     * Sign result: on errorCode 0 it stores rg as signReward, refreshes gold and reloads the sign
     * config; a null parse or a failure shows the network toast.
     */
    private val signCallback = object : HttpUtil.HttpUtilCallback {
        override fun onSuccess(code: Int, response: String) {
            val resp =
                JsonUtil.parseObject(response, SignResp::class.java)
            if (resp != null) {
                if (resp.errorCode == 0) {
                    val rg = resp.rg
                    signReward = rg
                    updateGoldText()
                    ToastUtil.showShort(activity, "签到成功，获得${rg}金币")
                    // The 20 ms delayed reload restarts the whole chain, because loadSignConfig
                    // goes on to tasks and then to the store.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadSignConfig()
                    }, 20L)
                } else {
                    ToastUtil.showShort(activity, resp.errorMessage)
                }
            } else {
                ToastUtil.showShort(context, "网络异常，请检查网络")
            }
        }

        override fun onFailed(code: Int, throwable: Throwable) {
            ILog.e("签到异常:" + throwable.message)
            ToastUtil.showShort(context, "网络异常，请检查网络")
        }
    }

    /**
     * Double-reward result for both sign (type 1) and task (type 3) doubling; on success it shows
     * dg and reloads sign config, which also refreshes tasks and store.
     */
    private val doubleRewardCallback = object : HttpUtil.HttpUtilCallback {
        override fun onSuccess(code: Int, response: String) {
            val resp = JsonUtil.parseObject(response, DoubleReward2Resp::class.java)
            if (resp != null) {
                if (resp.errorCode == 0) {
                    val dg = resp.dg
                    updateGoldText()
                    ToastUtil.showShort(activity, "翻倍获得${dg}金币")
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadSignConfig()
                    }, 20L)
                } else {
                    ToastUtil.showShort(activity, resp.errorMessage)
                }
            } else {
                ToastUtil.showShort(context, "网络异常，请检查网络")
            }
        }

        override fun onFailed(code: Int, throwable: Throwable) {
            ILog.e("翻倍异常:" + throwable.message)
            ToastUtil.showShort(context, "网络异常，请检查网络")
        }
    }

    /**
     * The fixed 0.0 and 0 are sent the same way for every caller; only type, amount and task id
     * vary.
     */
    private fun requestDoubleReward(type: Int, rs: Int, taskId: Int) {
        HXCurrencySDK.getInstance().doubleReward2(type, rs, 0.0, 0, taskId, doubleRewardCallback)
    }

    /**
     * Fetches the sign config, pads it to seven days, renders it, and always continues to
     * loadTaskConfig whatever the outcome.
     */
    private fun loadSignConfig() {
        HXCurrencySDK.getInstance().getSignConfig(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, response: String) {
                val signList: MutableList<Sign>

                val resp = JsonUtil.parseObject(response, SignConfigResp::class.java)
                when {
                    resp == null -> {
                        ILog.e("获取签到配置失败")
                    }
                    resp.errorCode != 0 -> {
                        ILog.e("获取签到配置失败: ${resp.errorMessage}")
                    }
                    else -> {
                        signList = resp.sl ?: mutableListOf()
                        // 不足 7 天时按最后一天补齐
                        if (signList.size in 1..6) {
                            val lastDay = signList.size - 1
                            for (day in signList.size..6) {
                                val sign = Sign()
                                sign.days = signList[day - 1].days + 1
                                sign.sr = signList[lastDay].sr
                                sign.st = signList[lastDay].st
                                signList.add(sign)
                            }
                        }
                        // An empty list leaves the sign UI as it was, but the task load below
                        // still runs.
                        if (signList.isNotEmpty()) {
                            if (signList.size > 6) {
                                // A list of more than seven entries is cut to its first seven, so
                                // the strip never shows more than a week.
                                updateSignUi(resp, signList.subList(0, 7))
                            } else {
                                updateSignUi(resp, signList)
                            }
                        }
                    }
                }
                // Called on every success path so the task list and store still load when the sign
                // config is missing or rejected.
                loadTaskConfig()
            }

            override fun onFailed(code: Int, throwable: Throwable) {
                ILog.e("获取签到配置失败: ${throwable.message}")
                loadTaskConfig()
            }
        })
    }


    /**
     * Flattens every goods group into one list and shows at most four items in the store preview.
     */
    private fun loadStoreGoods() {
        HXCurrencySDK.getInstance().getStoreConfig(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, response: String) {
                val resp = JsonUtil.parseObject<StoreResp>(response, StoreResp::class.java)
                when {
                    resp == null -> ILog.e("商城列表接口获取异常")
                    resp.errorCode == 0 -> {
                        val gtl = resp.gtl
                        // A null or empty group list returns early, so the store list keeps
                        // whatever adapter it had before.
                        if (gtl == null || gtl.size <= 0) {
                            return
                        }
                        val storeGoods: MutableList<Goods> = ArrayList()
                        for (type in gtl) {
                            val tl = type.gl
                            storeGoods.addAll(tl)
                        }
                        // Caps the preview at four items; e.g. 10 goods show 4 and 2 goods show 2.
                        val count = if (storeGoods.size in 0..4) storeGoods.size else 4
                        binding.storeList.adapter =
                            GoodsAdapter(this@WelfareFragment._mActivity, storeGoods.subList(0, count))
                    }
                    else -> {
                        ILog.e("商城列表接口获取异常: ${resp.errorMessage}")
                    }
                }
            }

            override fun onFailed(code: Int, throwable: Throwable) {
                ILog.e("商城列表接口获取异常: ${throwable.message}")
            }
        })
    }

    /**
     * b chooses whether the store reload follows; the default true continues the startup chain,
     * and refresh callers pass false.
     */
    private fun loadTaskConfig(b: Boolean = true) {
        HXCurrencySDK.getInstance().getTaskConfig(object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, response: String) {
                val resp = JsonUtil.parseObject(response, TaskConfigResp::class.java)
                when {
                    resp == null -> {
                        ILog.e("任务列表接口获取异常")
                    }
                    resp.errorCode == 0 -> {
                        if (resp.ttl != null && resp.ttl.size > 0) {
                            // Only the first task group is used, and only when its type is 2; any
                            // other shape leaves the current task list in place.
                            if (resp.ttl[0].type == 2) {
                                var tl = resp.ttl[0].tl
                                // When ads are off, entries whose tt equals the watch-ad title are
                                // removed before the list is shown.
                                if (!HXADConfig.isAdOpen()) {
                                    tl = tl.filter {
                                        it.tt != "观看广告"
                                    }.toMutableList()
                                }
                                taskAdapter!!.setNewInstance(tl)
                            }
                        }
                    }
                    else -> {
                        ILog.e("任务列表接口获取异常: ${resp.errorMessage}")
                    }
                }
                if (b) {
                    loadStoreGoods()
                }
            }

            override fun onFailed(code: Int, throwable: Throwable) {
                ILog.e("任务列表接口获取异常: ${throwable.message}")
                if (b) {
                    loadStoreGoods()
                }
            }
        })
    }

    /**
     * Reports the store task (row 1) while its ts is still 0, then opens the store either way.
     */
    private fun openStore() {
        if (taskAdapter != null) {
            if (taskAdapter!!.itemCount > 1) {
                if (taskAdapter!!.data[1].ts == 0) {
                    //商城任务
                    reportTaskComplete(taskAdapter!!.data[1].tid,2, taskAdapter!!.data[1].tr)
                }
            }
        }
        HXStoreActivity.actionStart(activity)
    }

    /**
     * Click mapping: position selects the sign, store or watch-ad row, and operate 0 starts the
     * task while operate 2 offers the video that doubles its reward.
     */
    private fun initTask() {
        taskAdapter = WelfareTaskAdapter()
        binding.taskList.adapter = taskAdapter
        taskAdapter!!.setListener(object : WelfareTaskAdapter.TaskClickListener {
            override fun onTaskClick(position: Int, operate: Int) {
                when (position) {
                    0 -> {
                        // 签到任务
                        if (operate == 0) {
                            // For the sign task, operate 0 only scrolls to the top, where the sign
                            // strip and its button are.
                            binding.scrollView.fullScroll(View.FOCUS_UP)
                        }
                        if (operate == 2) {
                            showTaskRewardAd(taskAdapter!!.data[position].tr, taskAdapter!!.data[position].tid)
                        }
                    }
                    1 -> {
                        // 商城任务
                        if (operate == 0) {
                            // Opening the store reports the task right away, without checking ts,
                            // unlike openStore.
                            HXStoreActivity.actionStart(activity)
                            reportTaskComplete(taskAdapter!!.data[position].tid,2, taskAdapter!!.data[position].tr)
                        }
                        if (operate == 2) {
                            showTaskRewardAd(taskAdapter!!.data[position].tr, taskAdapter!!.data[position].tid)
                        }
                    }
                    2 -> {
                        // 观看广告任务
                        if (operate == 0) {
                            // The watch-ad task is reported from onReward once the counted views
                            // reach tcn.
                            if (HXADConfig.isAdOpen()) {
                                AdManager.getInstance().showRewardVideo(activity, null,
                                    WatchAdRewardListener(this@WelfareFragment))
                            }
                        }
                        if (operate == 2) {
                            showTaskRewardAd(taskAdapter!!.data[position].tr, taskAdapter!!.data[position].tid)
                        }
                    }
                }
            }
        })
    }

    /**
     * Turns the sign config into the selected day, the headline text, the button action and the
     * streak count.
     */
    private fun updateSignUi(resp: SignConfigResp, signListResp: List<Sign>) {
        // Selected index: when ts is 0 or cd is 0 it is cd, otherwise cd - 1, and it is capped at
        // 6; e.g. ts 0, cd 3 gives 3; ts 1, cd 3 gives 2; cd 9 gives 6.
        var signDay = if (resp.ts == 0 || resp.cd == 0) resp.cd else resp.cd - 1
        if (resp.cd > 6) {
            signDay = 6
        }
        // sl is non-null here because this is only reached with a non-empty list built from it;
        // the last unpadded entry with st 1 sets signReward.
        for (s in resp.sl!!) {
            if (s.st == 1) {
                signReward = s.sr
            }
        }
        signAdapter!!.setSelectedPosition(signDay)
        signAdapter!!.setNewInstance(signListResp.toMutableList())
        // A negative index, possible only when cd is negative, skips the texts, the button and the
        // streak.
        if (signDay < 0) {
            return
        }
        // The index is at most 6 and any non-empty list was padded to seven, so this lookup stays
        // in range.
        val sign = signListResp[signDay]
        // ts 0 offers signing, ts 1 offers doubling (or shows signed when ads are off), and ts 2
        // shows signed.
        when (resp.ts) {
            0 -> {
                // 签到
                binding.todayGdText.text = "当天签到可以获得${sign.sr}金币"
                binding.todaySignText.text = "立即签到"
            }
            1 -> {
                // 翻倍
                if (HXADConfig.isAdOpen()) {
                    binding.todayGdText.text = "翻倍领取${sign.sr}金币"
                    binding.todaySignText.text = "翻倍领取"
                    // Each of the three states reports the task at index 0, while still open, as
                    // complete 3 s after the UI update.
                    Handler(Looper.getMainLooper()).postDelayed({
                        completeFirstTaskAfterReward()
                    }, 3000L)
                } else {
                    binding.todaySignText.visibility = View.GONE
                    binding.todayGdText.text = "今日已签到"
                    Handler(Looper.getMainLooper()).postDelayed({
                        completeFirstTaskAfterClose()
                    }, 3000L)
                }
            }
            2 -> {
                // 签到成功
                binding.todaySignText.visibility = View.GONE
                binding.todayGdText.text = "今日已签到"
                Handler(Looper.getMainLooper()).postDelayed({
                    completeFirstTaskAfterTimeout()
                }, 3000L)
            }
        }
        // The listener is replaced on every update, so a click always acts on the latest config.
        binding.todaySignText.setOnClickListener {
            onSignButtonClick(resp, this, it)
        }
        binding.continuousSignDayText.text = "已连续签到${resp.cd}天"
    }

    /**
     * Reports the first task if it is still open; it has the same body as the two methods below,
     * which differ only in the state that schedules them.
     */
    private fun completeFirstTaskAfterReward() {
        if (taskAdapter!!.itemCount > 0 && taskAdapter!!.data[0].ts == 0) {
            reportTaskComplete(taskAdapter!!.data[0].tid,2, taskAdapter!!.data[0].tr)
        }
    }

    private fun completeFirstTaskAfterClose() {
        if (taskAdapter!!.itemCount > 0 && taskAdapter!!.data[0].ts == 0) {
            reportTaskComplete(taskAdapter!!.data[0].tid,2, taskAdapter!!.data[0].tr)
        }
    }

    private fun completeFirstTaskAfterTimeout() {
        if (taskAdapter!!.itemCount > 0 && taskAdapter!!.data[0].ts == 0) {
            reportTaskComplete(taskAdapter!!.data[0].tid,2, taskAdapter!!.data[0].tr)
        }
    }

    /**
     * The button action depends on ts: with ts 0 it signs, behind a video when ads are on; ts 1
     * doubles through a rewarded video and does nothing when ads are off; any other value does
     * nothing.
     */
    private fun onSignButtonClick(signConfigRsp: SignConfigResp,
                                         view: WelfareFragment, it: View) {
        when (signConfigRsp.ts) {
            0 -> {
                // 签到
                if (HXADConfig.isAdOpen()) {
                    AdManager.getInstance().showRewardVideo(activity, null, object : RewardAdListener {
                        override fun onAdShow() {
                            // 广告展示时调用
                        }

                        // Sign-in runs on close even if onReward never fired, so a skipped video
                        // still signs.
                        override fun onClosed() {
                            // 广告关闭时调用
                            view.signIn()
                        }

                        override fun onReward() {
                            // 奖励回调时调用
                        }

                        override fun onFailed(errorCode: Int, error: AdError?) {
                            // 广告失败时调用
                        }
                    })
                } else {
                    view.signIn()
                }
            }
            1 -> {
                if (HXADConfig.isAdOpen()) {
                    // Captured by the listener below and set in onReward, so doubling happens only
                    // after a completed reward followed by a close.
                    var rewarded = false
                    AdManager.getInstance().showRewardVideo(activity, AdManager.buildRewardParams("签到翻倍奖励", signReward.toString()), object : RewardAdListener {
                        override fun onAdShow() {
                            // 广告展示时调用
                        }

                        override fun onClosed() {
                            // 广告关闭时调用
                            if (rewarded) {
                                // Reads signReward when the video closes, which is the value set
                                // by the last sign response or config load.
                                view.requestDoubleReward(1, signReward, 0)
                            }
                        }

                        override fun onReward() {
                            // 奖励回调时调用
                            rewarded = true
                        }

                        override fun onFailed(errorCode: Int, error: AdError?) {
                            // 广告失败时调用
                        }
                    })
                }
            }
        }
    }

    /**
     * The result goes to signCallback, which updates gold and reloads the config chain.
     */
    private fun signIn() {
        HXCurrencySDK.getInstance().sign(signCallback)
    }

    private fun onRecordClick(view: View) {
        // 1003 is passed unchanged to the record screen.
        HXCommonRecordActivity.actionStart(_mActivity, 1003)
    }

    private fun onStoreButtonClick(view: View) {
        openStore()
    }

    private fun onStoreBannerClick(view: View) {
        openStore()
    }

    /**
     * Sets up the sign list and wires the record, store and store-more texts; the last two both go
     * through openStore.
     */
    private fun initSign() {
        signAdapter = WelfareSignAdapter()
        binding.signList.adapter = signAdapter
        binding.goldRecordText.setOnClickListener { view -> onRecordClick(view) }
        binding.storeText.setOnClickListener { view -> onStoreButtonClick(view) }
        binding.storeMoreText.setOnClickListener { view -> onStoreBannerClick(view) }
    }

    /**
     * Does nothing when ads are off; the listener starts with rewarded false and keeps its own
     * flag.
     */
    private fun showTaskRewardAd(tr: Int, tid: Int) {
        if (HXADConfig.isAdOpen()) {
            var rewarded = false
            AdManager.getInstance().showRewardVideo(activity, AdManager.buildRewardParams("任务翻倍奖励", tr.toString()), TaskRewardAdListener(rewarded, this, tr, tid))
        }
    }

    /**
     * Reports a task with its reward; errorCode 0 refreshes gold and reloads tasks without the
     * store, and any other non-null reply shows nothing.
     */
    private fun reportTaskComplete(taskType: Int, type: Int, reward: Int) {
        HXCurrencySDK.getInstance().taskComplete(taskType, type, reward, object : HttpUtil.HttpUtilCallback {
            override fun onSuccess(code: Int, response: String) {
                val resp = JsonUtil.parseObject(response, TaskCompleteResp::class.java)
                when {
                    resp == null -> {
                        ToastUtil.showShort(context, "网络异常，请检查网络")
                    }
                    resp.errorCode == 0 -> {
                        updateGoldText()
                        ToastUtil.showShort(activity, "任务已完成，获得${reward}金币")
                        // The 20 ms delay runs the task reload on the main looper after this
                        // callback returns.
                        Handler(Looper.getMainLooper()).postDelayed({
                            loadTaskConfig(false)
                        }, 20L)
                    }
                }
            }

            override fun onFailed(code: Int, throwable: Throwable) {
                ILog.e("任务上报异常:" + throwable.message)
                ToastUtil.showShort(context, "网络异常，请检查网络")
            }
        })
    }

    /**
     * Shows goldNumber from the SDK instance without a network request, so it reflects whatever
     * the SDK last recorded.
     */
    private fun updateGoldText() {
        binding.totalGoldText.text = HXCurrencySDK.getInstance().goldNumber.toString()
    }
}
