/*
 * Pager adapter that serves the fragment's fragmentList directly: page i is element i, and the
 * page count is the list size.
 */
package com.evteria.live.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class SeoncdRankingPagerAdapter extends FragmentStatePagerAdapter {
    final SeoncdRankingFragment fragment;

    SeoncdRankingPagerAdapter(SeoncdRankingFragment seoncdRankingFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = seoncdRankingFragment;
    }

    @Override
    public Fragment getItem(int i) {
        // getItem and getCount read the list on every call, so positions and count follow the
        // list's current contents.
        return this.fragment.fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return this.fragment.fragmentList.size();
    }
}
