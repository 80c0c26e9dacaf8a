/*
 * Declares the data-binding contract for a layout driven by one bindable Integer, the signal
 * status, and exposes the enable button as a field; LayoutWifiEmptyBindingImpl supplies the views
 * from the inflated tree and rebinds when the status is set.
 */
package com.zt.wifiassistant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWifiEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableWifi;

  @Bindable
  protected Integer mSignalStatus;

  protected LayoutWifiEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, Button btnEnableWifi, ImageView ivSignal, View line,
      ConstraintLayout signalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableWifi = btnEnableWifi;
  }

  public abstract void setSignalStatus(@androidx.annotation.Nullable Integer signalStatus);
}
