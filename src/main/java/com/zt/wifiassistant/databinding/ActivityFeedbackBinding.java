package com.zt.wifiassistant.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_feedback.xml.
 * <p></p>
 * Activity. 意见反馈
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root view of the layout, handed back as is by getRoot.
   */
  @NonNull
  private ConstraintLayout rootLayout;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the same stored ConstraintLayout instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
