package com.mi.milink.sdk.server;

/** What the platform does in the server stand-in's World for the notices tests: a system notice left for a user. */
public final class NoticeOperator {
    private NoticeOperator() {
    }

    /** A text notice (type 100) of the system account to the user, kept for the user's next sync. */
    public static void send(long uid, long from, String text) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World w = s.world();
            World.SysNotice n = new World.SysNotice();
            n.idx = (int) w.nextSeq();
            n.from = from;
            n.type = 100;
            n.body = text;
            n.time = System.currentTimeMillis();
            w.sysNotices.computeIfAbsent(uid, k -> new java.util.ArrayList<>()).add(n);
        }
    }
}
