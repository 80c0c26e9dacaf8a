/*
 * Adapts Glide to the IImageLoader interface for both drawable resources and URLs. Each overload
 * loads into the target ImageView with Glide's DATA disk cache, or only logs an error when the
 * Context is null.
 */
package com.zt.wifiassistant.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hx.currency.IImageLoader;
import com.qq.e.o.utils.ILog;

public class GlideImageLoader implements IImageLoader {
    public GlideImageLoader() {
    }

    @Override
    public void loadImage(Context context, int resource, ImageView target) {
        if (context != null) {
            // A resource id is loaded without placeholder or error images, unlike the URL overload
            // below.
            Glide.with(context).load(resource).diskCacheStrategy(DiskCacheStrategy.DATA).into(target);
        } else {
            ILog.e("loadImage context == null");
        }

    }

    @Override
    public void loadImage(Context context, String url, ImageView target, int placeholderResID, int errorResID) {
        if (context != null) {
            // DATA keeps the original downloaded bytes on disk, so later loads of the same URL can
            // skip the network.
            Glide.with(context).load(url).placeholder(placeholderResID).error(errorResID).diskCacheStrategy(DiskCacheStrategy.DATA).into(target);
        } else {
            ILog.e("loadImage context == null");
        }

    }

}
