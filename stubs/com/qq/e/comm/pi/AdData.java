// Stand-in for the GDT ad SDK (com.qq.e.ads / com.qq.e.comm): no network; loads succeed and callbacks run on the main thread.
package com.qq.e.comm.pi;

public interface AdData {
    /** 1 image, 2 video. */
    int getAdPatternType();
}
