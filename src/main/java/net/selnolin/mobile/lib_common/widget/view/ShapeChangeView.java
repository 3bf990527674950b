/*
 * A small shape view with a fall-and-rise loop that swaps the shape at the bottom of each fall.
 * initAttrs picks the colour and the starting shape from the ShapeChangeView styleable, onDraw
 * paints mShape inside the padding, and changeShape advances mShape and redraws. startAnimDownSet
 * and startAnimUpSet start each other from their end listeners. mRunningSet holds the stage that
 * started last, so onDetachedFromWindow can cancel it.
 */
package net.selnolin.mobile.lib_common.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import net.selnolin.mobile.lib_common.R;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.widget.MeasureSpecHelper;
import net.selnolin.mobile.lib_common.widget.base.BaseView;

/**
 * <p>
 * <p>
 * 自定义形状转换view
 */
public class ShapeChangeView extends BaseView {


    /**
     * The current shape; onDraw draws it, changeShape advances it and the rise picks its rotation
     * from it.
     */
    private Shape mShape;
    private Paint mPaint;

    private boolean isChange;

    private int mShapeColor;

    // The stage of the fall and rise loop that is currently running.
    private AnimatorSet mRunningSet;

    public ShapeChangeView(Context context) {
        super(context);
    }

    public ShapeChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int[] getAttrs() {
        return R.styleable.ShapeChangeView;
    }

    @Override
    protected void initAttrs(TypedArray a) {
        mShapeColor = a.getColor(R.styleable.ShapeChangeView_shapeColor, Color.RED);

        // Any value outside 0 to 3 falls through the default label into case 0 and gives a circle.
        int shapeType = a.getInteger(R.styleable.ShapeChangeView_shape, 0);
        switch (shapeType) {
            default:
            case 0:
                mShape = Shape.CIRCLE;
                break;
            case 1:
                mShape = Shape.RECT;
                break;
            case 2:
                mShape = Shape.TRIANGLE;
                break;
            case 3:
                mShape = Shape.TRAPEZOID;
                break;
        }

        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaint.setColor(mShapeColor);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 15 dp plus padding; if 15 dp maps to 30 px and each side has 5 px of
        // padding, the wanted width is 40 px.
        int width = DisplayUtil.dip2px(mContext, 15) + getPaddingLeft() + getPaddingRight();
        int height = DisplayUtil.dip2px(mContext, 15) + getPaddingTop() + getPaddingBottom();

        mWidth = width;
        mHeight = height;
        LOG.i(TAG, "onMeasure: mWidth===" + mWidth + "===" + mHeight);
        // 获取宽-测量规则的模式和大小
        mWidth = MeasureSpecHelper.getChildSize(mWidth, widthMeasureSpec);


        mHeight = MeasureSpecHelper.getChildSize(mHeight, heightMeasureSpec);
        LOG.i(TAG, "onMeasure222: mWidth===" + mWidth + "===" + mHeight);

        //  设置我们测量后的大小
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 根据需求，分别绘制不同的形状

        // 绘制前，设置padding
        int mPadLeft = getPaddingLeft();
        int mPadTop = getPaddingTop();

        switch (mShape) {
            case CIRCLE:
                LOG.i(TAG, "onDraw: 绘制圆形");
                // The circle is centred in the box inside the padding, with a radius of half its
                // shorter side; with mWidth and mHeight 40 and 5 px padding, the centre is (20,
                // 20) and the radius 15.
                mPaint.setColor(Color.RED);
                // 1. 绘制一个正方形的外切矩形
                // 2. 绘制 外切矩形 的内切圆
                canvas.drawCircle(mPadLeft + (mWidth - mPadLeft - getPaddingRight()) / 2, mPadTop + (mHeight - mPadTop - getPaddingBottom()) / 2, Math.min(mWidth - mPadLeft - getPaddingRight(), mHeight - mPadTop - getPaddingBottom()) / 2, mPaint);
                break;
            case RECT:
                LOG.i(TAG, "onDraw: 绘制矩形");
                mPaint.setColor(Color.GREEN);
                Rect rect = new Rect();
                // The rectangle covers exactly the box inside the padding.
                rect.set(mPadLeft, mPadTop, mWidth - getPaddingRight(), mHeight - getPaddingBottom());
                canvas.drawRect(rect, mPaint);
                break;
            case TRIANGLE:
                LOG.i(TAG, "onDraw: 绘制三角形");

                mPaint.setColor(Color.BLUE);
                // This is the height of an equilateral triangle, side × sin 60° ≈ 0.866 × side.
                // With mWidth 60 it is about 51.96. The base y adds mPadTop to this value.
                float height = (float) (mWidth * Math.sin(Math.PI / 3));
                // The apex is at mPadLeft + mWidth / 2 and the base spans mWidth from mPadLeft;
                // with mWidth 60 and no padding the points are (30, 0), (0, 51.96) and (60,
                // 51.96).
                Path path = new Path();
                // 第一个点
                path.moveTo(mPadLeft + mWidth / 2, mPadTop);
                // 第二个点
                path.lineTo(mPadLeft, mPadTop + height);
                // 第三个点
                path.lineTo(mPadLeft + mWidth, mPadTop + height);

                path.close(); // 封闭
                canvas.drawPath(path, mPaint);

                break;
            case TRAPEZOID: // 梯形 三角形截棱

                break;

        }
    }

