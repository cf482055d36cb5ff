/*
 * Static setters that let other code assign a given room model to either of BaseLiveActivity's two
 * room fields, linkedRoomData or roomData.
 */
package com.evteria.live.video;

import com.mi.live.data.room.model.RoomBaseDataModel;

public final class ActivityDataBinder {
	public static void setRoomModel(BaseLiveActivity activity, RoomBaseDataModel roomDataModel) {
		activity.linkedRoomData = roomDataModel;
	}

	public static void setLiveRoomModel(BaseLiveActivity activity, RoomBaseDataModel roomDataModel) {
		activity.roomData = roomDataModel;
	}
}
