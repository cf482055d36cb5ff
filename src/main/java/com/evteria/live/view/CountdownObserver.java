/*
 * Consumer for a stream of elapsed ticks. It works out the seconds left from the widget's
 * totalSeconds and writes them into the countdown text. It shows the widget in the last minute,
 * and finishes and hides the widget once nothing is left.
 */
package com.evteria.live.view;

import io.reactivex.functions.Consumer;

class CountdownObserver implements Consumer<Long> {
	final SupportWidgetView widgetView;

	CountdownObserver(SupportWidgetView widgetView) {
		this.widgetView = widgetView;
	}

	@Override
	public void accept(Long elapsed) throws Exception {
		// One extra second is taken off, so for totalSeconds 90 the first tick (elapsed 0) shows
		// 89s, and elapsed 89 gives 0, which finishes.
		long remaining = this.widgetView.totalSeconds - elapsed.longValue() - 1L;
		if (remaining > 0L) {
			this.widgetView.countdownText.setText(remaining + "s");
			if (remaining <= 60L) {
				this.widgetView.setVisibility(0);
			}
		} else {
			this.widgetView.onCountdownFinished();
			this.widgetView.hide();
		}

	}
}
