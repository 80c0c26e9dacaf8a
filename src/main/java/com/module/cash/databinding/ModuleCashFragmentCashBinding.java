/*
 * Binds the views of the module_cash_fragment_cash layout to typed public fields under a
 * ConstraintLayout root. inflate builds the layout, can attach it to a parent, and passes the root
 * to bind. bind looks up twenty-seven ids in a fixed order and keeps twenty-one of them in fields.
 * It throws a NullPointerException naming the first id it cannot find. The fields are final
 * references, so if views are later swapped in the tree, the fields still point at the views found
 * at bind time.
 */
package com.module.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.module.cash.R;
import com.module.cash.ui.view.AutoTextView;
import com.module.cash.ui.view.RunTextView;

public final class ModuleCashFragmentCashBinding implements ViewBinding {
	/**
	 * Private and reached only through getRoot; it is the same object that was passed to bind,
	 * cast to ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView img1;

	@NonNull
	public final AppCompatImageView img2;

	@NonNull
	public final AppCompatImageView img3;

	@NonNull
	public final AppCompatImageView imgMore;

	@NonNull
	public final AppCompatImageView imgNoData;

	/**
	 * Declared as a plain ImageView, so the layout may use any ImageView class here, while the
	 * fields typed AppCompatImageView need that class or a subclass.
	 */
	@NonNull
	public final ImageView imgRadio;

	@NonNull
	public final AppCompatImageView imgSlideTop;

	@NonNull
	public final AppCompatImageView imgWithdrawal;

	@NonNull
	public final ConstraintLayout layoutContent;

	@NonNull
	public final LinearLayout layoutRunMoney;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final AppCompatSeekBar seekBar;

	@NonNull
	public final AppCompatTextView tv1;

	/**
	 * Typed TextView, so any TextView subclass in the layout satisfies the lookup, including an
	 * AppCompatTextView.
	 */
	@NonNull
	public final TextView tvActContent;

	@NonNull
	public final AppCompatTextView tvActPrompt;

	@NonNull
	public final AppCompatTextView tvDay;

	/**
	 * The layout must declare an AutoTextView, or a subclass of it, for this id; the typed
	 * assignment in bind casts the found view and throws ClassCastException for any other class.
	 */
	@NonNull
	public final AutoTextView tvRadio;

	@NonNull
	public final AppCompatTextView tvRemainingMoney;

	/**
	 * The same cast rule as tvRadio applies, with RunTextView.
	 */
	@NonNull
	public final RunTextView tvRunMoney;

	@NonNull
	public final AppCompatTextView tvVideoRemaining;

	@NonNull
	public final AppCompatTextView tvWithdrawalRecord;

