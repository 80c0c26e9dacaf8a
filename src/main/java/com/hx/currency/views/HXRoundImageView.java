package com.hx.currency.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The currency SDK's name for the mini-game hub's image view with rounded corners.
 */
public class HXRoundImageView extends com.qq.e.o.minigame.views.HXRoundImageView {

    public HXRoundImageView(Context context) {
        super(context);
    }

    public HXRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
