/*
 * Gives custom layouts a shared setup. The three-argument constructor stores the context and the
 * screen size, then obtains the styled attributes for getAttrs() and passes them to initAttrs
 * before recycling them, so attribute parsing can already use mScreenWidth and mScreenHeight. The
 * four layout-params overrides make every child carry MarginLayoutParams, whether it is inflated
 * from XML, added without params or added with plain params.
 */
package net.selnolin.mobile.lib_common.widget.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import net.selnolin.mobile.lib_common.display.DisplayUtil;

/**
 * Base of the library's view groups: reads the styleable array of getAttrs() into initAttrs,
 * keeps the screen size and the running totals of a measure pass, and gives its children
 * MarginLayoutParams.
 */
public abstract class BaseViewGroup extends ViewGroup {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected int mScreenWidth;
    protected int mScreenHeight;
    /**
     * Running totals for subclasses to fill during measuring; nothing in this class sets or resets
     * them.
     */
    protected int mTotalWidth;
    protected int mTotalHeight;

    public BaseViewGroup(Context context) {
        this(context, null);
    }

    public BaseViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mScreenWidth = DisplayUtil.getScreenWidth(context);
        mScreenHeight = DisplayUtil.getScreenHeight(context);
        TypedArray a = context.obtainStyledAttributes(attrs, getAttrs(), defStyleAttr, 0);
        initAttrs(a);
        a.recycle();
    }

    /**
     * The group's styleable array, e.g. R.styleable.FlowLayout.
     */
    protected abstract int[] getAttrs();

    protected abstract void initAttrs(TypedArray typedArray);

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * checkLayoutParams rejects anything that is not MarginLayoutParams, so addView converts such
     * params here: existing margins are copied, while plain params keep only width and height,
     * with zero margins.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
