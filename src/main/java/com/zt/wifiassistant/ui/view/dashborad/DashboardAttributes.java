package com.zt.wifiassistant.ui.view.dashborad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.view.dashborad.format.DensityUtils;

/**
 * Reads the DashboardView styleable once. The TypedArray is recycled in the constructor, so only
 * these fields hold the values afterwards.
 */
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

    public DashboardAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The numeric indices are positions in the styleable array and must follow the declared
        // attribute order.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.zt.wifiassistant.R.styleable.DashboardView, defStyleAttr, 0);
        this.textSize = ta.getDimensionPixelSize(DensityUtils.px2dp(0, context), 24);
        // getString returns null when the attribute is absent, which replaces the "" initial
        // value.
        this.title = ta.getString(1);
        this.progressStroke = (int) ta.getDimension(8, 24);
        // May be null. DashboardView treats a null or empty unit as "draw no text".
        this.unit = ta.getString(15);

        this.textColor = ta.getColor(11, context.getResources().getColor(R.color.textColor));
        // 0 means no fill for the centre. For the gradient colours, 0 means no gradient.
        this.centerFillColor = ta.getColor(2, 0);
        this.startColor = ta.getColor(10, 0);
        this.endColor = ta.getColor(4, 0);
        this.startNum = ta.getInt(9, 0);
        // By default the full sweep covers 0 to 120.
        this.maxNum = ta.getInt(5, 120);
        // The value is read as a plain integer in dp and converted to px. 0 triggers the fallback
        // in DashboardView.
        this.innerPadding = DensityUtils.dp2px(ta.getInt(6, 0), context);
        this.progressColor = ta.getColor(7, context.getResources().getColor(R.color.skyblue));
        // Null when the attribute is absent. DashboardView then uses 36 unlabelled ticks.
        this.tickLabels = ta.getTextArray(12);
        this.labelColor = ta.getColor(13, context.getResources().getColor(android.R.color.black));
        this.labelTextSize = ta.getDimension(14, 10);
        this.outsideColor = ta.getColor(3, context.getResources().getColor(R.color.outsideBlue));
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
