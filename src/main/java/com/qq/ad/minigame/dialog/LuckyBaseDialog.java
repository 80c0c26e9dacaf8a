/*
 * Abstract frame shared by the lucky-draw dialogs: one base layout with a title, a confirm button,
 * a bottom tip, a close icon and a center container. onCreate sets that layout and runs
 * setupViews. setupViews reads every hook from the subclass, styles the fixed views, inflates the
 * subclass content into the center, and only then calls bindContent with it. Each tap calls the
 * subclass hook (onConfirm or onClose) before the optional LuckyDialogListener, so subclass work
 * such as dismissing happens first.
 */
package com.qq.ad.minigame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public abstract class LuckyBaseDialog extends Dialog {
    /**
     * May be null. Subclasses set it through their fluent setListener methods, and both click
     * handlers check it before calling.
     */
    public LuckyDialogListener listener;
    /**
     * Kept apart from getContext() and used for every by-name resource lookup through Utils.
     */
    public Context context;

    public LuckyBaseDialog(@NonNull Context context) {
        super(context, Utils.getStyleByName(context,"hxg_dialog_custom"));
        this.context = context;
    }

    /**
     * 底部提示文字的颜色，返回 -1 则保留布局中的颜色
     * @return the tip color
     */
    protected abstract int getTipColor();

    /**
     * 确定按钮的文字，返回 "" 则显示默认文字
     * @return the confirm text
     */
    protected abstract String getConfirmText();

    /**
     * 标题文字，返回 "" 则隐藏标题
     * @return the title
     */
    protected abstract String getTitleText();

    protected abstract int getBottomMargin();

    public int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For 15 dp at density 1.5, 22.5
        // plus 0.5 gives 23, where a plain cast would give 22.
        return (int)(dp * density + 0.5f);
    }

    protected abstract void bindContent(View contentView);

    /**
     * All hook values are read up front. Subclass fields set through setters must therefore be in
     * place before show() triggers onCreate.
     */
    public void setupViews() {
        String title = getTitleText();
        String confirmText = getConfirmText();
        String bottomText = getBottomText();
        int topH = getMarginTop();
        int bottomH = getBottomMargin();
        int leftW = getMarginLeft();
        int rightW = getMarginRight();
        int bottomColor = getTipColor();

        ImageView imgClose = findViewById(Utils.getIdByName(context,"img_close"));
        TextView tvStart = findViewById(Utils.getIdByName(context,"tv_start"));
        RelativeLayout relativeLayout = findViewById(Utils.getIdByName(context,"rl_center"));

        TextView tvTitle = findViewById(Utils.getIdByName(context,"tv_title"));
        TextView tvBottom = findViewById(Utils.getIdByName(context,"tv_bottom"));
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(confirmText)) {
            tvStart.setText("我知道了");
        } else {
            tvStart.setText(confirmText);
        }

        if (TextUtils.isEmpty(bottomText)) {
            tvBottom.setVisibility(View.GONE);
        } else {
            tvBottom.setText(bottomText);
            // -1 is the keep-layout sentinel, so a color whose int value is -1 (opaque white as
            // ARGB) cannot be applied this way.
            if (bottomColor != -1) {
                tvBottom.setTextColor(bottomColor);
            }
        }

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams)tvStart.getLayoutParams();
        // The four hook values are used directly as pixels, so subclasses convert dp themselves.
        layoutParams.setMargins(leftW,topH,rightW,bottomH);
        tvStart.setLayoutParams(layoutParams);

        View contentView = createContentView();
        // The content is attached before bindContent runs, and bindContent receives the same view
        // for its lookups.
        relativeLayout.addView(contentView);
        relativeLayout.setGravity(Gravity.CENTER);

        bindContent(contentView);

        // 点击确定按钮的监听
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled while onConfirm and the listener run, so a tap runs them once; enabled
                // again while the dialog stays open for a corrected field.
                tvStart.setEnabled(false);
                onConfirm();
                if (listener != null) {
                    listener.onConfirm(LuckyBaseDialog.this);
                }
                tvStart.setEnabled(isShowing());
            }
        });

        // 点击关闭监听
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Never enabled again, so the close handlers run at most once for this view.
                imgClose.setEnabled(false);
                onClose();
                if (listener != null) {
                    listener.onClose(LuckyBaseDialog.this);
                }
            }
        });
    }

    protected abstract int getMarginLeft();

    /**
     * Empty hook, run before the listener's onClose. Each subclass decides whether closing
     * dismisses.
     */
    public void onClose() {

    }

    protected abstract int getMarginRight();

    protected abstract int getMarginTop();

    /**
     * Empty hook, run before the listener's onConfirm. The button is enabled again afterwards only
     * if the dialog is still showing.
     */
    public void onConfirm() {

    }

    /**
     * the sub class content
     * @return the sub class content
     */
    protected abstract View createContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(context,"hxg_dialog_base"));
        setupViews();
    }

    protected abstract String getBottomText();

    /**
     * Both callbacks receive the dialog itself, so a caller can dismiss it or read its fields.
     */
    public interface LuckyDialogListener {
        void onConfirm(Dialog dialog);

        void onClose(Dialog dialog);
    }
}
