/*
 * Wraps a LinearLayout as a ViewBinding; getRoot hands back exactly the instance given to the
 * constructor, with no child views bound.
 */
package com.zt.wifiassistant.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTopViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  public LayoutTopViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
