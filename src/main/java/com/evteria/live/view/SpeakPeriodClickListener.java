/*
 * Click listener for one row of the speak period list. It refreshes the adapter, hands that row's
 * period to the setting view's speak period controller, and records a statistics count of 1 under
 * an event name that includes the period.
 */
package com.evteria.live.view;

import android.view.View;

import com.evteria.live.statistics.StatisticsManager2;

class SpeakPeriodClickListener implements View.OnClickListener {
	final SpeakPeriodAdapter adapter;
	final int position;

	SpeakPeriodClickListener(SpeakPeriodAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		this.adapter.notifyDataSetChanged();
		this.adapter.settingView.speakPeriodController.setSpeakPeriod(this.adapter.settingView.speakPeriods.get(this.position));
		// The %d pattern formats the period as a whole number, so a period of 30 is recorded as
		// roomsetting_speak_spacing_30. A non-integer element would make String.format throw.
		StatisticsManager2.getInstance().record("ml_app", String.format("roomsetting_speak_spacing_%d", new Object[] {
				this.adapter.settingView.speakPeriods.get(this.position)
		}), 1L);
	}
}
