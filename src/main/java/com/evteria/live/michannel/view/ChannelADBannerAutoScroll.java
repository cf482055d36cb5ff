/*
 * Handles each timer tick by advancing the ad banner pager one page, unless the banner is paused.
 */
package com.evteria.live.michannel.view;

import io.reactivex.functions.Consumer;

class ChannelADBannerAutoScroll implements Consumer {
    final ChannelADBannerView view;

    ChannelADBannerAutoScroll(ChannelADBannerView v) {
        view = v;
    }

    @Override
    public void accept(Object value) throws Exception {
        this.scrollToNext((Long) value);
    }

    public void scrollToNext(Long o) throws Exception {
        if (!view.paused) {
            int count = view.adapter.getCount();
            // The index wraps to the first page. With three banners and no loop, position 2 gives
            // (2+1)%3 = 0.
            view.viewPager.setCurrentItem((view.currentPosition + 1) % count);
        }
    }
}
