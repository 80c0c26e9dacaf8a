/*
 * Draws rings that grow out from the centre of the view and fade as they grow. start() sets
 * running and calls creator. creator adds a birth time to circles and reposts itself every speed
 * ms for as long as running holds. onDraw() turns each birth time into a fraction of duration and
 * drops the circles that have reached 1. It draws the rest with an interpolated radius and alpha,
 * and keeps redrawing about every 10 ms while any circle remains. stop() clears the flag, the
 * pending post and the list.
 */
package com.zt.wifiassistant.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * Ripple view: circles are born at the centre every speed ms, grow to the edge over duration ms
 * and fade as they grow, until stop().
 */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var duration = 2000L
    private val speed = 500L
    private var interpolator: Interpolator = LinearInterpolator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds the creation times in milliseconds, oldest first, with one entry for each circle on
     * screen.
     */
    private val circles = mutableListOf<Long>()
    private var running = false
    /**
     * Holds the time of the last circle added; newCircle() compares against it so two circles are
     * never less than speed ms apart.
     */
    private var lastCreated = 0L

    private val creator = object : Runnable {
        override fun run() {
            if (running) {
                newCircle()
                // The runnable reposts itself, so one start() keeps circles coming until stop()
                // removes the pending post.
                postDelayed(this, speed)
            }
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setStyle(style: Paint.Style) {
        paint.style = style
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun start() {
        if (!running) {
            running = true
            // The first circle is created at once, and later ones come from the reposts; the
            // running guard keeps a second start() from queuing a second chain.
            creator.run()
        }
    }

    fun stop() {
        running = false
        removeCallbacks(creator)
        circles.clear()
        invalidate()
    }

    private fun newCircle() {
        val now = System.currentTimeMillis()
        // Example: if a post fires 490 ms after the last circle, no circle is added, and the next
        // one comes a further speed later, about 990 ms after the last.
        if (now - lastCreated < speed) {
            return
        }
        circles.add(now)
        lastCreated = now
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The radius grows to half the shorter side, so the rings reach the nearer edges just as
        // they expire.
        val maxRadius = Math.min(width, height) / 2f
        val now = System.currentTimeMillis()
        val alpha = paint.alpha
        val iterator = circles.iterator()
        while (iterator.hasNext()) {
            val created = iterator.next()
            // Example: with duration 2000, a circle born 500 ms ago gives fraction 0.25. With the
            // linear interpolator it is drawn at a quarter of maxRadius with alpha (1 - 0.25) *
            // 255 = 191.
            val fraction = (now - created).toFloat() / duration
            if (fraction >= 1f) {
                iterator.remove()
                continue
            }
            val grown = interpolator.getInterpolation(fraction)
            paint.alpha = ((1f - grown) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, grown * maxRadius, paint)
        }
        // Each circle overwrote the paint's alpha, so the alpha that setColor() left is put back
        // here.
        paint.alpha = alpha
        if (circles.isNotEmpty()) {
            // The view keeps redrawing only while circles are alive; once the list empties, it
            // stops invalidating itself until newCircle() does.
            postInvalidateDelayed(10)
        }
    }
}
