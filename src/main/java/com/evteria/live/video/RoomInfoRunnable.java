/*
 * Runnable that hands one barrage batch's messages to BaseLiveActivity.processMsgList and tracks
 * whether a push is still pending.
 */
package com.evteria.live.video;

import com.mi.live.data.push.barrage.BarrageBatches;

class RoomInfoRunnable implements Runnable {
	final BaseLiveActivity activity;
	final BarrageBatches.BarrageBatch batch;

	RoomInfoRunnable(BaseLiveActivity activity, BarrageBatches.BarrageBatch batch) {
		this.activity = activity;
		this.batch = batch;
	}

	@Override
	public void run() {
		// pendingPush is set first and cleared only after processing, so it stays true when the
		// batch is null, the activity is finishing, or room data or its id is missing;
		// lastEventTime is updated in every case.
		activity.pendingPush = true;
		activity.lastEventTime = System.currentTimeMillis();
		if (batch != null && !activity.isFinishing()
				&& activity.roomData != null
				&& activity.roomData.getRoomId() != null) {
			activity.processMsgList(batch.getMessages());
			activity.pendingPush = false;
		}
	}
}
