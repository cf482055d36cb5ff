/*
 * Pager for the praised-videos screen that caches its pages by position. The page at position 0 is
 * a PraisedVideoView that starts loading its data when it is created. getCount reports one page,
 * so only the first tab title is used. refresh forwards to that page when it exists.
 */
package com.evteria.live.longvideo.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.smallvideo.view.PraisedVideoView;

public class PraisedVideoPagerAdapter extends PagerAdapter {
    private View pages[] = new View[2];
    private static final int[] tabTitles = {R.string.small_video, R.string.mv};

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached page is returned without being added to the container again.
        if (pages[position] != null){
            return pages[position];
        }
        View page = null;
        if (position == 0) {
            page = new PraisedVideoView(container.getContext());
            ((PraisedVideoView)page).loadData();
        }
        container.addView(page);
        pages[position] = page;
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
        // Clearing the slot makes the next instantiateItem build a new view and load its data
        // again.
        pages[position] = null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ServiceLocator.getApplication().getString(tabTitles[position]);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    public void refresh(){
        if (pages[0] != null){
            ((PraisedVideoView)pages[0]).refresh();
        }
    }
}
