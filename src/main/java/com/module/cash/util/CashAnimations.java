/*
 * Holds two stateless view animations: an endless pulse on a button image, and a single flight of
 * a withdrawal icon from one view toward another. The flight adds a temporary ImageView to the
 * activity's decor view and removes it when the animator set ends, so nothing stays behind
 * afterwards.
 */
package com.module.cash.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.module.cash.R;

public class CashAnimations {

    public static void playButtonAnimation(final Activity activity, final ImageView imageView) {
        // Stops any animation already on the view before the new loop starts.
        imageView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_activity_cash_btn_more);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting the same animation when it ends keeps the pulse going until the
                // view's animation is cleared.
                imageView.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imageView.startAnimation(animation);
    }

    //图标从起点视图飞向终点视图，结束后移除
    public static void playFlyAnimation(final Activity activity, View from, View to) {
        int startLoc[] = new int[2];
        from.getLocationInWindow(startLoc);
        int endLoc[] = new int[2];
        to.getLocationInWindow(endLoc);
        // Offsets are relative to the fly view's own start, since translation begins at 0. For
        // example, start (100,200), end (500,800) and a 80x60 target give fixX = 500 - 100 - 40 =
        // 360 and fixY = 800 - 200 - 30 = 570.
        int fixX = endLoc[0] - startLoc[0] - (to.getWidth() / 2);
        int fixY = endLoc[1] - startLoc[1] - +(to.getHeight() / 2);
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View view = createFlyView(activity, startLoc, decorView);
        ObjectAnimator fly1 = ObjectAnimator.ofFloat(view, "translationX", 0.0f, fixX);
        fly1.setDuration(1000);
        ObjectAnimator fly2 = new ObjectAnimator();
        // X moves linearly while Y accelerates, which bends the path. Both run for 1000 ms
        // together.
        fly2.setInterpolator(new AccelerateInterpolator());
        fly2.setPropertyName("translationY");
        fly2.setTarget(view);
        fly2.setFloatValues(0.0f, fixY);
        fly2.setDuration(1000);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fly1, fly2);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (view != null) {
                    // AnimatorSet also reports the end after a cancel, so the temporary icon is
                    // removed either way.
                    decorView.removeView(view);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }


    /**
     * Adds the icon to the parent and then sizes it to the drawable's minimum size, offset 50 px
     * right and down from the start location. The FrameLayout params suit the decor view used as
     * parent.
     */
    private static View createFlyView(final Activity activity, int startLocation[], ViewGroup parent) {
        ImageView imageView = new ImageView(activity);
        parent.addView(imageView);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.module_cash_icon_cash_activity_withdrawal);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(drawable.getMinimumWidth(), drawable.getMinimumHeight());
        imageView.setImageDrawable(drawable);
        layoutParams.leftMargin = startLocation[0] + 50;
        layoutParams.topMargin = startLocation[1] + 50;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
