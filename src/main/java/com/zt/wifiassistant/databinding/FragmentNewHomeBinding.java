/*
 * Abstract data-binding base for R.layout.fragment_new_home. It exposes 11 view references, among
 * them the binding of an included empty-state layout, and one @Bindable Integer position. Callers
 * obtain an instance through the static inflate methods, which hand the layout id to
 * ViewDataBinding.inflateInternal. The position setter is abstract, so storing and propagating the
 * value is left to a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ymm.wifiaqds.R;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {

    @NonNull
    public final LayoutWifiEmptyBinding empty;
    @NonNull
    public final ImageView ivGolucky;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final FrameLayout nativeContainer;
    @NonNull
    public final RecyclerView rv;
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
    public final TextView tvSpeedTest;

    /**
     * The constructor receives 18 views in a fixed order that the subclass must match. Seven of
     * them (flNull, flTitle, ico, listTitle, llFloat, title, tvMiniGame) are accepted but never
     * kept as fields.
     */
    protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flNull, FrameLayout flTitle, ImageView ico
        , ImageView ivGolucky, ImageView ivRefresh, FrameLayout listTitle, LinearLayout llFloat
        , FrameLayout nativeContainer, RecyclerView rv, TextView title, TextView tvClean
        , TextView tvClientList, TextView tvEnhance, TextView tvGo, TextView tvGoldCount
        , TextView tvMiniGame, TextView tvSpeedTest, LayoutWifiEmptyBinding empty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGolucky = ivGolucky;
        this.ivRefresh = ivRefresh;
        this.nativeContainer = nativeContainer;
        this.rv = rv;
        this.tvClean = tvClean;
        this.tvClientList = tvClientList;
        this.tvEnhance = tvEnhance;
        this.tvGo = tvGo;
        this.tvGoldCount = tvGoldCount;
        this.tvSpeedTest = tvSpeedTest;
        this.empty = empty;
    }

    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is registered globally through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for fragment_new_home is of this type; any other
        // type would throw ClassCastException.
        return (FragmentNewHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, bindingComponent);
    }

    /**
     * Holds the last value passed to the subclass's setPosition; it is null until that first call.
     */
    @Bindable
    protected Integer mPosition;

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Subclasses decide how the position is stored and whether it reaches child bindings.
     */
    public abstract void setPosition(@Nullable Integer position);
}
