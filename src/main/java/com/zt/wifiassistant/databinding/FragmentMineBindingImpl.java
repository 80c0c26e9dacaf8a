/*
 * Binds a layout whose root is a ConstraintLayout and which declares no variables, so the binding
 * only locates views and keeps a dirty flag. The static table maps 25 view ids to slots 1–25; the
 * public constructor has mapBindings fill a 26-slot array from the view tree, with the root in
 * slot 0. The private constructor casts those slots into the superclass constructor and then calls
 * invalidateAll, which schedules a rebind. Because nothing is bound, executeBindings only resets
 * the dirty flag.
 */
package com.zt.wifiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ymm.wifiaqds.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No include tags are mapped, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the bindings array; a slot stays null if the
        // inflated tree has no view with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_gold_count, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.ll_float, 7);
        sViewsWithIds.put(R.id.tv_speed_test, 8);
        sViewsWithIds.put(R.id.tv_pwd, 9);
        sViewsWithIds.put(R.id.tv_mini_game, 10);
        sViewsWithIds.put(R.id.tv_enhance, 11);
        sViewsWithIds.put(R.id.tv_clean, 12);
        sViewsWithIds.put(R.id.fl_native, 13);
        sViewsWithIds.put(R.id.native_container, 14);
        sViewsWithIds.put(R.id.group_more, 15);
        sViewsWithIds.put(R.id.labelMore, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.iv_more_1, 18);
        sViewsWithIds.put(R.id.animation_view, 19);
        sViewsWithIds.put(R.id.iv_more_2, 20);
        sViewsWithIds.put(R.id.iv_more_3, 21);
        sViewsWithIds.put(R.id.flNull, 22);
        sViewsWithIds.put(R.id.flTitle, 23);
        // This id is read from the com.qq.e.extra R class instead of the app's R, so slot 24 fills
        // only if the layout's view carries that same integer id.
        sViewsWithIds.put(com.qq.e.extra.R.id.tv_title, 24);
        sViewsWithIds.put(R.id.iv_settings, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root in slot 0 plus the 25 id'd views, so it must stay above
        // the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. The casts follow the superclass
        // parameter order, not slot order; for example, slot 19 comes first and slot 1 sits near
        // the end.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (com.hx.currency.views.HXScrollView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can then record this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once before the
        // first frame even though it binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately; the
                // assignment replaces any earlier flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the method still reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock keeps this reset from interleaving with invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
