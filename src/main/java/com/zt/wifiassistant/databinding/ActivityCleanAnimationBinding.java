package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_clean_animation.xml.
 * <p></p>
 * View binding. 清理动画
 */
public final class ActivityCleanAnimationBinding implements ViewBinding {
  /**
   * Root view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivityCleanAnimationBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Gives back the stored root itself; callers share the one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
