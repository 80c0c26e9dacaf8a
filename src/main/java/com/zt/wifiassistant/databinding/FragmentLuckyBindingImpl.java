/*
 * Concrete binding for fragment_lucky, rooted at a RelativeLayout, with no included layouts and no
 * observed fields. A static table maps seventeen view ids to slots 1–17 of an 18-entry array that
 * mapBindings fills, and the private constructor casts each slot into the superclass's fields. The
 * dirty-flag cycle is minimal: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags, since no view here is bound to a variable.
 */
package com.zt.wifiassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ymm.wifiaqds.R;

public class FragmentLuckyBindingImpl extends FragmentLuckyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // There are no include tags, so every slot mapBindings fills holds a plain view.
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor casts, e.g.
        // R.id.scroll_view in slot 1 becomes the HXScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.iv_lucky_bg, 2);
        sViewsWithIds.put(R.id.iv_lucky_title, 3);
        sViewsWithIds.put(R.id.fl_lucky, 4);
        sViewsWithIds.put(R.id.iv_panel, 5);
        sViewsWithIds.put(R.id.lucky_view, 6);
        sViewsWithIds.put(R.id.iv_start, 7);
        sViewsWithIds.put(R.id.tv_remain_times, 8);
        sViewsWithIds.put(R.id.iv_watch_video, 9);
        sViewsWithIds.put(R.id.fl_lucky_list, 10);
        sViewsWithIds.put(R.id.tv_lucky_list, 11);
        sViewsWithIds.put(R.id.rv_chip, 12);
        sViewsWithIds.put(R.id.fl_null, 13);
        sViewsWithIds.put(com.qq.e.extra.R.id.fl_title, 14);
        sViewsWithIds.put(com.qq.e.extra.R.id.tv_title, 15);
        sViewsWithIds.put(R.id.iv_rule, 16);
        sViewsWithIds.put(R.id.iv_record, 17);
    }

    public FragmentLuckyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the seventeen ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentLuckyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        // Arguments follow the superclass parameter order, not slot order; slot 4 goes first and
        // slot 1 is fourteenth.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (com.hx.currency.views.HXLuckyView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.hx.currency.views.HXScrollView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, so hasPendingBindings returns false after it
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
