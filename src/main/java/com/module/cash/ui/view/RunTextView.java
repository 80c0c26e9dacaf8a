/*
 * A TextView that counts its displayed amount up or down from the previous value to a new one over
 * two seconds, formatted to two decimals. One ValueAnimator is reused for every setMoney call.
 */
package com.module.cash.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;

@SuppressLint("AppCompatCustomView")
public class RunTextView extends TextView {
    private ValueAnimator animator;
    /**
     * The start point of the next animation. It begins at zero.
     */
    private float currentValue = 0.00f;
    private DecimalFormat decimalFormat;

    public RunTextView(Context context) {
        this(context, null);
    }

    public RunTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        decimalFormat = new DecimalFormat("0.00");
        setupAnimator();
    }

    private void setupAnimator() {
        animator = ValueAnimator.ofFloat(0f, 0f);
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Values of zero or below are never written, so for those the text keeps its last
                // or initial content.
                if ((float) animation.getAnimatedValue() > 0) {
                    setText(decimalFormat.format((float) animation.getAnimatedValue()));
                }
            }
        });
    }

    public void cancelAnimation() {
        if (null != animator) {
            // Listeners are removed, so after this call setMoney still runs the animator but no
            // longer updates the text.
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    public void setMoney(float value) {
        if (null != animator) {
            // currentValue is set to the target at once, so a call made mid-animation starts from
            // the previous target, not from the number on screen. For example, 0 to 10 followed by
            // 20 animates from 10 to 20.
            animator.setFloatValues(currentValue, value);
            animator.start();
            currentValue = value;
        }
    }
}
