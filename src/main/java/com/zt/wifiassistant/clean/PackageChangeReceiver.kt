package com.zt.wifiassistant.clean

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zt.wifiassistant.clean.bean.AppInfo
import com.zt.wifiassistant.clean.ui.FullscreenDialogActivity
import com.zt.wifiassistant.isSwitchOpen2
import com.zt.wifiassistant.util.ImageUtils
import org.litepal.LitePal

/**
 * App installed ("0") or uninstalled ("1"): opens the popup with the app's name. An installed app
 * is saved to the AppInfo table, where the name of an uninstalled one is found again.
 */
class PackageChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val pkgName = intent.data?.schemeSpecificPart ?: return
        // an update sends REMOVED and ADDED with EXTRA_REPLACING: neither is an install or uninstall
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) || !isSwitchOpen2()) {
            return
        }
        val index: String
        val appName: String
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                index = "0"
                val pm = context.packageManager
                val appInfo = pm.getApplicationInfo(pkgName, 0)
                appName = appInfo.loadLabel(pm).toString()
                val icon = ImageUtils.bitmapToBytes(ImageUtils.drawableToBitmap(appInfo.loadIcon(pm)))
                AppInfo(appName, pkgName, icon).saveOrUpdate("pkgname=?", pkgName)
            }
            Intent.ACTION_PACKAGE_REMOVED -> {
                index = "1"
                val saved = LitePal.findAll(AppInfo::class.java).firstOrNull { it.pkgname == pkgName }
                appName = saved?.appname ?: pkgName
                LitePal.deleteAll(AppInfo::class.java, "pkgname=?", pkgName)
            }
            else -> return
        }
        val popup = Intent(context, FullscreenDialogActivity::class.java)
        popup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        popup.putExtra("key_index", index)
        popup.putExtra("key_app_name", appName)
        context.startActivity(popup)
    }
}
