/*
 * Presents a LinearLayout as the root of a view binding; getRoot returns the rootView field typed
 * LinearLayout.
 */
package com.module.cash.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleCashDialogCashSuccessBinding implements ViewBinding {
	@NonNull
	private LinearLayout rootView;

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
}
