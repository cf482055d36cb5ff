/*
 * Pager callbacks for WatchActivity: selection forwards the page index, drag start clears
 * pagerActive, hides the top bar and selects page 0, and drag end sets the flag and shows the top
 * bar again.
 */
package com.evteria.live.video;

import com.evteria.live.video.view.WatchSwitchViewPager;

class WatchPagerListener implements WatchSwitchViewPager.ScrollListener {
	final WatchActivity activity;

	WatchPagerListener(WatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollIdle() {

	}

	@Override
	public void onPageSelected(int position) {
		this.activity.selectPage(position);
	}

	@Override
	public void onDragStart() {
		this.activity.pagerActive = false;
		this.activity.setTopBarVisible(false);
		this.activity.selectPage(0);
	}

	@Override
	public void onDragEnd() {
		this.activity.pagerActive = true;
		this.activity.setTopBarVisible(true);
	}
}
