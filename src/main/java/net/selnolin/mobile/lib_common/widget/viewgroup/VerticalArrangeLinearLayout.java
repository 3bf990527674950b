/*
 * Stacks visible children top to bottom, shifting each one right by a fraction of the previous
 * child's measured width. The fraction is the percent attribute, read in initAttrs from the
 * styleable that getAttrs returns. onMeasure sizes this view from the summed child sizes, and
 * onLayout reuses those measured sizes in the same child order. Null and GONE children are skipped
 * in both passes, so they take no space and never count as the previous child.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import net.selnolin.mobile.lib_common.R;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.widget.MeasureSpecHelper;
import net.selnolin.mobile.lib_common.widget.base.BaseViewGroup;

/**
 * 自定义控件布局演示 ViewGroup
 * 1.需要 重写 3中构造函数
 * 2.需要重写 onMeasure根据 子Item 的测量结果，对自己测量
 * 3.需要重写 onLayout 根据 自己的测量结果  摆放子 Item
 */

public class VerticalArrangeLinearLayout extends BaseViewGroup {

    /**
     * Share of the previous child's width added to the next child's left edge; it is 0.5 when the
     * attribute is absent.
     */
    private float percent;

    public VerticalArrangeLinearLayout(Context context) {
        this(context, null);
    }

    public VerticalArrangeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalArrangeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] getAttrs() {
        return R.styleable.VerticalArrangeLinearLayout;
    }

    @Override
    protected void initAttrs(TypedArray typedArray) {
        percent = typedArray.getFloat(R.styleable.VerticalArrangeLinearLayout_percent, 0.5f);
        LOG.i(TAG, "initAttrs: percent===" + percent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LOG.i(TAG, "onMeasure: mScreenWidth==" + mScreenWidth + "==mScreenHeight==" + mScreenHeight);
        int count = getChildCount();
        LOG.i(TAG, "onMeasure: count==" + count);
        //记录子View 的宽高
        mTotalWidth = 0;
        mTotalHeight = 0;
        // The totals are reset above because onMeasure can run more than once; without the reset
        // they would keep growing across passes.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            mTotalWidth += child.getMeasuredWidth();
            mTotalHeight += child.getMeasuredHeight();
            LOG.i(TAG, "onMeasure: mTotalWidth==" + mTotalWidth + "==mTotalHeight==" + mTotalHeight);
        }
        // Width is the sum of all child widths and height the sum of all child heights; each goes
        // with the parent's spec to getChildSize to pick this view's size.
        setMeasuredDimension(MeasureSpecHelper.getChildSize(mTotalWidth, widthMeasureSpec),
                MeasureSpecHelper.getChildSize(mTotalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //摆放 子Item  竖直依次排列，水平方向交错布局
        int lastWidth = 0;
        int lastHeight = 0;
        View previous = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }
            // The first laid-out child has no previous one and starts at left 0. The float product
            // is truncated when added to the int, so width 101 at 0.5 adds 50.
            if (previous != null) {
                //这里按照 上一个 item 宽度的 percent 比例错开摆放
                lastWidth += previous.getMeasuredWidth() * percent;
            }
            //不要使用 mScreenWidth 应该使用 宽度的累加，那个作为 left 宽度
            int width = child.getMeasuredWidth();
            //更新高度
            lastHeight += child.getMeasuredHeight();
            // Children of 100x40 then 80x30 at 0.5 land at (0,0,100,40) and (50,40,130,70); the
            // rects start at this view's own origin and leave out padding.
            child.layout(lastWidth, lastHeight - child.getMeasuredHeight(), lastWidth + width, lastHeight);
            previous = child;
        }

    }
}