    // 注意：
    // 内切圆的半径 = 任意正方形边长的一半，直径=边长：为了确保宽高一致
    // 如果是三角形，根据正弦定理=bc/sinA，有角度，有边，剩下的自己算

    public void changeShape() {
        // 改变形状，重绘
        switch (mShape) {
            // The cycle runs from circle to triangle to rectangle and back to circle; a trapezoid
            // stays a trapezoid.
            case RECT:
                mShape = Shape.CIRCLE;
                break;
            case TRIANGLE:
                mShape = Shape.RECT;
                break;
            case TRAPEZOID:

                mShape = Shape.TRAPEZOID;
                break;
            default:
            case CIRCLE:
                mShape = Shape.TRIANGLE;
                break;

        }
        // invalidate schedules onDraw, which draws the new shape.
        invalidate();
    }

    public Shape getShape() {
        return mShape;
    }

    /**
     * This starts an endless loop: the fall ends by changing shape and starting the rise, and the
     * rise ends by starting a new fall. The caller must start the returned set. Cancelling it
     * stops the loop while it falls; the running stage is cancelled when the view leaves its window.
     */
    public AnimatorSet startAnimDownSet(final float transDistanse) {
        // 下落的动画

        AnimatorSet set = new AnimatorSet();

        // The fall always starts from translationY 0, so any offset left by a cancelled stage
        // snaps back to 0 when a new fall begins.
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(this, "translationY", 0, transDistanse);


        transAnim.setInterpolator(new AccelerateInterpolator());
        set.play(transAnim);

        set.addListener(new AnimatorListenerAdapter() {

            // Each set has its own flag, reset on start. onAnimationEnd also fires after
            // onAnimationCancel, and the flag keeps a cancelled stage from starting the next one.
            private boolean mCanceled;

            @Override
            public void onAnimationStart(Animator animation) {
                mCanceled = false;
                // Recorded so that onDetachedFromWindow cancels whichever stage is running now.
                mRunningSet = (AnimatorSet) animation;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) {
                    return;
                }
                // The shape changes at the bottom of the fall, before the rise starts.
                changeShape();

                // Each stage builds a fresh set with a new listener, so no animator or cancel flag
                // is reused.
                startAnimUpSet(transDistanse).start();

            }
        });

        set.setDuration(800);

        return set;
    }

    private AnimatorSet startAnimUpSet(final float transDistanse) {
        // 上升的动画


        AnimatorSet set = new AnimatorSet();


        ObjectAnimator transAnim = ObjectAnimator.ofFloat(this, "translationY", transDistanse, 0);
        transAnim.setInterpolator(new AccelerateInterpolator());
        set.play(transAnim);
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(800);
        set.addListener(new AnimatorListenerAdapter() {

            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationStart(Animator animator) {
                mCanceled = false;
                mRunningSet = (AnimatorSet) animator;
                // 旋转
                ObjectAnimator rotationAnim = null;
                // mShape already holds the shape changeShape just set; a triangle turns 180
                // degrees, and a circle or rectangle turns -150 degrees, both over 500 ms. This
                // rotation runs on its own outside the set, so cancelling mRunningSet does not
                // stop it.
                switch (mShape) {
                    case TRIANGLE:
                        rotationAnim = ObjectAnimator.ofFloat(ShapeChangeView.this, "rotation", 0, 180);
                        break;
                    case CIRCLE:
                    case RECT:
                        rotationAnim = ObjectAnimator.ofFloat(ShapeChangeView.this, "rotation",  0, -150);
                        break;
                }
                // 梯形不旋转
                if (rotationAnim != null) {
                    rotationAnim.setDuration(500);
                    rotationAnim.start();
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) {
                    return;
                }
                // Starting a new fall here closes the loop.
                startAnimDownSet(transDistanse).start();

            }
        });

        return set;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the stage that started last is cancelled, and its cancel flag stops the chain from
        // going on.
        if (mRunningSet != null) {
            mRunningSet.cancel();
        }
    }

    /**
     * The order matches the values 0 to 3 that initAttrs maps from the shape attribute.
     */
    public enum Shape {
        CIRCLE, RECT, TRIANGLE, TRAPEZOID
    }


}
