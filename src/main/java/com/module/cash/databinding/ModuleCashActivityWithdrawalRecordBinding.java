/*
 * Acts as a view binding whose root is a ConstraintLayout; getRoot hands back the rootView field
 * unchanged, typed ConstraintLayout rather than View.
 */
package com.module.cash.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModuleCashActivityWithdrawalRecordBinding implements ViewBinding {
	@NonNull
	private ConstraintLayout rootView;

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
