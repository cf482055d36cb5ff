/*
 * Slides the activity's input area horizontally with the view pager; page selection and scroll
 * state changes are only logged.
 */
package com.evteria.live.longvideo;

import android.support.v4.view.ViewPager;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;

class VideoPageListener implements ViewPager.OnPageChangeListener {
    final LongVideoDetailActivity activity;

    VideoPageListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.logWarnTagged("LongVideoDetailActivity", "position:" + position + "positionOffset:" + positionOffset + "positionOffsetPixels:" + positionOffsetPixels);
        // X = width - offset pixels - position * width. With a width of 1080, page 0 at rest gives
        // 1080 (off screen to the right), halfway gives 540, and page 1 at rest gives 0.
        activity.inputAreaView.setTranslationX(ServiceLocator.getDisplayInfo().getScreenWidth() - positionOffsetPixels - position * ServiceLocator.getDisplayInfo().getScreenWidth());
    }

    @Override
    public void onPageSelected(int position) {
        Logger.logWarnTagged("LongVideoDetailActivity", "onPageSelected position:" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.logWarnTagged("LongVideoDetailActivity", "onPageScrollStateChanged state:" + state);
    }
}
