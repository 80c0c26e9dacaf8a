package com.zt.wifiassistant.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the "visibleGone" layout attribute to a view's visibility.
 */
public final class BindingAdapters {
    @BindingAdapter("visibleGone")
    public static final void applyVisibility(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        // False sets GONE, so the hidden view gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
