/*
 * Comparator that orders countdown timers ascending by end time minus duration. Returning -1, 0 or
 * 1 rather than a subtracted difference keeps a large long gap from overflowing an int.
 */
package com.evteria.live.view;

import com.evteria.live.data.CountdownTimer;

import java.util.Comparator;

class RemainingTimeComparator implements Comparator<CountdownTimer> {
	final RoomWidgetView roomView;

	RemainingTimeComparator(RoomWidgetView roomView) {
		this.roomView = roomView;
	}

	@Override
	public int compare(CountdownTimer first, CountdownTimer second) {
		// For example, end 100 and duration 30 give 70, which sorts before end 90 and duration 10,
		// which give 80.
		long firstValue = first.getEndTime() - first.getDuration();
		long secondValue = second.getEndTime() - second.getDuration();
		if (firstValue > secondValue) {
			return 1;
		} else {
			return firstValue < secondValue ? -1 : 0;
		}
	}
}
