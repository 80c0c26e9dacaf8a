/*
 * Concrete binding for the home fragment layout. Its root is a CoordinatorLayout and it embeds one
 * included layout_wifi_empty binding. A static table assigns thirty view ids to slots 2–31 of a
 * 32-entry array. mapBindings fills that array from the inflated tree, and the private constructor
 * casts each slot into the superclass's view fields. Pending work is tracked in a dirty-flag word
 * guarded by synchronizing on the instance: invalidateAll sets it and executeBindings clears it.
 * Both, along with setLifecycleOwner and hasPendingBindings, also reach into the included binding.
 */
package com.zt.wifiassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.common.ClickHandler;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so a fresh instance reports pending bindings until the
     * constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        // Slot 0, the root, includes layout_wifi_empty, and that binding lands in slot 1 of the
        // array; 32 is the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0,
                new String[]{"layout_wifi_empty"},
                new int[]{1},
                new int[]{R.layout.layout_wifi_empty});
        // Each put pairs a view id with its array slot, and the constructor reads those same
        // indices back, so renumbering one side without the other casts the wrong view or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing, 3);
        sViewsWithIds.put(R.id.backdrop, 4);
        sViewsWithIds.put(R.id.cl_bubble_center, 5);
        sViewsWithIds.put(R.id.lavRipple, 6);
        sViewsWithIds.put(R.id.ripple_bg, 7);
        sViewsWithIds.put(R.id.wifi_connected, 8);
        sViewsWithIds.put(R.id.lavOpen, 9);
        sViewsWithIds.put(R.id.tv_wifi_name, 10);
        sViewsWithIds.put(R.id.lavGold1, 11);
        sViewsWithIds.put(R.id.lavGold2, 12);
        sViewsWithIds.put(R.id.lavGold3, 13);
        sViewsWithIds.put(R.id.lavGold4, 14);
        sViewsWithIds.put(R.id.lavGold5, 15);
        sViewsWithIds.put(org.litepal.R.id.title, 16);
        sViewsWithIds.put(R.id.ico, 17);
        sViewsWithIds.put(R.id.tv_gold_count, 18);
        sViewsWithIds.put(R.id.tvGo, 19);
        sViewsWithIds.put(org.litepal.R.id.top, 20);
        sViewsWithIds.put(R.id.llFloat, 21);
        sViewsWithIds.put(R.id.tv_speed_test, 22);
        sViewsWithIds.put(R.id.tv_client_list, 23);
        sViewsWithIds.put(R.id.tv_mini_game, 24);
        sViewsWithIds.put(R.id.tv_enhance, 25);
        sViewsWithIds.put(R.id.tv_clean, 26);
        sViewsWithIds.put(R.id.iv_golucky, 27);
        sViewsWithIds.put(R.id.native_container, 28);
        sViewsWithIds.put(R.id.listTitle, 29);
        sViewsWithIds.put(R.id.ivRefresh, 30);
        sViewsWithIds.put(R.id.rv, 31);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[32]: slot 0 is the root view, slot
        // 1 the included binding, and slots 2 to 31 the views keyed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is the included binding
        // handled in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order; for example, slot 2 comes first and slot 1 (the include) last.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[30]
                , (com.airbnb.lottie.LottieAnimationView) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (com.airbnb.lottie.LottieAnimationView) bindings[15]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[28]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.TextView) bindings[16]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (com.zt.wifiassistant.databinding.LayoutWifiEmptyBinding) bindings[1]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag once mapping is done, so that setRootTag can then store this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutWifiEmpty);
        setRootTag(root);
        // Runs last because invalidateAll calls into layoutWifiEmpty, which must already be
        // assigned by the superclass constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from onChangeLayoutWifiEmpty is replaced;
            // any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x10L;
        }
        // A full invalidation also invalidates the include; requestRebind then schedules
        // executeBindings.
        layoutWifiEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first and the include afterwards, so pending work
        // in either one yields true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWifiEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the numeric variable id and returns false for any other id, telling the
        // caller the value was not taken; a value of the wrong type throws ClassCastException on
        // the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setSwitchState((Integer) variable);
        }
        else if (7 == variableId) {
            setWifiName((String) variable);
        }
        else if (6 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSwitchState(@Nullable Integer SwitchState) {
        // Stores the value, possibly null, in the superclass field and hands the same Integer to
        // the include's setSignalStatus; this binding's own dirty flags are left unchanged.
        this.mSwitchState = SwitchState;
        layoutWifiEmpty.setSignalStatus(SwitchState);
    }

    public void setWifiName(@Nullable String WifiName) {
    }

    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include observing under the same lifecycle owner as this binding.
        layoutWifiEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, matching the count of one given to the
        // superclass; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWifiEmpty((com.zt.wifiassistant.databinding.LayoutWifiEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWifiEmpty(com.zt.wifiassistant.databinding.LayoutWifiEmptyBinding LayoutWifiEmpty, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; other property
        // ids on the include return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work runs, so changes arriving mid-pass
            // set fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; the pass only runs the include's pending
        // bindings.
        executeBindingsOn(this.layoutWifiEmpty);
    }
}
