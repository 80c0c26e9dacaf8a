/*
 * Connects the speed test layout to its ten bindable values. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots the bits, derives booleans
 * and text, and pushes them into the progress bars, text views and two buttons. Bit 0x400 stands
 * for a full refresh and is part of every mask, so after invalidateAll each view is written once.
 * Click actions are never pushed to views; onItemClick reads them when a click happens. Flag reads
 * and writes hold the instance lock, but the value fields do not.
 */
package com.zt.wifiassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ymm.wifiaqds.R;

/**
 * Binds the speed test layout. Each setter sets one dirty bit, and executeBindings updates only
 * the views whose bits are set. Clicks on the two buttons are routed through
 * onItemClick.
 */
public class ActivitySpeedTestBindingImpl extends ActivitySpeedTestBinding implements com.zt.wifiassistant.listener.DelegatingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 8 are not in this map. They hold the root and the eight views that
        // executeBindings updates.
        sViewsWithIds.put(R.id.flNull, 9);
        sViewsWithIds.put(R.id.flTitle, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.panView, 13);
        sViewsWithIds.put(R.id.speed_menu, 14);
        sViewsWithIds.put(R.id.textView4, 15);
        sViewsWithIds.put(R.id.textView5, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.native_express_ad_show, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivitySpeedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters; for example, bindings[1] becomes
        // tvLatency, and so latencyText, while bindings[3] becomes tvInfo.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (com.zt.wifiassistant.ui.view.dashborad.DashboardView) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two buttons are kept only in this class, as slots 7 and 8, since the parent stores
        // no Button fields.
        this.mboundView1 = (android.widget.Button) bindings[7];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[8];
        this.mboundView2.setTag(null);
        // Clears the tags of the views written later, now that each one is held in a field.
        this.dvDownloadProgress.setTag(null);
        this.dvUploadProgress.setTag(null);
        this.flLatencyProgress.setTag(null);
        this.latencyText.setTag(null);
        this.uploadText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 pick the button in onItemClick. The listeners must exist
        // before invalidateAll, because the first pass attaches them.
        mCallback20 = new com.zt.wifiassistant.listener.DelegatingClickListener(this, 2);
        // Source id 1 goes with mCallback19, which is attached to the first button (slot 7).
        mCallback19 = new com.zt.wifiassistant.listener.DelegatingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 10 is set. Every block in executeBindings tests a mask containing
                // 0x400, so this alone refreshes all views and reattaches both listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter call until the next executeBindings zeroes the flags, even for
            // the action bits that update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These ids match the ids each setter passes to notifyPropertyChanged; for example, 14
            // reaches setPingState, which fires 14 again. An unlisted id returns false and changes
            // nothing. A value of the wrong type throws ClassCastException at the cast.
            if (3 == variableId) {
                setSpeedText((String) variable);
            }
            else if (8 == variableId) {
                setFirstEnabled((Boolean) variable);
            }
            else if (13 == variableId) {
                setInfoText((String) variable);
            }
            else if (14 == variableId) {
                setPingState((com.zt.wifiassistant.api.LoadStatus) variable);
            }
            else if (9 == variableId) {
                setFirstAction((com.zt.wifiassistant.ui.common.ClickAction) variable);
            }
            else if (5 == variableId) {
                setSecondEnabled((Boolean) variable);
            }
            else if (12 == variableId) {
                setSecondAction((com.zt.wifiassistant.ui.common.ClickAction) variable);
            }
            else if (2 == variableId) {
                setDownloadState((com.zt.wifiassistant.api.LoadStatus) variable);
            }
            else if (1 == variableId) {
                setLatency((java.lang.Integer) variable);
            }
            else if (4 == variableId) {
                setUploadState((com.zt.wifiassistant.api.LoadStatus) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSpeedText(@Nullable String SpeedText) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees this text. In the reverse order, a pass could clear the bit and still read the
        // old value.
        this.speedText = SpeedText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFirstEnabled(@Nullable Boolean FirstEnabled) {
        this.firstEnabled = FirstEnabled;
        synchronized(this) {
            // Bit 0x2 drives only the first button's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable String InfoText) {
        this.infoTextValue = InfoText;
        synchronized(this) {
            // Bit 0x4 drives only the infoText view's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPingState(@Nullable com.zt.wifiassistant.api.LoadStatus pingState) {
        this.pingState = pingState;
        synchronized(this) {
            // Bit 0x8 drives only the ping progress bar's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFirstAction(@Nullable com.zt.wifiassistant.ui.common.ClickAction firstAction) {
        this.firstAction = firstAction;
        synchronized(this) {
            // No block in executeBindings tests bit 0x10. The new action still takes effect
            // because onItemClick reads the field on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSecondEnabled(@Nullable Boolean SecondEnabled) {
        this.secondEnabled = SecondEnabled;
        synchronized(this) {
            // Bit 0x20 drives only the second button's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSecondAction(@Nullable com.zt.wifiassistant.ui.common.ClickAction secondAction) {
        this.secondAction = secondAction;
        synchronized(this) {
            // Like 0x10, bit 0x40 updates no view and only schedules a pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable com.zt.wifiassistant.api.LoadStatus downloadState) {
        this.downloadState = downloadState;
        synchronized(this) {
            // Bit 0x80 drives both the download progress bar and the visibility of latencyText.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLatency(@Nullable java.lang.Integer Latency) {
        this.latency = Latency;
        synchronized(this) {
            // Bit 0x100 rebuilds the text of latencyText.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUploadState(@Nullable com.zt.wifiassistant.api.LoadStatus UploadState) {
        this.uploadState = UploadState;
        synchronized(this) {
            // Bit 0x200 drives the upload progress bar and the visibility of uploadText.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means setters called during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released. A setter that lands between the snapshot and
        // these reads shows its value now, and its bit causes one more pass.
        java.lang.String speedText = this.speedText;
        java.lang.Boolean firstEnabled = this.firstEnabled;
        java.lang.String infoText = this.infoTextValue;
        com.zt.wifiassistant.api.LoadStatus pingState = this.pingState;
        java.lang.String latencyTvAndroidItext = null;
        java.lang.Boolean secondEnabled = this.secondEnabled;
        com.zt.wifiassistant.api.LoadStatus downloadState = this.downloadState;
        java.lang.Integer latency = this.latency;
        com.zt.wifiassistant.api.LoadStatus uploadState = this.uploadState;
        boolean downloadStateSuccess = false;
        boolean pingStateLoading = false;
        boolean firstEnabledBoolean_1 = false;
        boolean downloadStateLoading = false;
        boolean uploadStateLoading = false;
        boolean secondEnabledBoolean_1 = false;
        boolean uploadStateSuccess = false;

        // A null Boolean keeps the default false; for example, setSecondEnabled(null) passes false
        // to applyVisibility.
        if ((dirtyFlags & 0x420L) != 0) {
                if (secondEnabled != null) {
                    // read secondEnabled
                    secondEnabledBoolean_1 = secondEnabled;
                }
        }
        int tvLatencyAndroidJavaLangStringR0 = 0;
        // For example, latency 42 gives "42" followed by the R.string.ms text, and a null latency
        // gives "0" followed by that text.
        if ((dirtyFlags & 0x500L) != 0) {
            if(latency != null) {
                // read latency
                tvLatencyAndroidJavaLangStringR0 = latency;
            }
            java.lang.String latencyTvAndroidJavaLangStringToString = java.lang.String.valueOf(tvLatencyAndroidJavaLangStringR0);

            // latency followed by the "ms" unit
            latencyTvAndroidItext = (latencyTvAndroidJavaLangStringToString)
                + (this.latencyText.getResources().getString(R.string.ms));
        }
        if ((dirtyFlags & 0x402L) != 0) {
                if (firstEnabled != null) {
                    // read firstEnabled
                    firstEnabledBoolean_1 = firstEnabled;
                }
        }
        // A null or any other state makes both booleans false, while LOADING gives loading true
        // and success false.
        if ((dirtyFlags & 0x480L) != 0) {
                // read downloadState == LoadStatus.SUCCESS
                downloadStateSuccess = (downloadState) == (com.zt.wifiassistant.api.LoadStatus.SUCCESS);
                // read downloadState == LoadStatus.LOADING
                downloadStateLoading = (downloadState) == (com.zt.wifiassistant.api.LoadStatus.LOADING);
        }
        // The same rule applies to uploadState.
        if ((dirtyFlags & 0x600L) != 0) {
                // read uploadState == LoadStatus.SUCCESS
                uploadStateSuccess = (uploadState) == (com.zt.wifiassistant.api.LoadStatus.SUCCESS);
                // read uploadState == LoadStatus.LOADING
                uploadStateLoading = (uploadState) == (com.zt.wifiassistant.api.LoadStatus.LOADING);
        }
        // Ping is tested only for LOADING, and no success flag is derived for it.
        if ((dirtyFlags & 0x408L) != 0) {
                // read pingState == LoadStatus.LOADING
                pingStateLoading = (pingState) == (com.zt.wifiassistant.api.LoadStatus.LOADING);
        }
        // Listeners are set only on a full refresh, since no setter sets 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // applyVisibility receives the unboxed flag for the first button (slot 7).
            com.zt.wifiassistant.binding.BindingAdapters.applyVisibility(this.mboundView1, firstEnabledBoolean_1);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            com.zt.wifiassistant.binding.BindingAdapters.applyVisibility(this.mboundView2, secondEnabledBoolean_1);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            com.zt.wifiassistant.binding.BindingAdapters.applyVisibility(this.dvDownloadProgress, downloadStateLoading);
            // The visibility of latencyText follows downloadState, while its text follows latency
            // under bit 0x100, so the two change independently.
            com.zt.wifiassistant.binding.BindingAdapters.applyVisibility(this.latencyText, downloadStateSuccess);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            com.zt.wifiassistant.binding.BindingAdapters.applyVisibility(this.dvUploadProgress, uploadStateLoading);
            // uploadText shows speedText under bit 0x1, but its visibility follows uploadState.
            com.zt.wifiassistant.binding.BindingAdapters.applyVisibility(this.uploadText, uploadStateSuccess);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            com.zt.wifiassistant.binding.BindingAdapters.applyVisibility(this.flLatencyProgress, pingStateLoading);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.latencyText, latencyTvAndroidItext);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // For example, setSpeedText alone sets 0x1, so this is the only view call in that
            // pass.
            TextViewBindingAdapter.setText(this.uploadText, speedText);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, infoText);
        }
    }

    // Dispatches clicks: source 1 is the first button, source 2 the second one.
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // firstAction != null
        boolean firstActionJavaLangObjectNull = false;
        // Both actions are read at click time, so a setter called before the click applies without
        // waiting for a rebind.
        com.zt.wifiassistant.ui.common.ClickAction firstAction = this.firstAction;
        com.zt.wifiassistant.ui.common.ClickAction secondAction = this.secondAction;
        // secondAction != null
        boolean secondActionJavaLangObjectNull = false;

        // A source id other than 1 or 2 does nothing, and a null action for the clicked button is
        // skipped.
        if (sourceId == 1) {
            firstActionJavaLangObjectNull = (firstAction) != (null);
            if (firstActionJavaLangObjectNull) {
                firstAction.perform();
            }
        }
        else if (sourceId == 2) {
            secondActionJavaLangObjectNull = (secondAction) != (null);
            if (secondActionJavaLangObjectNull) {
                secondAction.perform();
            }
        }
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces the value with 0x400
     * alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedText
        flag 1 (0x2L): firstEnabled
        flag 2 (0x4L): infoText
        flag 3 (0x8L): pingState
        flag 4 (0x10L): firstAction
        flag 5 (0x20L): secondEnabled
        flag 6 (0x40L): secondAction
        flag 7 (0x80L): downloadState
        flag 8 (0x100L): latency
        flag 9 (0x200L): uploadState
        flag 10 (0x400L): null
    flag mapping end*/
}
