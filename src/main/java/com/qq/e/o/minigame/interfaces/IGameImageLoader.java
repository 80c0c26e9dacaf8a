package com.qq.e.o.minigame.interfaces;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading supplied by the host app.
 */
public interface IGameImageLoader {
    void loadImage(Context context, String url, ImageView target, int placeholderResID, int errorResID);
}
