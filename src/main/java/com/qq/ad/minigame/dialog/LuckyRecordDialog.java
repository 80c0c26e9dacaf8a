/*
 * Shows one lucky-draw record by filling in LuckyBaseDialog's overridable parts. The title is the
 * record's state name. The body shows the prize, time, remark and consumed fragment count, and the
 * fragment rows are hidden when that count is 0. Confirm and close both run the base behaviour and
 * then dismiss.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.minigame.data.model.LuckyRecord;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class LuckyRecordDialog extends LuckyBaseDialog {

    /**
     * setRecord has to be called before the title or content is built, because getTitleText and
     * bindContent read record without a null check.
     */
    private LuckyRecord record;

    public LuckyRecordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public LuckyRecordDialog setRecord(LuckyRecord record) {
        this.record = record;
        return this;
    }

    @Override
    protected int getTipColor() {
        return Color.WHITE;
    }

    @Override
    protected int getMarginLeft() {
        return dpToPx(24);
    }

    @Override
    protected int getMarginRight() {
        return dpToPx(24);
    }

    @Override
    protected int getMarginTop() {
        return dpToPx(0);
    }

    @Override
    protected String getConfirmText() {
        return "我知道了";
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent, so layout params come from how the base class adds it.
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_info"), null);
    }

    @Override
    protected String getTitleText() {
        return record.getStateName();
    }

    @Override
    protected void bindContent(View contentView) {
        TextView tvGoodsValue = contentView.findViewById(Utils.getIdByName(context, "tvGoodsValue"));
        TextView tvDateValue = contentView.findViewById(Utils.getIdByName(context, "tvDateValue"));
        TextView tvDebris = contentView.findViewById(Utils.getIdByName(context, "tvDebris"));
        TextView tvDebrisValue = contentView.findViewById(Utils.getIdByName(context, "tvDebrisValue"));
        TextView tvSystemInfoValue = contentView.findViewById(Utils.getIdByName(context, "tvSystemInfoValue"));

        // A count of 0 hides both the fragment label and its value; any other number shows them.
        if (0 == record.getConsumeFragmentNumber()) {
            tvDebris.setVisibility(View.GONE);
            tvDebrisValue.setVisibility(View.GONE);
        } else {
            tvDebris.setVisibility(View.VISIBLE);
            tvDebrisValue.setVisibility(View.VISIBLE);
        }

        tvGoodsValue.setText(record.getPrizeName());

        tvDateValue.setText(record.getModifyTime());
        // The count is formatted as a whole number with the device locale.
        tvDebrisValue.setText(String.format(Locale.getDefault(), "%d", record.getConsumeFragmentNumber()));
        tvSystemInfoValue.setText(record.getRemark());
    }

    @Override
    protected String getBottomText() {
        return "";
    }

    @Override
    protected int getBottomMargin() {
        return dpToPx(8);
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
        dismiss();
    }

    @Override
    public void onClose() {
        super.onClose();
        dismiss();
    }
}
