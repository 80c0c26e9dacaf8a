/*
 * Animates a view's background between two colors with an ARGB evaluator. Showing blends from
 * endColor (transparent unless changed) to startColor, dismissing blends back, and initializeState
 * puts the view at endColor first.
 */
package com.lxj.xpopup.animator;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Description: 背景色变化
 */
public class BackgroundColorAnimator extends BaseAnimator {
    public ArgbEvaluator evaluator = new ArgbEvaluator();
    public int startColor;
    public int endColor = Color.TRANSPARENT;
    /**
     * When true, both animations run with duration 0, so the color jumps straight to its end
     * value.
     */
    public boolean skipAnimation=false;

    public BackgroundColorAnimator(View targetView, int animationDuration, int startColor) {
        super(targetView, animationDuration);
        this.startColor = startColor;
    }

    @Override
    public void animateShow() {
        // Each update writes the blended color straight to the background; the boxed Integer comes
        // from ArgbEvaluator.
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, endColor, startColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(skipAnimation ? 0 : animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        // A dismissal started while animating is set is dropped.
        if(animating)return;
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, startColor, endColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        observeValueAnimator(animator);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(skipAnimation ? 0 : animationDuration).start();
    }

    @Override
    public void initializeState() {
        targetView.setBackgroundColor(endColor);
    }

    /**
     * Returns the color at a given fraction of the show direction: 0 gives endColor, 1 gives
     * startColor and 0.5 gives a channel-wise halfway blend.
     */
    public int evaluateColor(float fraction){
        return (int) evaluator.evaluate(fraction, endColor, startColor);
    }
}
