package com.hx.currency.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The currency SDK's name for the mini-game hub's scroll view, which reports every scroll to the
 * one listener set with setOnScrollChanged.
 */
public class HXScrollView extends com.qq.e.o.minigame.views.HXScrollView {

    public HXScrollView(Context context) {
        super(context);
    }

    public HXScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
