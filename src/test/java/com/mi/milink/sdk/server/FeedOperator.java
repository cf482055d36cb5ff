package com.mi.milink.sdk.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the platform does in the server stand-in's World for the feeds tests: the feeds taken down for a while. */
public final class FeedOperator {
    private FeedOperator() {
    }

    /** Takes every feed down and gives them back to put up again. */
    public static Map<String, Object> takeDownAll() {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            Map<String, Object> down = new LinkedHashMap<>(s.world().feeds);
            s.world().feeds.clear();
            return down;
        }
    }

    /** Puts the feeds taken down back up. */
    @SuppressWarnings("unchecked")
    public static void putUp(Map<String, Object> feeds) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            s.world().feeds.putAll((Map<String, World.Feed>) (Map<String, ?>) feeds);
        }
    }
}
