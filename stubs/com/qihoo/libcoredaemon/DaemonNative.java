// Stand-in for the keep-alive SDK's native daemon library (com.qihoo.libcoredaemon): file locks
// through java.nio (1 = done, 0 = failed) instead of native code.
package com.qihoo.libcoredaemon;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;

public class DaemonNative {
    private static final Map<String, FileLock> sHeld = new HashMap<>();

    /** Takes an exclusive lock on the file and keeps it for the life of the process. */
    public static synchronized int nativeHoldFileLock(String path) {
        if (sHeld.containsKey(path)) {
            return 1;
        }
        try {
            FileChannel channel = new RandomAccessFile(path, "rw").getChannel();
            FileLock lock = channel.tryLock();
            if (lock == null) {
                channel.close();
                return 0;
            }
            sHeld.put(path, lock);
            return 1;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Blocks until the file's lock is free (its holder is gone), then releases it again. */
    public static int nativeWaitOneFileLock(String path) {
        try (FileChannel channel = new RandomAccessFile(path, "rw").getChannel()) {
            FileLock lock = channel.lock();
            lock.release();
            return 1;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
