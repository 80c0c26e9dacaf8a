package com.hx.currency;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * 由外部实现的图片加载器
 */
public interface IImageLoader {
    /**
     * Implemented outside this package; both int parameters must be drawable resource ids.
     */
    void loadImage(Context context, String imageUrl, ImageView imageView, @DrawableRes int placeholderResId, @DrawableRes int errorRes);

    void loadImage(Context context, @DrawableRes int resourceId, ImageView imageView);
}
