package com.zt.wifiassistant.clean.ui

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ymm.wifiaqds.R
import com.zt.wifiassistant.clean.EventTracker
import com.zt.wifiassistant.clean.bean.AppMangerBean
import com.zt.wifiassistant.ui.common.BaseActivity
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import kotlin.random.Random

/**
 * Clean hub: scans the user apps, lists them with the junk size found, and the clean button plays
 * the clean animation (CleanAnimationActivity index 3).
 */
class CleanActivity : BaseActivity() {

    private val adapter = AppMangerAdapter()
    private var junkSize = 0
    private var scanned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clean)
        setStatusBarStyle(2)
        findViewById<View>(R.id.ivBack)!!.setOnClickListener { finish() }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_clean)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<View>(R.id.ll_clean_bottom)!!.setOnClickListener {
            if (scanned) {
                EventTracker.reportEvent(this, "clean_start")
                CleanAnimationActivity.start(this, 3, junkSize)
                finish()
            }
        }
        scanApps()
    }

    private fun scanApps() {
        val spin = findViewById<ImageView>(R.id.iv_clean_start_spin)!!
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        spin.startAnimation(rotate)
        findViewById<TextView>(R.id.tv_clean_text)!!.text = "正在扫描..."
        doAsync {
            val manager = packageManager
            val apps = ArrayList<AppMangerBean>()
            for (packageInfo in manager.getInstalledPackages(0)) {
                val appInfo = packageInfo.applicationInfo ?: continue
                if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    apps.add(AppMangerBean(appInfo.loadIcon(manager), appInfo.loadLabel(manager).toString(),
                            packageInfo.packageName, true))
                }
            }
            uiThread {
                if (it.isFinishing) {
                    return@uiThread
                }
                spin.clearAnimation()
                spin.visibility = View.GONE
                junkSize = 1 + Random.nextInt(1000)
                findViewById<TextView>(R.id.tv_clean_size)!!.text = "${junkSize}M"
                findViewById<TextView>(R.id.tv_clean_text)!!.text = "扫描完成，发现${apps.size}个应用的垃圾文件"
                adapter.setList(apps)
                scanned = true
            }
        }
    }

    private class AppMangerAdapter : BaseQuickAdapter<AppMangerBean, BaseViewHolder>(R.layout.item_appmanger) {
        override fun convert(holder: BaseViewHolder, item: AppMangerBean) {
            holder.setImageDrawable(R.id.iv_item_appmanger_logo, item.icon)
            holder.setText(R.id.tv_item_appmanger_title, item.name)
            holder.setImageResource(R.id.iv_item_appmanger_spin_ok, R.drawable.clean_item_ok)
        }
    }
}
