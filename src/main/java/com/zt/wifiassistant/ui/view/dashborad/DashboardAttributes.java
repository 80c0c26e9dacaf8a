/*
 * Reads the DashboardView styleable attributes once, in the constructor, from the XML attribute
 * set, the default style attribute and the theme. It keeps the results in fields that
 * DashboardView copies out through plain getters. Attributes left unset fall back to fixed
 * defaults: resource colors or 0, a value range of 0 to 120, and sizes in raw pixels. No setters
 * exist, so the values stay as read, and runtime changes are made on the view's own copies.
 */
package com.zt.wifiassistant.ui.view.dashborad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.view.dashborad.format.DensityUtils;

public class DashboardAttributes {
    /**
     * 数字字号
     */
    private int textSize;
    /**
     * 中心填充颜色
     */
    private int centerFillColor;
    /**
     * 内容边距
     */
    private int innerPadding;
    /**
     * 渐变开始色
     */
    private int startColor;
    /**
     * 渐变终止色
     */
    private int endColor;
    /**
     * 起始值
     */
    private float startNum;
    /**
     * 最大值
     */
    private float maxNum;
    /**
     * 进度条宽度
     */
    private int progressStroke;
    /**
     * 进度条颜色
     */
    private int progressColor;
    /**
     * 外部颜色
     */
    private int outsideColor;
    /**
     * 单位
     */
    private String unit;
    /**
     * 标题
     */
    private String title = "";
    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 刻度值
     */
    private CharSequence[] tickLabels;
    /**
     * 刻度数字颜色
     */
    private int labelColor;
    /**
     * 刻度数字大小
     */
    private float labelTextSize;

    /**
     * Every attribute has to be read before ta.recycle() at the end, because a TypedArray must not
     * be used after it is recycled.
     */
    public DashboardAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Each DashboardView_* index is the attribute's position in the styleable array.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.zt.wifiassistant.R.styleable.DashboardView, defStyleAttr, 0);
        // The fallback 24 here, and the ones in the next size reads, are used as pixels.
        // getDimension and getDimensionPixelSize return pixel values and pass a default through
        // unchanged.
        this.textSize = ta.getDimensionPixelSize(com.zt.wifiassistant.R.styleable.DashboardView_dashTextSize, 24);
        // getString returns null when the attribute is absent, so in that case null replaces the
        // empty-string initializer of title.
        this.title = ta.getString(com.zt.wifiassistant.R.styleable.DashboardView_dashTitle);
        // The cast truncates the float pixel size, so 24.7 becomes 24.
        this.progressStroke = (int) ta.getDimension(com.zt.wifiassistant.R.styleable.DashboardView_dashProgressStroke, 24);
        this.unit = ta.getString(com.zt.wifiassistant.R.styleable.DashboardView_dashUnit);

        this.textColor = ta.getColor(com.zt.wifiassistant.R.styleable.DashboardView_dashTextColor, context.getResources().getColor(R.color.textColor));
        // A default of 0 marks these colors as unset. The view skips the center fill when
        // centerFillColor is 0, and skips the sweep gradient when either gradient color is 0.
        this.centerFillColor = ta.getColor(com.zt.wifiassistant.R.styleable.DashboardView_dashCenterFillColor, 0);
        this.startColor = ta.getColor(com.zt.wifiassistant.R.styleable.DashboardView_dashStartColor, 0);
        this.endColor = ta.getColor(com.zt.wifiassistant.R.styleable.DashboardView_dashEndColor, 0);
        // Both range bounds are read with getInt and stored as floats. By default the range runs
        // from 0 to 120.
        this.startNum = ta.getInt(com.zt.wifiassistant.R.styleable.DashboardView_dashStartNum, 0);
        this.maxNum = ta.getInt(com.zt.wifiassistant.R.styleable.DashboardView_dashMaxNum, 120);
        // The padding is read as a plain integer and passed through DensityUtils.dp2px. The view
        // replaces a result of 0 with progressStroke + 10.
        this.innerPadding = DensityUtils.dp2px(ta.getInt(com.zt.wifiassistant.R.styleable.DashboardView_dashInnerPadding, 0), context);
        this.progressColor = ta.getColor(com.zt.wifiassistant.R.styleable.DashboardView_dashProgressColor, context.getResources().getColor(R.color.skyblue));
        // This is null when the attribute is absent, and the view then uses an empty array and 36
        // ticks.
        this.tickLabels = ta.getTextArray(com.zt.wifiassistant.R.styleable.DashboardView_dashTickLabels);
        this.labelColor = ta.getColor(com.zt.wifiassistant.R.styleable.DashboardView_dashLabelColor, context.getResources().getColor(android.R.color.black));
        this.labelTextSize = ta.getDimension(com.zt.wifiassistant.R.styleable.DashboardView_dashLabelTextSize, 10);
        this.outsideColor = ta.getColor(com.zt.wifiassistant.R.styleable.DashboardView_dashOutsideColor, context.getResources().getColor(R.color.outsideBlue));
        ta.recycle();
    }

    public int getCenterFillColor() {
        return this.centerFillColor;
    }

    public int getOutsideColor() {
        return this.outsideColor;
    }

    public int getEndColor() {
        return this.endColor;
    }

    public float getMaxNum() {
        return this.maxNum;
    }

    public int getInnerPadding() {
        return this.innerPadding;
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    public int getProgressStroke() {
        return this.progressStroke;
    }

    public int getStartColor() {
        return this.startColor;
    }

    public float getStartNum() {
        return this.startNum;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public CharSequence[] getTickLabels() {
        return this.tickLabels;
    }

    public int getLabelColor() {
        return this.labelColor;
    }

    public float getLabelTextSize() {
        return this.labelTextSize;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTextSize() {
        return this.textSize;
    }
}
