/*
 * Comparator that orders countdown timers by end time minus duration. It uses the same key and the
 * same ascending direction as RemainingTimeComparator.
 */
package com.evteria.live.view;

import com.evteria.live.data.CountdownTimer;

import java.util.Comparator;

class RemainingTimeReverseComparator implements Comparator<CountdownTimer> {
	final RoomWidgetView roomView;

	RemainingTimeReverseComparator(RoomWidgetView roomView) {
		this.roomView = roomView;
	}

	@Override
	public int compare(CountdownTimer first, CountdownTimer second) {
		// For example, key 70 (end 100, duration 30) returns -1 against key 80 (end 90, duration
		// 10).
		long firstValue = first.getEndTime() - first.getDuration();
		long secondValue = second.getEndTime() - second.getDuration();
		if (firstValue > secondValue) {
			return 1;
		} else {
			return firstValue < secondValue ? -1 : 0;
		}
	}
}
