// Stand-in for the GDT ad SDK (com.qq.e.ads / com.qq.e.comm): no network; loads succeed and callbacks run on the main thread.
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
