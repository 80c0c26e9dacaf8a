/*
 * Abstract data-binding base for the fragment_lucky layout, with no bindable variables. It exposes
 * thirteen non-null views as public final fields, among them an HXLuckyView, an HXScrollView and a
 * RecyclerView. Instances come from the static inflate methods, which pass R.layout.fragment_lucky
 * to ViewDataBinding.inflateInternal and cast the result, so that layout must resolve to a
 * subclass of this type. The protected constructor receives views already located by that
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.views.HXLuckyView;
import com.hx.currency.views.HXScrollView;
import com.ymm.wifiaqds.R;

public abstract class FragmentLuckyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nullContainer;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final ImageView panelImage;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final ImageView ruleImage;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView watchVideoImage;

  @NonNull
  public final HXLuckyView luckyView;

  @NonNull
  public final RecyclerView chipRecycler;

  @NonNull
  public final HXScrollView scrollView;

  @NonNull
  public final TextView luckyListText;

  @NonNull
  public final TextView remainTimesText;

  @NonNull
  public final TextView titleText;

  protected FragmentLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLucky, FrameLayout flLuckyList, FrameLayout nullContainer,
      FrameLayout titleContainer, ImageView luckyBgImage, ImageView luckyTitleImage,
      ImageView panelImage, ImageView recordImage, ImageView ruleImage, ImageView startImage,
      ImageView watchVideoImage, HXLuckyView luckyView, RecyclerView chipRecycler,
      HXScrollView scrollView, TextView luckyListText, TextView remainTimesText, TextView titleText) {
      // _localFieldCount is the number of observed fields the base class tracks;
      // FragmentLuckyBindingImpl passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.nullContainer = nullContainer;
      this.titleContainer = titleContainer;
      this.panelImage = panelImage;
      this.recordImage = recordImage;
      this.ruleImage = ruleImage;
      this.startImage = startImage;
      this.watchVideoImage = watchVideoImage;
      this.luckyView = luckyView;
      this.chipRecycler = chipRecycler;
      this.scrollView = scrollView;
      this.luckyListText = luckyListText;
      this.remainTimesText = remainTimesText;
      this.titleText = titleText;
  }

  @NonNull
  public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Supplies DataBindingUtil's default component, which is null unless one was set, and
      // delegates to the four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
      // the binding created for it; the cast throws ClassCastException if that binding is not a
      // FragmentLuckyBinding.
      return ((FragmentLuckyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lucky, root, attachToRoot, bindingComponent));
  }
}
