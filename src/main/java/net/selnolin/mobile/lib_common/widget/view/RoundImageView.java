/*
 * Clips everything the view paints, background and image alike, to a rounded rectangle. The radius
 * is fixed at 6 dp at construction, the path is rebuilt on every size change, and draw() applies
 * the clip around the normal drawing, then restores the canvas.
 */
package net.selnolin.mobile.lib_common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import net.selnolin.mobile.lib_common.display.DisplayUtil;

/**
 * An image view whose content (background and image) is clipped to a rectangle with rounded
 * corners of 6 dp.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = DisplayUtil.dip2px(context, 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRect.set(0, 0, w, h);
        // Without reset, the old rectangle would stay in the path, and the clip would become the
        // union of every size the view has had.
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
