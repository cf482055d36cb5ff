/*
 * Every method holds the instance lock, so init, callback changes and destroy never interleave on
 * the one conference manager.
 */
package com.mi.live.engine.base;

import android.content.Context;

import com.common.log.Logger;
import com.xiaomi.conferencemanager.ConferenceManager;
import com.xiaomi.conferencemanager.callback.ConferenceCallback;

/**
 * The one conference manager (talk rooms) of the process. It is built by init on top of the shared
 * device and lives until destroy; the latest talker's callback gets its events.
 */
public class GalileoConferenceManager {
    static final String TAG = "GalileoConferenceManager";
    public static final GalileoConferenceManager INSTANCE = new GalileoConferenceManager();

    /**
     * Null before init and after destroy; getConferenceManager hands out that null too.
     */
    private ConferenceManager conferenceManager;

    private GalileoConferenceManager() {
    }

    public synchronized void init(Context context, long deviceInstance, String uid, int appType, boolean video,
                                  boolean publish) {
        Logger.logVerboseTagged(TAG, "init uid=" + uid + ", appType=" + appType + ", video=" + video
                + ", publish=" + publish);
        // A second init destroys the running manager first, so any callback attached to it is gone
        // and has to be set again.
        if (conferenceManager != null) {
            conferenceManager.destroy();
        }
        conferenceManager = new ConferenceManager(context, deviceInstance, uid);
    }

    public synchronized ConferenceManager getConferenceManager() {
        return conferenceManager;
    }

    public synchronized void setTalkerConferenceCallback(ConferenceCallback callback) {
        // Without a manager this does nothing, so setting a callback before init has no effect; a
        // null callback detaches the current one.
        if (conferenceManager == null) {
            return;
        }
        if (callback == null) {
            conferenceManager.disattachCallback();
        } else {
            conferenceManager.attachCallback(callback);
        }
    }

    public synchronized void destroy() {
        // A second call finds null and does nothing.
        if (conferenceManager != null) {
            Logger.logVerboseTagged(TAG, "destroy");
            conferenceManager.destroy();
            conferenceManager = null;
        }
    }
}
