/*
 * Draws a prize wheel of mItemCount equal sectors, each with a cycling fill colour, a label bent
 * along the inner arc and an icon, and spins it to a chosen sector. onMeasure sets the size,
 * centre and drawing rectangles that onDraw and its helpers rely on, so nothing useful is drawn
 * before layout. startRotation animates mStartAngle over several turns and redraws each frame;
 * when the animation ends the listener receives the stop position. Set the item count before
 * setData, setTextList, setBitmapList and setStopPosition, because they read it to compute the
 * resting angle or to check the index.
 */
package com.hx.currency.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 转盘
 */

public class HXLuckyView extends View {

    // 内圈颜色
    private int[] mInnerColor;
    // 内圈画笔
    private Paint mInnerArcPaint;
    // 文字画笔
    private Paint mTextPaint;

    // 内圈扇形区域
    private final RectF mInnerRange = new RectF();
    // 数据区域
    private final RectF mMidRange = new RectF();
    // 文字区域
    private final Rect mTextRange = new Rect();
    // 内圈占比
    private final float mInnerWidthScale = 205f;
    // 转盘宽度占比
    private final float mBaseWidthScale = 300f;

    // 数据文字
    private List<String> textList;
    // 图片列表
    private Bitmap[] bitmapList;
    /**
     * Drawn for any sector that has no bitmap of its own.
     */
    private Bitmap defaultBitmap;


    // 开始角度
    private float mStartAngle = 250f;
    // 文字大小
    private float mTextSize;

    // 半径
    private int mRadius;
    // 项目个数
    private int mItemCount = 6;
    // 中心点X
    private int mCenterX;
    // 中心点Y
    private int mCenterY;
    // 边距
    private int mPaddingLeft;
    /**
     * Padding is cached in onMeasure and used by initRect to offset both rectangles.
     */
    private int mPaddingTop;
    // 屏幕宽
    private int mScreenWidth;
    // 默认停止位置
    private int mStopPosition = 0;
    /**
     * Resting angle at which sector 0 is centred at the top. With six items 360/6/2 = 30, so 360 -
     * (90 + 30) = 240, and sector 0 spans 240 to 300 degrees around 270, which is straight up in
     * canvas angles. Integer division truncates, so seven items give 235.
     */
    private int defAngle;

    // 转动时长（毫秒）
    private long mDelayMillis = 5000L;
    // 回调监听
    private OnRotationListener mListener;

    // 转盘转动次数
    private int mTurnsNum = 8;
    /**
     * Kept so a new spin can detach and cancel the previous one.
     */
    private ValueAnimator valueAnimator;

    public HXLuckyView(Context context) {
        this(context, null);
    }

    public HXLuckyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mInnerColor = new int[]{0xFFFFD9A8, 0xFFFFECB2, 0xFFFFF7DD};
        // 10sp converted to pixels for the current display.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                10, getResources().getDisplayMetrics());
        // The screen width must be known before the first measure, which uses it when both
        // dimensions are wrap_content.
        measureScreenSize();
        // Replaces the initial start angle with the computed resting angle and fills placeholder
        // labels for the default six items.
        initData(context);
        initPaint();
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void initData(Context context) {
        mStartAngle = defAngle = 360 - (90 + (360 / mItemCount / 2));
        defaultBitmap = BitmapFactory.decodeResource(getResources(), Utils.getDrawableByName(context, "hxc_lucky_box"));
        textList = new ArrayList<>();
        for (int i = 0; i < mItemCount; i++) {
            textList.add("奖品" + (i + 1));
        }
    }

