/*
 * Slides a view in from a parent edge and back out, using layout bounds so the view starts exactly
 * beyond the parent's edge. initializeState records the resting translation once, and records the
 * offscreen translation and measured size on every call. animateShow re-applies the offscreen
 * position and animates to rest. animateDismiss animates to the stored offscreen value, corrected
 * for any size change since initializeState.
 */
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupConfig;

/**
 * Description: 移动动画
 */
public class TranslateAnimator extends BaseAnimator {

    private float translationX;
    private float translationY;
    private float initialTranslationX;
    private float initialTranslationY;
    /**
     * Public flag guarding the one-time capture of the resting translation.
     */
    public boolean initialized = false;
    /**
     * Measured size at initializeState, compared with the current size in animateDismiss.
     */
    private int measuredWidth;
    private int measuredHeight;

    public TranslateAnimator(View target, int animationDuration, PopupConfig popupConfig) {
        super(target, animationDuration, popupConfig);
    }

    @Override
    public void initializeState() {
        // the resting translation is only recorded the first time
        if (!initialized) {
            // Later calls can find the view still shifted offscreen by an earlier call, which is
            // why the capture is skipped after the first one.
            initialTranslationX = targetView.getTranslationX();
            initialTranslationY = targetView.getTranslationY();
            initialized = true;
        }

        translateOffscreen();
        this.translationX = targetView.getTranslationX();
        this.translationY = targetView.getTranslationY();
        this.measuredWidth = targetView.getMeasuredWidth();
        this.measuredHeight = targetView.getMeasuredHeight();
    }

    /**
     * Uses layout edges rather than size. FromLeft sets translationX to -right, so with left 100
     * and right 400 the view spans -300..0. FromRight uses parentWidth - left, so with a parent of
     * 1080 and left 100 it gets 980 and its left edge sits at 1080.
     */
    private void translateOffscreen() {
        switch (animationType) {
            case TranslateFromLeft:
                targetView.setTranslationX(-targetView.getRight());
                break;
            case TranslateFromRight:
                targetView.setTranslationX(((View) targetView.getParent()).getMeasuredWidth() - targetView.getLeft());
                break;
            case TranslateFromTop:
                targetView.setTranslationY(-targetView.getBottom());
                break;
            case TranslateFromBottom:
                targetView.setTranslationY(((View) targetView.getParent()).getMeasuredHeight() - targetView.getTop());
                break;
        }
    }

    @Override
    public void animateShow() {

        ViewPropertyAnimator animator = null;
        // The offscreen position is set again just before animating, so each show starts from the
        // current layout's edge. Types not listed leave animator null, and nothing runs.
        switch (animationType) {
            case TranslateFromLeft:
                targetView.setTranslationX(-targetView.getRight());
                animator = targetView.animate().translationX(initialTranslationX);
                break;
            case TranslateFromRight:
                targetView.setTranslationX(((View) targetView.getParent()).getMeasuredWidth() - targetView.getLeft());
                animator = targetView.animate().translationX(initialTranslationX);
                break;
            case TranslateFromTop:
                targetView.setTranslationY(-targetView.getBottom());
                animator = targetView.animate().translationY(initialTranslationY);
                break;
            case TranslateFromBottom:
                targetView.setTranslationY(((View) targetView.getParent()).getMeasuredHeight() - targetView.getTop());
                animator = targetView.animate().translationY(initialTranslationY);
                break;
        }
        if (animator != null) {
            animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(animationDuration)
                    .withLayer()
                    .start();
        }
    }

    @Override
    public void animateDismiss() {
        if(animating)return;
        ViewPropertyAnimator animator = null;
        switch (animationType) {
            case TranslateFromLeft:
                // Adds the size change since initializeState to the exit offset. A view measured
                // 300 wide then and 360 now moves 60 px further left, so the wider view still
                // leaves the parent.
                translationX -= targetView.getMeasuredWidth() - measuredWidth;
                animator = targetView.animate().translationX(translationX);
                break;
            case TranslateFromRight:
                translationX += targetView.getMeasuredWidth() - measuredWidth;
                animator = targetView.animate().translationX(translationX);
                break;
            case TranslateFromTop:
                translationY -= targetView.getMeasuredHeight() - measuredHeight;
                animator = targetView.animate().translationY(translationY);
                break;
            case TranslateFromBottom:
                translationY += targetView.getMeasuredHeight() - measuredHeight;
                animator = targetView.animate().translationY(translationY);
                break;
        }
        if (animator != null) {
            animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(animationDuration)
                    .withLayer();
            observePropertyAnimator(animator);
            animator.start();
        }
    }
}
