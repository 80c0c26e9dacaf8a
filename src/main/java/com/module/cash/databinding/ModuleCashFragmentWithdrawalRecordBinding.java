/*
 * Binds the two views of the module_cash_fragment_withdrawal_record layout, a RecyclerView and a
 * no-data text view, under a ConstraintLayout root. inflate creates the layout and passes it to
 * bind. bind requires both ids and throws a NullPointerException naming the first one missing,
 * checking recyclerView before tvNoData.
 */
package com.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.cash.R;

public final class ModuleCashFragmentWithdrawalRecordBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final AppCompatTextView tvNoData;

	private ModuleCashFragmentWithdrawalRecordBinding(@NonNull ConstraintLayout rootView,
			@NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvNoData) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.tvNoData = tvNoData;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ModuleCashFragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attach false so that bind receives the new root rather than the parent.
		// With attachToParent true, parent must be non-null because addView is called on it.
		View root = inflater.inflate(R.layout.module_cash_fragment_withdrawal_record, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ModuleCashFragmentWithdrawalRecordBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.recyclerView;
			RecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.tvNoData;
			AppCompatTextView tvNoData = rootView.findViewById(id);
			if (tvNoData == null) {
				break missingId;
			}

			// The root must itself be a ConstraintLayout, or this cast throws ClassCastException
			// even though both views were found.
			return new ModuleCashFragmentWithdrawalRecordBinding((ConstraintLayout) rootView,
					recyclerView, tvNoData);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
