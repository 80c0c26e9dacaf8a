/*
 * Builds the profile tab: it shows the user's account name and gold balance from HXCurrencySDK, a
 * native ad, and rows that open other screens or switch the host's tab. Setup is split across
 * fragment callbacks. onCreateView creates the binding, onLazyInitView wires the listeners, and
 * onSupportVisible reloads account data and the ad each time the tab is shown. Scrolling switches
 * the header background between transparent and the primary color.
 */
package com.zt.wifiassistant.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.ui.activity.HXStoreActivity
import com.hx.currency.utils.HXUtils
import com.module.cash.ui.activity.LoginActivity
import com.qq.e.o.HXADConfig
import com.qq.e.o.utils.DisplayUtil
import com.qq.e.o.utils.Utils
import com.ad.sdk.AdManager
import com.zt.wifiassistant.clean.ui.CleanActivity
import com.zt.wifiassistant.databinding.FragmentMineBinding
import com.zt.wifiassistant.di.Injectable
import me.yokeyword.fragmentation.SupportFragment
import org.jetbrains.anko.startActivity
import java.util.Locale

class MineFragment : SupportFragment(), Injectable {

    companion object MineFragmentFactory {
        fun createFragment(): SupportFragment {
            return MineFragment()
        }
    }

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentMineBinding
    /**
     * Assigned only in onSupportVisible, so the lucky row's click handler depends on the tab
     * having been shown first.
     */
    private lateinit var mainActivity: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        binding.titleText.text = "我的"
        // When ads are off, the whole ad row is removed from the layout rather than left blank.
        if (!HXADConfig.isAdOpen()) {
            binding.adLayout.visibility = View.GONE
        }

        // Each handler is passed as a function reference taking the clicked View, which none of
        // them read.
        binding.settingsLayout.setOnClickListener(::openSettings)
        binding.speedTestLayout.setOnClickListener(::openSpeedTest)
        binding.commonPageThreeLayout.setOnClickListener(::openCommonPageThree)
        binding.commonPageOneLayout.setOnClickListener(::openCommonPageOne)
        binding.cleanLayout.setOnClickListener(::openClean)
        binding.loginButton.setOnClickListener(::onLoginClick)
        binding.luckyLayout.setOnClickListener(::onMainActionClick)
        binding.storeLayout.setOnClickListener(::openStore)
        binding.comingSoonLayout.setOnClickListener(::showComingSoon)
        // Each scroll change reports new and old offsets; only the new vertical offset is used.
        binding.scrollView.setOnScrollChanged(::onScrollTitleChanged)
    }

    /**
     * Runs on every show of the tab, so coming back from login or the store displays fresh name
     * and gold values.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mainActivity = _mActivity as MainActivity
        mainActivity.setStatusBarStyle(1)

        // 刷新用户信息
        refreshUserInfo()
        // 广告
        val width = (DisplayUtil.getScreenWidthDp(_mActivity) - 16).toFloat()
        // Ad width is the screen width in dp less 16; for example, a 360 dp screen gives 344.
        AdManager.getInstance().showNativeAd(_mActivity, binding.adContainer, width.toInt(), 0, 0)
    }

    private fun refreshUserInfo() {
        binding.loginButton.isEnabled = true
        // State 0 is treated as signed out, so the login button and nickname are shown. Any other
        // value hides the button and shows the phone number masked by HXUtils.hidePhoneNumber.
        if (HXCurrencySDK.getInstance().loginState == 0) {
            binding.loginButton.text = "点击登录"
            binding.loginButton.visibility = View.VISIBLE
            binding.nameText.text = HXCurrencySDK.getInstance().getUserInfo().nickName
        } else {
            binding.loginButton.visibility = View.GONE
            binding.nameText.text = HXUtils.hidePhoneNumber(HXCurrencySDK.getInstance().getUserInfo().phone)
        }
        
        // Formatted with the device's default locale, so the digits follow the user's settings.
        binding.goldText.text = String.format(
            Locale.getDefault(),
            "金币：%d",
            HXCurrencySDK.getInstance().getGoldNumber()
        )
    }

    private fun onScrollTitleChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // A vertical offset of 49 keeps both bars transparent, while 50 or more paints topBar and
        // titleBar with the color looked up by name.
        if (t < 50) {
            binding.topBar.setBackgroundResource(Utils.getColorByName(_mActivity, "hxc_color_transparent"))
            binding.titleBar.setBackgroundResource(Utils.getColorByName(_mActivity, "hxc_color_transparent"))
        } else {
            binding.topBar.setBackgroundResource(Utils.getColorByName(_mActivity, "colorPrimary"))
            binding.titleBar.setBackgroundResource(Utils.getColorByName(_mActivity, "colorPrimary"))
        }
        // Sets the same title text that onLazyInitView sets, on every scroll event.
        binding.titleText.text = "我的"
    }

    private fun showComingSoon(view: View) {
        val toast = Toast.makeText(_mActivity, "敬请期待", Toast.LENGTH_SHORT)
        toast.show()
    }

    private fun openStore(view: View) {
        requireActivity().startActivity<HXStoreActivity>()
    }

    private fun onMainActionClick(view: View) {
        // Switches the host activity's tab instead of launching a new screen.
        mainActivity.selectLuckyTab()
    }

    private fun onLoginClick(view: View) {
        // Opens LoginActivity only in state 0; otherwise the click does nothing.
        if (HXCurrencySDK.getInstance().loginState == 0) {
            requireActivity().startActivity<LoginActivity>()
        }
    }

    private fun openClean(view: View) {
        // Started through the fragment itself, while most other screens here start from
        // requireActivity().
        startActivity(Intent(_mActivity, CleanActivity::class.java))
    }

    private fun openCommonPageOne(view: View) {
        // CommonActivity receives a page number; 1 and 3 are the only values used in this
        // fragment.
        CommonActivity.start(_mActivity, 1)
    }

    private fun openCommonPageThree(view: View) {
        CommonActivity.start(_mActivity, 3)
    }

    private fun openSpeedTest(view: View) {
        requireActivity().startActivity<SpeedTestActivity>()
    }

    private fun openSettings(view: View) {
        requireActivity().startActivity<SettingsActivity>()
    }
}
