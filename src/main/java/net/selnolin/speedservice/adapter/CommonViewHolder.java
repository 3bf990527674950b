/*
 * Wraps an inflated binding as a RecyclerView holder: the binding's root is the item view, and the
 * binding is kept so adapters can set its variables on each bind.
 */
package net.selnolin.speedservice.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 通用的 ViewHolder，持有条目布局的 ViewDataBinding
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding mViewDataBinding;

    public CommonViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        mViewDataBinding = viewDataBinding;
    }

    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }
}
