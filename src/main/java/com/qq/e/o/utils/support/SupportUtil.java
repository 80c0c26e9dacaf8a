package com.qq.e.o.utils.support;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class SupportUtil {

    /**
     * A content Uri from the app's FileProvider (authority: package name + ".fileprovider") on
     * Android 7 and later, where file:// Uris can't be handed to other apps; a file Uri before.
     */
    public static Uri getFileUriIn(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
