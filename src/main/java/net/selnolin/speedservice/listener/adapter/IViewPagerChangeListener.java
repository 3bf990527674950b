/*
 * Callbacks that mirror ObservableList's change events, each also given the ViewPager's
 * PagerAdapter to refresh.
 */
package net.selnolin.speedservice.listener.adapter;

import android.databinding.ObservableList;
import android.support.v4.view.PagerAdapter;

/**
 * ObservableList 变化时刷新 ViewPager 的监听
 */
public interface IViewPagerChangeListener {

    void onChanged(PagerAdapter adapter, ObservableList sender);

    /**
     * A PagerAdapter has no per-range notify, so an implementation may refresh the whole adapter
     * for any range.
     */
    void onItemRangeChanged(PagerAdapter adapter, ObservableList sender, int positionStart, int itemCount);

    void onItemRangeInserted(PagerAdapter adapter, ObservableList sender, int positionStart, int itemCount);

    /**
     * Describes a block of itemCount pages moved from fromPosition to toPosition.
     */
    void onItemRangeMoved(PagerAdapter adapter, ObservableList sender, int fromPosition, int toPosition, int itemCount);

    void onItemRangeRemoved(PagerAdapter adapter, ObservableList sender, int positionStart, int itemCount);
}
