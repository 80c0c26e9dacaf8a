/*
 * Fades a view in while sliding it from one edge by its own measured size, and reverses that on
 * dismissal. initializeState must run first: it records the resting translation, hides the view
 * and stores the offscreen translation that animateShow and animateDismiss use as their end
 * points.
 */
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupConfig;

/**
 * Description: 渐渐出现显示+平移动画效果
 */
public class AlphaTranslateAnimator extends BaseAnimator {

    /**
     * Resting translation, read before the offscreen shift; animateShow returns the view here.
     */
    private float originTranslationX;
    private float originTranslationY;
    /**
     * Translation after translateOffscreen and the target of animateDismiss. For a type not in the
     * switch it equals the resting value, so only alpha changes.
     */
    private float hiddenTranslationX;
    private float hiddenTranslationY;

    public AlphaTranslateAnimator(View target, int animationDuration, PopupConfig popupConfig) {
        super(target, animationDuration, popupConfig);
    }

    @Override
    public void initializeState() {
        originTranslationX = targetView.getTranslationX();
        originTranslationY = targetView.getTranslationY();
        targetView.setAlpha(0f);
        translateOffscreen();
        hiddenTranslationX = targetView.getTranslationX();
        hiddenTranslationY = targetView.getTranslationY();
    }

    /**
     * Shifts by one full measured width or height. For example, a 300 px wide view gets
     * translationX -300 for TranslateAlphaFromLeft, which puts it just past its own left edge.
     */
    private void translateOffscreen() {
        switch (animationType) {
            case TranslateAlphaFromLeft:
                targetView.setTranslationX(-targetView.getMeasuredWidth());
                break;
            case TranslateAlphaFromRight:
                targetView.setTranslationX(targetView.getMeasuredWidth());
                break;
            case TranslateAlphaFromTop:
                targetView.setTranslationY(-targetView.getMeasuredHeight());
                break;
            case TranslateAlphaFromBottom:
                targetView.setTranslationY(targetView.getMeasuredHeight());
                break;
        }
    }


    @Override
    public void animateShow() {
        targetView.animate()
                .translationX(originTranslationX)
                .translationY(originTranslationY)
                .alpha(1f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(animationDuration)
                .withLayer()
                .start();
    }

    @Override
    public void animateDismiss() {
        // A dismiss request made while the animating flag is set is ignored.
        if(animating)return;
        ViewPropertyAnimator animator = targetView.animate()
                .translationX(hiddenTranslationX)
                .translationY(hiddenTranslationY)
                .alpha(0f)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setDuration(animationDuration)
                .withLayer();
        observePropertyAnimator(animator);
        animator.start();
    }
}
