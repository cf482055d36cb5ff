/*
 * Begin-live variant that also carries a private flag and a quality value. It builds a
 * BeginLiveRequest from the captured settings when the LiveTasks.BeginLiveTask base calls
 * buildRequest. Fields are final and set once in the constructor, and the weak callback reference
 * is handed to the base class unchanged.
 */
package com.evteria.live.task;

import com.mi.live.data.location.LocationData;
import com.evteria.live.api.request2.BeginLiveRequest;
import com.evteria.live.proto.Account.AppInfo;
import com.evteria.live.video.viewmodel.RoomTag;

import java.lang.ref.WeakReference;
import java.util.List;

final class CreateLiveWithOptionsTask extends LiveTasks.BeginLiveTask {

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
    final boolean isRecorded;
    final int mode;
    final RoomTag roomTag;
    /**
     * Among the create-live tasks, only this one carries isPrivate and quality.
     */
    final boolean isPrivate;
    final int quality;
    final LocationData lastLocation;

    /**
     * This parameter order puts isRecorded and mode before roomTag, unlike CreateLiveTask. Callers
     * must follow it, because the int and boolean parameters would silently accept misplaced
     * values.
     */
    CreateLiveWithOptionsTask(
            final WeakReference callbackRef,
            final LocationData location,
            final int roomType,
            final List itemList,
            final boolean enabled,
            final String title,
            final String cover,
            final String extra,
            final AppInfo appInfo,
            final int userLevel,
            final int viewerLimit,
            final boolean isRecorded,
            final int mode,
            final RoomTag roomTag,
            final boolean isPrivate,
            final int quality,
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
        this.viewerLimit = viewerLimit;
        this.isRecorded = isRecorded;
        this.mode = mode;
        this.roomTag = roomTag;
        this.isPrivate = isPrivate;
        this.quality = quality;
        this.lastLocation = lastLocation;
    }

    @Override
    protected BeginLiveRequest buildRequest() {
        // Arguments are passed in the constructor's order, which selects the BeginLiveRequest
        // overload that ends with isPrivate, quality and lastLocation. For example, swapping mode
        // and quality would still compile because both are int.
        return new BeginLiveRequest(
                location,
                roomType,
                itemList,
                enabled,
                title,
                cover,
                extra,
                appInfo,
                userLevel,
                viewerLimit,
                isRecorded,
                mode,
                roomTag,
                isPrivate,
                quality,
                lastLocation);
    }
}
