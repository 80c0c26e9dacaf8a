/*
 * Wraps the LinearLayout root of the saved-password item layout and returns it from getRoot as its
 * only exposed view.
 */
package com.zt.wifiassistant.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMyPasswordBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  public ItemMyPasswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
