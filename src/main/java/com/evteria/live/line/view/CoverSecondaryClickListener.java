/*
 * Click listener that forwards any click to the cover view's toggleSwitch, whichever view was
 * clicked.
 */
package com.evteria.live.line.view;

import android.view.View;

class CoverSecondaryClickListener implements View.OnClickListener {
	private final LiveLineCoverView cover;
	
	CoverSecondaryClickListener(LiveLineCoverView view) {
		this.cover = view;
	}
	
	@Override
	public void onClick(View v) {
		cover.toggleSwitch();
	}
	
}
