package com.mi.live.data.roomthrottle;

import android.text.TextUtils;

import com.common.log.Logger;

/**
 * Which live room the user is in now, broadcasting or watching; empty when none. Screens that
 * must not play while a live runs (feeds, replays) check it.
 */
public class CurrentLiveManager {
    private static final String TAG = "CurrentLiveManager";

    private volatile String currentLiveId = "";

    public static CurrentLiveManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final CurrentLiveManager INSTANCE = new CurrentLiveManager();
    }

    private CurrentLiveManager() {
    }

    /**
     * The current live room id, or "" when the user is in none.
     */
    public String getCurrentLiveId() {
        return currentLiveId;
    }

    public void setCurrentLiveId(String liveId) {
        Logger.logInfoTagged(TAG, "setCurrentLiveId " + liveId);
        currentLiveId = liveId == null ? "" : liveId;
    }

    /**
     * Leaves the given room: the current id is cleared only when it is that room, so leaving an
     * old room does not clear a newer one.
     */
    public void removeLiveId(String liveId) {
        Logger.logInfoTagged(TAG, "removeLiveId " + liveId + ", current " + currentLiveId);
        if (TextUtils.isEmpty(liveId) || liveId.equals(currentLiveId)) {
            currentLiveId = "";
        }
    }
}
