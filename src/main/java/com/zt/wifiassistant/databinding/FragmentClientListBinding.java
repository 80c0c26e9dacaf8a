/*
 * Abstract data-binding base for the fragment_client_list layout. It exposes ten non-null views as
 * public final fields and two bindable variables: a search keyword and a ClientListViewModel.
 * Instances come from the static inflate methods, which pass the layout resource to
 * ViewDataBinding.inflateInternal and cast the result. The setters are abstract, so a subclass
 * decides how a new value is stored and rebound, and the getters only return the protected fields.
 */
package com.zt.wifiassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.common.ClientListViewModel;

public abstract class FragmentClientListBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final RecyclerView clientRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nothing in this class assigns it, so getSearchKeyword returns null until a subclass's setter
   * stores a value.
   */
  @Bindable
  protected String searchKeyword;

  @Bindable
  protected ClientListViewModel viewModel;

  /**
   * The views arrive already located by a subclass; _localFieldCount tells ViewDataBinding how
   * many observed fields to track.
   */
  protected FragmentClientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon2, ImageView backIcon, TextView emptyText, Button confirmButton,
      FrameLayout confirmButton1, FrameLayout clearIcon, ImageView backIcon1,
      FrameLayout emptyContainer, LinearLayout loadingLayout, LinearLayout contentLayout,
      ImageView refreshIcon, RecyclerView clientRecycler, TextView titleText, TextView countText,
      TextView searchInput, ConstraintLayout rootLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = confirmButton;
      this.backIcon = backIcon1;
      this.emptyContainer = emptyContainer;
      this.loadingLayout = loadingLayout;
      this.contentLayout = contentLayout;
      this.refreshIcon = refreshIcon;
      this.clientRecycler = clientRecycler;
      this.titleText = titleText;
      this.countText = countText;
      this.rootLayout = rootLayout;
  }

  @Nullable
  public String getSearchKeyword() {
      return searchKeyword;
  }

  @Nullable
  public ClientListViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setSearchKeyword(@Nullable String searchKeyword);

  public abstract void setViewModel(@Nullable ClientListViewModel viewModel);

  @NonNull
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Supplies DataBindingUtil's default component, which is null unless one was set, and
      // delegates to the four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
      // the binding created for it; the cast throws ClassCastException if that binding is not a
      // FragmentClientListBinding.
      return ((FragmentClientListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_client_list, root, attachToRoot, bindingComponent));
  }
}
