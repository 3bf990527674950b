/*
 * Turns ObservableList change notifications into calls on the app's own listener interfaces,
 * adding the adapter to every call so that one listener can update whichever RecyclerView or
 * ViewPager adapter it was paired with. Both factories build the same five-way forwarding and
 * differ only in the adapter and listener types. The returned callback has no effect until the
 * caller registers it with addOnListChangedCallback on the list. While it stays registered it
 * keeps strong references to the adapter and the listener.
 */
package net.selnolin.speedservice.utils;

import android.databinding.ObservableList;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;

import net.selnolin.speedservice.listener.adapter.IRecycleViewChangeListener;
import net.selnolin.speedservice.listener.adapter.IViewPagerChangeListener;

/**
 * 把 ObservableList 的变化转发给适配器的监听器
 */
public class ListChangeHelper {

    /**
     * Each ObservableList event is passed on with the same sender, positions and counts to the
     * matching listener method, together with adapter. Neither argument is checked for null, so a
     * null listener fails only when the first change arrives.
     */
    public static ObservableList.OnListChangedCallback recycleViewChangedCallback(final RecyclerView.Adapter adapter, final IRecycleViewChangeListener listener) {
        return new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                listener.onChanged(adapter, sender);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                listener.onItemRangeChanged(adapter, sender, positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                listener.onItemRangeInserted(adapter, sender, positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                listener.onItemRangeMoved(adapter, sender, fromPosition, toPosition, itemCount);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                listener.onItemRangeRemoved(adapter, sender, positionStart, itemCount);
            }
        };
    }

    /**
     * Forwards the same way as the RecyclerView variant, but for a PagerAdapter, whose own notify
     * method covers the whole data set rather than item ranges.
     */
    public static ObservableList.OnListChangedCallback viewPagerChangedCallback(final PagerAdapter adapter, final IViewPagerChangeListener listener) {
        return new ObservableList.OnListChangedCallback<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                listener.onChanged(adapter, sender);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                listener.onItemRangeChanged(adapter, sender, positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                listener.onItemRangeInserted(adapter, sender, positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                listener.onItemRangeMoved(adapter, sender, fromPosition, toPosition, itemCount);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                listener.onItemRangeRemoved(adapter, sender, positionStart, itemCount);
            }
        };
    }
}
