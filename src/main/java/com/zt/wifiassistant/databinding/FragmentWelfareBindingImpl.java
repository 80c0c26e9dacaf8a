/*
 * Concrete binding for the welfare layout with no variables or binding expressions, so it only
 * locates views. mapBindings fills a 25-slot array from the id-to-slot table, with slot 0 being
 * the root ConstraintLayout. The constructor casts each slot and passes it in the base
 * constructor's parameter order. invalidateAll sets bit 0x1 and requests a pass, and
 * executeBindings writes no views and only clears that bit.
 */
package com.zt.wifiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ymm.wifiaqds.R;

public class FragmentWelfareBindingImpl extends FragmentWelfareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flNull, 1);
        sViewsWithIds.put(R.id.flTitle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvGoldRecord, 4);
        sViewsWithIds.put(R.id.svWelfare, 5);
        sViewsWithIds.put(R.id.topBanner, 6);
        sViewsWithIds.put(R.id.labelGold, 7);
        sViewsWithIds.put(R.id.tvTotalGold, 8);
        sViewsWithIds.put(R.id.tvStore, 9);
        sViewsWithIds.put(R.id.label1, 10);
        sViewsWithIds.put(R.id.signPanel, 11);
        sViewsWithIds.put(R.id.tvContinuousSignDay, 12);
        sViewsWithIds.put(R.id.rvSign, 13);
        sViewsWithIds.put(R.id.signBottom, 14);
        sViewsWithIds.put(R.id.tvTodayGd, 15);
        sViewsWithIds.put(R.id.tvTodaySign, 16);
        sViewsWithIds.put(R.id.native_container, 17);
        sViewsWithIds.put(R.id.label2, 18);
        sViewsWithIds.put(R.id.taskPanel, 19);
        sViewsWithIds.put(R.id.rvTask, 20);
        sViewsWithIds.put(R.id.label3, 21);
        sViewsWithIds.put(R.id.tvStoreMore, 22);
        sViewsWithIds.put(R.id.storePanel, 23);
        sViewsWithIds.put(R.id.rvStore, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slot 0 for the root and the 24 ids mapped to slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot; for example, anything other than a
        // RecyclerView at slot 13 fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so hasPendingBindings reports one pending
        // pass until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared: the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is registered, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only zeroes the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
