/*
 * A splash ad exposes only destroy to its caller.
 */
package com.qq.e.o.ads.v2.pi;

public interface ISplashAD {
    void destroy();
}
