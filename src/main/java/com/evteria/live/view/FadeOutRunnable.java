/*
 * Runnable that starts the widget's firstPanelAnimation on the first panel, but only while that
 * panel is visible (visibility 0).
 */
package com.evteria.live.view;

class FadeOutRunnable implements Runnable {
	final SupportWidgetView widgetView;

	FadeOutRunnable(SupportWidgetView widgetView) {
		this.widgetView = widgetView;
	}

	@Override
	public void run() {
		if (this.widgetView.firstPanel.getVisibility() == 0) {
			this.widgetView.firstPanel.startAnimation(this.widgetView.firstPanelAnimation);
		}

	}
}
