package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_about_us.xml.
 * <p></p>
 * Activity. 关于我们
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot hands back this same instance on every call.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the stored root as is, with no copy and no null check.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
