/*
 * Drives the WiFi list with two row types: a tag row titles a group, choosing its label from the
 * item's secured flag, and a content row shows one network's SSID, signal icon, lock and a state
 * text. The state text follows a fixed precedence over the item's flags, and rows are built only
 * from the WifiBean list passed in.
 */
package com.zt.wifiassistant.ui;

import android.net.wifi.ScanResult;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.bean.WifiBean;
import com.zt.wifiassistant.util.WiFiAdmin;

import java.util.List;

/**
 * The WiFi list: a tag row heads each group (networks to join, then secured ones without a saved
 * profile), a content row per network with its signal and state.
 */
public final class WifiAdapter extends BaseMultiItemQuickAdapter<WifiBean, BaseViewHolder> {

    public WifiAdapter(List<WifiBean> list) {
        super(list);
        // Each item's type picks its layout; an item of any other type would have no layout
        // registered.
        addItemType(WifiBean.TYPE_TAG, R.layout.item_wifi_tag);
        addItemType(WifiBean.TYPE_CONTENT, R.layout.item_wifi_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, WifiBean item) {
        // Tag rows use only the secured flag, so a secured tag reads as the group needing a
        // password.
        if (holder.getItemViewType() == WifiBean.TYPE_TAG) {
            holder.setText(R.id.tvTag, item.getSecured() ? "需要密码的WiFi" : "可连接的WiFi");
            return;
        }
        ScanResult result = item.getScanResult();
        holder.setText(R.id.tvSsid, result.SSID);
        ((ImageView) holder.getView(R.id.ivSignal)).setImageLevel(WiFiAdmin.COMPANION.getSignalLevel(result));
        String state;
        // The first matching flag wins: connecting, connected, saved, secured, open. For example,
        // a saved secured network shows 已保存, not 加密.
        if (item.getConnecting()) {
            state = "正在连接...";
        } else if (item.getConnected()) {
            state = "已连接";
        } else if (item.getSaved()) {
            state = "已保存";
        } else if (item.getSecured()) {
            state = "加密";
        } else {
            state = "开放";
        }
        holder.setText(R.id.tvState, state);
        // The lock follows the secured flag alone, so it also shows on saved or connected secured
        // networks.
        holder.setVisible(R.id.ivLock, item.getSecured());
    }
}
