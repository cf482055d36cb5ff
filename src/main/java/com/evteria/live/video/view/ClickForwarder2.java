/*
 * Sends each click on its view to the ScalablePanel's onClick, passing the clicked view along as
 * is.
 */
package com.evteria.live.video.view;

import android.view.View;

class ClickForwarder2 implements View.OnClickListener {
	final ScalablePanel target;

	ClickForwarder2(ScalablePanel panel) {
		this.target = panel;
	}

	@Override
	public void onClick(View forward02) {
		this.target.onClick(forward02);
	}
}
