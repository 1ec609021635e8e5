package com.dranelio.easyexplorer.common.base;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * Pager adapter over fixed copies of the given fragment and title lists; later changes to the
 * caller's lists do not show up here.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<String> pageTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private Context context;


    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.context = context;
        setFragments(fragments);
        setTitles(titles);
    }

    private void setFragments(List<Fragment> fragments) {
        this.fragments.clear();
        // A null or empty list leaves the adapter empty rather than failing.
        if (!StringUtils.isEmptyList(fragments)) this.fragments.addAll(fragments);
    }

    private void setTitles(List<String> pageTitles) {
        this.pageTitles.clear();
        if (!StringUtils.isEmptyList(pageTitles)) this.pageTitles.addAll(pageTitles);
    }

    @Override
    public int getCount() {
        return StringUtils.isEmptyList(fragments) ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (!StringUtils.isEmptyList(fragments)) {
            // Titles and fragments are not checked to be the same length; a missing position
            // throws IndexOutOfBoundsException.
            return fragments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so the pager reuses the fragment already stored under that
        // position's tag rather than calling getItem again.
        return position;
    }

    /**
     * This method may be called by the ViewPager to obtain a title string
     * to describe the specified page. This method may return null
     * indicating no title for this page. The default implementation returns
     * null.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles at all the default from the superclass is used, which is null.
        return !StringUtils.isEmptyList(pageTitles) ? pageTitles.get(position) : super.getPageTitle(position);
    }
}
