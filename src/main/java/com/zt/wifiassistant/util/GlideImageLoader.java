package com.zt.wifiassistant.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.hx.currency.IImageLoader;
import com.qq.e.o.utils.ILog;

/**
 * IImageLoader that loads local resources or URLs into an ImageView through Glide.
 */
public class GlideImageLoader implements IImageLoader {
    public GlideImageLoader() {
    }

    @Override
    public void loadImage(Context context, int resource, ImageView target) {
        // A null context is only logged; the target is left unchanged.
        if (context != null) {
            ((h_2)b_2.t(context).p(resource).f(com.bumptech.glide.load.n.j.c)).r0(target);
        } else {
            ILog.e("loadImage context == null");
        }

    }

    /**
     * Same chain as GlideGameImageLoader, including placeholder and error images.
     */
    @Override
    public void loadImage(Context context, String url, ImageView target, int placeholderResID, int errorResID) {
        // A null context is only logged; the target is left unchanged.
        if (context != null) {
            ((h_2)((h_2)((h_2)b_2.t(context).q(url).S(placeholderResID)).h(errorResID)).f(com.bumptech.glide.load.n.j.c)).r0(target);
        } else {
            ILog.e("loadImage context == null");
        }

    }

}
