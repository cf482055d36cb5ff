/*
 * FragmentPagerAdapter backed by a caller-supplied fragment list; a null list behaves as zero
 * pages.
 */
package com.xiaomi.views.tablayoutext;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {

    private List<F> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<F> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Get fragment id
     */
    @Override
    public long getItemId(int position) {

        // FragmentPagerAdapter uses this id in the tag of each added fragment. For example, a
        // fragment of class com.a.B at position 2 gets the hash of "com.a.B2". A null fragment
        // falls back to the position.
        Fragment fragment = getItem(position);
        if (fragment != null) {
            //返回fragment类名+position的hashCode 唯一id
            return (fragment.getClass().getName().toString() + position).hashCode();
        }
        return super.getItemId(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            return null;
        }
        // A position outside the list makes List.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    public List<F> getFragments() {
        return fragments;
    }
}
