/*
 * Supplies the tab strip's indicator color, returning the same white resource for every tab
 * position whatever its index.
 */
package com.evteria.live.videodetail.view;

import com.evteria.live.main.R;
import com.evteria.live.view.SlidingTabLayout;

class DetailTabColorizer implements SlidingTabLayout.TabColorizer {
	final FeedsDetailTabView owner;

	DetailTabColorizer(FeedsDetailTabView owner) {
		this.owner = owner;
	}

	@Override
	public int getIndicatorColor(int position) {
		return owner.rootView.getResources().getColor(R.color.white);
	}
}
