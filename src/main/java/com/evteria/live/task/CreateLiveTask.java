/*
 * Holds the settings for starting a live room and turns them into a BeginLiveRequest when the
 * LiveTasks.BeginLiveTask base calls buildRequest. Every value is final and set once in the
 * constructor, so a task instance always builds the same request. The weak callback reference goes
 * to the base class unchanged.
 */
package com.evteria.live.task;

import com.mi.live.data.location.LocationData;
import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.video.viewmodel.RoomTag;

import java.lang.ref.WeakReference;
import java.util.List;

final class CreateLiveTask extends LiveTasks.BeginLiveTask {

    /**
     * itemList is a raw List stored by reference, so changes the caller makes to it before
     * buildRequest runs show up in the request.
     */
    final LocationData location;
    final int roomType;
    final List itemList;
    final boolean enabled;
    final String title;
    final String cover;
    final String extra;
    final AppInfo appInfo;
    final int userLevel;
    final int viewerLimit;
    final RoomTag roomTag;
    final boolean isRecorded;
    final int mode;
    final LocationData lastLocation;

    CreateLiveTask(final WeakReference callbackRef,
                   final LocationData location, final int roomType, final List itemList,
                   final boolean enabled, final String title, final String cover,
                   final String extra, final AppInfo appInfo, final int userLevel, final int viewerLimit,
                   final RoomTag roomTag, final boolean isRecorded, final int mode, final LocationData lastLocation) {
        super(callbackRef);
        this.location = location;
        this.roomType = roomType;
        this.itemList = itemList;
        this.enabled = enabled;
        this.title = title;
        this.cover = cover;
        this.extra = extra;
        this.appInfo = appInfo;
        this.userLevel = userLevel;
        this.viewerLimit = viewerLimit;
        this.roomTag = roomTag;
        this.isRecorded = isRecorded;
        this.mode = mode;
        this.lastLocation = lastLocation;
    }

    @Override
    protected BeginLiveRequest buildRequest() {
        // Arguments go positionally to the BeginLiveRequest overload that takes roomTag before
        // isRecorded and mode. Reordering them, or swapping same-typed ints such as userLevel,
        // viewerLimit and mode, would still compile but send the wrong values.
        return new BeginLiveRequest(
                location, roomType, itemList, enabled,
                title, cover, extra, appInfo, userLevel, viewerLimit,
                roomTag, isRecorded, mode, lastLocation);
    }
}
