package com.xiaomi.conferencemanager;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the conference SDK's process-wide engine. It only hands out the engine handle that a
 * broadcaster session takes to publish into the conference; the handle changes when the engine is
 * created again after a release.
 */
public class ConferenceEngine {
    private static final AtomicLong NEXT_ADDRESS = new AtomicLong(1);
    private static ConferenceEngine instance;

    private final long address = NEXT_ADDRESS.getAndIncrement();

    private ConferenceEngine() {
    }

    public static synchronized ConferenceEngine getInstance() {
        if (instance == null) {
            instance = new ConferenceEngine();
        }
        return instance;
    }

    static synchronized void release() {
        instance = null;
    }

    public long getAddress() {
        return address;
    }
}
