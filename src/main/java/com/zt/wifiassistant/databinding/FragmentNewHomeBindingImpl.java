/*
 * Concrete binding for the new-home layout, which nests a layout_wifi_empty include inside the
 * root. mapBindings fills 19 slots: the root in slot 0, the include's binding in slot 1 and 17
 * id'd views in slots 2–18. The included binding is registered as a child, so invalidation,
 * pending checks, lifecycle owner, execution and the position value are all passed on to it.
 * setVariable routes three numeric variable ids to setters, and only setPosition keeps its value.
 */
package com.zt.wifiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.common.ClickHandler;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 19 slots. setIncludes(0, …) says the include sits inside the
        // view in slot 0 (the root), and its binding goes into slot 1 with layout
        // R.layout.layout_wifi_empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[] {"layout_wifi_empty"}
            , new int[] {1}
            , new int[] {R.layout.layout_wifi_empty});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flNull, 2);
        sViewsWithIds.put(R.id.flTitle, 3);
        // The title id is taken from the org.litepal R class, so slot 4 fills only when the
        // layout's view has that same integer id.
        sViewsWithIds.put(org.litepal.R.id.title, 4);
        sViewsWithIds.put(R.id.ico, 5);
        sViewsWithIds.put(R.id.tv_gold_count, 6);
        sViewsWithIds.put(R.id.tvGo, 7);
        sViewsWithIds.put(R.id.llFloat, 8);
        sViewsWithIds.put(R.id.tv_speed_test, 9);
        sViewsWithIds.put(R.id.tv_client_list, 10);
        sViewsWithIds.put(R.id.tv_mini_game, 11);
        sViewsWithIds.put(R.id.tv_enhance, 12);
        sViewsWithIds.put(R.id.tv_clean, 13);
        sViewsWithIds.put(R.id.iv_golucky, 14);
        sViewsWithIds.put(R.id.native_container, 15);
        sViewsWithIds.put(R.id.listTitle, 16);
        sViewsWithIds.put(R.id.ivRefresh, 17);
        sViewsWithIds.put(R.id.rv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must cover the largest slot index, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included binding, observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.zt.wifiassistant.databinding.LayoutWifiEmptyBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child so that changes it reports reach onFieldChange here.
        setContainedBinding(this.empty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces earlier bits instead of OR-ing them. Because
                // executeBindings clears every bit and no code tests single bits, 0x10 and the 0x1
                // set in onChangeEmpty have the same effect.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated before this binding's rebind is requested, so executeBindingsOn
        // finds work to do there too.
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either this binding or the included one still has
        // unapplied changes.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setStatusText, 6 to setClickHandler and 15 to setPosition; any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setStatusText((String) variable);
        }
        else if (6 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusText(@Nullable String StatusText) {
    }
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // The value is stored for getPosition and forwarded to the included binding's
        // setSignalStatus, so the empty layout receives the same Integer, null included.
        this.mPosition = Position;
        empty.setSignalStatus(Position);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding use the same lifecycle as this one.
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.zt.wifiassistant.databinding.LayoutWifiEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(LayoutWifiEmptyBinding Empty, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true; other field ids change nothing
        // here.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the included binding runs its own pending
        // bindings.
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
