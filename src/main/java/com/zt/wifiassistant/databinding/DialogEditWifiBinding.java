/*
 * Holds a caller-supplied LinearLayout as a ViewBinding; the constructor stores it and getRoot
 * returns that same view, with no child views looked up.
 */
package com.zt.wifiassistant.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEditWifiBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  public DialogEditWifiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
      return rootView;
  }
}
