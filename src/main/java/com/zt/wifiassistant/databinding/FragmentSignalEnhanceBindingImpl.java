/*
 * Binds the signal-enhance screen's views to nullable variables. Each value setter stores its
 * value, sets one dirty bit, notifies the property id and requests a rebind. executeBindings then
 * takes and clears the bits under the lock. It updates only the views whose own bit, or the
 * rebind-all bit 0x1000, is set. Three LoadStatus values drive progress-bar and text visibility
 * through BindingAdapters.applyVisibility, signal level 3 picks the action button text and shows
 * two views, and ssid, hint, subtitle and signal progress fill text views.
 */
package com.zt.wifiassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.api.LoadStatus;
import com.zt.wifiassistant.binding.BindingAdapters;
import com.zt.wifiassistant.ui.common.ClickAction;

public class FragmentSignalEnhanceBindingImpl extends FragmentSignalEnhanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flNull, 11);
        sViewsWithIds.put(R.id.flTitle, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.signalLayout, 16);
        sViewsWithIds.put(R.id.wave, 17);
        sViewsWithIds.put(R.id.tvSignal, 18);
        sViewsWithIds.put(R.id.tvSignalScore, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.textView3, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.textView5, 23);
        sViewsWithIds.put(R.id.textView6, 24);
        sViewsWithIds.put(R.id.banner_container, 25);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout from slot 1; it is shown only when the signal level unboxes to 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and fills an array of 26 entries, indices 0 to
     * 25, before the private constructor casts each entry.
     */
    public FragmentSignalEnhanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSignalEnhanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched; each slot is cast to the
        // type the base constructor expects, so a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (com.gelitenight.waveview.library.WaveView) bindings[17]
            );
        // The tags were needed only to locate these views; clearing them leaves each view's tag
        // free for other use.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.signalProgressBar.setTag(null);
        this.speedProgressBar.setTag(null);
        this.loadProgressBar.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // root.
        setRootTag(root);
        // The field initializer leaves mDirtyFlags all ones; this replaces it with 0x1000 so the
        // first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * Sets only the rebind-all bit; every block in executeBindings masks with 0x1000 as well as
     * its own bit, so this one bit refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Runs outside the lock and asks the base class to schedule a binding pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings zeroes them all at its start.
     */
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
     * Dispatches by numeric variable id to the matching setter, for example id 3 with a String
     * goes to setSsid. A value of the wrong type makes the cast throw ClassCastException. An
     * unlisted id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setEnhancing((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setLoadState((com.zt.wifiassistant.api.LoadStatus) variable);
        }
        else if (9 == variableId) {
            setClickListener((com.zt.wifiassistant.ui.common.ClickAction) variable);
        }
        else if (1 == variableId) {
            setSignalProgress((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setSsid((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setSignalLevel((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setBackListener((com.zt.wifiassistant.ui.common.ClickAction) variable);
        }
        else if (2 == variableId) {
            setEnhanceState((com.zt.wifiassistant.api.LoadStatus) variable);
        }
        else if (4 == variableId) {
            setScanState((com.zt.wifiassistant.api.LoadStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each value setter follows the same order: store the field, set its bit under the lock,
     * notify the property id, then request a rebind. This ensures executeBindings reads the new
     * value when it runs.
     */
    @Override
    public void setLoadState(@Nullable com.zt.wifiassistant.api.LoadStatus LoadState) {
        this.mLoadState = LoadState;
        synchronized(this) {
            // Bit 0x2, together with 0x1000, guards loadProgressBar in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 14 that setVariable maps to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.zt.wifiassistant.ui.common.ClickAction ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setSignalProgress(@Nullable Integer SignalProgress) {
        this.mSignalProgress = SignalProgress;
        synchronized(this) {
            // Bit 0x8 refreshes only titleText's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEnhancing(@Nullable Boolean Enhancing) {
    }
    @Override
    public void setSsid(@Nullable String Ssid) {
        this.mSsid = Ssid;
        synchronized(this) {
            // Bit 0x10 refreshes only statusText's text, not its visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@Nullable com.zt.wifiassistant.ui.common.ClickAction BackListener) {
        this.mBackListener = BackListener;
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x20 refreshes only footerText's text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSignalLevel(@Nullable Integer SignalLevel) {
        this.mSignalLevel = SignalLevel;
        synchronized(this) {
            // Bit 0x40 drives actionButton's text and the visibility of mboundView1 and hintText
            // together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setEnhanceState(@Nullable com.zt.wifiassistant.api.LoadStatus EnhanceState) {
        this.mEnhanceState = EnhanceState;
        synchronized(this) {
            // Bit 0x400 drives the visibility of signalProgressBar and titleText.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x80 refreshes valueText's text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setScanState(@Nullable com.zt.wifiassistant.api.LoadStatus ScanState) {
        this.mScanState = ScanState;
        synchronized(this) {
            // Bit 0x800 drives the visibility of speedProgressBar and statusText.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there is never a
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoadStatus loadState = mLoadState;
        java.lang.Integer signalProgress = mSignalProgress;
        java.lang.String ssid = mSsid;
        java.lang.String subtitle = mSubtitle;
        java.lang.Integer signalLevel = mSignalLevel;
        java.lang.String hint = mHint;
        LoadStatus enhanceState = mEnhanceState;
        LoadStatus scanState = mScanState;
        // Example: with dirtyFlags 0x2 and loadState LOADING this is true; when both 0x2 and
        // 0x1000 are clear it is false, but then the loadProgressBar block is skipped anyway.
        boolean loadStateLoading = (dirtyFlags & 0x1002L) != 0 && loadState == LoadStatus.LOADING;
        // A null signalProgress unboxes to 0, giving "0" followed by R.string.ms; a value of 42
        // gives "42" followed by that string.
        java.lang.String signalProgressText = (dirtyFlags & 0x1008L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(signalProgress)) + titleText.getResources().getString(R.string.ms)
                : null;
        boolean signalLevelThree = false;
        java.lang.String actionButtonText = null;
        if ((dirtyFlags & 0x1040L) != 0) {
                // A null level unboxes to 0 and so is not 3: the button shows R.string.open and
                // both mboundView1 and hintText get false.
                signalLevelThree = ViewDataBinding.safeUnbox(signalLevel) == 3;
                if((dirtyFlags & 0x1040L) != 0) {
                    if(signalLevelThree) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                actionButtonText = signalLevelThree
                        ? actionButton.getResources().getString(R.string.enhance)
                        : actionButton.getResources().getString(R.string.open);
        }
        boolean enhanceStateSuccess = false;
        boolean enhanceStateLoading = false;
        // A null enhanceState, or any value other than SUCCESS and LOADING, leaves both flags
        // false, so signalProgressBar and titleText are both given false.
        if ((dirtyFlags & 0x1400L) != 0) {
                enhanceStateSuccess = enhanceState == LoadStatus.SUCCESS;
                enhanceStateLoading = enhanceState == LoadStatus.LOADING;
        }
        boolean scanStateSuccess = false;
        boolean scanStateLoading = false;
        // As with enhanceState, a null or other scanState gives false to both speedProgressBar and
        // statusText.
        if ((dirtyFlags & 0x1800L) != 0) {
                scanStateSuccess = scanState == LoadStatus.SUCCESS;
                scanStateLoading = scanState == LoadStatus.LOADING;
        }

        // Each write uses the same mask as the value it needs, so a view is written only when its
        // input was computed in this pass; dirtyFlags 0x40 alone writes actionButton, mboundView1
        // and hintText and nothing else.
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            BindingAdapters.applyVisibility(this.mboundView1, signalLevelThree);
            BindingAdapters.applyVisibility(this.hintText, signalLevelThree);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            BindingAdapters.applyVisibility(this.signalProgressBar, enhanceStateLoading);
            // titleText takes its visibility from enhanceState here but its text from
            // signalProgress under 0x1008, so the two can change in separate passes.
            BindingAdapters.applyVisibility(this.titleText, enhanceStateSuccess);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            BindingAdapters.applyVisibility(this.speedProgressBar, scanStateLoading);
            // statusText visibility follows scanState, while its text follows ssid under bit 0x10.
            BindingAdapters.applyVisibility(this.statusText, scanStateSuccess);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            BindingAdapters.applyVisibility(this.loadProgressBar, loadStateLoading);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, signalProgressText);
        }
        // The hint string goes to valueText; hintText only has its visibility set, from the signal
        // level.
        if ((dirtyFlags & 0x1080L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, hint);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, ssid);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, subtitle);
        }
    }
    /**
     * Written by setters and read-and-cleared by executeBindings, always under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: loadState
        0x8L: signalProgress
        0x10L: ssid
        0x20L: subtitle
        0x40L: signalLevel
        0x80L: hint
        0x400L: enhanceState
        0x800L: scanState
        0x1000L: rebind all
    */
}
