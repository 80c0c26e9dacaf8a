/*
 * Shows the devices found on the network, one row per ClientScanResult, with the vendor name or a
 * fallback label and the IP address. The item at index 0 is marked as this device and also hosts a
 * native ad sized to the screen width.
 */
package com.zt.wifiassistant.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.o.utils.DisplayUtil;
import com.ymm.wifiaqds.R;
import com.ad.sdk.AdManager;
import com.zt.wifiassistant.bean.ClientScanResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClientAdapter extends BaseQuickAdapter<ClientScanResult, BaseViewHolder> {
    public ClientAdapter(int i, List<ClientScanResult> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClientScanResult clientScanResult) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(clientScanResult, "item");
        // indexOf finds the first item equal to this one, and index 0 drives both the self marker
        // and the ad slot.
        int indexOf = getData().indexOf(clientScanResult);
        // The marker is set on every bind, so a recycled holder that once showed row 0 has it
        // hidden again.
        baseViewHolder.setVisible(R.id.tvSelf, indexOf == 0);
        String vendor = clientScanResult.getVendor();
        if (vendor == null) {
            vendor = "未知设备";
        }
        baseViewHolder.setText(R.id.tvDeviceName, vendor);
        baseViewHolder.setText(R.id.tvIp, clientScanResult.getIpAddr());
        if (indexOf == 0) {
            // getContext must be an Activity for this cast. The width is the screen width in dp
            // minus 32, for example 360 becomes 328. The ad is requested again each time row 0 is
            // bound.
            AdManager.getInstance().showNativeAd((Activity) getContext(),
                    (ViewGroup) baseViewHolder.itemView.findViewById(R.id._native_express_ad_show),
                    (int) DisplayUtil.getScreenWidthDp(getContext()) - 32, 0, 0);
        }
    }
}
