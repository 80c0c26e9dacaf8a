/*
 * Creates or overwrites a file of a requested size filled with zero bytes. The companion method
 * turns a count and a unit into bytes and picks a chunk size. It then writes whole chunks and one
 * remainder chunk through a FileChannel. It returns true on success and false when an IOException
 * is caught.
 */
package com.zt.wifiassistant.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileUtil {
    public static final Companion Companion = new Companion();

    public enum SizeUnit {
        KB, MB, GB
    }

    public FileUtil() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static boolean createSizedFile(String targetFile, long size, SizeUnit unit) {
            int unitSize;
            switch (unit) {
                case KB:
                    unitSize = 1024;
                    break;
                case MB:
                    unitSize = 1024 * 1024;
                    break;
                case GB:
                    // 1024^3 = 1073741824 still fits in an int, so unitSize cannot overflow.
                    unitSize = 1024 * 1024 * 1024;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            // unitSize is widened to long before the multiply, so 4 GB gives 4294967296 rather
            // than a wrapped int.
            long byteSize = unitSize * size;
            File file = new File(targetFile);
            FileOutputStream fos = null;

            boolean result;
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }

                // Chunk size is the byte count itself up to 1 KB, then 1 KB, 1 MB or 10 MB by the
                // largest threshold exceeded; 5 MB (5242880 bytes) gives 1 MB chunks, five writes,
                // no remainder.
                long maxSize = byteSize;
                if (byteSize > 1024L) {
                    maxSize = 1024L;
                }

                if (byteSize > 1048576L) {
                    maxSize = 1048576L;
                }

                if (byteSize > 10485760L) {
                    maxSize = 10485760L;
                }

                long length = byteSize / maxSize;
                long lastSize = byteSize % maxSize;
                // Opening without append truncates an existing file, so its final length equals
                // byteSize.
                fos = new FileOutputStream(file);
                FileChannel outSize = fos.getChannel();
                long count = 0L;
                if (0L < length) {
                    do {
                        ++count;
                        // ByteBuffer.allocate returns zero-filled buffers, so every byte written
                        // is zero.
                        outSize.write(ByteBuffer.allocate((int)maxSize));
                    } while(count < length);
                }

                if (lastSize != 0L) {
                    outSize.write(ByteBuffer.allocate((int)lastSize));
                }

                fos.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return result;
        }
    }

}
