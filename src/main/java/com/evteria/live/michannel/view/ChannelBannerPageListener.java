/*
 * Relays the channel banner pager's scroll states to an optional callback and stores the selected
 * page in the view. The auto-scroll consumer computes the next page from this stored position.
 */
package com.evteria.live.michannel.view;

import android.support.v4.view.ViewPager;

import com.common.log.Logger;

class ChannelBannerPageListener implements ViewPager.OnPageChangeListener {
    final ChannelBannerView view;

    ChannelBannerPageListener(ChannelBannerView v) {
        view = v;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is ViewPager's idle state. Both dragging and settling count as busy.
        if (state == 0) {
            if (view.scrollCallback != null) {
                view.scrollCallback.onScrollIdle();
            }
        } else if (view.scrollCallback != null) {
            view.scrollCallback.onScrollBusy();
        }

    }

    @Override
    public void onPageSelected(int position) {
        // In loop mode this is the virtual position, not an index into the banner list.
        view.currentPosition = position;
        Logger.logWarnTagged(ChannelBannerView.TAG, "onPageSelected mBannerPosition : " + view.currentPosition);
    }
}
