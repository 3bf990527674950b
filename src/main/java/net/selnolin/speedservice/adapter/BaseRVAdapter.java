/*
 * Binds each list item into one data-binding layout. onCreateViewHolder inflates mLayoutId into a
 * CommonViewHolder. onBindViewHolder sets the item and its position, plus a presenter and a view
 * model when the two overridable hooks return them, then runs the bindings at once.
 */
package net.selnolin.speedservice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import net.selnolin.speedservice.BR;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;

/**
 * 通用的 RecyclerView 数据绑定适配器：
 * 条目布局里的变量 itemBean、itemPosition、itemPresenter、itemVM 由这里赋值
 */
public class BaseRVAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    public BaseRVAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies the layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutId, parent, false);
        return new CommonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ViewDataBinding binding = holder.getViewDataBinding();
        T data = mDatas.get(position);
        binding.setVariable(BR.itemBean, data);
        binding.setVariable(BR.itemPosition, position);
        IBindingPresenter presenter = setItemPresenter();
        // A null hook result leaves the variable unset, so a recycled holder keeps the presenter
        // or view model of its previous item.
        if (presenter != null) {
            binding.setVariable(BR.itemPresenter, presenter);
        }
        BaseRVVM itemVM = setItemVM(holder, data);
        if (itemVM != null) {
            binding.setVariable(BR.itemVM, itemVM);
        }
        // Running the bindings now, rather than on the next frame, makes a recycled view show the
        // new item before it is measured and drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 条目的 ViewModel，默认没有
     */
    protected BaseRVVM setItemVM(CommonViewHolder holder, T data) {
        return null;
    }

    /**
     * 条目的点击事件处理者，默认没有
     */
    protected IBindingPresenter setItemPresenter() {
        return null;
    }
}
