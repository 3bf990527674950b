/*
 * Arranges visible children left to right in rows, starting a new row when a child's width plus
 * margins no longer fits the space left in the current row. onMeasure passes each child to
 * measureLineChild, which uses the inherited mTotalWidth as the running row width, records each
 * finished row's width in a list and adds the row's tallest child to mTotalHeight. The widest row
 * plus padding becomes the measured width. onLayout applies the same break rules through
 * layoutLineChild, with childLeft and childTop as a cursor, so both passes must agree for children
 * to land inside the measured size.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.selnolin.mobile.lib_common.R;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.widget.MeasureSpecHelper;
import net.selnolin.mobile.lib_common.widget.base.BaseViewGroup;

/**
 * 描述：     标签是自动换行的
 */

public class FlowLayout extends BaseViewGroup {
    /**
     * Layout cursor holding the current row's top and the x position for the next child; onLayout
     * resets both to the padding and layoutLineChild advances them.
     */
    private int childTop;
    private int childLeft;

    /**
     * 宽度间隔
     */
    private int mWidthInterval;

    /**
     * 高度间隔
     */
    private int mHeightInterval;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] getAttrs() {
        return R.styleable.FlowLayout;
    }

    @Override
    protected void initAttrs(TypedArray typedArray) {
        // Both spacings default to 0 when the attribute is absent and are truncated to whole
        // pixels.
        mWidthInterval = (int) typedArray.getDimension(R.styleable.FlowLayout_flow_width_interval, 0);
        mHeightInterval = (int) typedArray.getDimension(R.styleable.FlowLayout_flow_height_interval, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int childCount = getChildCount();
        LOG.i(TAG, "onMeasure: count==" + childCount);
        List<Integer> lineWidthList = new ArrayList<>();
        List<Integer> lineHeigthList = new ArrayList<>();
        mTotalWidth = 0;
        mTotalHeight = 0;
        // This view's own layout params must be MarginLayoutParams or the cast throws; their
        // margins shrink the row width.
        MarginLayoutParams parentMargin = (MarginLayoutParams) getLayoutParams();
        int widthUsed = mScreenWidth - getPaddingLeft() - parentMargin.leftMargin - getPaddingRight() - parentMargin.rightMargin;
        int heightUsed = mScreenHeight - getPaddingTop() - parentMargin.topMargin - getPaddingBottom() - parentMargin.bottomMargin;
        LOG.i(TAG, "onMeasure: widthUsed==" + widthUsed + "==heightUsed ==" + heightUsed);
        // Rows are otherwise closed only when a later child wraps, so measureLineChild needs to
        // know which non-GONE child is last to flush the final row.
        int lastVisibleIndex = childCount - 1;
        while (lastVisibleIndex >= 0 && (getChildAt(lastVisibleIndex) == null
                || getChildAt(lastVisibleIndex).getVisibility() == GONE)) {
            lastVisibleIndex--;
        }
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams childLayoutParams = (MarginLayoutParams) childView.getLayoutParams();
            // The used-space arguments are 0: each child may take the whole line, and widthUsed (the
            // line width) only decides where lines break.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);

            LOG.i(TAG, "onMeasure: width==i" + i + "====" + childView.getMeasuredWidth() + "===" + childView.getMeasuredHeight());
            boolean isLastChild = i == lastVisibleIndex;
            measureLineChild(isLastChild, childLayoutParams, lineWidthList, lineHeigthList, widthUsed, childView);
        }
        LOG.i(TAG, "onMeasure: size===" + lineWidthList.size());
        // With no recorded rows, as when no child is visible, the width falls back to
        // mScreenWidth.
        int max = lineWidthList.size() > 0 ? Collections.max(lineWidthList) : mScreenWidth;
        LOG.i(TAG, "onMeasure: max==" + max);
        int width = MeasureSpecHelper.getChildSize(max + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = MeasureSpecHelper.getChildSize(mTotalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        LOG.i(TAG, "onMeasure: width===" + width + "==height==" + height);
        setMeasuredDimension(width, height);

    }

    /**
     * 计算子View及位置
     * 这里只是讨论横竖都不超过最大值的情况
     * <p>
     * //绘制一行
     * 1. 即不换行  宽度没有超过父容器  高度就目前为止最高就行;
     * //绘制下一行
     * 2. 宽度超过父容器 高度就是 本行最大的高度加上之前的高度； width=当前总宽度
     */
    private void measureLineChild(boolean isLastChild, MarginLayoutParams childLayoutParams, List<Integer> lineWidthList,
                                  List<Integer> lineHeightList, int widthUsed, View childView) {

        int childFullWidth = childLayoutParams.leftMargin + childView.getMeasuredWidth() + childLayoutParams.rightMargin;
        int childFullHeight = childLayoutParams.topMargin + childView.getMeasuredHeight() + childLayoutParams.bottomMargin;
        // Example with widthUsed 300 and children 120, 120 and 100 wide: the first two fit, so
        // mTotalWidth goes to 120 and then 240. The third does not fit in the 60 left, so a row of
        // 240 is recorded and the third starts a new row.
        if (childFullWidth <= (widthUsed - mTotalWidth)) {//一行可以展示.

            LOG.i(TAG, "measureLineChild: 绘制一行 添加高度");
            mTotalWidth += childFullWidth;
            LOG.i(TAG, "measureLineChild: fullChildWidth=== " + childFullWidth + "==fullChildHeight==" + childFullHeight);

            lineHeightList.add(childFullHeight);
            // Only the last visible child closes its row here; earlier rows are closed by the else
            // branch when the next child wraps.
            if (isLastChild) {//最后一个
                lineWidthList.add(mTotalWidth);
                mTotalHeight += Collections.max(lineHeightList);
            }
        } else {
            //不止一行 绘制下一行，这时候添加
            LOG.i(TAG, "measureLineChild: 绘制下一行，这时候添加");
            // Closes the current row; if the first visible child already fails to fit, this
            // records a row of width 0.
            lineWidthList.add(mTotalWidth);
            // Collections.max throws on an empty list, so a height is added only when the row
            // holds children.
            if (!lineHeightList.isEmpty()) {
                mTotalHeight += Collections.max(lineHeightList);
            }
            LOG.i(TAG, "onMeasure: mTotalWidth==" + mTotalWidth + "==mTotalHeight==" + mTotalHeight);
            mTotalWidth = 0;//代表第一个
            lineHeightList.clear();
            //是一个很长的
            if (childFullWidth >= mScreenWidth) {
                // A child at least mScreenWidth wide takes a row by itself, counted as
                // mScreenWidth wide, and its height is added directly.
                lineWidthList.add(mScreenWidth);
                mTotalHeight += childFullHeight;
            } else if (childFullWidth > widthUsed - mTotalWidth) {
                // A child wider than the row but narrower than mScreenWidth also gets its own row
                // at its real width; mTotalWidth stays 0, so the next child starts a fresh row.
                lineWidthList.add(childFullWidth);
                mTotalHeight += childFullHeight;

            } else {
                // After the reset, the child fits an empty row, so this call takes the first
                // branch and the recursion is one level deep.
                measureLineChild(isLastChild, childLayoutParams, lineWidthList, lineHeightList, widthUsed, childView);
            }

        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        MarginLayoutParams parentMargin = (MarginLayoutParams) getLayoutParams();
        // Heights of the children in the current row; the tallest decides how far childTop moves
        // down when the row wraps.
        List<Integer> lineHeightLists = new ArrayList<Integer>();
        // Placement starts at this view's padding; the l, t, r, b bounds are not used. Here
        // widthUsed is the right edge of a row, so the left padding stays inside it.
        childTop = getPaddingTop();
        childLeft = getPaddingLeft();
        int widthUsed = mScreenWidth - parentMargin.leftMargin - getPaddingRight() - parentMargin.rightMargin;
        int heightUsed = mScreenHeight - getPaddingTop() - parentMargin.topMargin - getPaddingBottom() - parentMargin.bottomMargin;
        LOG.i(TAG, "onMeasure: widthUsed==" + widthUsed + "==heightUsed ==" + heightUsed);

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() == GONE) {
                continue;
            }
            LOG.i(TAG, "onLayout: i==" + i + "====childLeft" + childLeft + "==childTop==" + childTop);
            layoutLineChild(parentMargin, lineHeightLists, widthUsed, childView);
        }
    }

    private void layoutLineChild(MarginLayoutParams parentMargin, List<Integer> lineHeightLists, int widthUsed, View childView) {
        MarginLayoutParams childLayoutParams = (MarginLayoutParams) childView.getLayoutParams();
        int fullChildWidth = (childLayoutParams.leftMargin + childView.getMeasuredWidth() + childLayoutParams.rightMargin);
        int fullChildHeight = (childLayoutParams.topMargin + childView.getMeasuredHeight() + childLayoutParams.bottomMargin);
        LOG.i(TAG, "layoutLineChild: fullChildWidth==" + fullChildWidth + "==fullChildHeight==" + fullChildHeight);
        if (fullChildWidth <= (widthUsed - childLeft)) {//一行可以展示.
            LOG.i(TAG, "layoutLineChild: 开始Layout一行的");
            // The child is placed inside its margin box, offset by its left and top margins and
            // sized to its measured width and height.
            childView.layout(childLeft + childLayoutParams.leftMargin, childTop + childLayoutParams.topMargin,
                    childLeft + childLayoutParams.leftMargin + childView.getMeasuredWidth(),
                    childTop + childLayoutParams.topMargin + childView.getMeasuredHeight());
            //循环设置下一个View的起点位置
            childLeft += fullChildWidth;
            lineHeightLists.add(fullChildHeight);
        } else {
            //换行的layout位置
            LOG.i(TAG, "layoutLineChild: layout下一行的");
            if (!lineHeightLists.isEmpty()) {
                // Moves down by the tallest margin box of the finished row; a row holding heights
                // 40 and 56 advances childTop by 56.
                childTop += Collections.max(lineHeightLists);
            }
            childLeft = getPaddingLeft();
            LOG.i(TAG, "layoutLineChild: ====childLeft" + childLeft + "==childTop==" + childTop);
            lineHeightLists.clear();
            //如果超过了父控件宽度 直接layout一行
            if (fullChildWidth >= mScreenWidth) {
                //换行了layout一个较长的
                childView.layout(childLeft, childTop, childLeft + mScreenWidth, childTop + fullChildHeight);
                // The oversized child was laid out mScreenWidth wide on a row alone. childLeft
                // stays at the left padding and the height list is empty, so the next child starts
                // below it.
                childTop += fullChildHeight;
            } else {
                //换行后layout
                if (fullChildWidth > (widthUsed - childLeft)) {
                    // A child wider than the row but narrower than mScreenWidth is placed alone
                    // with its margins, and childTop moves past its full height so the next child
                    // begins a new row.
                    childView.layout(childLeft + childLayoutParams.leftMargin, childTop + childLayoutParams.topMargin,
                            childLeft + childLayoutParams.leftMargin + childView.getMeasuredWidth(),
                            childTop + childLayoutParams.topMargin + childView.getMeasuredHeight());
                    childTop += fullChildHeight;
                } else {
                    LOG.i(TAG, "layoutLineChild: 递归循环layout");
                    // After the reset, the child fits an empty row, so this call lands in the
                    // first branch once.
                    layoutLineChild(parentMargin, lineHeightLists, widthUsed, childView);
                }
            }
        }
    }

}
