/*
 * Binds a signal status Integer to the visibility of the layout's root ConstraintLayout. The
 * public constructor maps the inflated views into a six-slot array, hands them to the base class,
 * then marks everything dirty. setSignalStatus or setVariable set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits under a lock and applies the result,
 * where 0x1 means the status changed and 0x2 a full rebind.
 */
package com.zt.wifiassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.binding.BindingAdapters;

public class LayoutWifiEmptyBindingImpl extends LayoutWifiEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root; the five id-bearing child views take slots 1 to 5, which
        // the private constructor reads back by index.
        sViewsWithIds.put(R.id.signalLayout, 1);
        sViewsWithIds.put(R.id.ivSignal, 2);
        sViewsWithIds.put(com.qq.e.extra.R.id.line, 3);
        sViewsWithIds.put(R.id.btnEnableWifi, 4);
        sViewsWithIds.put(R.id._banner_container, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutWifiEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutWifiEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (Button) bindings[4]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind flag set, so the first executeBindings applies the
        // status even if it was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the same id setSignalStatus notifies; any other id leaves the binding untouched
        // and returns false, and a non-Integer value throws ClassCastException.
        if (15 == variableId) {
            setSignalStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignalStatus(@Nullable Integer SignalStatus) {
        this.mSignalStatus = SignalStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer signalStatus = mSignalStatus;
        boolean signalStatusEqualsOne = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to 0, so a null or unset status gives false; only exactly 1
            // gives true, and 2, for example, gives false.
            signalStatusEqualsOne = (ViewDataBinding.safeUnbox(signalStatus)) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.applyVisibility(this.mboundView0, signalStatusEqualsOne);
        }
    }
    // dirty flags: 0x1L signalStatus changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
