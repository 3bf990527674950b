/*
 * A scanner overlay view. It fills the whole view with noScanColor, then draws two-bar corners
 * around a frame inset by scanInterval, an optional background drawable inside that frame, and a
 * scan line that moves down 5 px on every draw. The frame and the line's travel range are computed
 * once, on the first draw, and kept in frame, slideTop and slideBottom. Each draw ends by
 * scheduling a redraw of the frame area 30 ms later, so the animation keeps running for as long as
 * the view is drawn.
 */
package net.selnolin.mobile.lib_common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import net.selnolin.mobile.lib_common.R;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.widget.MeasureSpecHelper;
import net.selnolin.mobile.lib_common.widget.base.BaseView;

public class ScanView extends BaseView {

    private int scanLineColor; // 边线的颜色
    private int noScanColor; // 两边没有扫描部分颜色

    private float scanInterval; // 扫描的间隔
    private float scanLineHeight;
    private float scanLineWidth;
    private float scanLineInterval;

    private Paint linePaint;

    // 矩形内背景
    private Drawable bgDrawable;

    // 扫描位置
    private int slideTop;
    private int slideBottom;

    // 扫描的速度
    private static final int SPEEN_DISTANCE = 5;
    private static final long ANIMATION_DELAY = 30L;

    /**
     * Set on the first draw, so frame and the slide range come from the size at that moment; later
     * size changes do not move them.
     */
    boolean isFirst;

    private Rect frame;

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int[] getAttrs() {
        return R.styleable.ScanView;
    }

    @Override
    protected void initAttrs(TypedArray a) {
        int defaultLineColor = mContext.getResources().getColor(R.color.common_color);
        scanLineColor = a.getColor(R.styleable.ScanView_scanLineColor, defaultLineColor);
        noScanColor = a.getColor(R.styleable.ScanView_noScanColor, Color.WHITE);
        // The default passed for each of these two sizes is the field itself, still 0 here, so
        // without the attribute the corners and the scan line have zero size.
        scanLineHeight = a.getDimension(R.styleable.ScanView_scanLineHeight, scanLineHeight);
        scanLineWidth = a.getDimension(R.styleable.ScanView_scanLineWidth, scanLineWidth);
        scanInterval = a.getDimension(R.styleable.ScanView_scanInterval, DisplayUtil.dip2px(mContext, 10));
        scanLineInterval = a.getDimension(R.styleable.ScanView_scanInterval, DisplayUtil.dip2px(mContext, 10));

        if (a.hasValue(R.styleable.ScanView_bgDrawable)) {
            bgDrawable = a.getDrawable(R.styleable.ScanView_bgDrawable);
            bgDrawable.setCallback(this);
        }

        initPaint();
    }

    private void initPaint() {
        linePaint = new Paint();
        linePaint.setDither(true);
        linePaint.setAntiAlias(true);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = MeasureSpecHelper.getChildSize(mWidth, widthMeasureSpec);
        mHeight = MeasureSpecHelper.getChildSize(mHeight, heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isFirst) {
            isFirst = true;
            frame = new Rect((int) scanInterval, (int) scanInterval, (int) (mWidth - scanInterval), (int) (mHeight - scanInterval));

            // The line travels from just below the top corner bars to just above the bottom ones.
            // With scanInterval 30, scanLineHeight 6 and scanLineInterval 30 on a 300-high view,
            // the frame top and bottom are 30 and 270, slideTop starts at 66 and slideBottom is
            // 234.
            slideTop = (int) (frame.top + scanLineHeight + scanLineInterval);
            slideBottom = (int) (frame.bottom - scanLineHeight - scanLineInterval);
        }

        // Order matters: the full-view fill goes first and everything else paints over it, and the
        // scan line comes last so it sits above the background drawable.
        drawNoScanArea(canvas);
        drawCorner(canvas);
        drawQrBg(canvas);

        drawScanLine(canvas);
    }

    // 画二维码背景
    private void drawQrBg(Canvas canvas) {
        // 未设置背景时不绘制
        if (bgDrawable == null) {
            return;
        }
        // The drawable is inset from the frame by scanLineInterval plus 15 px on each side; with
        // scanLineInterval 30 that is 45 px.
        int distance = (int) (scanLineInterval + 15);

        Rect innerFrame = new Rect(frame.left + distance, frame.top + distance, frame.right - distance, frame.bottom - distance);
        bgDrawable.setBounds(innerFrame);

        bgDrawable.draw(canvas);
    }

    // 画扫描线
    private void drawScanLine(Canvas canvas) {
        // slideTop advances before drawing and wraps back to its start once it reaches
        // slideBottom.
        slideTop += SPEEN_DISTANCE;
        if (slideTop >= slideBottom) {
            slideTop = (int) (frame.top + scanLineHeight + scanLineInterval);
        }

        // 扫描线下方的半透明区域
        linePaint.setColor(Color.WHITE);
        // The alpha is set after the colour because setColor replaces the alpha; the later
        // setColor(scanLineColor) restores that colour's own alpha.
        linePaint.setAlpha(90);

        int distance = (int) (scanLineInterval + scanLineHeight);

        // The translucent band starts right under the line and reaches down to the frame bottom,
        // minus the same inset.
        canvas.drawRect(frame.left + distance, slideTop + distance, frame.right - distance, frame.bottom - distance, linePaint);

        // 画线
        linePaint.setColor(scanLineColor);

        canvas.drawRect(frame.left + scanLineInterval, slideTop + scanLineInterval,frame.right - scanLineInterval, slideTop + scanLineInterval + scanLineHeight,  linePaint);

        // Only the frame area is invalidated, and the resulting onDraw calls this method again,
        // which keeps the line moving.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    private void drawNoScanArea(Canvas canvas) {
        linePaint.setColor(noScanColor);

        // This fills the whole view, frame included, and the later steps draw over it.
        canvas.drawRect(0, 0, mWidth, mHeight, linePaint);
    }

    // 画四角
    private void drawCorner(Canvas canvas) {
        // Each corner is one horizontal and one vertical bar, each scanLineWidth long and
        // scanLineHeight thick, meeting at the frame corner.
        linePaint.setColor(scanLineColor);

        // 左上
        canvas.drawRect(frame.left, frame.top, frame.left + scanLineWidth, frame.top + scanLineHeight, linePaint);
        canvas.drawRect(frame.left, frame.top, frame.left + scanLineHeight, frame.top + scanLineWidth, linePaint);

        // 右上
        canvas.drawRect(frame.right - scanLineWidth, frame.top, frame.right, frame.top + scanLineHeight, linePaint);
        canvas.drawRect(frame.right - scanLineHeight, frame.top, frame.right, frame.top + scanLineWidth, linePaint);

        // 左下
        canvas.drawRect(frame.left, frame.bottom - scanLineWidth, frame.left + scanLineHeight, frame.bottom, linePaint);
        canvas.drawRect(frame.left, frame.bottom - scanLineHeight, frame.left + scanLineWidth, frame.bottom, linePaint);

        // 右下
        canvas.drawRect(frame.right - scanLineHeight, frame.bottom - scanLineWidth, frame.right, frame.bottom, linePaint);
        canvas.drawRect(frame.right - scanLineWidth, frame.bottom - scanLineHeight, frame.right, frame.bottom, linePaint);
    }
}
