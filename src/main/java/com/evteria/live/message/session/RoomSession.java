/*
 * Holds one process-wide replay session, with every method synchronized. start sets the key and
 * clears room and progress, reportProgress records room and time while a key is set, and stop logs
 * the last values and clears all three.
 */
package com.evteria.live.message.session;

import android.text.TextUtils;

import com.common.log.Logger;

/**
 * 回放房间的观看会话：start 时开始，stop 时结束；会话期间记录回放播放到的房间时间点
 * （回放开始时间 + 已播放时长），只在进度变化时更新。
 */
public class RoomSession {
    private static final String TAG = "RoomSession";

    private static final RoomSession sInstance = new RoomSession();

    private volatile String sessionKey;
    private volatile String roomId;
    private volatile long progressTime;

    public static RoomSession getInstance() {
        return sInstance;
    }

    private RoomSession() {
    }

    public synchronized void start(String key) {
        sessionKey = key;
        roomId = null;
        progressTime = 0;
        Logger.logVerboseTagged(TAG, "start session " + key);
    }

    public synchronized void stop() {
        Logger.logVerboseTagged(TAG, "stop session " + sessionKey + ", room " + roomId + " at " + progressTime);
        sessionKey = null;
        roomId = null;
        progressTime = 0;
    }

    /**
     * 进度没变（暂停、卡顿）时不更新
     */
    public synchronized void reportProgress(String roomId, long time, boolean changed) {
        // Calls are ignored with no key (before start or after stop), with an empty room id, or
        // when changed is false. A later call may switch rooms without a new start.
        if (sessionKey == null || TextUtils.isEmpty(roomId) || !changed) {
            return;
        }
        this.roomId = roomId;
        this.progressTime = time;
    }
}
