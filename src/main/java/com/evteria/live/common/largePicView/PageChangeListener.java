/*
 * Keeps the fragment in step with the pager. Each selection goes to the adapter, which starts
 * animation on the chosen item. It also moves the circle indicator's selected dot when dots are
 * shown. Near either end of the list it asks the loader thread for more attachments. The scroll
 * callbacks only log.
 */
package com.evteria.live.common.largePicView;

import android.os.Message;
import android.support.v4.view.ViewPager;

import com.common.log.Logger;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final LargePicViewFragment fragment;

    PageChangeListener(LargePicViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.logWarnTagged("LargePicViewFragment", "onPageScrolled position=" + position + " positionOffset=" + positionOffset + " positionOffsetPixels=" + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        Logger.logWarnTagged("LargePicViewFragment", "onPageSelected position=" + position);
        fragment.mAdapter.setCurrentPosition(position);
        // The size check keeps the dot list from being indexed past its end when there are more
        // pages than dots.
        if (fragment.mShowCircleIndicator && position < fragment.mImageDiv.size()) {
            fragment.mImageDiv.get(position).setSelected(true);
            fragment.mImageDiv.get(fragment.mIndicatorPosition).setSelected(false);
            fragment.mIndicatorPosition = position;

        }
        // near the start: ask for previous attachments
        if (position < 3 && !fragment.mFirstPointAdded) {
            Message msg = fragment.mThread.obtainMessage();
            msg.what = 2;
            fragment.mThread.sendMessage(msg);
        }
        // near the end: ask for next attachments
        if (position > fragment.mAttachment.size() - 3 && !fragment.mLastPointAdded) {
            Message msg = fragment.mThread.obtainMessage();
            msg.what = 1;
            fragment.mThread.sendMessage(msg);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.logWarnTagged("LargePicViewFragment", "onPageScrollStateChanged state=" + state);
    }
}
