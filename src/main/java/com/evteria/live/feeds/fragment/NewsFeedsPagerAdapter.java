/*
 * A pager adapter that reads its pages and titles straight from the owning feeds fragment's lists.
 * The page count follows fragmentList, so fragmentList and titleList need to stay the same length
 * and index-aligned.
 */
package com.evteria.live.feeds.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class NewsFeedsPagerAdapter extends FragmentStatePagerAdapter {
    final NewsFeedsFragment fragment;
    NewsFeedsPagerAdapter(NewsFeedsFragment feedsFragment, FragmentManager fm) {
        super(fm);
        this.fragment = feedsFragment;
    }
    @Override
    public int getCount() {
        return fragment.fragmentList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range index gets an empty title instead of an exception, which also covers a
        // titleList shorter than fragmentList.
        if (position >= 0 && position < fragment.titleList.size()) {
            return fragment.titleList.get(position);
        }
        return "";
    }
    @Override
    public Fragment getItem(int position) {
        if (position >= 0 && position < fragment.fragmentList.size()) {
            return fragment.fragmentList.get(position);
        }
        // An out-of-range position returns null rather than throwing.
        return null;
    }
}
