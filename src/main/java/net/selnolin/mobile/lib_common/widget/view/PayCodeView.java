/*
 * An image view that paints a background-colour rectangle, inset by lineHeight, behind its image.
 * During construction the PayCodeView styleable supplies the colours, line sizes, inset and an
 * optional image drawable. onMeasure stores the final size in mWidth and mHeight, and both onDraw
 * and setPayCodeBg size their rectangles from those fields.
 */
package net.selnolin.mobile.lib_common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import net.selnolin.mobile.lib_common.R;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.widget.MeasureSpecHelper;

public class PayCodeView extends AppCompatImageView {


    protected Context mContext;

    protected int mScreenWidth;
    protected int mScreenHeight;

    protected int mWidth;
    protected int mHeight;

    private Drawable payCodeBg;

    private int payCodeBgColor;

    private Paint linePaint;
    private int lineColor;
    private float lineWidth; // 画直线的宽
    private float lineHeight; // 画直线的高
    private float lineInterval; // 画直线与边界的间隔


    public PayCodeView(Context context) {
        this(context, null);
    }

    public PayCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }


    /**
     * The TypedArray is recycled right after initAttrs returns, so an override of initAttrs must
     * read everything it needs there and not keep the array.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;

        mScreenWidth = DisplayUtil.getScreenWidth(context);
        mScreenHeight = DisplayUtil.getScreenHeight(context);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PayCodeView, defStyleAttr, defStyleRes);


        initAttrs(a);

        a.recycle();
    }

    protected void initAttrs(TypedArray a) {
        // The common colour is the fallback for both colours, and the size defaults 15, 5 and 15
        // are raw pixel values, used when an attribute is absent.
        int defaultLineColor = mContext.getResources().getColor(R.color.common_color);
        payCodeBgColor = a.getColor(R.styleable.PayCodeView_payCodeBgColor, defaultLineColor);
        lineColor = a.getColor(R.styleable.PayCodeView_payCodeLineColor, defaultLineColor);
        lineWidth = a.getDimension(R.styleable.PayCodeView_payCodeLineWidth, 15);
        lineHeight = a.getDimension(R.styleable.PayCodeView_payCodeLineHeight, 5);
        lineInterval = a.getDimension(R.styleable.PayCodeView_payCodeInterval, 15);

        // A drawable given in XML is shown as the image at once, with this view as its callback.
        if (a.hasValue(R.styleable.PayCodeView_payCodeBg)) {
            payCodeBg = a.getDrawable(R.styleable.PayCodeView_payCodeBg);
            payCodeBg.setCallback(this);
            setImageDrawable(payCodeBg);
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

        // The sizes chosen here replace the ones the superclass measured, and are kept for the
        // drawing code.
        mWidth = MeasureSpecHelper.getChildSize(mWidth, widthMeasureSpec);
        mHeight = MeasureSpecHelper.getChildSize(mHeight, heightMeasureSpec);

        setMeasuredDimension(mWidth, mHeight);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The colour is painted before super.onDraw, so the image lands on top of it.
        drawPayBgColor(canvas);

        super.onDraw(canvas);
    }

    // 画四个角
    private void drawCornor(Canvas canvas) {
        linePaint.setColor(lineColor);

        // 左上
        canvas.drawRect(0, 0, lineWidth, lineHeight, linePaint);
        canvas.drawRect(0, lineHeight,lineHeight, lineWidth, linePaint);

        // 右上
        canvas.drawRect(mWidth - lineWidth, 0, mWidth, lineHeight, linePaint);
        canvas.drawRect(mWidth - lineHeight, lineHeight, mWidth, lineWidth, linePaint);

        // 左下
        canvas.drawRect(0, mHeight - lineWidth, lineHeight, mHeight, linePaint);
        canvas.drawRect(lineHeight, mHeight - lineHeight, lineWidth, mHeight, linePaint);

        // 右下
        canvas.drawRect(mWidth - lineWidth, mHeight - lineHeight, mWidth, mHeight, linePaint);
        canvas.drawRect(mWidth - lineHeight, mHeight - lineWidth, mWidth, mHeight - lineHeight, linePaint);

    }

    private void drawPayBgColor(Canvas canvas) {
        linePaint.setColor(payCodeBgColor);

        // Each side is inset by lineHeight; with lineHeight 5 on a 300x300 view the rectangle
        // spans (5, 5, 295, 295).
        RectF rectf = new RectF(lineHeight,lineHeight,mWidth - lineHeight, mHeight - lineHeight);
        canvas.drawRect(rectf, linePaint);
    }


    public void setPayCodeBg(Drawable payCodeBg) {
        // Bounds come from the last measured size, inset by lineInterval with an extra 55 px at
        // the top. With lineInterval 15 on a 300x300 view the result is (15, 70, 285, 285). They
        // are set after setImageDrawable, which resets a new drawable's bounds.
        Rect bounds = new Rect((int) lineInterval, (int) lineInterval+55, (int)(mWidth - lineInterval), (int)(mHeight -lineInterval));
        // Call this after the view has been measured; before that mWidth and mHeight are 0 and the
        // right and bottom edges come out negative.
        this.setImageDrawable(payCodeBg);
        payCodeBg.setBounds(bounds);
    }
}
