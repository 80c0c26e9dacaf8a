/*
 * Binds the views of the module_cash_dialog_cash_once layout to typed fields under a LinearLayout
 * root. Both inflate forms create the layout and hand the new root to bind. bind looks up seven
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.module.cash.R;

public final class ModuleCashDialogCashOnceBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final FrameLayout flAd;

	@NonNull
	public final ImageView imgAd;

	@NonNull
	public final AppCompatImageView imgClose;

	@NonNull
	public final AppCompatImageView imgReceive;

	@NonNull
	public final AppCompatTextView tvMoney;

	@NonNull
	public final AppCompatTextView tvReceive;

	/**
	 * imgTop is accepted but not stored, so callers cannot reach it through this binding, yet bind
	 * still requires it in the layout.
	 */
	private ModuleCashDialogCashOnceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
			@NonNull ImageView imgAd, @NonNull AppCompatImageView imgClose,
			@NonNull AppCompatImageView imgReceive, @NonNull AppCompatImageView imgTop,
			@NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvReceive) {
		this.rootView = rootView;
		this.flAd = flAd;
		this.imgAd = imgAd;
		this.imgClose = imgClose;
		this.imgReceive = imgReceive;
		this.tvMoney = tvMoney;
		this.tvReceive = tvReceive;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ModuleCashDialogCashOnceBinding inflate(@NonNull LayoutInflater inflater) {
		// Works the same as the three-argument form with a null parent and no attaching, so the
		// root takes no layout params from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ModuleCashDialogCashOnceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attach false even when attaching is wanted, because a true flag would
		// return the parent and bind would then search and cast the parent. When attachToParent is
		// true, parent must not be null.
		View root = inflater.inflate(R.layout.module_cash_dialog_cash_once, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ModuleCashDialogCashOnceBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported by name.
		int id;
		missingId: {
			// Views are checked in this order, so if flAd and tvMoney are both absent, flAd is the
			// one reported.
			id = R.id.flAd;
			FrameLayout flAd = rootView.findViewById(id);
			if (flAd == null) {
				break missingId;
			}

			id = R.id.imgAd;
			ImageView imgAd = rootView.findViewById(id);
			if (imgAd == null) {
				break missingId;
			}

			id = R.id.imgClose;
			AppCompatImageView imgClose = rootView.findViewById(id);
			if (imgClose == null) {
				break missingId;
			}

			id = R.id.imgReceive;
			AppCompatImageView imgReceive = rootView.findViewById(id);
			if (imgReceive == null) {
				break missingId;
			}

			id = R.id.imgTop;
			AppCompatImageView imgTop = rootView.findViewById(id);
			if (imgTop == null) {
				break missingId;
			}

			id = R.id.tvMoney;
			AppCompatTextView tvMoney = rootView.findViewById(id);
			if (tvMoney == null) {
				break missingId;
			}

			id = R.id.tvReceive;
			AppCompatTextView tvReceive = rootView.findViewById(id);
			if (tvReceive == null) {
				break missingId;
			}

			// The root itself must be a LinearLayout; any other class throws ClassCastException
			// here, even after every lookup succeeded.
			return new ModuleCashDialogCashOnceBinding((LinearLayout) rootView, flAd, imgAd, imgClose,
					imgReceive, imgTop, tvMoney, tvReceive);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
