/*
 * Runnable that copies the stored follow relation for one user id into the room user's focused
 * flag, logs the result and then refreshes the activity's follow state.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.dao.Relation;
import com.evteria.live.db.adapter.RelationAdapter;

class FollowStateRunnable implements Runnable {
	final WatchActivity activity;
	final long userId;

	FollowStateRunnable(WatchActivity activity, long userId) {
		this.activity = activity;
		this.userId = userId;
	}

	@Override
	public void run() {
		// With no stored relation the current flag is only logged and left unchanged; with one,
		// its following value overwrites the flag.
		Relation relation = RelationAdapter.getInstance().findRelation(this.userId);
		if (relation == null) {
			// Both branches check for a room user first, since the flag lives on it; without one
			// nothing is logged or changed.
			if (this.activity.roomData.getUser() != null) {
				Logger.logVerboseTagged(this.activity.logTag, "FollowOrUnfollowEvent mHandlerThread relation == null is " + (relation == null) + " isFocused" + this.activity.roomData.getUser().isFocused());
			}
		} else if (this.activity.roomData.getUser() != null) {
			this.activity.roomData.getUser().setIsFocused(relation.getIsFollowing());
			Logger.logVerboseTagged(this.activity.logTag, "FollowOrUnfollowEvent mHandlerThread isFocused" + this.activity.roomData.getUser().isFocused());
		}
		// updateFollowState runs on every path, including when no relation or no room user was
		// found.
		this.activity.updateFollowState();
	}
}
