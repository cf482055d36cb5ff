/*
 * Click listener that forwards any click to the cover view's onCloseClick, whichever view was
 * clicked.
 */
package com.evteria.live.line.view;

import android.view.View;

class CoverPrimaryClickListener implements View.OnClickListener {
	private final LiveLineCoverView cover;
	
	CoverPrimaryClickListener(LiveLineCoverView view) {
		this.cover = view;
	}
	
	@Override
	public void onClick(View v) {
		cover.onCloseClick();
	}
	
}
