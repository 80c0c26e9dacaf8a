/*
 * Lists common passwords as ranked rows, each with a copy button that puts the password on the
 * clipboard. Binding sets the text, installs the copy handler for that string, and chooses a rank
 * badge from the row's layout position: the top three rows get their own images, and later rows
 * show their number next to a generic icon.
 */
package com.zt.wifiassistant.ui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.util.ClipboardHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommonPwdAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonPwdAdapter(int i, List<String> list) {
        super(i, list);
    }

    /**
     * Copies the string captured at bind time, not what the row's text view shows later.
     */
    private static final void onCopyClick(CommonPwdAdapter commonPwdAdapter, String str, View view) {
        Intrinsics.checkNotNullParameter(commonPwdAdapter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$item");
        ClipboardHelper.Companion.copyToClipboard(commonPwdAdapter.getContext(), str);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        baseViewHolder.setText(R.id.tvPwd, str);
        baseViewHolder.getView(R.id.btnCopy).setOnClickListener(view -> onCopyClick(this, str, view));
        // Converts to a 1-based rank: layout position 0 gives 1, and position 4 gives 5.
        int layoutPosition = baseViewHolder.getLayoutPosition() + 1;
        if (layoutPosition == 1) {
            ((ImageView) baseViewHolder.getView(R.id.ivRank)).setImageResource(R.drawable.ic_top_1);
            // The number is cleared for the top three because a recycled holder may still show a
            // number from a lower row.
            baseViewHolder.setText(R.id.tvPos, "");
        } else if (layoutPosition == 2) {
            ((ImageView) baseViewHolder.getView(R.id.ivRank)).setImageResource(R.drawable.ic_top_2);
            baseViewHolder.setText(R.id.tvPos, "");
        } else if (layoutPosition != 3) {
            baseViewHolder.setText(R.id.tvPos, String.valueOf(baseViewHolder.getLayoutPosition() + 1));
            ((ImageView) baseViewHolder.getView(R.id.ivRank)).setImageResource(R.drawable.ic_top_rank);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.ivRank)).setImageResource(R.drawable.ic_top_3);
            baseViewHolder.setText(R.id.tvPos, "");
        }
    }
}
