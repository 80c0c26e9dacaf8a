package com.qq.e.o.minigame.interfaces;

/**
 * Result of loading the game lists.
 */
public interface GameInitCallback {
    void onSuccess(String msg);

    void onFailed(String msg);
}
