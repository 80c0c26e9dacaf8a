/*
 * Fixed folder for apps the hub downloads, built once when the class loads.
 */
package com.qq.e.o.minigame;

import android.os.Environment;

import java.io.File;

/**
 * Where the hub saves downloaded apps.
 */
public class Constants {
    /**
     * Ends with a separator, so a file name can be appended directly.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "hxgame" + File.separator + "download" + File.separator;
}
