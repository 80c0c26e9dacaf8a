package com.zt.wifiassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.binding.BindingAdapters;
import com.zt.wifiassistant.ui.common.ClientListViewModel;

/**
 * Binding for fragment_client_list: searchKeyword is the network name line; viewModel shows the
 * WiFi-off panel and its button while WiFi is off, else the device list (while enabling, under the
 * header's texts).
 */
public class FragmentClientListBindingImpl extends FragmentClientListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the bound views (binding_1..binding_4 tags), 5 to 16 the id views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIcon2, 5);
        sViewsWithIds.put(R.id.backIcon, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
        sViewsWithIds.put(R.id.confirmButton1, 8);
        sViewsWithIds.put(R.id.clearIcon, 9);
        sViewsWithIds.put(R.id.backIcon1, 10);
        sViewsWithIds.put(R.id.emptyContainer, 11);
        sViewsWithIds.put(R.id.refreshIcon, 12);
        sViewsWithIds.put(R.id.clientRecycler, 13);
        sViewsWithIds.put(R.id.titleText, 14);
        sViewsWithIds.put(R.id.countText, 15);
        sViewsWithIds.put(R.id.rootLayout, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView searchInput;

    public FragmentClientListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchInput = (android.widget.TextView) bindings[1];
        this.searchInput.setTag(null);
        this.loadingLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setSearchKeyword((String) variable);
        }
        else if (17 == variableId) {
            setViewModel((ClientListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchKeyword(@Nullable String SearchKeyword) {
        this.searchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ClientListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
        String searchKeyword = this.searchKeyword;
        ClientListViewModel viewModel = this.viewModel;
        boolean viewModelDisabled = false;

        if ((dirtyFlags & 0x6L) != 0) {
            viewModelDisabled = viewModel == ClientListViewModel.WIFI_STATE_DISABLED;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.applyVisibility(this.contentLayout, !viewModelDisabled);
            BindingAdapters.applyVisibility(this.loadingLayout, viewModelDisabled);
            BindingAdapters.applyVisibility(this.confirmButton, viewModelDisabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchKeyword);
        }
    }
    // dirty flags: 0x1L searchKeyword, 0x2L viewModel, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
