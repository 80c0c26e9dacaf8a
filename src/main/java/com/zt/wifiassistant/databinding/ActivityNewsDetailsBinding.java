package com.zt.wifiassistant.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout activity_news_details.xml.
 * <p></p>
 * View binding.　新闻详情
 */
public final class ActivityNewsDetailsBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it as is.
   */
  @NonNull
  private LinearLayout rootLayout;

  public ActivityNewsDetailsBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the stored LinearLayout directly, with no copy or check.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
