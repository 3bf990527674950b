/*
 * Builds every page from one data-binding layout. instantiateItem inflates a fresh binding, fills
 * itemBean and itemPosition, adds the root to the container and returns that root as the page key.
 * isViewFromObject compares the key by identity, and destroyItem removes it. Bindings are not
 * kept, so nothing is reused between pages.
 */
package net.selnolin.speedservice.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.selnolin.speedservice.BR;

/**
 * 通用的 ViewPager 数据绑定适配器：每页用同一个布局，页面数据绑定到 itemBean，标题取自 titles
 */
public class BaseViewPagerAdatper<T> extends PagerAdapter {

    private List<T> mDatas;
    private List<String> mTitles;
    private int mLayoutId;

    public BaseViewPagerAdatper(List<T> datas, List<String> titles, int layoutId) {
        mDatas = datas;
        mTitles = titles;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), mLayoutId, container, false);
        binding.setVariable(BR.itemBean, mDatas.get(position));
        binding.setVariable(BR.itemPosition, position);
        // Bindings run immediately so the page has its data before the ViewPager lays it out.
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // 数据变化时重新创建页面
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
