/*
 * Handler that reads each message's what field as the number of seconds left. A positive value
 * writes that count followed by "s" into the countdown text. At 60 or fewer, it also shows the
 * widget and starts its progress animator. Zero or a negative value ends the countdown.
 */
package com.evteria.live.view;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
	final SupportWidgetView widgetView;

	CountdownHandler(SupportWidgetView widgetView) {
		this.widgetView = widgetView;
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what > 0) {
			this.widgetView.countdownText.setText(message.what + "s");
			// The isStarted check means only the first tick at 60 or below starts the animator. A
			// null animator skips showing the widget as well.
			if (message.what <= 60 && this.widgetView.getProgressAnimator() != null && !this.widgetView.getProgressAnimator().isStarted()) {
				this.widgetView.setVisibility(0);
				this.widgetView.getProgressAnimator().start();
			}
		} else {
			this.widgetView.onCountdownFinished();
		}

	}
}
