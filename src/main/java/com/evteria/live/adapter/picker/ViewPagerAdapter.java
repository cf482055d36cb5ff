/*
 * Supplies a list of page views, with titles and ids, to a ViewPager. instantiateItem adds the
 * page's own view to the container and returns it as the page key, and destroyItem removes it.
 * Titles, views and page ids are read at the same position.
 */
package com.evteria.live.adapter.picker;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private final static String TAG = "c";

    private List<String> titles = new ArrayList<>();
    private List<View> views = new ArrayList<>();
    private List<Integer> pageIds = new ArrayList<>();

    public ViewPagerAdapter() {
    }

    @Override
    public int getCount() {
        // The page count is the title count, so views and pageIds need at least as many entries.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public int getPageId(int position) {return pageIds.get(position);}

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.logWarnTagged(TAG, "instantiateItem " + position);
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
