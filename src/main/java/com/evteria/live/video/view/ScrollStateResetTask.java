/*
 * Sets the pager's scroll state to 0 and only then completes the pending scroll.
 */
package com.evteria.live.video.view;

class ScrollStateResetTask implements Runnable {
    final VerticalViewPager pager;

    ScrollStateResetTask(VerticalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        this.pager.setScrollState(0);
        this.pager.completePendingScroll();
    }
}
