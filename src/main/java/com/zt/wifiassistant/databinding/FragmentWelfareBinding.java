/*
 * Exposes twelve views of the welfare layout as public fields under shorter names, such as rvSign
 * as signList and svWelfare as scrollView. It also inflates R.layout.fragment_welfare through
 * inflateInternal. The constructor receives 24 views in a fixed positional order that the concrete
 * subclass must follow. Only the lists, the native container, the scroll view and the text views
 * are kept as fields. The three-argument inflate fills in DataBindingUtil's default component.
 */
package com.zt.wifiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ymm.wifiaqds.R;

public abstract class FragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final RecyclerView signList;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView continuousSignDayText;

  @NonNull
  public final TextView goldRecordText;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final TextView storeMoreText;

  @NonNull
  public final TextView todayGdText;

  @NonNull
  public final TextView todaySignText;

  @NonNull
  public final TextView totalGoldText;

  /**
   * Arguments are positional: swapping two of the same type, such as rvStore and rvTask, would
   * still compile but leave storeList and taskList pointing at each other's views.
   */
  protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNull, FrameLayout flTitle, TextView label1, TextView label2, TextView label3,
      TextView labelGold, FrameLayout nativeContainer, RecyclerView rvSign, RecyclerView rvStore,
      RecyclerView rvTask, ConstraintLayout signBottom, ConstraintLayout signPanel,
      ConstraintLayout storePanel, NestedScrollView svWelfare, ConstraintLayout taskPanel,
      ImageView topBanner, TextView tvContinuousSignDay, TextView tvGoldRecord, TextView tvStore,
      TextView tvStoreMore, TextView tvTitle, TextView tvTodayGd, TextView tvTodaySign,
      TextView tvTotalGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeContainer = nativeContainer;
    this.signList = rvSign;
    this.storeList = rvStore;
    this.taskList = rvTask;
    this.scrollView = svWelfare;
    this.continuousSignDayText = tvContinuousSignDay;
    this.goldRecordText = tvGoldRecord;
    this.storeText = tvStore;
    this.storeMoreText = tvStoreMore;
    this.todayGdText = tvTodayGd;
    this.todaySignText = tvTodaySign;
    this.totalGoldText = tvTotalGold;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null only when
   * nothing is attached.
   */
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is the one that actually inflates; the other overload only chooses
    // the component.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
  }
}
