package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_splash.xml.
 * <p></p>
 * Activity. 开屏页
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it unchanged.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the stored root itself, with no copy and no null check.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
