/*
 * Keeps ViewPagerIndicator in step with its pager. Scroll offsets move the indicator, and a
 * selection resets the tab colors and marks the chosen tab. Each callback is then forwarded to the
 * indicator's pageChangeListener when one is set.
 */
package com.evteria.live.view;

import android.support.v4.view.ViewPager;

class ViewPagerIndicatorPageListener implements ViewPager.OnPageChangeListener {
    final ViewPagerIndicator indicator;

    ViewPagerIndicatorPageListener(ViewPagerIndicator viewpagerindicator) {
        indicator = viewpagerindicator;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (indicator.pageChangeListener != null)
        {
            indicator.pageChangeListener.onPageScrollStateChanged(i);
            return;
        } else
        {
            return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
        indicator.updateScroll(i, f);
        if (indicator.pageChangeListener != null)
        {
            indicator.pageChangeListener.onPageScrolled(i, f, j);
            return;
        } else
        {
            return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        // The indicator is updated before the outer listener runs, so that listener sees the new
        // tab state.
        indicator.resetTabColors();
        indicator.setSelectedTab(i);
        if (indicator.pageChangeListener != null)
        {
            indicator.pageChangeListener.onPageSelected(i);
            return;
        } else
        {
            return;
        }
    }
}
