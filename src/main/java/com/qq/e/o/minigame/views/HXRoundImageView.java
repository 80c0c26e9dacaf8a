/*
 * Image view that clips what it draws to a rectangle whose corners each have their own radius.
 * Radii come from styled attributes, and the shared radius fills any corner left at 0. onLayout
 * records the size that onDraw uses to build the clip path, and the corner setters change a radius
 * and ask for a redraw.
 */
package com.qq.e.o.minigame.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.qq.e.o.minigame.R;

public class HXRoundImageView extends AppCompatImageView {

    private float viewWidth;
    private float viewHeight;
    private int radius;
    private int leftTopRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private Path roundPath;

    public HXRoundImageView(Context p_context) {
        this(p_context, null);
    }

    public HXRoundImageView(Context p_context, AttributeSet p_attrs) {
        this(p_context, p_attrs, 0);
    }

    public HXRoundImageView(Context p_context, AttributeSet p_attrs, int p_defStyle) {
        super(p_context, p_attrs, p_defStyle);

        initAttributes(p_context, p_attrs);
    }

    private void initAttributes(Context p_context, AttributeSet p_attrs) {
        roundPath = new Path();
        // Canvas.clipPath is not supported under hardware acceleration before API 18, so this view
        // draws in software on older devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = p_context.obtainStyledAttributes(p_attrs, R.styleable.HXRoundImageView);
        radius = ta.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_radius, 0);
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_left_top_radius, 0);
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_right_top_radius, 0);
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_left_bottom_radius, 0);
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.HXRoundImageView_hxg_right_bottom_radius, 0);
        // A corner value of 0 counts as unset and takes the shared radius, so while the shared
        // radius is non-zero a corner can't be made square through attributes.
        if (leftTopRadius == 0) {
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0) {
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0) {
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0) {
            leftBottomRadius = radius;
        }
        // A TypedArray has to be recycled once its values are read.
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // topRadius adds the largest left corner to the largest right corner and must fit in the
        // width, while radiusSum adds the largest top and bottom corners and must fit in the
        // height. A 200 by 100 view with every corner at 20 gives 40 and 40, so it is clipped;
        // otherwise the image draws unclipped.
        int topRadius = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int radiusSum = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth >= topRadius && viewHeight > radiusSum) {
            roundPath.reset();
            // The path runs clockwise from the end of the top-left curve, and each quadTo uses the
            // corner point as its control point, giving a quadratic curve in place of a quarter
            // circle.
            roundPath.moveTo(leftTopRadius, 0);
            roundPath.lineTo(viewWidth - rightTopRadius, 0);
            roundPath.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            roundPath.lineTo(viewWidth, viewHeight - rightBottomRadius);
            roundPath.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            roundPath.lineTo(leftBottomRadius, viewHeight);
            roundPath.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            roundPath.lineTo(0, leftTopRadius);
            roundPath.quadTo(0, 0, leftTopRadius, 0);
            // The clip is set before super.onDraw so that the image is drawn inside the path.
            canvas.clipPath(roundPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both sizes stay 0 until the first layout, which fails the height check, so nothing is
        // clipped before then.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setLeftBottomRadius(int p_leftBottomRadius) {
        leftBottomRadius = p_leftBottomRadius;
        // postInvalidate may be called from any thread, and the new radius takes effect on the
        // next onDraw.
        postInvalidate();
    }

    public void setLeftTopRadius(int p_leftTopRadius) {
        leftTopRadius = p_leftTopRadius;
        postInvalidate();
    }

    public void setRadius(int p_radius) {
        radius = p_radius;
        postInvalidate();
    }

    public void setRightBottomRadius(int p_rightBottomRadius) {
        rightBottomRadius = p_rightBottomRadius;
        postInvalidate();
    }

    public void setRightTopRadius(int p_rightTopRadius) {
        rightTopRadius = p_rightTopRadius;
        postInvalidate();
    }
}
