/*
 * Animates a WaveView by playing three value animators together in one AnimatorSet. The first
 * shifts the wave from 0 to 1 once a second, linearly and without end. The second raises the water
 * from 0 to level over ten seconds, slowing as it goes. The third swings the amplitude between
 * 0.0001 and 0.05 and back every five seconds. start() shows the wave, then builds and starts the
 * set, and cancel() ends the set that start() kept.
 */
package com.zt.wifiassistant.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.gelitenight.waveview.library.WaveView

/**
 * Drives a wave progress view: the wave shifts without end while the water rises from 0 to
 * level (0..1) and the amplitude breathes.
 */
class WaveAnimator(private val waveView: WaveView, private val level: Float) {
    /**
     * This stays null until start() runs, so the safe call makes cancel() before start() do
     * nothing.
     */
    private var animatorSet: AnimatorSet? = null

    fun start() {
        waveView.setShowWave(true)
        val shift = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener { waveView.setWaveShiftRatio(it.animatedValue as Float) }
        }
        val water = ValueAnimator.ofFloat(0f, level).apply {
            duration = 10000
            interpolator = DecelerateInterpolator()
            addUpdateListener { waveView.setWaterLevelRatio(it.animatedValue as Float) }
        }
        val amplitude = ValueAnimator.ofFloat(0.0001f, 0.05f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 5000
            interpolator = LinearInterpolator()
            addUpdateListener { waveView.setAmplitudeRatio(it.animatedValue as Float) }
        }
        val animators: List<Animator> = listOf(shift, water, amplitude)
        animatorSet = AnimatorSet().apply {
            // With a null interpolator, the set does not override its children, so each animator
            // keeps its own (linear, decelerate, linear).
            interpolator = null
            playTogether(animators)
            start()
        }
    }

    fun cancel() {
        // Unlike cancel(), end() moves the animators to their end values, so the water animator
        // finishes at level.
        animatorSet?.end()
    }
}
