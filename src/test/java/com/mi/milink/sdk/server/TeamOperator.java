package com.mi.milink.sdk.server;

/**
 * What happens to teams outside the app, in the server stand-in's World, for the team tests: a team is approved with its
 * leader (the app has no screen that creates one), a request to join is approved.
 */
public final class TeamOperator {
    private TeamOperator() {
    }

    /** A team led by the user, approved; returns its id. */
    public static long found(long leader, String name) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World w = s.world();
            World.Team t = new World.Team(w.nextSeq(), leader);
            t.name = name;
            t.createTime = System.currentTimeMillis();
            t.bulletinBy = leader;
            t.bulletinTime = t.createTime;
            t.members.put(leader, t.createTime);
            w.teams.put(t.id, t);
            return t.id;
        }
    }

    /** The team the user asked to join takes the user in; false when the user asked none. */
    public static boolean approve(long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            for (World.Team t : s.world().teams.values()) {
                if (t.applicants.remove(uid) != null) {
                    t.members.put(uid, System.currentTimeMillis());
                    return true;
                }
            }
            return false;
        }
    }

    /** The team's bulletin and who posted it: "text by uid". */
    public static String bulletin(long gid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World.Team t = s.world().teams.get(gid);
            return t.bulletin + " by " + t.bulletinBy;
        }
    }

    /** The id of the team of that name. */
    public static long gidOf(String name) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            for (World.Team t : s.world().teams.values()) {
                if (t.name.equals(name)) {
                    return t.id;
                }
            }
            return 0;
        }
    }

    /** Who asked to join the team and waits. */
    public static boolean asked(long gid, long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            return s.world().teams.get(gid).applicants.containsKey(uid);
        }
    }
}
