/*
 * Holds a caller-supplied RelativeLayout as a ViewBinding; the constructor stores it and getRoot
 * returns that same view, with no child views looked up.
 */
package com.zt.wifiassistant.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  public DialogPolicyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
      return rootView;
  }
}
