/*
 * Puts the given text on the system clipboard as a plain-text clip and confirms each call with a
 * short toast.
 */
package com.zt.wifiassistant.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

class ClipboardHelper {
    companion object{
        fun copyToClipboard(context: Context, text: String) {
            val clipboard = context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label is fixed; only the text varies per call.
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            val toast: Toast = Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT)
            toast.show()
        }
    }
}
