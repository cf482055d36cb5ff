/*
 * Reports loaded room tags with an int value, or a loading failure.
 */
package com.evteria.live.video.presenter;

import com.evteria.live.video.viewmodel.RoomTag;

import java.util.List;

public interface RoomTagListener {
    void onRoomTagsLoaded(List<RoomTag> roomTags, int tag);
    void onRoomTagsError();
}
