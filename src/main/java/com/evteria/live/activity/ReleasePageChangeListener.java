/*
 * Keeps ReleaseActivity.currentIndex in step with the ViewPager and tells fragments about it. On a
 * real page change, the old fragment gets onUnselected before the new one gets onSelected. Scroll
 * callbacks are ignored.
 */
package com.evteria.live.activity;

import android.support.v4.view.ViewPager;

import com.evteria.live.fragment.BaseFragment;

class ReleasePageChangeListener implements ViewPager.OnPageChangeListener {

    final ReleaseActivity activity;

    ReleasePageChangeListener(ReleaseActivity ref) {
        activity = ref;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Reselecting the same index sends no callbacks, and null fragments from the adapter are
        // skipped.
        if (activity.currentIndex != arg0) {
            BaseFragment fragment = activity.pagerAdapter.getFragment(activity.currentIndex);
            if (fragment != null) {
                fragment.onUnselected();
            }
            fragment = activity.pagerAdapter.getFragment(arg0);
            if (fragment != null) {
                fragment.onSelected();
            }
        }
        activity.currentIndex = arg0;
    }
}
