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
        fragment.adapter.setCurrentPosition(position);
        // The index check keeps the code off indicators beyond those created. Select the new one
        // before clearing the old, which matters when both are the same.
        if (fragment.showPagerIndicator && position < fragment.indicatorViews.size()) {
            fragment.indicatorViews.get(position).setSelected(true);
            fragment.indicatorViews.get(fragment.selectedIndex).setSelected(false);
            fragment.selectedIndex = position;

        }
        // near the start: ask for previous attachments
        if (position < 3 && !fragment.addedFirstPage) {
            Message msg = fragment.handlerThread.obtainMessage();
            msg.what = 2;
            fragment.handlerThread.sendMessage(msg);
        }
        // near the end: ask for next attachments
        if (position > fragment.attachments.size() - 3 && !fragment.pendingFinish) {
            Message msg = fragment.handlerThread.obtainMessage();
            msg.what = 1;
            fragment.handlerThread.sendMessage(msg);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.logWarnTagged("LargePicViewFragment", "onPageScrollStateChanged state=" + state);
    }
}
