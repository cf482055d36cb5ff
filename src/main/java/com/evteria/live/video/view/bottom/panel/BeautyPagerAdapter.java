/*
 * Serves the panel's tab list to a ViewPager. Each page is the ready-made view stored in a
 * TabItem, so pages are added to and removed from the container rather than inflated. The count
 * and titles are read from the panel's live tabItems list.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class BeautyPagerAdapter extends PagerAdapter {
    final BeautyPanel panel;

    BeautyPagerAdapter(BeautyPanel beautyPanel) {
        panel = beautyPanel;
    }

    @Override
    public int getCount() {
        return panel.tabItems.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view itself is returned as the page key, so isViewFromObject only needs an identity
        // comparison.
        View view = panel.tabItems.get(position).view;
        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(panel.tabItems.get(position).view);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return panel.tabItems.get(position).title;
    }
}
