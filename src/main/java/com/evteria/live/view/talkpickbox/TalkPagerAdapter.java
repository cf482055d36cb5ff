/*
 * Feeds the talk picker's prebuilt page views to a ViewPager. instantiateItem adds the page at a
 * position to the container and returns the view itself as the page key. destroyItem removes that
 * view again. Every page reports POSITION_NONE, so after a data-set change the pager rebuilds all
 * pages.
 */
package com.evteria.live.view.talkpickbox;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;

import java.util.List;

public class TalkPagerAdapter extends PagerAdapter {
    private List<TalkItemPage> pages;

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // This identity check works because instantiateItem returns the page view itself as the
        // key object.
        return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.logInfo("TalkPickerAdapter:destroyItem position=" + position);
        // The given object is removed rather than a lookup by position, since the page list may
        // have changed before the pager destroys old items.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.logInfo("SmileyAdapter:instantiateItem position=" + position);
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    public TalkItemPage getPage(int position) {
        return pages.get(position);
    }
}
