/*
 * Supplies an Android animation curve that overshoots 1, oscillates with shrinking swings and
 * settles at 1.
 */
package com.zt.wifiassistant.ui.view.dashborad.interpolator;

import android.view.animation.Interpolator;

/**
 * 超出动画
 */
public class ElasticOutInterpolator implements Interpolator {

    private final float period;

    public ElasticOutInterpolator() {
        this.period = 0.8f;
    }


    @Override
    public float getInterpolation(float input) {
        // Decaying sine: input 0 gives 1 × sin(-π/2) + 1 = 0, and input 1 gives sin(2π) = 0, so 1.
        return (float) (Math.pow(2, -10f * input) * Math.sin(2 * Math.PI * (input - period / 4f) / period) + 1f);
    }
}
