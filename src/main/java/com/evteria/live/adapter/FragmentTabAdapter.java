/*
 * Keeps tab pages and their titles in two parallel lists, filled in pairs by addFragment, and
 * hands them to the FragmentPagerAdapter by index. Because getItemPosition always returns
 * POSITION_NONE, each notifyDataSetChanged makes the pager treat every page as gone and rebuild
 * its pages from getItem.
 */
package com.evteria.live.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evteria.live.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    private List<String> titles;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        fragments = new CopyOnWriteArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int i) {
        return getFragment(i);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position with no title, such as 2 after two addFragment calls, yields an empty title
        // instead of an index error.
        if (position >= titles.size()) {
            return "";
        }
        return titles.get(position);
    }

    public void addFragment(String title, BaseFragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }

    public BaseFragment getFragment(int position) {
        // Out-of-range positions give null rather than throwing.
        return fragments != null && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return (fragments != null && fragments.size() > 0) ? fragments.size() : 0;
    }
}
