/*
 * A TextSwitcher that cycles through a list of strings, replacing one line with the next every 3
 * seconds using a 3D flip around the X axis. setListData copies the strings and starts a
 * ScrollHandler loop. Each handler message picks the next index, installs the reverse flip pair
 * and sets the text, then reposts itself until stopScroll clears the queue. FlipAnimation rotates
 * and slides each child about the centre of the whole switcher, using the switcher's size as read
 * when the animation is initialized.
 */
package com.module.cash.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下翻转自动滚动显示文字列表
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Four flip animations built in initAnimations. The pairs differ in rotation sign and slide
     * direction.
     */
    private FlipAnimation rotateInAnim;// 自定义View飞入动画
    private FlipAnimation rotateOutAnim;// 自定义View飞出动画
    private FlipAnimation rotateInReverse;// 自定义View飞入动画
    private FlipAnimation rotateOutReverse;// 自定义View飞出动画

    private final List<String> listData = new ArrayList<>();// 传递集合数组

    private final Context context;

    /**
     * Null until setListData is called, and null again after stopScroll. The loop reposts through
     * this field.
     */
    private ScrollHandler scrollHandler = null;

    /**
     * nextIndex counts toward the next item to show before wrapping. currentIndex is the item on
     * screen.
     */
    private int nextIndex = 0;
    private int currentIndex = 0;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    private FlipAnimation createFlipAnimation(float fromDegrees, float toDegrees, boolean reverseTranslate, boolean toMiddle) {
        FlipAnimation animation = new FlipAnimation(fromDegrees, toDegrees, reverseTranslate, toMiddle);
        // Each flip lasts 300 ms and accelerates. With fillAfter false, no transform remains after
        // the animation ends.
        animation.setDuration(300);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    private void initAnimations() {
        // setFactory must come before any setText, so the switcher gets its two TextViews from
        // makeView.
        setFactory(this);
        rotateInAnim = createFlipAnimation(-90, 0, true, true);
        rotateOutAnim = createFlipAnimation(0, 90, false, true);
        rotateInReverse = createFlipAnimation(90, 0, true, false);
        rotateOutReverse = createFlipAnimation(0, -90, false, false);
        setInAnimation(rotateInAnim);
        setOutAnimation(rotateOutAnim);
    }

    /**
     * handler停止滚动
     */
    public void stopScroll() {
        // Clearing the queue ends the loop, because each tick posts the next one. A later
        // setListData builds a new handler.
        if (scrollHandler != null) {
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler = null;
        }
    }

    /**
     * 设置接替动画
     */
    public void swapAnimations() {
        // The reference checks avoid resetting animations that are already installed. This runs
        // before every text change.
        if (getInAnimation() != rotateInReverse) {
            setInAnimation(rotateInReverse);
        }
        if (getOutAnimation() != rotateOutReverse) {
            setOutAnimation(rotateOutReverse);
        }
    }

    /**
     * 创建显示文字的TextView
     *
     * @return 创建的视图
     */
    @Override
    public View makeView() {
        // White, single-line, 11 sp text, so long strings stay on one line.
        TextView textView = new TextView(context);
        textView.setTextColor(0xffffffff);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(11);
        textView.setSingleLine(true);
        return textView;
    }

    /**
     * 给组件设置数据
     *
     * @param listData 需要显示的数据
     */
    public void setListData(List<String> listData) {
        // The field is final, so the list is refilled in place. The caller's list is copied, not
        // kept.
        if (this.listData != null) {
            this.listData.clear();
        }
        this.listData.addAll(listData);
        if (scrollHandler == null) {
            scrollHandler = new ScrollHandler();
        }
        // Pending ticks are dropped so that only one loop runs. The first item appears after 100
        // ms.
        scrollHandler.removeCallbacksAndMessages(null);
        scrollHandler.sendEmptyMessageDelayed(1, 100);
    }

    @SuppressLint("HandlerLeak")
    public class ScrollHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Requires a non-empty list, since the index is taken modulo its size. With 3
                // items, nextIndex 0, 1, 2 shows items 0, 1, 2. At 3 the item is 3 % 3 = 0, and
                // nextIndex resets to 0 then becomes 1, so the cycle repeats.
                currentIndex = nextIndex % listData.size();
                swapAnimations();
                setText(listData.get(currentIndex));
                if (nextIndex >= listData.size()) {
                    nextIndex = 0;
                }
                nextIndex++;
                scrollHandler.sendEmptyMessageDelayed(1, 3000);
            }
        }
    }

    class FlipAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private Camera camera;
        private float pivotX;
        private float pivotY;
        private final boolean isFirstHalf;//是否需要反转位置
        private final boolean isClockwise; //顺时针 or 逆时针

        /**
         * 构造函数
         *
         * @param fromDegrees 从哪一个位置开始(角度)
         * @param toDegrees   到哪一个位置结束(角度)
         * @param firstAnim   是动画的上半段还是下半段（上半段：false，下半段：true）
         * @param clockwise   顺时针 or 逆时针
         */
        public FlipAnimation(float fromDegrees, float toDegrees, boolean firstAnim, boolean clockwise) {
            super();
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            isFirstHalf = firstAnim;
            isClockwise = clockwise;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            final float fromDegrees = this.fromDegrees;//开始角度
            // A linear blend of the angles by interpolated time. For 90 to 0 at time 0.5, this
            // gives 45 degrees.
            float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;//结束
            final float centerX = pivotX;//中心x
            final float centerY = pivotY;//中心y
            final Camera camera = this.camera;
            // isClockwise only flips the sign of the slide offset, not the rotation.
            final int direction = isClockwise ? 1 : -1;

            final Matrix matrix = t.getMatrix();

            // save and restore keep camera state from building up across frames.
            camera.save();
            // First-half animations slide from an offset of minus direction times half the height
            // back to zero as time goes from 0 to 1. The others slide from zero out to direction
            // times half the height.
            if (isFirstHalf) {
                camera.translate(0.0f, direction * pivotY * (interpolatedTime - 1.0f), 0.0f);
            } else {
                camera.translate(0.0f, direction * pivotY * interpolatedTime, 0.0f);
            }
            camera.rotateX(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            // Moving the origin to the centre before and back after makes the flip turn about the
            // switcher's middle rather than its top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // Uses the switcher's own size, halved with integer division. A zero size before
            // layout gives no slide and a corner pivot.
            pivotY = AutoTextView.this.getHeight() / 2;
            pivotX = AutoTextView.this.getWidth() / 2;

        }
    }

}
