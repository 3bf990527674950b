/*
 * Pages a list of fragments held by reference. getItem hands out the list's own instance for each
 * position, and a null list counts as zero pages. Titles are optional: the result is null when the
 * list is null or when the position is past its end.
 */
package net.selnolin.speedservice.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 通用的 Fragment 页面适配器，标题可选
 */
public class BaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> mFragments;
    private List<String> mTitles;

    public BaseFragmentStatePagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragments) {
        this(fm, context, fragments, null);
    }

    public BaseFragmentStatePagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
