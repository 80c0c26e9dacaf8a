/*
 * Draws a circular gauge with these parts: a 240-degree track starting at 150 degrees, a progress
 * arc over it, tick marks with labels, a two-tone pointer, a center dot and ring, and a title and
 * value text. Values arrive through setPercent on a 0–100 scale and pass through snapValue. A
 * ValueAnimator then moves from lastValue to the new value, and each update stores displayValue
 * and invalidates. onDraw moves the origin to the view center, turns displayValue into a fraction,
 * and draws the background, dial, arc, pointer and text in that order. The geometry reads
 * viewWidth and viewHeight, which stay 0 until onSizeChanged stores the size and rebuilds
 * arcBounds and the gradient.
 */
package com.zt.wifiassistant.ui.view.dashborad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.ui.view.dashborad.interpolator.ElasticOutInterpolator;
import com.zt.wifiassistant.ui.view.dashborad.format.DensityUtils;
import com.zt.wifiassistant.ui.view.dashborad.format.FloatFormatter;
import com.zt.wifiassistant.util.MathUtil;

public class DashboardView extends View {
    /**
     * The value currently shown, on the 0–100 scale. It is written by the animator listeners and
     * onVisibilityChanged, and divided by 100 in onDraw.
     */
    float displayValue;
    /**
     * Target of the last animation that ended or was cancelled. setAnimator starts the next
     * animation from it.
     */
    float lastValue = 0;
    /**
     * Elastic easing by default, which can overshoot the target during an animation.
     * setInterpolator replaces it for later animations.
     */
    TimeInterpolator interpolator = new ElasticOutInterpolator();
    private DashboardAttributes attributes;
    private Context context;
    private RectF arcBounds;
    private RectF pointerBounds;
    private String speed = "";
    private String unit = "";
    private float startNum;
    private float maxNum;
    private int innerPadding = 30;
    private int viewWidth;
    private int viewHeight;
    private int centerFillColor = 0;
    private String text = "";
    private Paint tickPaint;
    private Paint centerFillPaint;
    private Paint labelPaint;
    private Paint outlinePaint;
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint dotPaint;
    private Paint ringPaint;
    private Paint textPaint;
    private Paint centerPointPaint;
    private Paint rightPointerPaint;
    private Paint leftPointerPaint;
    private int ringRadius;
    private int startColor;
    private int endColor;
    /**
     * Every tickInterval-th tick is drawn long and may carry a label. loadAttributes sets this to
     * 5.
     */
    private int tickInterval = 3;
    private CharSequence[] tickLabels = null;
    private int tickCount;
    private int dotRadius;
    private int dotColor;
    private int textSize;
    private int progressColor;
    private int textColor;
    private int progressStroke;
    /**
     * The dial spans 240 degrees starting at 150 degrees, in Canvas angles measured clockwise from
     * 3 o'clock. It ends at 390, which is 30 degrees, leaving a 120-degree gap at the bottom.
     */
    private int sweepAngleInt = 240;
    private int startAngleInt = 150;
    private ValueAnimator animator;

