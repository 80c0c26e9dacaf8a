/*
 * Declares the speed test binding as nine views kept in public fields plus ten bindable values
 * with abstract setters. The subclass implements each setter to store the value, mark it dirty and
 * request a rebind. It then updates progress bars, texts and the two buttons from these fields.
 * The two ClickAction values are run when their buttons are clicked.
 */
package com.zt.wifiassistant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zt.wifiassistant.api.LoadStatus;
import com.zt.wifiassistant.ui.common.ClickAction;
import com.zt.wifiassistant.ui.view.dashborad.DashboardView;

public abstract class ActivitySpeedTestBinding extends ViewDataBinding {
  /**
   * A null value is treated as false when the subclass decides the first button's visibility.
   */
  @Bindable
  protected Boolean firstEnabled;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout nativeExpressAdShow;

  @NonNull
  public final DashboardView panView;

  @Bindable
  protected Boolean secondEnabled;

  /**
   * Compared only against LoadStatus.SUCCESS and LOADING. Any other state, including null, counts
   * as neither.
   */
  @Bindable
  protected LoadStatus downloadState;

  @NonNull
  public final ProgressBar dvDownloadProgress;

  @NonNull
  public final ProgressBar dvUploadProgress;

  @NonNull
  public final ProgressBar flLatencyProgress;

  @Bindable
  protected LoadStatus uploadState;

  @Bindable
  protected LoadStatus pingState;

  @Bindable
  protected ClickAction firstAction;

  @Bindable
  protected ClickAction secondAction;

  /**
   * Shown with the R.string.ms text appended; a null value is shown as 0.
   */
  @Bindable
  protected Integer latency;

  @NonNull
  public final TextView latencyText;

  @Bindable
  protected String speedText;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final TextView infoText;

  /**
   * Backing value for setInfoText, because the infoText name is already taken by the TextView
   * field.
   */
  @Bindable
  protected String infoTextValue;

  /**
   * Takes sixteen views in slot order but keeps nine. flNull, flTitle, speedMenu, the three
   * numbered TextViews and tvTitle are not stored.
   */
  protected ActivitySpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNull, FrameLayout flTitle, ImageView ivBack, FrameLayout nativeExpressAdShow,
      DashboardView panView, ProgressBar pbDownload, ProgressBar pbUpload, ProgressBar pbPing,
      ConstraintLayout speedMenu, TextView textView4, TextView textView5, TextView textView6,
      TextView tvLatency, TextView tvUpload, TextView tvTitle, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = ivBack;
    this.nativeExpressAdShow = nativeExpressAdShow;
    this.panView = panView;
    // Field names differ from parameter names: pbDownload, pbUpload and pbPing become these three
    // progress fields.
    this.dvDownloadProgress = pbDownload;
    this.dvUploadProgress = pbUpload;
    this.flLatencyProgress = pbPing;
    this.latencyText = tvLatency;
    this.uploadText = tvUpload;
    this.infoText = tvInfo;
  }

  public abstract void setLatency(@Nullable Integer latency);

  public abstract void setDownloadState(@Nullable LoadStatus downloadState);

  public abstract void setSpeedText(@Nullable String speedText);

  public abstract void setUploadState(@Nullable LoadStatus uploadState);

  public abstract void setSecondEnabled(@Nullable Boolean secondEnabled);

  public abstract void setFirstEnabled(@Nullable Boolean firstEnabled);

  public abstract void setFirstAction(@Nullable ClickAction firstAction);

  public abstract void setSecondAction(@Nullable ClickAction secondAction);

  public abstract void setInfoText(@Nullable String infoText);

  public abstract void setPingState(@Nullable LoadStatus pingState);
}