    // 测量得到屏幕宽
    private void measureScreenSize() {
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    // 初始化画笔
    private void initPaint() {
        mInnerArcPaint = new Paint();
        mInnerArcPaint.setAntiAlias(true);
        mInnerArcPaint.setDither(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(0xff666666);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
    }

    // 初始化矩形大小
    private void initRect() {
        // The inner circle's diameter is 205/300 of the dial's side, centred in it. For a side of
        // 600, scale1 = 95/300 and scale2 = 505/300, giving a square from 95 to 505 (410 wide),
        // shifted by the padding.
        float scale1 = (mBaseWidthScale - mInnerWidthScale) / mBaseWidthScale;
        float scale2 = (mInnerWidthScale + mBaseWidthScale) / mBaseWidthScale;
        float pointPercent = (scale1 * mRadius / 2);
        float diameterPercent = scale2 * mRadius / 2;
        mInnerRange.set(mPaddingLeft + pointPercent, mPaddingTop + pointPercent,
                mPaddingLeft + diameterPercent, mPaddingTop + diameterPercent);
        // Covers the whole dial and is the area refreshed on each animation frame.
        mMidRange.set(mPaddingLeft, mPaddingTop,
                mPaddingLeft + mRadius, mPaddingTop + mRadius);
    }

    // 绘制转盘扇区、文字和图标
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startAngle = mStartAngle;
        // The zero guard avoids division by zero; the loop then draws nothing.
        float scale = mItemCount == 0 ? 360f : 360f / mItemCount;
        // Two colours alternate only when the count is even and not a multiple of three, otherwise
        // three cycle, so neighbouring sectors in the loop differ: 4 uses two, 5 and 6 use three.
        // mInnerColor needs at least that many entries.
        int mod = mItemCount % 2 == 0 && mItemCount % 3 != 0 ? 2 : 3;
        for (int i = 0; i < mItemCount; i++) {
            mInnerArcPaint.setColor(mInnerColor[i % mod]);
            canvas.drawArc(mInnerRange, startAngle, scale, true, mInnerArcPaint);
            if (null != textList && textList.size() > i && textList.get(i) != null) {
                drawText(canvas, startAngle, scale, textList.get(i));
            }
            Bitmap icon;
            if(null != bitmapList && bitmapList.length > i && bitmapList[i] != null) {
                icon = bitmapList[i];
            } else {
                icon = defaultBitmap;
            }
            drawBitmap(canvas, startAngle, icon);
            startAngle += scale;
        }
    }

    // 绘制图标
    private void drawBitmap(Canvas canvas, float startAngle, Bitmap bitmap) {
        // Icon size follows the item count. For a 600 side and six items, left is 100 and offset
        // 33, so the icon is a 66px square, centred horizontally a quarter of the side above the
        // dial centre and then moved down by 10dp.
        int left = mRadius / mItemCount;
        int top = mCenterY - (int) (mRadius / 2f) / 2 + DisplayUtil.dp2px(getContext(), 10);
        int offset = left / 3;
        Rect mRange = new Rect(mCenterX - offset, top - offset, mCenterX + offset, top + offset);

        canvas.save();
        // The icon's spot lies in the top sector; rotating the canvas by how far this sector's
        // start is past defAngle carries it into its own sector. restore undoes the rotation
        // before the next sector.
        canvas.rotate(startAngle - defAngle, mCenterX, mCenterY);
        canvas.drawBitmap(bitmap, null, mRange, null);
        canvas.restore();

    }


    // 绘制文字
    private void drawText(Canvas canvas, float startAngle, float sweepAngle, String string) {
        Path path = new Path();
        // The label follows this sector's arc of the inner circle, clockwise from its start angle.
        path.addArc(mInnerRange, startAngle, sweepAngle);
        // 利用水平偏移让文字居中
        float textWidth = mTextPaint.measureText(string);
        // 使用圆弧的长度 / 2 - 文字长度的一半
        float hOffset = (float) (mRadius * Math.PI * (mInnerWidthScale / mBaseWidthScale) / mItemCount / 2 - textWidth / 2f);
        // side / 4 × 52.5 / 300, which is 26.25px for a side of 600; on this clockwise path a
        // positive offset pushes the text towards the centre.
        float vOffset = mRadius / 4f * 52.5f / mBaseWidthScale;// 垂直偏移
        // 绘制文字
        canvas.drawTextOnPath(string, path, hOffset, vOffset, mTextPaint);
    }

    // 代码：精准测量控件宽高
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so that exact specs on both sides keep the size it sets; only the
        // wrap_content cases are overridden below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        mPaddingLeft = getPaddingLeft();
        int mPaddingRight = getPaddingRight();
        int mPaddingBottom = getPaddingBottom();
        mPaddingTop = getPaddingTop();

        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {// 情况一：宽、高都是wrap_content
            setMeasuredDimension(mScreenWidth, mScreenWidth - mPaddingLeft - mPaddingRight);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {// 情况二：宽wrap_content,高match_parent
            setMeasuredDimension(heightSpecSize, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {// 情况三：宽match_parent，高wrap_content
            setMeasuredDimension(widthSpecSize, widthSpecSize);
        }
        // 取宽、高中较小的可用尺寸
        mRadius = Math.min(getMeasuredWidth() - mPaddingLeft - mPaddingRight,
                getMeasuredHeight() - mPaddingTop - mPaddingBottom);
        mCenterX = getPaddingLeft() + (int) (mRadius / 2f);
        mCenterY = getPaddingTop() + (int) (mRadius / 2f);
        // The rectangles depend on the size and padding just computed, so they are rebuilt on
        // every measure.
        initRect();
    }

    // 代码：设置转盘转动次数
    public void setTurnsNum(int turnsNum) {
        this.mTurnsNum = turnsNum;
    }

    // 代码：设置开始角度
    public void setStartAngle(int startAngle) {
        // Lasts only until the next startRotation or data setter, which reset the angle to
        // defAngle.
        this.mStartAngle = startAngle;
    }

    // 代码：设置转动子项数量
    public void setmItemCount(int mItemCount) {
        // Neither recomputes defAngle nor redraws; the data setters recompute defAngle from the
        // count in force when they run.
        this.mItemCount = mItemCount;
    }

    public int getTurnsNum() {
        return mTurnsNum;
    }

    public int getmItemCount() {
        return mItemCount;
    }

    private int getStopPosition() {
        return mStopPosition;
    }

    // 代码：设置停止的位置
    public void setStopPosition(int stopPosition) {
        // Checked against the item count in force at call time; an index equal to or above it
        // throws IllegalArgumentException.
        if (stopPosition >= mItemCount) {
            throw new IllegalArgumentException("stopPosition不能大于盘块item个数");
        }
        this.mStopPosition = stopPosition;
    }

    // 代码：设置转动时长
    private void setDelayMillis(long delayMillis) {
        this.mDelayMillis = delayMillis;
    }

    private Long getDelayMillis() {
        return mDelayMillis;
    }

    // 代码：开始转动
    public void startRotation() {
        // Listeners are removed before cancel because cancel also triggers onAnimationEnd, which
        // would otherwise report a stop for the abandoned spin.
        if (null != valueAnimator) {
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        // Each spin starts from the resting angle, so the target below depends only on turns and
        // stop position.
        initAngle();
        initRotationAnimator();
        valueAnimator.start();
    }

    // 代码：设置转动时长并开始转动
    public void startRotatingDelay(long delayMillis) {
        // The new duration is also kept for later spins.
        this.setDelayMillis(delayMillis);
        this.startRotation();
    }

    // 代码：初始化角度
    private void initAngle() {
        mStartAngle = defAngle;
        invalidate();// 先绘制一下再说吧
    }

    // 代码：初始化转盘属性动画
    private void initRotationAnimator() {
        // The end angle is turns × 360 minus stopPosition sectors, added to the start. With 8
        // turns, six items, stop 2 and start 240 it is 2880 − 120 + 240 = 3000, which is 120
        // modulo 360. Sector 2 then starts at 240 and rests centred at the top, where sector 0
        // began.
        valueAnimator = ValueAnimator.ofFloat(mStartAngle, mTurnsNum * 360f - 360f / mItemCount * getStopPosition() + mStartAngle);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 动画周期
        valueAnimator.setDuration(getDelayMillis());
        valueAnimator.addListener(new Animator.AnimatorListener() {// 监听动画执行的过程
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // 代码：转盘停止回调
                if (null != mListener) {
                    // mStopPosition is read when the animation ends, so a later setStopPosition
                    // changes the reported index, though the landing angle was fixed at start.
                    mListener.onStop(mStopPosition);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // 当前角度，归一到0~360之间
                mStartAngle = ((float) animator.getAnimatedValue() + 360) % 360;
                invalidate(new Rect((int) mMidRange.left, (int) mMidRange.top,
                        (int) mMidRange.right, (int) mMidRange.bottom));// 中心区域局部刷新
            }
        });
    }

    // 代码：设置转动监听
    public void setOnRotationListener(OnRotationListener listener) {
        this.mListener = listener;
    }

    // 代码：设置文字和图片内容
    public void setData(List<String> textList, List<Bitmap> bitmapList) {
        // Recomputes defAngle from the current item count. Bitmaps are copied into a new array, so
        // later changes to the caller's list are not seen, while the text list is kept by
        // reference. A null bitmap list throws NullPointerException.
        mStartAngle = defAngle = 360 - (90 + (360 / mItemCount / 2));
        this.textList = textList;
        this.bitmapList = new Bitmap[bitmapList.size()];
        bitmapList.toArray(this.bitmapList);
        // Only the inner circle's bounds are invalidated; before the first measure this rectangle
        // is empty.
        mTextRange.set((int) mInnerRange.left, (int) mInnerRange.top,
                (int) mInnerRange.right, (int) mInnerRange.bottom);
        invalidate(mTextRange);
    }

    // 代码：设置图片内容
    public void setBitmapList(List<Bitmap> bitmapList) {
        // Sectors beyond the array's length, or with null entries, fall back to the default icon.
        mStartAngle = defAngle = 360 - (90 + (360 / mItemCount / 2));
        this.bitmapList = new Bitmap[bitmapList.size()];
        bitmapList.toArray(this.bitmapList);
        mTextRange.set((int) mInnerRange.left, (int) mInnerRange.top,
                (int) mInnerRange.right, (int) mInnerRange.bottom);
        invalidate(mTextRange);
    }

    // 代码：设置文字内容
    public void setTextList(List<String> textList) {
        // Kept by reference; a missing or null entry leaves that sector without text.
        mStartAngle = defAngle = 360 - (90 + (360 / mItemCount / 2));
        this.textList = textList;
        mTextRange.set((int) mInnerRange.left, (int) mInnerRange.top,
                (int) mInnerRange.right, (int) mInnerRange.bottom);
        invalidate(mTextRange);
    }

    // 代码：设置内圈颜色
    public void setInnerColor(int[] innerColor) {
        // Used from the next draw on, which this setter does not request; it needs two or three
        // colours depending on the item count, as chosen in onDraw.
        this.mInnerColor = innerColor;
    }

    // 代码：设置文字大小
    public void setTextSize(int textSize) {
        // Converted from sp and applied to the paint at once, followed by a full redraw.
        this.mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSize, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(mTextSize);
        invalidate();
    }

    // 代码：移除监听
    public void removeAnimation() {
        // Detaches the frame and end listeners without cancelling, so a running spin goes on
        // unseen and no stop is reported.
        if(null != valueAnimator) {
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
        }
    }

    // 代码：转动结束接口
    public interface OnRotationListener {
        /**
         * Receives the index last passed to setStopPosition, counted from sector 0.
         */
        void onStop(int stopPosition);
    }
}
