/*
 * Serves pages from the ranking fragment's fragments list, reading its size and entries live. The
 * list must therefore be filled before this adapter is set on the pager.
 */
package com.evteria.live.infomation.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class PersonalPagerAdapter extends FragmentStatePagerAdapter {
    final PersonalRankingFragment fragment;

    PersonalPagerAdapter(PersonalRankingFragment f, FragmentManager fm) {
        super(fm);
        fragment = f;
    }

    public int getCount() {
        return fragment.fragments.size();
    }

    public Fragment getItem(int i) {
        return fragment.fragments.get(i);
    }
}
