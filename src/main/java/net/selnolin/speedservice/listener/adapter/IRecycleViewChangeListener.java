/*
 * Callbacks that mirror ObservableList's change events, each also given the RecyclerView adapter
 * to refresh, so one implementation can serve several adapters.
 */
package net.selnolin.speedservice.listener.adapter;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

/**
 * ObservableList 变化时刷新 RecyclerView 的监听
 */
public interface IRecycleViewChangeListener {

    void onChanged(RecyclerView.Adapter adapter, ObservableList sender);

    /**
     * positionStart and itemCount give the changed block, matching RecyclerView's notify range
     * calls.
     */
    void onItemRangeChanged(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount);

    void onItemRangeInserted(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount);

    /**
     * Describes a block of itemCount items moved from fromPosition to toPosition.
     */
    void onItemRangeMoved(RecyclerView.Adapter adapter, ObservableList sender, int fromPosition, int toPosition, int itemCount);

    void onItemRangeRemoved(RecyclerView.Adapter adapter, ObservableList sender, int positionStart, int itemCount);
}
