/*
 * Pager adapter that serves the ranking fragment's own list of child fragments. The page count and
 * each page come straight from that list on every call, so a position must lie within its bounds.
 */
package com.evteria.live.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class RankingPagerAdapter extends FragmentStatePagerAdapter {
    final RankingFragment fragment;

    RankingPagerAdapter(RankingFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }
}
