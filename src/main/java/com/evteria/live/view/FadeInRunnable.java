/*
 * Runnable that starts the widget's secondPanelAnimation on the second panel, but only while that
 * panel is visible (visibility 0).
 */
package com.evteria.live.view;

class FadeInRunnable implements Runnable {
	final SupportWidgetView widgetView;

	FadeInRunnable(SupportWidgetView widgetView) {
		this.widgetView = widgetView;
	}

	@Override
	public void run() {
		if (this.widgetView.secondPanel.getVisibility() == 0) {
			this.widgetView.secondPanel.startAnimation(this.widgetView.secondPanelAnimation);
		}

	}
}