	/**
	 * imgBack, imgTitle, layoutRadio, layoutTitle, tv3 and tvRules are accepted but not
	 * stored. Removing any of them from the layout still makes bind throw.
	 */
	private ModuleCashFragmentCashBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
			@NonNull AppCompatImageView img3, @NonNull AppCompatImageView imgBack,
			@NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgNoData,
			@NonNull ImageView imgRadio, @NonNull AppCompatImageView imgSlideTop,
			@NonNull AppCompatImageView imgTitle, @NonNull AppCompatImageView imgWithdrawal,
			@NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutRadio,
			@NonNull LinearLayout layoutRunMoney, @NonNull ConstraintLayout layoutTitle,
			@NonNull NestedScrollView scrollView, @NonNull AppCompatSeekBar seekBar,
			@NonNull AppCompatTextView tv1, @NonNull TextView tv3, @NonNull TextView tvActContent,
			@NonNull AppCompatTextView tvActPrompt, @NonNull AppCompatTextView tvDay,
			@NonNull AutoTextView tvRadio, @NonNull AppCompatTextView tvRemainingMoney,
			@NonNull AppCompatTextView tvRules, @NonNull RunTextView tvRunMoney,
			@NonNull AppCompatTextView tvVideoRemaining,
			@NonNull AppCompatTextView tvWithdrawalRecord) {
		// Each field is assigned once, here, and is final, so a binding can never be pointed at
		// other views.
		this.rootView = rootView;
		this.img1 = img1;
		this.img2 = img2;
		this.img3 = img3;
		this.imgMore = imgMore;
		this.imgNoData = imgNoData;
		this.imgRadio = imgRadio;
		this.imgSlideTop = imgSlideTop;
		this.imgWithdrawal = imgWithdrawal;
		this.layoutContent = layoutContent;
		this.layoutRunMoney = layoutRunMoney;
		this.scrollView = scrollView;
		this.seekBar = seekBar;
		this.tv1 = tv1;
		this.tvActContent = tvActContent;
		this.tvActPrompt = tvActPrompt;
		this.tvDay = tvDay;
		this.tvRadio = tvRadio;
		this.tvRemainingMoney = tvRemainingMoney;
		this.tvRunMoney = tvRunMoney;
		this.tvVideoRemaining = tvVideoRemaining;
		this.tvWithdrawalRecord = tvWithdrawalRecord;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the layout's own root, never the parent given to inflate, even when
		// attachToParent was true.
		return rootView;
	}

	@NonNull
	public static ModuleCashFragmentCashBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attach false even when attaching is wanted, because a true flag would make
		// inflate return the parent, and bind would then search and cast the parent. A non-null
		// parent still supplies layout params for the root.
		View root = inflater.inflate(R.layout.module_cash_fragment_cash, parent, false);
		if (attachToParent) {
			// Adds the root as the last child of parent before bind runs, so if bind then throws,
			// the view stays attached. Parent must not be null here.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any view whose own class is ConstraintLayout and whose subtree holds every id.
	 * findViewById checks the root and then its descendants, and returns the first match when an
	 * id repeats.
	 */
	@NonNull
	public static ModuleCashFragmentCashBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported by name.
		int id;
		missingId: {
			// Lookups follow the constructor's parameter order and the first missing id ends the
			// block. For example, if tvDay and tvRules are both missing, only tvDay is reported,
			// because it is checked first.
			id = R.id.img1;
			AppCompatImageView img1 = rootView.findViewById(id);
			if (img1 == null) {
				break missingId;
			}

			id = R.id.img2;
			AppCompatImageView img2 = rootView.findViewById(id);
			if (img2 == null) {
				break missingId;
			}

			id = R.id.img3;
			AppCompatImageView img3 = rootView.findViewById(id);
			if (img3 == null) {
				break missingId;
			}

			id = R.id.imgBack;
			AppCompatImageView imgBack = rootView.findViewById(id);
			if (imgBack == null) {
				break missingId;
			}

			id = R.id.imgMore;
			AppCompatImageView imgMore = rootView.findViewById(id);
			if (imgMore == null) {
				break missingId;
			}

			id = R.id.imgNoData;
			AppCompatImageView imgNoData = rootView.findViewById(id);
			if (imgNoData == null) {
				break missingId;
			}

			id = R.id.imgRadio;
			ImageView imgRadio = rootView.findViewById(id);
			if (imgRadio == null) {
				break missingId;
			}

			id = R.id.imgSlideTop;
			AppCompatImageView imgSlideTop = rootView.findViewById(id);
			if (imgSlideTop == null) {
				break missingId;
			}

			id = R.id.imgTitle;
			AppCompatImageView imgTitle = rootView.findViewById(id);
			if (imgTitle == null) {
				break missingId;
			}

			id = R.id.imgWithdrawal;
			AppCompatImageView imgWithdrawal = rootView.findViewById(id);
			if (imgWithdrawal == null) {
				break missingId;
			}

			id = R.id.layoutContent;
			ConstraintLayout layoutContent = rootView.findViewById(id);
			if (layoutContent == null) {
				break missingId;
			}

			id = R.id.layoutRadio;
			ConstraintLayout layoutRadio = rootView.findViewById(id);
			if (layoutRadio == null) {
				break missingId;
			}

			id = R.id.layoutRunMoney;
			LinearLayout layoutRunMoney = rootView.findViewById(id);
			if (layoutRunMoney == null) {
				break missingId;
			}

			id = R.id.layoutTitle;
			ConstraintLayout layoutTitle = rootView.findViewById(id);
			if (layoutTitle == null) {
				break missingId;
			}

			id = R.id.scrollView;
			NestedScrollView scrollView = rootView.findViewById(id);
			if (scrollView == null) {
				break missingId;
			}

			id = R.id.seekBar;
			AppCompatSeekBar seekBar = rootView.findViewById(id);
			if (seekBar == null) {
				break missingId;
			}

			id = R.id.tv1;
			AppCompatTextView tv1 = rootView.findViewById(id);
			if (tv1 == null) {
				break missingId;
			}

			id = R.id.tv3;
			TextView tv3 = rootView.findViewById(id);
			if (tv3 == null) {
				break missingId;
			}

			id = R.id.tvActContent;
			TextView tvActContent = rootView.findViewById(id);
			if (tvActContent == null) {
				break missingId;
			}

			id = R.id.tvActPrompt;
			AppCompatTextView tvActPrompt = rootView.findViewById(id);
			if (tvActPrompt == null) {
				break missingId;
			}

			id = R.id.tvDay;
			AppCompatTextView tvDay = rootView.findViewById(id);
			if (tvDay == null) {
				break missingId;
			}

			id = R.id.tvRadio;
			AutoTextView tvRadio = rootView.findViewById(id);
			if (tvRadio == null) {
				break missingId;
			}

			id = R.id.tvRemainingMoney;
			AppCompatTextView tvRemainingMoney = rootView.findViewById(id);
			if (tvRemainingMoney == null) {
				break missingId;
			}

			id = R.id.tvRules;
			AppCompatTextView tvRules = rootView.findViewById(id);
			if (tvRules == null) {
				break missingId;
			}

			id = R.id.tvRunMoney;
			RunTextView tvRunMoney = rootView.findViewById(id);
			if (tvRunMoney == null) {
				break missingId;
			}

			id = R.id.tvVideoRemaining;
			AppCompatTextView tvVideoRemaining = rootView.findViewById(id);
			if (tvVideoRemaining == null) {
				break missingId;
			}

			id = R.id.tvWithdrawalRecord;
			AppCompatTextView tvWithdrawalRecord = rootView.findViewById(id);
			if (tvWithdrawalRecord == null) {
				break missingId;
			}

			// The argument order must match the constructor exactly. Many neighbours share a type,
			// so swapping img1 and img2 would still compile but would bind the wrong views.
			return new ModuleCashFragmentCashBinding((ConstraintLayout) rootView, img1, img2, img3,
					imgBack, imgMore, imgNoData, imgRadio, imgSlideTop, imgTitle, imgWithdrawal,
					layoutContent, layoutRadio, layoutRunMoney, layoutTitle, scrollView, seekBar,
					tv1, tv3, tvActContent, tvActPrompt, tvDay, tvRadio, tvRemainingMoney, tvRules,
					tvRunMoney, tvVideoRemaining, tvWithdrawalRecord);
		}
		// Reached only through break missingId, so id is the view that was not found.
		// getResourceName gives the package:type/entry form, such as a name ending in id/tvDay,
		// and throws Resources.NotFoundException if the id has no name.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means a caller never gets a binding with an absent
		// view; the message is the fixed prefix joined to that resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
