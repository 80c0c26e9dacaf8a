/*
 * Supplies one shared DownloadConfirmListener that shows a yes/no dialog on the given activity and
 * passes the user's answer to the SDK's callback.
 */
package com.qq.e.o.ads.v2.download;

import android.app.Activity;
import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Asks the user before an ad starts an app download (HXADConfig.isDownloadConfirm()).
 */
public class DownloadConfirmHelper {

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, final DownloadConfirmCallBack callBack) {
            // Closing the dialog by back press or an outside touch fires the cancel listener, so
            // that way out also answers the callback with onCancel, like the negative button.
            new AlertDialog.Builder(activity)
                    .setMessage("确认下载应用？")
                    .setPositiveButton("下载", (dialog, which) -> callBack.onConfirm())
                    .setNegativeButton("取消", (dialog, which) -> callBack.onCancel())
                    .setOnCancelListener(dialog -> callBack.onCancel())
                    .show();
        }
    };
}
