/*
 * Event describing an upload outcome: code 1000 or 2000 for a user-sourced success or failure,
 * 3000 or 4000 otherwise; a failed upload from storage with result 500 'timeout' gives data
 * 'failed for event from db for reason: timeout code: 500'.
 */
package com.lanmera.statistic.core;

import com.lanmera.statistic.StatEvent;
import com.lanmera.statistic.StatResult;

public class StatResultEvent extends StatEvent {

	public StatResultEvent(StatResult result, StatEvent event) {
		super("");

		if (result.isSuccess()) {
			if (event.getSource() == 2) {
				this.code = "1000";
			} else {
				this.code = "3000";
			}
			this.data = "success for event " + event.getSourceName();
		} else {
			if (event.getSource() == 2) {
				this.code = "2000";
			} else {
				this.code = "4000";
			}
			this.data = "failed for event " + event.getSourceName() + " for reason: " + result.getMessage() + " code: " + result.getCode();
		}

	}
}
