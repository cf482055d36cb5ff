package com.evteria.live.video.bigturntable.manager;

/**
 * Holds the big-turntable state of the current room. A live room releases it when it closes, so
 * the next room starts from a fresh instance.
 */
public class BigTurntableManager {
    private static BigTurntableManager sInstance;

    private BigTurntableManager() {
    }

    public static synchronized BigTurntableManager getInstance() {
        if (sInstance == null) {
            sInstance = new BigTurntableManager();
        }
        return sInstance;
    }

    public void release() {
        synchronized (BigTurntableManager.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }
}
