package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

/** What the room tests read in the server stand-in's World: lives begun, reports sent, silver diamonds, tickets bought. */
public final class RoomOperator {
    private RoomOperator() {
    }

    /** The id of the anchor's live that began and has not ended, or null (a room only reserved for the begin is not live). */
    public static String live(long anchor) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World.Room r = s.world().currentRoom(anchor);
            return r == null ? null : r.liveId;
        }
    }

    /** The types of the reports the user sent, oldest first. */
    public static List<Integer> reportTypes(long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            List<Integer> out = new ArrayList<>();
            for (World.Report r : s.world().reports) {
                if (r.from == uid) {
                    out.add(r.type);
                }
            }
            return out;
        }
    }

    /** The user's silver (virtual) diamonds. */
    public static int silver(long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            return s.world().user(uid).virtualDiamonds;
        }
    }

    /** True when the user bought the ticket of the room's show. */
    public static boolean hasTicket(String liveId, long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World.Ticket t = s.world().tickets.get(liveId);
            return t != null && t.buyers.contains(uid);
        }
    }
}
