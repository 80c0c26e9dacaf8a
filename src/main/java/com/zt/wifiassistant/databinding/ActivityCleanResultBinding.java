package com.zt.wifiassistant.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_clean_result.xml.
 * <p></p>
 * View binding. 清理结果
 */
public final class ActivityCleanResultBinding implements ViewBinding {
  /**
   * Root view of the layout, handed out unchanged by getRoot.
   */
  @NonNull
  private LinearLayout rootLayout;

  public ActivityCleanResultBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the stored LinearLayout as is; no copy is made.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