    public DashboardView(Context context) {
        this(context, null);
        init(context);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attributes must exist before init runs, because loadAttributes and createPaints read
        // from it.
        attributes = new DashboardAttributes(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only values up to 50 go to MathUtil.scale, with a step picked by band, and larger values are
     * returned unchanged. For example, 10 falls in the (2.5, 12.5] band and uses step 5, 40 uses
     * step 1.75, and 60 is returned as is.
     */
    private float snapValue(float value) {
        float step;

        if (value <= 2.5f) {
            step = 20f;
        } else if (value <= 12.5f) {
            step = 5f;
        } else if (value <= 25f) {
            step = 3f;
        } else if (value <= 50f) {
            step = 1.75f;
        } else {
            return value;
        }

        return MathUtil.scale(value, step);
    }

    /**
     * Draws around the origin that onDraw has already moved to the view center. The outline has
     * radius viewWidth/2 - 2, so its 2px stroke stays inside the view. The fill uses radius
     * viewWidth/2 - 4 and is skipped when centerFillColor is 0.
     */
    private void drawBackground(Canvas canvas) {
        //加两个背景
        canvas.drawCircle(0, 0, viewWidth / 2 - 2, outlinePaint);
        canvas.save();
        if (centerFillColor != 0) {
            centerFillPaint.setColor(centerFillColor);
            canvas.drawCircle(0, 0, viewWidth / 2 - 4, centerFillPaint);
        }
    }

    /**
     * dotRadius and ringRadius are recomputed from viewWidth on every draw. For example, width 300
     * gives dotRadius 20 and ringRadius 40 + 1 = 41, and the ring is stroked 20px wide on that
     * radius.
     */
    private void drawRing(Canvas canvas) {
        dotRadius = viewWidth / 15;
        ringRadius = dotRadius * 2 + dotRadius / 20;
        ringPaint.setStrokeWidth(dotRadius);

        //画圆环
        dotPaint.setColor(dotColor);
        canvas.drawCircle(0, 0, dotRadius, dotPaint);
        dotPaint.setColor(getResources().getColor(R.color.scale));
        canvas.drawCircle(0, 0, dotRadius, dotPaint);
        canvas.drawCircle(0, 0, ringRadius, ringPaint);
    }

    /**
     * Ticks are drawn first so that the ring and dot, and afterwards the arc and pointer, paint
     * over them.
     */
    private void drawDial(Canvas canvas) {
        drawTicks(canvas);
        drawRing(canvas);
    }

    private void drawArcsAndPointer(Canvas canvas, float percent) {
        drawProgressArc(canvas, percent);
        drawPointer(canvas, percent);
    }

    /**
     * The grey track is drawn over the full sweep on every call. The local percent is capped at 1,
     * and nothing more is drawn for 0 or below. For example, percent 0.5 draws 120 of the 240
     * degrees, starting at 150.
     */
    private void drawProgressArc(Canvas canvas, float percent) {
        RectF rectF = arcBounds;
        int startAngle = startAngleInt;
        //画渐变弧形
        canvas.drawArc(rectF, startAngle, sweepAngleInt, false, trackPaint);
        if (percent > 1) {
            percent = 1f;
        }
        if (percent <= 0) {
            return;
        }
        canvas.drawArc(rectF, startAngle, percent * sweepAngleInt, false, progressPaint);//画弧形
    }

    /**
     * Returns early when unit is null or empty, which hides the title too. The title sits at y = 2
     * * ringRadius and the value at 2.5 * ringRadius, below the center, and each is centered by
     * shifting left half its measured width.
     */
    private void drawValueText(Canvas canvas, float percent) {
        if (TextUtils.isEmpty(unit)) {
            return;
        }
        //标题
        textPaint.setTextSize(textSize);
        float defaultTextWidth = textPaint.measureText(text);
        canvas.drawText(text, -defaultTextWidth / 2, ringRadius * 2, textPaint);
        //速度
        textPaint.setTextSize(textSize * 1.2F);
        // Maps the fraction linearly onto startNum..maxNum. With 0..120 and percent 0.25 this
        // gives 30. The result, plus the unit, rebuilds the speed field on every draw.
        float percnetMbps = startNum + (maxNum - startNum) * percent;
        speed = FloatFormatter.format(percnetMbps) + unit;
        float speedTextWidth = textPaint.measureText(speed);
        canvas.drawText(speed, -speedTextWidth / 2, ringRadius * 2.5F, textPaint);
    }

    /**
     * Tick 0 is drawn straight up at radius r. Rotating by -(180 - startAngleInt + 90), which is
     * -120, moves it to the arc start at 150 degrees. Each later tick turns a further sweep /
     * (tickCount - 1); with 36 ticks that is 240 / 35, about 6.86 degrees.
     */
    private void drawTicks(Canvas canvas) {
        canvas.save();
        canvas.rotate(-(180 - startAngleInt + 90), 0, 0);
        // r is negative, so it lies above the center, one progressStroke inside the arc's inset.
        // Tick lines run from r + 5 toward the center, to r + 15 for short ticks or r + 25 for
        // long ones.
        int r = -viewHeight / 2 + innerPadding + progressStroke;
        float perTickAngle = sweepAngleInt / ((tickCount - 1) * 1.0f);
        int a, b;
        for (int i = 0; i < tickCount; i++) {
            canvas.save();
            //每次旋转一个刻度
            canvas.rotate(i * perTickAngle, 0, 0);
            // Long ticks fall on multiples of tickInterval and take the label at i / tickInterval.
            // With 5 labels there are 21 ticks, and labels land on ticks 0, 5, 10, 15 and 20.
            if ((i == 0) || ((i % tickInterval == 0))) {
                //画长刻度
                a = 5;
                b = 25;
                canvas.drawLine(0, r + a, 0, r + b, tickPaint);
                // Inside this branch i % tickInterval is 0, so this test passes whenever
                // tickLabels is not empty.
                if ((tickLabels.length > i % tickInterval)) {
                    CharSequence charSequence = tickLabels[i / tickInterval];
                    String label = charSequence.toString();
                    Paint.FontMetricsInt fontMetricsInt = labelPaint.getFontMetricsInt();
                    // The baseline is half the font's top-to-bottom height plus r + 40, which puts
                    // the label just inside the long tick's inner end at r + 25.
                    int baseline = ((fontMetricsInt.bottom - fontMetricsInt.top) / 2) + r + 40;
                    float flag = measureLabel(labelPaint, label);
                    canvas.drawText(label, -flag / 2, baseline, labelPaint);
                }
            } else {
                //画短刻度
                a = 5;
                b = 15;
                canvas.drawLine(0, r + a, 0, r + b, tickPaint);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    /**
     * The pointer is built pointing down, toward +y at 90 degrees, and then rotated. At percent 0
     * the rotation is -300, which turns it to 150 degrees, the arc start. At 0.5 it is -180,
     * pointing straight up. At 1 it is -60, reaching 30 degrees, the arc end.
     */
    private void drawPointer(Canvas canvas, float percent) {
        dotRadius = viewWidth / 15;
        pointerBounds = new RectF(-dotRadius / 2, -dotRadius / 2, dotRadius / 2, dotRadius / 2);
        canvas.save();
        float rate = percent;
        canvas.rotate(sweepAngleInt * (rate - 0.5f) - 180, 0, 0);
        //右边扇形
        Path rightArcPath = new Path();
        rightArcPath.moveTo(0, dotRadius / 2);
        rightArcPath.arcTo(pointerBounds, 270, -90);
        rightArcPath.lineTo(0, viewHeight / 2 - innerPadding - progressStroke);
        rightArcPath.lineTo(0, dotRadius / 2);
        rightArcPath.close();
        //左边扇形
        Path leftArcPath = new Path();
        leftArcPath.moveTo(0, dotRadius / 2);
        leftArcPath.arcTo(pointerBounds, 270, 90);
        leftArcPath.lineTo(0, viewHeight / 2 - innerPadding - progressStroke);
        leftArcPath.lineTo(0, dotRadius / 2);
        leftArcPath.close();
        //中心原点
        Path centerPath = new Path();
        centerPath.addCircle(0, 0, dotRadius / 4, Path.Direction.CW);
        //画出三部分
        canvas.drawPath(leftArcPath, leftPointerPaint);
        canvas.drawPath(rightArcPath, rightPointerPaint);
        canvas.drawPath(centerPath, centerPointPaint);
        canvas.restore();
    }

    /**
     * Returns 0 for a null or empty label, so such a label is drawn at x = 0.
     */
    private float measureLabel(Paint labelPaint, String label) {
        if (TextUtils.isEmpty(label)) {
            return 0;
        }
        return labelPaint.measureText(label);
    }

    /**
     * loadAttributes must run before createPaints, because the paints take progressStroke,
     * dotColor, textColor and progressColor from the loaded fields.
     */
    private void init(Context context) {
        this.context = context;
        loadAttributes();
        createPaints();
    }

    private void loadAttributes() {
        // viewWidth is still 0 when this runs from a constructor, so dotRadius starts at 0.
        // drawRing and drawPointer later recompute it from the real width.
        dotRadius = viewWidth / 15;
        tickLabels = attributes.getTickLabels();
        int countPeredge = 5;
        // With no labels, 36 unlabelled ticks are drawn. Otherwise four short ticks go between
        // neighbouring labels, so 7 labels give (7 - 1) * 5 + 1 = 31 ticks.
        if (tickLabels == null || tickLabels.length == 0) {
            tickInterval = countPeredge;
            tickLabels = new String[0];
            tickCount = 36;
        } else {
            tickInterval = countPeredge;
            tickCount = (tickLabels.length - 1) * countPeredge + 1;
        }
        textSize = attributes.getTextSize();
        textColor = attributes.getTextColor();
        text = attributes.getTitle();
        progressStroke = attributes.getProgressStroke();
        unit = attributes.getUnit();
        this.centerFillColor = attributes.getCenterFillColor();
        this.startColor = attributes.getStartColor();
        this.endColor = attributes.getEndColor();
        this.startNum = attributes.getStartNum();
        maxNum = attributes.getMaxNum();
        progressColor = attributes.getProgressColor();
        dotColor = attributes.getOutsideColor();

        int padding = attributes.getInnerPadding();
        // A padding of 0 means progressStroke + 10 is used, which leaves room for the arc stroke
        // inside the view; a stroke of 24 gives 34.
        innerPadding = padding == 0 ? progressStroke + 10 : padding;
    }

    /**
     * trackPaint and progressPaint take their stroke width from progressStroke here, and
     * setProgressStroke changes both later. drawRing resets the stroke width of ringPaint on each
     * draw.
     */
    private void createPaints() {
        //外边框Paint
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2);
        outlinePaint.setColor(getResources().getColor(R.color.shadow));
        outlinePaint.setDither(true);

        //填充Paint
        centerFillPaint = new Paint();
        centerFillPaint.setAntiAlias(true);
        centerFillPaint.setStyle(Paint.Style.FILL);
        centerFillPaint.setStrokeWidth(2);
        centerFillPaint.setDither(true);

        //外弧Paint
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(progressStroke);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(getResources().getColor(R.color.shadow));
        trackPaint.setDither(true);

        //渐变弧形
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressStroke);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // This flat color is no longer seen once updateGradient installs a shader on the same
        // paint.
        progressPaint.setColor(this.progressColor);
        progressPaint.setDither(true);

        //圆点Paint
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setDither(true);

        //外圆环Paint
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(dotColor);
        ringPaint.setStrokeWidth(dotRadius);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setDither(true);

        //文字Paint
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setDither(true);

        //刻度Paint
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.scale));
        tickPaint.setStrokeWidth(2);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setDither(true);

        //指针(右边)Paint
        rightPointerPaint = new Paint();
        rightPointerPaint.setAntiAlias(true);
        rightPointerPaint.setColor(getResources().getColor(R.color.rightRight));
        rightPointerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rightPointerPaint.setDither(true);

        //指针(左边)Paint
        leftPointerPaint = new Paint();
        leftPointerPaint.setAntiAlias(true);
        leftPointerPaint.setColor(getResources().getColor(R.color.leftRight));
        leftPointerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftPointerPaint.setDither(true);

        //中心原点Paint
        centerPointPaint = new Paint();
        centerPointPaint.setAntiAlias(true);
        centerPointPaint.setColor(getResources().getColor(R.color.insideCircle));
        centerPointPaint.setStyle(Paint.Style.FILL);
        centerPointPaint.setDither(true);

        //刻度数字paint
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setColor(attributes.getLabelColor());
        labelPaint.setTextSize(attributes.getLabelTextSize());
    }

    /**
     * arcBounds is rebuilt first, even when the gradient is skipped because a color is 0. The
     * SweepGradient is centered on the translated origin and starts at 3 o'clock. The 90-degree
     * local rotation moves its start to 6 o'clock, inside the dial's bottom gap, so the colors run
     * from start toward end clockwise along the arc.
     */
    private void updateGradient() {
        updateArcBounds();
        if (startColor == 0 || endColor == 0) {
            return;
        }
        SweepGradient sweepGradiant = new SweepGradient(0, 0, new int[]{startColor, endColor}, null);
        Matrix localMatrix = new Matrix();
        localMatrix.preRotate(90f, 0f, 0f);
        sweepGradiant.setLocalMatrix(localMatrix);
        progressPaint.setShader(sweepGradiant);
    }

    /**
     * 测量View大小
     *
     * @param measureSpec:来自父视图的MeasureSpec
     * @return 测量值
     */
    private int measureSize(int measureSpec) {
        // AT_MOST falls back to 200dp capped at the parent's size, and UNSPECIFIED to 200dp.
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // 若为EXACTLY模式,根据父View传来的尺寸大小设置
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        // 否则使用默认大小200dp
        else {
            return mode == MeasureSpec.AT_MOST ? Math.min(size, DensityUtils.dp2px(200, context)) : DensityUtils.dp2px(200, context);
        }
    }

    /**
     * The bounds are centered on the origin, because onDraw translates to the view center. Each
     * side is inset by innerPadding plus that side's view padding. For example, a 300x300 view
     * with innerPadding 34 and no padding spans -116..116 on both axes.
     */
    private void updateArcBounds() {
        arcBounds = new RectF(-viewWidth / 2 + innerPadding + getPaddingLeft(), getPaddingTop() - viewHeight / 2 + innerPadding,
                viewWidth / 2 - getPaddingRight() - innerPadding, viewHeight / 2 - getPaddingBottom() - innerPadding);
    }

    private void setAnimator(final float endValue) {
        // cancel() also runs onAnimationEnd, so lastValue already equals the cancelled target
        // before the new animator is built. The next animation therefore starts from that target,
        // not from where the pointer stopped.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Every animation lasts 500 ms and takes the interpolator that is current at this call.
        animator = ValueAnimator.ofFloat(lastValue, endValue).setDuration(500);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                displayValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lastValue = endValue;
                // When the animation ends or is cancelled, displayValue is pulled back into 0–100
                // and redrawn only if it was outside. lastValue keeps the unclamped target.
                if (displayValue < 0) {
                    displayValue = 0;
                    invalidate();
                }
                if (displayValue > 100) {
                    displayValue = 100;
                    invalidate();
                }
            }
        });
        animator.start();
    }

    public float getMaxNum() {
        return maxNum;
    }

    public float getStartNum() {
        return startNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a displayValue of 45 becomes 0.45. It is not capped here; only
        // drawProgressArc caps its own copy.
        float percent = displayValue / 100f;
        // All later drawing uses the view center as the origin. Integer division drops half a
        // pixel when a size is odd.
        canvas.translate(viewWidth / 2, viewHeight / 2);//将位置移动画到画布中坐标
        drawBackground(canvas);
        drawDial(canvas);
        drawArcsAndPointer(canvas, percent);
        drawValueText(canvas, percent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are measured independently, so the view is square only when both specs
        // produce the same size.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stored size feeds drawTicks, drawRing and drawPointer on the next draw, and
        // updateGradient rebuilds arcBounds from it.
        viewWidth = getWidth();
        viewHeight = getHeight();
        updateGradient();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Sets the shown value to the target of the last ended or cancelled animation.
        displayValue = lastValue;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        updateGradient();
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * This changes only the value text mapping in drawValueText. No redraw is requested, so the
     * change appears on the next draw; setStartNum and setUnit behave the same way.
     */
    public void setMaxNum(float maxValue) {
        maxNum = maxValue;
    }

    /**
     * percent is on the 0–100 scale, matching the division by 100 in onDraw.
     */
    public void setPercent(float percent) {
        //限制显示的百分比范围
        float percentTemp = snapValue(percent);
        //设置动画
        setAnimator(percentTemp);
    }

    public void setProgressStroke(int progressStroke) {
        // The argument goes through dp2px, while the XML attribute was read in pixels. Only the
        // widths of the two arc paints change here; ticks and pointer use the new field on the
        // next draw.
        this.progressStroke = DensityUtils.dp2px(progressStroke, this.context);
        progressPaint.setStrokeWidth(this.progressStroke);
        trackPaint.setStrokeWidth(this.progressStroke);
        invalidate();
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        updateGradient();
    }

    public void setStartNum(float startNum) {
        this.startNum = startNum;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    public void setTextSize(int textSize) {
        // drawValueText applies textSize to textPaint on each draw, so no paint update is needed
        // here.
        this.textSize = textSize;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
