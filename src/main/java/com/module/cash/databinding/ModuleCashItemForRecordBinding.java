/*
 * Acts as a view binding whose root is a RelativeLayout, and getRoot returns the rootView field
 * with that type.
 */
package com.module.cash.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleCashItemForRecordBinding implements ViewBinding {
	@NonNull
	private RelativeLayout rootView;

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}
}
