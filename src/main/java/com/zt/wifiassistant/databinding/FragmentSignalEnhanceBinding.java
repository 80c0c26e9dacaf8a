/*
 * Abstract data-binding base for R.layout.fragment_signal_enhance. It keeps 13 view references and
 * twelve @Bindable properties: three LoadStatus states, two ClickAction listeners, two Integers,
 * three Strings and two Booleans. Each property has a getter that returns the protected field and
 * an abstract setter that a subclass must implement to store the value and refresh the views.
 * Callers obtain an instance through the static inflate methods, which give the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.zt.wifiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gelitenight.waveview.library.WaveView;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.api.LoadStatus;
import com.zt.wifiassistant.ui.common.ClickAction;

public abstract class FragmentSignalEnhanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar signalProgressBar;

  @NonNull
  public final ProgressBar speedProgressBar;

  @NonNull
  public final ProgressBar loadProgressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final WaveView waveView;

  /**
   * The LoadStatus, ClickAction, Integer and String properties are protected so that the subclass
   * setters can write them directly; each is null until its setter runs.
   */
  @Bindable
  protected LoadStatus mScanState;

  @Bindable
  protected LoadStatus mEnhanceState;

  @Bindable
  protected LoadStatus mLoadState;

  @Bindable
  protected ClickAction mClickListener;

  @Bindable
  protected ClickAction mBackListener;

  @Bindable
  protected Integer mSignalLevel;

  @Bindable
  protected String mSsid;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mHint;

  @Bindable
  protected Integer mSignalProgress;

  /**
   * Twenty-four views are passed in a fixed order, and only 13 are stored. The info layouts, the
   * extra value, status and subtitle texts, the divider and the separator are received but not
   * kept.
   */
  protected FragmentSignalEnhanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, Button actionButton,
      FrameLayout deviceInfoLayout, FrameLayout routerInfoLayout, ImageView iconView,
      ProgressBar signalProgressBar, ProgressBar speedProgressBar, ProgressBar loadProgressBar,
      FrameLayout speedInfoLayout, TextView topValueText, TextView centerValueText,
      TextView footerStatusText, TextView subTitleText, TextView titleText, TextView valueText,
      TextView statusText, TextView unitText, TextView headerValueText, TextView hintText,
      TextView footerValueText, TextView footerText, View dividerLayout, View separator,
      WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.signalProgressBar = signalProgressBar;
    this.speedProgressBar = speedProgressBar;
    this.loadProgressBar = loadProgressBar;
    this.titleText = titleText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.waveView = waveView;
  }


  /**
   * These two Boolean properties are declared after the constructor but behave like the others:
   * null until setLoading or setEnhancing stores a value.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mEnhancing;

  /**
   * Each getter returns the stored field as it is, so a caller sees null before the matching
   * setter has been called.
   */
  @Nullable
  public LoadStatus getScanState() {
    return mScanState;
  }

  @Nullable
  public LoadStatus getEnhanceState() {
    return mEnhanceState;
  }

  @Nullable
  public LoadStatus getLoadState() {
    return mLoadState;
  }

  @Nullable
  public ClickAction getClickListener() {
    return mClickListener;
  }

  @Nullable
  public ClickAction getBackListener() {
    return mBackListener;
  }

  @Nullable
  public Integer getSignalLevel() {
    return mSignalLevel;
  }

  @Nullable
  public String getSsid() {
    return mSsid;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  @Nullable
  public Integer getSignalProgress() {
    return mSignalProgress;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public Boolean getEnhancing() {
    return mEnhancing;
  }

  /**
   * Every setter is abstract, so an implementation must assign the matching protected field for
   * the getters to return it.
   */
  public abstract void setSignalProgress(@Nullable Integer progress);

  public abstract void setLoadState(@Nullable LoadStatus loadState);

  public abstract void setSsid(@Nullable String ssid);

  public abstract void setEnhanceState(@Nullable LoadStatus enhanceState);

  public abstract void setLoading(@Nullable Boolean isLoading);

  public abstract void setEnhancing(@Nullable Boolean isEnhancing);

  public abstract void setClickListener(@Nullable ClickAction clickListener);

  public abstract void setHint(@Nullable String hint);

  public abstract void setBackListener(@Nullable ClickAction backListener);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setScanState(@Nullable LoadStatus scanState);

  public abstract void setSignalLevel(@Nullable Integer signalLevel);

  @NonNull
  public static FragmentSignalEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally registered default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignalEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument only fixes the generic return type; the cast still fails at run
    // time if inflateInternal returns a binding of another type.
    return (FragmentSignalEnhanceBinding)ViewDataBinding.<FragmentSignalEnhanceBinding>inflateInternal(inflater, R.layout.fragment_signal_enhance, root, attachToRoot, bindingComponent);
  }
}
