package com.mi.milink.sdk.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the platform does in the server stand-in's World for the feeds tests: the feeds taken down for a while, a comment by another user, a reply. */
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

    /** A comment on the feed (or long video) by a new user of that name, as that user writes it; gives the user's id. */
    public static long comment(String feedId, String writer, String text) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            long from = s.world().newUser(writer).id;
            reply(feedId, 0, from, text);
            return from;
        }
    }

    /** A comment by the user on the feed, or a reply to one of its comments (parent; 0 for none); gives its id. */
    public static long reply(String feedId, long parent, long writer, String text) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World.Comment cm = new World.Comment();
            cm.id = s.world().nextSeq();
            cm.feedId = feedId;
            cm.parent = parent;
            cm.from = writer;
            cm.text = text;
            cm.time = System.currentTimeMillis();
            VideoService.find(s.world(), feedId).comments.add(cm);
            return cm.id;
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
