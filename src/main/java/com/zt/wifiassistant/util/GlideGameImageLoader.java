/*
 * Adapts Glide to the mini-game image loader interface: it loads a URL into an ImageView with
 * placeholder and error images, or logs an error when no Context is given.
 */
package com.zt.wifiassistant.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qq.e.o.minigame.interfaces.IGameImageLoader;
import com.qq.e.o.utils.ILog;

public class GlideGameImageLoader implements IGameImageLoader {
    public GlideGameImageLoader() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView target, int placeholderResID, int errorResID) {
        if (context != null) {
            // DiskCacheStrategy.DATA caches the original downloaded data rather than resized
            // results.
            Glide.with(context).load(url).placeholder(placeholderResID).error(errorResID).diskCacheStrategy(DiskCacheStrategy.DATA).into(target);
        } else {
            ILog.e("loadImage context == null");
        }

    }
}
