/*
 * Slides the guide dot along the page indicator while the pager scrolls; selection and
 * scroll-state changes are ignored.
 */
package com.evteria.live.video.view;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

class EndLiveSharePageChangeListener implements ViewPager.OnPageChangeListener {
    final EndLiveShareButtonView buttonView;

    EndLiveSharePageChangeListener(EndLiveShareButtonView view) {
        buttonView = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)buttonView.guideDot.getLayoutParams();
        // pageIndex is the dot gap in pixels, and adding 0.5 before the int cast rounds to the
        // nearest pixel: a gap of 24, page 1 and offset 0.5 give 36.
        layoutParams.leftMargin = (int)(0.5F + buttonView.pageIndex * (position + positionOffset));
        buttonView.guideDot.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
