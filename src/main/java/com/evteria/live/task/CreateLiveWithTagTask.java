/*
 * Begin-live variant that adds a tag name to the request. Otherwise it captures the same settings
 * as CreateLiveTask and builds the BeginLiveRequest through buildRequest when the
 * LiveTasks.BeginLiveTask base needs it.
 */
package com.evteria.live.task;

import com.mi.live.data.location.LocationData;
import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.video.viewmodel.RoomTag;

import java.lang.ref.WeakReference;
import java.util.List;

final class CreateLiveWithTagTask extends LiveTasks.BeginLiveTask {

    final LocationData location;
    final int roomType;
    final List itemList;
    final boolean enabled;
    final String title;
    final String cover;
    final String extra;
    final AppInfo appInfo;
    final int userLevel;
    /**
     * Tag name sent with the request. It sits between userLevel and viewerLimit in both the
     * constructor and buildRequest.
     */
    final String tagName;
    final int viewerLimit;
    final RoomTag roomTag;
    final boolean isRecorded;
    final int mode;
    final LocationData lastLocation;

    CreateLiveWithTagTask(final WeakReference callbackRef,
                          final LocationData location, final int roomType, final List itemList,
                          final boolean enabled, final String title, final String cover,
                          final String extra, final AppInfo appInfo, final int userLevel,
                          String tagName, final int viewerLimit, final RoomTag roomTag, final boolean isRecorded, final int mode,
                          final LocationData lastLocation) {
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
        this.tagName = tagName;
        this.viewerLimit = viewerLimit;
        this.roomTag = roomTag;
        this.isRecorded = isRecorded;
        this.mode = mode;
        this.lastLocation = lastLocation;
    }

    @Override
    protected BeginLiveRequest buildRequest() {
        // Positional arguments must keep the constructor's order. The String tagName right after
        // userLevel is what separates this overload from the one CreateLiveTask uses.
        return new BeginLiveRequest(
                location, roomType, itemList, enabled,
                title, cover, extra, appInfo, userLevel,
                tagName, viewerLimit, roomTag, isRecorded, mode, lastLocation);
    }
}
