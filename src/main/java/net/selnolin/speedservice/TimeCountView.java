/*
 * Counts down thirty seconds on the view's own message queue. Attaching to a window posts mTick;
 * each tick lowers mRemainSeconds, updates the "Ns" text, repaints and reposts itself until zero,
 * and onDraw sweeps an arc in proportion to what remains. Detaching or stop() removes the pending
 * tick; a later attach resumes from the remaining count, since nothing here resets it to 30.
 */
package net.selnolin.speedservice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 抢单弹窗里的倒计时控件：显示剩余秒数，外圈圆弧随剩余时间缩短；显示到窗口上开始计时，stop() 停止
 */
public class TimeCountView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 30;
    private static final float RING_WIDTH_DP = 3;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingRect = new RectF();
    private int mRemainSeconds = TOTAL_SECONDS;
    private boolean isCounting;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRemainSeconds > 0) {
                mRemainSeconds--;
            }
            showRemain();
            // The chain ends at 0 and clears isCounting; onAttachedToWindow also refuses to start
            // at 0, so a finished countdown stays at "0s".
            if (mRemainSeconds > 0) {
                postDelayed(this, 1000);
            } else {
                isCounting = false;
            }
        }
    };

    public TimeCountView(Context context) {
        this(context, null);
    }

    public TimeCountView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TimeCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(RING_WIDTH_DP * getResources().getDisplayMetrics().density);
        mRingPaint.setColor(Color.parseColor("#FF7F00"));
        showRemain();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isCounting && mRemainSeconds > 0) {
            isCounting = true;
            postDelayed(mTick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        isCounting = false;
        removeCallbacks(mTick);
    }

    private void showRemain() {
        setText(mRemainSeconds + "s");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The ring fits a centred square, inset by half the stroke so the stroke stays inside the
        // view: for a 100 × 80 view with a 6 px stroke, the arc rect is (13, 3, 87, 77).
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRingRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        // Starting at -90° puts the arc's start at the top; with 15 seconds left, the sweep is 360
        // × 15 / 30 = 180°.
        canvas.drawArc(mRingRect, -90, 360f * mRemainSeconds / TOTAL_SECONDS, false, mRingPaint);
        super.onDraw(canvas);
    }
}
