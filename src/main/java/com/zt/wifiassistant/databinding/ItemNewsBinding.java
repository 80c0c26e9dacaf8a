/*
 * Holds the LinearLayout root of the news item layout; getRoot hands back the constructor's
 * instance and no child views are exposed.
 */
package com.zt.wifiassistant.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  public ItemNewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
