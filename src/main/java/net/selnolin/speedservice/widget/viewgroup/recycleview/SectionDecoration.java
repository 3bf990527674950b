/*
 * Draws group headers in a RecyclerView from an inflated section layout. Items that start a group
 * get top space equal to the header height, onDraw paints a header above each such item, and
 * onDrawOver pins a header at the top that is pushed up as the group's last item scrolls away. The
 * data list must line up with adapter positions, because every lookup indexes it by
 * getChildAdapterPosition. Grouping and binding come from the IGroupSectionListener, and
 * mItemHeight, measured in getItemOffsets, sizes every header drawn afterwards.
 */
package net.selnolin.speedservice.widget.viewgroup.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding;
import net.selnolin.speedservice.listener.adapter.IGroupSectionListener;
import net.selnolin.speedservice.ui.model.entry.response.RiderOrderListBean;

public class SectionDecoration<T> extends RecyclerView.ItemDecoration {


    private static final String TAG = SectionDecoration.class.getSimpleName();

    private List<T> mDatas;
    private IGroupSectionListener<T> mIGroupSectionListener;
    /**
     * Height of the most recently measured header; it stays zero until getItemOffsets has seen a
     * group's first item.
     */
    private int mItemHeight;
    /**
     * Set per child inside onDrawOver and cleared after drawing, so it never carries over to the
     * next child.
     */
    private boolean isStickyHeader;

    public SectionDecoration(List<T> datas, IGroupSectionListener listener) {
        mDatas = datas;
        mIGroupSectionListener = listener;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (mDatas.size() <= 0)
            return;

        int pos = parent.getChildAdapterPosition(view);
        outRect.top = 0;


        //获取组头View的高度
        if (mIGroupSectionListener == null || pos == RecyclerView.NO_POSITION) {
            return;
        }
        if (mIGroupSectionListener.isGroupFirst(mDatas.get(pos))) {
            // A fresh header is inflated and measured here just to learn its height, which is then
            // reused for all headers.
            View groupView = getGroupView(parent, mDatas.get(pos), 0);
            if (groupView == null) {
                return;
            }
            mItemHeight = groupView.getMeasuredHeight();
            outRect.top = mItemHeight;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mDatas.size() <= 0)
            return;

        int pLeft = parent.getPaddingLeft();
        int pRight = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(childView);
            if (mIGroupSectionListener == null || pos == RecyclerView.NO_POSITION) {
                continue;
            }

            if (mIGroupSectionListener.isGroupFirst(mDatas.get(pos))) {
                // The header ends just above the item: with a child top of 300 px and 1 dp = 3 px,
                // top becomes 297, and drawGroupView translates by 297 minus mItemHeight.
                int top = childView.getTop() - DisplayUtil.dip2px(parent.getContext(), 1);
                if (mDatas.get(pos) instanceof RiderOrderListBean) {
                    top = childView.getTop() - DisplayUtil.dip2px(parent.getContext(), 20);
                }
                drawGroupView(c, parent, pLeft, pRight, mDatas.get(pos), top, pos);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mDatas.size() <= 0)
            return;

        int pLeft = parent.getPaddingLeft();
        int pRight = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(childView);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }

            //获得当前的组头状态
            int state1 = mItemHeight;

            if (i == 0) {
                //如果是第一组情况
                isStickyHeader = true;
            }
            if (mIGroupSectionListener != null) {
                // A child that ends its group, or is the last item, pushes the header up once its
                // bottom plus 20 dp falls below the header height. For example, height 60, bottom
                // -10 and 20 dp = 60 px give 50, so the header spans -10 to 50.
                if ((pos < mDatas.size() - 1
                        && mIGroupSectionListener.isGroupLast(mDatas.get(pos), mDatas.get(pos + 1)))
                        || pos == mDatas.size() - 1) {
                    int bottom = childView.getBottom() + DisplayUtil.dip2px(parent.getContext(), 20);
                    if (bottom < mItemHeight) {
                        state1 = bottom;
                        isStickyHeader = true;
                    }
                }
            }

            // Only the first visible child draws by default; a later child draws only when it
            // passed the push-up test.
            if (isStickyHeader) {
                drawGroupView(c, parent, pLeft, pRight, mDatas.get(pos), state1, pos);
                isStickyHeader = false;
            }
        }
    }


    private void drawGroupView(Canvas canvas, RecyclerView parent, int pLeft, int pRight, T t, int top, int pos) {
        // save and restore keep the translation from leaking into later drawing on the shared
        // canvas.
        canvas.save();
        canvas.translate(pLeft, top - mItemHeight);

        View groupView = getGroupView(parent, t, pos);

        // Layout uses the stored height rather than this view's own measurement, so all headers
        // share one size.
        groupView.layout(0, 0, pRight, mItemHeight);
        groupView.draw(canvas);

        canvas.restore();
        groupView.requestLayout();
        groupView.postInvalidate();
    }

    @Nullable
    private View getGroupView(RecyclerView parent, T t, int pos) {
        Context context = parent.getContext();
        RecyclerItemRiderOrderSectionBinding sectionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recycler_item_rider_order_section, parent, false);
        View groupView = sectionBinding.getRoot();
        if (groupView == null) {
            return null;
        }
        if (mIGroupSectionListener != null) {
            mIGroupSectionListener.resetGroupView(t, sectionBinding);
        }

        // Width is fixed to the screen width; under UNSPECIFIED the 250 does not limit the height,
        // which follows the content.
        groupView.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtil.getScreenWidth(context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.UNSPECIFIED));
        return groupView;
    }


}
