/*
 * Shows a remote weather widget page in a WebView, set up once when the fragment is first lazily
 * initialized. JavaScript is enabled, and the page is fitted to the screen width in a single
 * column. While a page loads, a tips text replaces the WebView, and the two swap back when loading
 * finishes. Each time the fragment becomes visible it asks the host MainActivity for status bar
 * style 1.
 */
package com.zt.wifiassistant.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zt.wifiassistant.databinding.FragmentWeatherBinding
import com.zt.wifiassistant.di.Injectable
import me.yokeyword.fragmentation.SupportFragment

class WeatherFragment : SupportFragment(), Injectable {
    private lateinit var binding: FragmentWeatherBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeatherBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        //获取WebView的设置
        val webSettings = binding.webView.settings

        //如果访问的页面中有JS，需要设置webSettings支持JavaScript
        webSettings.apply {
            //关闭内置缩放控件
            builtInZoomControls = false
            //将图片调整到合适的大小
            useWideViewPort = true
            //缩放至屏幕的大小
            loadWithOverviewMode = true
            //内容单列布局
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            javaScriptEnabled = true
        }
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.loadUrl("https://widget-page.qweather.net/h5/index.html?bg=1&md=0123456&lc=auto&key=YOUR_QWEATHER_KEY")
        // INVISIBLE keeps the WebView's layout space while it is hidden during loading, whereas
        // GONE takes the tips text out of the layout once the page is finished.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.tipsText.visibility = View.GONE
                view!!.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.tipsText.visibility = View.VISIBLE
                view!!.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The cast requires the host activity to be MainActivity.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        (_mActivity as MainActivity).setStatusBarStyle(1)
    }
}
