/*
 * Arranges child views in rows that wrap at the available width, like words in a paragraph.
 * onMeasure measures every child, then layoutChildren works out each child's bounds and stores
 * them as a Rect in the child's tag while adding up the size the rows need. onLayout reads those
 * tags back later, so it relies on a measure pass having run for the current children.
 */
package com.qq.e.o.minigame.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * available width. Children get MarginLayoutParams, which layoutChildren reads.
 */
public class HXFlowLayout extends ViewGroup {

    public HXFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HXFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXFlowLayout(Context context) {
        super(context);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get MarginLayoutParams built from their XML attributes, which is what
        // lets layoutChildren cast each child's params and read its margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    // Stores each child's bounds as a Rect in its tag and returns the total size needed.
    private Map<String, Integer> layoutChildren(int maxWidth) {
        // width holds the x where the next child starts and height the y of the current row's top,
        // and both start inside the padding.
        int width = getPaddingLeft();
        int height = getPaddingTop();
        int currentLineItemHeight = 0;
        // Stays true only while every child fits on the first row; any wrap makes the reported
        // width the full maxWidth instead of the summed row width.
        boolean isWrapLine = true;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

            int itemWidth = childWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            int itemHeight = childHeight + layoutParams.topMargin + layoutParams.bottomMargin;

            // Wrap case: with maxWidth 100 and zero padding, items 60 and 50 wide put the second
            // at 60+50=110 > 100, so it starts a new row at x 0, one first-row height lower. A
            // first child wider than maxWidth also takes this branch and adds a zero-height row.
            if (width + itemWidth > maxWidth) {
                isWrapLine = false;
                width = getPaddingLeft();
                height += currentLineItemHeight;
                currentLineItemHeight = itemHeight;
            }
            currentLineItemHeight = Math.max(currentLineItemHeight, itemHeight);

            width += itemWidth;
            // Bounds leave out margins: left is the item's start x plus leftMargin, right is its
            // end x minus rightMargin, and top and bottom are inset from the row top the same way.
            child.setTag(new Rect(width - itemWidth + layoutParams.leftMargin, layoutParams.topMargin + height, width - layoutParams.rightMargin, height + itemHeight - layoutParams.bottomMargin));
        }
        Map<String, Integer> result = new HashMap<>();
        result.put("allChildWidth", isWrapLine ? width : maxWidth);
        // The last row's height is added only here, because the loop adds a row's height only when
        // the next row begins.
        result.put("allChildHeight", height + currentLineItemHeight + getPaddingBottom());
        return result;
    }


    @Override
    protected void onLayout(boolean p_changed, int p_left, int p_top, int p_right, int p_bottom) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            // Reads back the Rect that layoutChildren stored during measure; the coordinates are
            // relative to this view, as child.layout expects.
            Rect childInfo = (Rect) getChildAt(index).getTag();
            child.layout(childInfo.left, childInfo.top, childInfo.right, childInfo.bottom);
        }
    }

    @Override
    protected void onMeasure(int p_widthMeasureSpec, int p_heightMeasureSpec) {
        measureChildren(p_widthMeasureSpec, p_heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(p_widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(p_widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(p_heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(p_heightMeasureSpec);

        // Only the right padding is taken off the limit, because the x position already starts at
        // the left padding.
        Map<String, Integer> result = layoutChildren(widthSize - getPaddingRight());

        int width = 0;
        int height = 0;
        // With an UNSPECIFIED width mode, neither branch runs and the measured width stays 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = result.get("allChildWidth");
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = result.get("allChildHeight");
        }
        setMeasuredDimension(width, height);
    }
}
