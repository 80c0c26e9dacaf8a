// Stand-in for XPopup (com.lxj.xpopup; its three animators are in the app's source): the base of
// a popup's show/dismiss animation, which tracks whether a dismiss animation is running.
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupConfig;

public abstract class BaseAnimator {
    protected boolean animating = false;
    public View targetView;
    public int animationDuration;
    public PopupConfig animationType;

    public BaseAnimator(View target, int animationDuration) {
        this(target, animationDuration, null);
    }

    public BaseAnimator(View target, int animationDuration, PopupConfig animationType) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.animationType = animationType;
    }

    /** Puts the view in its hidden state before the first show. */
    public abstract void initializeState();

    public abstract void animateShow();

    public abstract void animateDismiss();

    protected void observePropertyAnimator(ViewPropertyAnimator animator) {
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });
    }

    protected void observeValueAnimator(ValueAnimator animator) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });
    }
}
