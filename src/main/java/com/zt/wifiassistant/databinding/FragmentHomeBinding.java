/*
 * Declares the abstract data-binding base for the fragment_home layout: one final reference per
 * view with an id, the included empty-WiFi layout as its own nested binding, and the bindable
 * switchState variable. The references are set once in the constructor and never change. The
 * static inflate methods hand R.layout.fragment_home to ViewDataBinding.inflateInternal, which
 * builds the concrete binding; that subclass passes the views in and implements setSwitchState.
 * Code reads views through these fields and drives the empty layout only through setSwitchState.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ymm.wifiaqds.R;

/**
 * Base binding for fragment_home, in the parameter order FragmentHomeBindingImpl passes its views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView backdrop;
    @NonNull
    public final ConstraintLayout clBubbleCenter;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final ImageView ico;
    @NonNull
    public final ImageView ivGolucky;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LottieAnimationView lavGold1;
    @NonNull
    public final LottieAnimationView lavGold2;
    @NonNull
    public final LottieAnimationView lavGold3;
    @NonNull
    public final LottieAnimationView lavGold4;
    @NonNull
    public final LottieAnimationView lavGold5;
    @NonNull
    public final LottieAnimationView lavOpen;
    @NonNull
    public final LottieAnimationView lavRipple;
    @NonNull
    public final FrameLayout listTitle;
    @NonNull
    public final LinearLayout llFloat;
    @NonNull
    public final FrameLayout nativeContainer;
    @NonNull
    public final ImageView rippleBg;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout top;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvClientList;
    @NonNull
    public final TextView tvEnhance;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvGoldCount;
    @NonNull
    public final TextView tvMiniGame;
    @NonNull
    public final TextView tvSpeedTest;
    @NonNull
    public final TextView tvWifiName;
    @NonNull
    public final ImageView wifiConnected;
    /**
     * Nested binding of the included empty-WiFi layout rather than a plain view, so its own views
     * and variables are reached through it.
     */
    @NonNull
    public final LayoutWifiEmptyBinding layoutWifiEmpty;

    /** WiFi state (WifiManager.WIFI_STATE_*), which the empty layout shows when disabled. */
    @Bindable
    protected Integer mSwitchState;

    /**
     * The base class uses _localFieldCount to size its tracking of observable locals. Every view
     * argument is stored as given, so a view moved in the layout must move in this parameter list
     * and in the caller at the same position.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, ImageView backdrop, ConstraintLayout clBubbleCenter
        , CollapsingToolbarLayout collapsing, ImageView ico, ImageView ivGolucky, ImageView ivRefresh
        , LottieAnimationView lavGold1, LottieAnimationView lavGold2, LottieAnimationView lavGold3
        , LottieAnimationView lavGold4, LottieAnimationView lavGold5, LottieAnimationView lavOpen
        , LottieAnimationView lavRipple, FrameLayout listTitle, LinearLayout llFloat
        , FrameLayout nativeContainer, ImageView rippleBg, RecyclerView rv, TextView title
        , FrameLayout top, TextView tvClean, TextView tvClientList, TextView tvEnhance, TextView tvGo
        , TextView tvGoldCount, TextView tvMiniGame, TextView tvSpeedTest, TextView tvWifiName
        , ImageView wifiConnected, LayoutWifiEmptyBinding layoutWifiEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.clBubbleCenter = clBubbleCenter;
        this.collapsing = collapsing;
        this.ico = ico;
        this.ivGolucky = ivGolucky;
        this.ivRefresh = ivRefresh;
        this.lavGold1 = lavGold1;
        this.lavGold2 = lavGold2;
        this.lavGold3 = lavGold3;
        this.lavGold4 = lavGold4;
        this.lavGold5 = lavGold5;
        this.lavOpen = lavOpen;
        this.lavRipple = lavRipple;
        this.listTitle = listTitle;
        this.llFloat = llFloat;
        this.nativeContainer = nativeContainer;
        this.rippleBg = rippleBg;
        this.rv = rv;
        this.title = title;
        this.top = top;
        this.tvClean = tvClean;
        this.tvClientList = tvClientList;
        this.tvEnhance = tvEnhance;
        this.tvGo = tvGo;
        this.tvGoldCount = tvGoldCount;
        this.tvMiniGame = tvMiniGame;
        this.tvSpeedTest = tvSpeedTest;
        this.tvWifiName = tvWifiName;
        this.wifiConnected = wifiConnected;
        this.layoutWifiEmpty = layoutWifiEmpty;
    }

    /**
     * Reads the stored variable directly and triggers no rebinding; it returns whatever the last
     * setSwitchState left here.
     */
    @Nullable
    public Integer getSwitchState() {
        return mSwitchState;
    }

    /**
     * Only the concrete binding implements this. Since getSwitchState reads mSwitchState, the
     * implementation must store the value there for the getter to see it.
     */
    public abstract void setSwitchState(@Nullable Integer switchState);

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, or null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.fragment_home is bound to this class; inflating it
        // with another binding class would fail here at runtime.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
}
