/*
 * Forwards each ObservableList change to the matching RecyclerView.Adapter notification and logs
 * the arguments, so a bound list refreshes only the affected rows where it can.
 */
package net.selnolin.speedservice.listener.adapter;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import net.selnolin.mobile.lib_common.log.LOG;

/**
 * 自定义的确保RecycleView刷新的的监听器
 */

public class RecycleViewChangeListener implements IRecycleViewChangeListener {

    private static final String TAG = "RecycleViewChangeListen";

    @Override
    public void onChanged(RecyclerView.Adapter adapter, ObservableList sender) {
        LOG.d(TAG, "onChanged: ");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(RecyclerView.Adapter adapter, ObservableList sender, int i, int i1) {
        LOG.d(TAG, "onItemRangeChanged: i==" + i + "==i1==" + i1);
        // i and i1 are passed as the start position and the item count.
        adapter.notifyItemRangeChanged(i, i1);
    }

    @Override
    public void onItemRangeInserted(RecyclerView.Adapter adapter, ObservableList sender, int i, int i1) {
        LOG.d(TAG, "onItemRangeInserted:  i==" + i + "==i1==" + i1);
        adapter.notifyItemRangeInserted(i, i1);
    }

    @Override
    public void onItemRangeMoved(RecyclerView.Adapter adapter, ObservableList sender, int i, int i1, int i2) {
        LOG.d(TAG, "onItemRangeMoved:  i==" + i + "==i1==" + i1);
        // notifyItemMoved moves one item, so only a single-item move (i2 == 1) is forwarded as a
        // move. Any other count falls back to a full refresh.
        if (i2 == 1) {
            adapter.notifyItemMoved(i, i1);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemRangeRemoved(RecyclerView.Adapter adapter, ObservableList sender, int i, int i1) {
        LOG.d(TAG, "onItemRangeRemoved:  i==" + i + "==i1==" + i1);
        adapter.notifyItemRangeRemoved(i, i1);
    }
}
