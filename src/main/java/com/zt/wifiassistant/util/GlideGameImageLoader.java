package com.zt.wifiassistant.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.qq.e.o.minigame.interfaces.IGameImageLoader;
import com.qq.e.o.utils.ILog;

/**
 * IGameImageLoader backed by the same Glide chain as GlideImageLoader.
 */
public class GlideGameImageLoader implements IGameImageLoader {
    public GlideGameImageLoader() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView target, int placeholderResID, int errorResID) {
        // A null context is only logged; the target view keeps whatever it already shows.
        if (context != null) {
            ((h_2)((h_2)((h_2)b_2.t(context).q(url).S(placeholderResID)).h(errorResID)).f(com.bumptech.glide.load.n.j.c)).r0(target);
        } else {
            ILog.e("loadImage context == null");
        }

    }
}
