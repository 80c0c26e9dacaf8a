/*
 * Abstract data-binding base for R.layout.fragment_pwd that exposes five views: a banner
 * container, a floating action button, a text view, a back image and a RecyclerView. The static
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal, and this class declares
 * no bindable variables.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ymm.wifiaqds.R;

public abstract class FragmentPwdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView goCommon;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rv;

    /**
     * Ten views arrive in a fixed order that the subclass must match. Only five are kept; flNull,
     * flTitle, line, llTitle and tvTitle are dropped.
     */
    protected FragmentPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerContainer, FloatingActionButton fab, FrameLayout flNull
        , FrameLayout flTitle, TextView goCommon, ImageView ivBack, View line
        , LinearLayout llTitle, RecyclerView rv, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.fab = fab;
        this.goCommon = goCommon;
        this.ivBack = ivBack;
        this.rv = rv;
    }

    @NonNull
    public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding produced for fragment_pwd being of this type.
        return (FragmentPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pwd, root, attachToRoot, bindingComponent);
    }
}
