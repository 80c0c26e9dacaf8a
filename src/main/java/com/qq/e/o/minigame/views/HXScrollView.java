/*
 * Nested scroll view that passes each scroll position change to one optional listener after the
 * base class has handled it.
 */
package com.qq.e.o.minigame.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class HXScrollView extends NestedScrollView {

    private OnScrollChangedListener scrollListener;

    public HXScrollView(Context p_context) {
        this(p_context, null);
    }

    public HXScrollView(Context p_context, AttributeSet p_attrs) {
        this(p_context, p_attrs, 0);
    }

    public HXScrollView(Context p_context, AttributeSet p_attrs, int p_defStyle) {
        super(p_context, p_attrs, p_defStyle);
    }

    @Override
    protected void onScrollChanged(int slX, int slY, int sloX, int sloY) {
        super.onScrollChanged(slX, slY, sloX, sloY);
        // The listener is optional, and passing null to setOnScrollChanged stops the callbacks.
        if (scrollListener != null) {
            scrollListener.onScrolled(slX, slY, sloX, sloY);
        }
    }

    public void setOnScrollChanged(OnScrollChangedListener p_scrollListener) {
        // Replaces any earlier listener, since only one is kept.
        scrollListener = p_scrollListener;
    }

    public interface OnScrollChangedListener {
        void onScrolled(int slX, int slY, int sloX, int sloY);
    }
}
