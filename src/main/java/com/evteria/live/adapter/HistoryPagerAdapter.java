/*
 * Pager adapter with a single page: a LiveHistoryView created on first instantiation and cached in
 * pageViews until destroyItem drops it. getCount follows the array length. isAtTop, onShow and
 * onHide forward to the cached view. While no page exists, onShow and onHide do nothing and
 * isAtTop reports true.
 */
package com.evteria.live.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.view.LiveHistoryView;

public class HistoryPagerAdapter extends PagerAdapter {

    private static final int[] tabTitles = {R.string.live, R.string.mv};

    private View[] pageViews = new View[1];

    @Override
    public int getCount() {
        return pageViews.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pageViews[position];
        if (view == null) {
            if (position == 0) {
                view = new LiveHistoryView(container.getContext());
            }
            pageViews[position] = view;
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews[position]);
        // Clearing the slot means the next instantiateItem builds a fresh LiveHistoryView.
        pageViews[position] = null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ServiceLocator.getApplication().getString(tabTitles[position]);
    }

    public boolean isAtTop() {
        // Reports true when no page has been created yet; otherwise returns the view's isEmpty
        // result.
        return pageViews[0] != null ? ((LiveHistoryView) pageViews[0]).isEmpty() : true;
    }

    public void onShow() {
        if (pageViews[0] != null) {
            ((LiveHistoryView) pageViews[0]).detachPresenter();
        }
    }

    public void onHide() {
        if (pageViews[0] != null) {
            ((LiveHistoryView) pageViews[0]).clearAdapter();
        }
    }
}
