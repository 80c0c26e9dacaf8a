/*
 * Holds typed references to the weather layout's tips TextView and WebView, and inflates
 * R.layout.fragment_weather into a binding through inflateInternal. The concrete subclass supplies
 * the views through the constructor.
 */
package com.zt.wifiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ymm.wifiaqds.R;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsText;

  @NonNull
  public final WebView webView;

  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNull, FrameLayout flTitle, TextView tipsText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsText = tipsText;
    this.webView = webView;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument form; with
   * attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }
}
