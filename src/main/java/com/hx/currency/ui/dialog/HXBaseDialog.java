/*
 * Provides a shared template for the app's dialogs. The constructor applies a style looked up by
 * name, and onCreate sets a common base layout and then runs initView. initView asks the subclass
 * hooks for the title, button label, bottom note, button margins and center view, and wires up the
 * start button and the close icon. Each click first runs the overridable onStartClicked or
 * onCloseClicked hook, then notifies the optional OnDialogClickListener. Every hook is read once
 * during onCreate, so subclasses must receive their data before the dialog is first shown.
 */
package com.hx.currency.ui.dialog;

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

public abstract class HXBaseDialog extends Dialog {

    /**
     * Kept for the Utils name-based resource lookups, and public so subclasses can use it when
     * they inflate and find views.
     */
    public Context context;
    /**
     * May stay null, in which case a click only runs the subclass hook; each subclass exposes its
     * own setter that assigns this field.
     */
    public OnDialogClickListener clickListener;


    public HXBaseDialog(@NonNull Context context) {
        super(context, Utils.getStyleByName(context, "hxc_dialog_custom"));
        this.context = context;
    }

    protected abstract String getTextTitle();

    protected abstract String getTextStart();

    protected abstract String getTextBottom();

    protected abstract int getTextBottomColor();

    protected abstract int getBtnMarginTop();

    protected abstract int getBtnMarginBottom();

    protected abstract int getBtnMarginStart();

    protected abstract int getBtnMarginEnd();

    protected abstract View getCenterView();

    protected abstract void initCenterView(View centerView);

    /**
     * Converts dp to pixels with the screen density and rounds half up: at density 2.75, 8 dp
     * gives 8 * 2.75 + 0.5 = 22.5, cast to 22 px.
     */
    public int dp2px(float value) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * Reads each hook exactly once, so changing a subclass field after creation does not update
     * the views; it also relies on the base layout holding views with all five looked-up names.
     */
    public void initView() {
        String title = getTextTitle();
        String start = getTextStart();
        String bottom = getTextBottom();
        int btnMarginTop = getBtnMarginTop();
        int btnMarginBottom = getBtnMarginBottom();
        int btnMarginStart = getBtnMarginStart();
        int btnMarginEnd = getBtnMarginEnd();
        int bottomColor = getTextBottomColor();
        ImageView imgClose = findViewById(Utils.getIdByName(context, "img_close"));
        final TextView tvStart = findViewById(Utils.getIdByName(context, "tv_start"));
        RelativeLayout rlCenter = findViewById(Utils.getIdByName(context, "rl_center"));
        TextView tvTitle = findViewById(Utils.getIdByName(context, "tv_title"));
        TextView tvBottom = findViewById(Utils.getIdByName(context, "tv_bottom"));
        // A null or empty title removes the title view from the layout instead of showing blank
        // space.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        // A null or empty label falls back to a fixed default label, so the start button always
        // shows some text.
        if (TextUtils.isEmpty(start)) {
            tvStart.setText("我知道了");
        } else {
            tvStart.setText(start);
        }
        if (TextUtils.isEmpty(bottom)) {
            tvBottom.setVisibility(View.GONE);
        } else {
            tvBottom.setText(bottom);
            // -1 means keep the layout's color; since -1 is opaque white as an ARGB int, white
            // itself cannot be requested through this hook.
            if (bottomColor != -1) {
                tvBottom.setTextColor(bottomColor);
            }
        }
        // The cast requires tvStart to sit directly in a RelativeLayout in the base layout;
        // setMargins takes pixel values, in start, top, end, bottom order.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvStart.getLayoutParams();
        layoutParams.setMargins(btnMarginStart, btnMarginTop, btnMarginEnd, btnMarginBottom);
        tvStart.setLayoutParams(layoutParams);
        View centerView = getCenterView();
        // The center view is attached before initCenterView runs, so subclasses fill in views that
        // are already part of the dialog.
        rlCenter.addView(centerView);
        rlCenter.setGravity(Gravity.CENTER);
        initCenterView(centerView);
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook runs before the listener, so a subclass that dismisses in its hook has
                // already closed the dialog when the listener is called.
                onStartClicked();
                if (clickListener != null) {
                    clickListener.onStartClick(HXBaseDialog.this);
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked();
                if (clickListener != null) {
                    clickListener.onCloseClick(HXBaseDialog.this);
                }
            }
        });
    }

    /**
     * Default no-op; subclasses override these to dismiss or react before the listener fires.
     */
    public void onStartClicked() {
        //可不用回调
    }

    public void onCloseClicked() {
        //可不用回调
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initView, because every findViewById there searches this
        // layout.
        setContentView(Utils.getLayoutByName(context, "hxc_dialog_base"));
        initView();//初始化控件事件
    }


    /**
     * Each callback receives the dialog itself, so the caller can dismiss it or read its inputs.
     */
    public interface OnDialogClickListener {
        void onStartClick(Dialog dialog);

        void onCloseClick(Dialog dialog);
    }


}
