/*
 * Answers every ObservableList change by refreshing the whole PagerAdapter, since PagerAdapter
 * offers no per-range notifications. Each of the five callbacks makes the same
 * notifyDataSetChanged call, and the position and count arguments are ignored.
 */
package net.selnolin.speedservice.listener.adapter;

import android.databinding.ObservableList;
import android.support.v4.view.PagerAdapter;

/**
 * ViewPagerChange的监听器实现
 */

public class ViewPagerChangeListener implements IViewPagerChangeListener {

    private static final String TAG = "ViewPagerChangeListener";

    @Override
    public void onChanged(PagerAdapter adapter, ObservableList sender) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(PagerAdapter adapter, ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(PagerAdapter adapter, ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeMoved(PagerAdapter adapter, ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(PagerAdapter adapter, ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }
}
