/*
 * Declares the abstract data-binding base for R.layout.fragment_mine, holding one final reference
 * per view with an id. The constructor takes the views under their layout id names but stores many
 * of them under different field names, such as flNative kept as adLayout and tvPwd as
 * commonPageThreeLayout. The inflate methods pass the layout to ViewDataBinding.inflateInternal,
 * which creates the concrete binding that calls the constructor.
 */
package com.zt.wifiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.currency.views.HXScrollView;
import com.ymm.wifiaqds.R;

/**
 * Base binding for R.layout.fragment_mine. Fields carry the names MineFragment reads; the
 * parameters follow the order FragmentMineBindingImpl passes the views in.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final Group groupMore;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView luckyLayout;

  @NonNull
  public final ImageView storeLayout;

  @NonNull
  public final ImageView ivMore3;

  @NonNull
  public final ImageView settingsLayout;

  @NonNull
  public final TextView labelMore;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final HXScrollView scrollView;

  @NonNull
  public final TextView cleanLayout;

  @NonNull
  public final TextView commonPageOneLayout;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView comingSoonLayout;

  @NonNull
  public final TextView commonPageThreeLayout;

  @NonNull
  public final TextView speedTestLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  /**
   * Arguments map to fields by position, not by name, so when a parameter is added or moved its
   * assignment below must move with it; a swapped pair of parameters of the same type would
   * compile and silently bind the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView banner, FrameLayout flNative, FrameLayout flNull,
      FrameLayout flTitle, Group groupMore, Guideline guideline1, ImageView ivAvatar,
      ImageView ivMore1, ImageView ivMore2, ImageView ivMore3, ImageView ivSettings,
      TextView labelMore, LinearLayout llFloat, FrameLayout nativeContainer, HXScrollView scrollView,
      TextView tvClean, TextView tvEnhance, TextView tvGoldCount, TextView tvLogin,
      TextView tvMiniGame, TextView tvPwd, TextView tvSpeedTest, TextView tvTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.banner = banner;
    // From here on several fields take a differently named parameter: flNative, flNull and flTitle
    // become adLayout, topBar and titleBar.
    this.adLayout = flNative;
    this.topBar = flNull;
    this.titleBar = flTitle;
    this.groupMore = groupMore;
    this.guideline1 = guideline1;
    this.ivAvatar = ivAvatar;
    // The three ivMore images become luckyLayout, storeLayout and ivMore3, so only the third keeps
    // its id name.
    this.luckyLayout = ivMore1;
    this.storeLayout = ivMore2;
    this.ivMore3 = ivMore3;
    this.settingsLayout = ivSettings;
    this.labelMore = labelMore;
    this.llFloat = llFloat;
    this.adContainer = nativeContainer;
    this.scrollView = scrollView;
    // The text views map by position as well: tvEnhance is commonPageOneLayout, tvMiniGame is
    // comingSoonLayout and tvPwd is commonPageThreeLayout.
    this.cleanLayout = tvClean;
    this.commonPageOneLayout = tvEnhance;
    this.goldText = tvGoldCount;
    this.loginButton = tvLogin;
    this.comingSoonLayout = tvMiniGame;
    this.commonPageThreeLayout = tvPwd;
    this.speedTestLayout = tvSpeedTest;
    this.titleText = tvTitle;
    this.nameText = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding; it holds only while
    // fragment_mine is bound to this class.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }
}
