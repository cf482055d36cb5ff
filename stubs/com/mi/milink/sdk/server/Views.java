/*
 * Part of the server stand-in (see LiveServer): the world's users and rooms written into the
 * project's Wire messages (profiles, counters, viewers, relation entries, room covers).
 */
package com.mi.milink.sdk.server;

final class Views {
    private Views() {
    }

    /** A user's profile as another user (viewer) sees it. */
    static Proto.B personalInfo(Proto.B into, World w, World.User u, long viewer) {
        into.set("zuid", u.id)
                .opt("avatar", u.avatar)
                .opt("nickname", u.nickname)
                .opt("sign", u.sign)
                .opt("gender", u.gender)
                .opt("level", u.level)
                .opt("badge", u.badge)
                .opt("updateTime", u.updateTime)
                .opt("isFocused", w.follows(viewer, u.id))
                .opt("isBothwayFollowing", w.follows(viewer, u.id) && w.follows(u.id, viewer))
                .opt("certification", u.certification)
                .opt("certificationType", u.certificationType)
                .opt("isBlocked", w.user(viewer) != null && w.user(viewer).blocked.contains(u.id))
                .opt("cover_photo", u.coverPhoto)
                .opt("fans_number", w.followersOf(u.id).size())
                .opt("is_live", w.currentRoom(u.id) != null);
        if (!u.country.isEmpty() && into.hasField("region")) {
            Proto.B region = into.newOf("region");
            region.opt("country", u.country).opt("country_code", u.country);
            into.set("region", region);
        }
        return into;
    }

    /** A user's counters (balances, tickets, follows). */
    static Proto.B personalData(Proto.B into, World w, World.User u) {
        int feeds = 0;
        for (World.Feed f : w.feeds.values()) {
            if (f.owner == u.id && f.type == 1) {
                feeds++;
            }
        }
        return into.set("zuid", u.id)
                .opt("diamondNum", u.diamonds)
                .opt("earnNum", u.tickets)
                .opt("mliveTicketNum", u.tickets)
                .opt("sendDiamondNum", u.sentDiamonds)
                .opt("fansNum", w.followersOf(u.id).size())
                .opt("followNum", w.followingOf(u.id).size())
                .opt("vodNum", feeds);
    }

    /** An entry of a relation list (Relation.UserInfo and the like). */
    static Proto.B relationUser(Proto.B into, World w, World.User u, long viewer) {
        World.Room live = w.currentRoom(u.id);
        return into.opt("userId", u.id)
                .opt("uuid", u.id)
                .opt("avatar", u.avatar)
                .opt("nickname", u.nickname)
                .opt("signature", u.sign)
                .opt("gender", u.gender)
                .opt("level", u.level)
                .opt("badge", u.badge)
                .opt("updateTime", u.updateTime)
                .opt("certification", u.certification)
                .opt("certification_type", u.certificationType)
                .opt("isFollowing", w.follows(viewer, u.id))
                .opt("isBothway", w.follows(viewer, u.id) && w.follows(u.id, viewer))
                .opt("isPushable", u.pushable)
                .opt("isShowing", live != null)
                .opt("viewerCnt", live == null ? 0 : live.viewers.size());
    }

    /** One viewer of a room (LiveCommon.Viewer). */
    static Proto.B viewer(Proto.B into, World.User u, World.Room r) {
        Integer ticket = r.contribution.get(u.id);
        return into.opt("uuid", u.id)
                .opt("level", u.level)
                .opt("avatar", u.avatar)
                .opt("certification_type", u.certificationType)
                .opt("ticket", ticket == null ? 0 : ticket);
    }

    static String shareUrl(World.Room r) {
        return "walilive://room/join?liveid=" + r.liveId + "&playerid=" + r.anchorId;
    }

    /** Where a room's stream would be played from; no stream leaves this machine. */
    static String streamUrl(World.Room r) {
        return "rtmp://localhost/live/" + r.liveId;
    }
}
