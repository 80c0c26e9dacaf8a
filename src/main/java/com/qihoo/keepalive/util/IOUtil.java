package com.qihoo.keepalive.util;

import com.qihoo.libcoredaemon.DaemonNative;

import java.io.File;

/**
 * The Class IOUtil.
 */
public class IOUtil {

    /**
     * Hold file lock.
     *
     * @param lockDir   the lock dir
     * @param lockFiles the lock files
     * @return true, if successful
     */
    public static boolean holdFileLock(String lockDir, String[] lockFiles) {
        try {
            File filedir = new File(lockDir);
            if (!filedir.exists()) {
                // The mkdirs result is ignored. If it failed, createNewFile throws and the method
                // returns false.
                filedir.mkdirs();
            }
            // Files are handled in array order and the first failure returns at once. Earlier
            // files have already gone to the native call. An empty array returns true without
            // touching any file.
            for (String lockFile : lockFiles) {
                File file = new File(filedir, lockFile);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // Only a native result of exactly 1 counts as success.
                int iret = DaemonNative.nativeHoldFileLock(file.getAbsolutePath());
                if (iret != 1) {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Wait file lock.
     *
     * @param lockDir  the lock dir
     * @param lockFile the lock file
     * @return true, if successful
     */
    public static boolean waitFileLock(String lockDir, String lockFile) {
        try {
            File filedir = new File(lockDir);
            if (!filedir.exists()) {
                filedir.mkdirs();
            }
            File file = new File(filedir, lockFile);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Same contract as holdFileLock: only 1 is success, and any exception becomes false.
            int iret = DaemonNative.nativeWaitOneFileLock(file.getAbsolutePath());
            if (iret != 1) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
