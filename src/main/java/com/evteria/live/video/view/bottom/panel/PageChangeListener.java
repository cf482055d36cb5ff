/*
 * Keeps the panel's page indices in step with the ViewPager and refreshes the reset button and tab
 * fonts on each selection.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BeautyPanel panel;

    PageChangeListener(BeautyPanel beautyPanel) {
        panel = beautyPanel;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        panel.currentPage = position;
        panel.updateResetButton();
        panel.updateTabTypeface();
        // lastPage is updated only after updateTabTypeface, so that method can still un-bold the
        // previous tab. For example, moving from page 0 to page 2 un-bolds 0, bolds 2, then sets
        // lastPage to 2.
        panel.lastPage = panel.currentPage;
    }
}
