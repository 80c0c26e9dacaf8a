package com.zt.wifiassistant.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the "visibleGone" layout attribute to a view's visibility.
 */
public final class BindingAdapters {
    @BindingAdapter("visibleGone")
    public static final void applyVisibility(View view, boolean z) {
        Intrinsics.checkNotNullParameter(view, "view");
        // False sets GONE (8), so the hidden view gives up its layout space.
        view.setVisibility(z ? 0 : 8);
    }
}
