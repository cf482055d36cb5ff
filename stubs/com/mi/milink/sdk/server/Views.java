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
                .opt("waiting_certification_type", u.waitingCertificationType)
                .opt("real_name_certification_status", u.realNameStatus)
                .opt("isBlocked", w.user(viewer) != null && w.user(viewer).blocked.contains(u.id))
                .opt("cover_photo", u.coverPhoto)
                .opt("fans_number", w.followersOf(u.id).size())
                .opt("is_live", w.currentRoom(u.id) != null);
        if (!u.country.isEmpty() && into.hasField("region")) {
            Proto.B region = into.newOf("region");
            region.opt("country", SiteService.countryName(u.country, java.util.Locale.ENGLISH)).opt("country_code", u.country);
            into.set("region", region);
        }
        return into;
    }

    /** A user's counters (balances, tickets, follows); the silver diamonds go in its economy part (User.UserEcoAttr). */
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
                .opt("vodNum", feeds)
                .opt("user_eco_attr", Proto.build("User.UserEcoAttr").set("usable_virtual_gem_cnt", u.virtualDiamonds).bytes());
    }

    /** An entry of a relation list (Relation.UserInfo and the like). */
    static Proto.B relationUser(Proto.B into, World w, World.User u, long viewer) {
        World.Room live = w.currentRoom(u.id);
        return into.opt("userId", u.id)
                .opt("uuid", u.id)
                .opt("zuid", u.id)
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

    /** A user as the home lists show one (LiveShow.UserShow). */
    static Proto.B userShow(Proto.B into, World.User u) {
        return into.opt("uId", u.id).opt("nickname", u.nickname).opt("avatar", u.avatar).opt("level", u.level)
                .opt("certType", u.certificationType).opt("gender", u.gender).opt("certification", u.certification)
                .opt("sign", u.sign);
    }

    /** A user in brief (LiveShow.UserBrief, Feeds.UserBrief). */
    static Proto.B userBrief(Proto.B into, World.User u) {
        return into.opt("uId", u.id).opt("nickname", u.nickname).opt("avatar", u.avatar).opt("level", u.level)
                .opt("certType", u.certificationType).opt("gender", u.gender);
    }

    /** A live room as the list entries of LiveShow show it (LiveShow.LiveShow). */
    static Proto.B liveShow(Proto.B into, World w, World.Room r) {
        World.User a = w.user(r.anchorId);
        into.set("liId", r.liveId).opt("liTitle", r.title).opt("liType", r.type).opt("appType", r.appType)
                .opt("coverUrl", r.coverUrl).opt("location", r.city).opt("shareUrl", shareUrl(r))
                .opt("startTime", r.createTime).opt("url", streamUrl(r)).opt("viewerCnt", r.viewers.size())
                .opt("tag", r.tags.isEmpty() ? "" : r.tags.get(0));
        if (a != null) {
            into.set("user", userShow(into.newOf("user"), a));
        }
        return into;
    }

    /**
     * A live room in brief (LiveShow.LiveInfo; also CommonChannel.LiveInfo, the payload of a live
     * entry of a channel list, which names the title liTitle).
     */
    static Proto.B liveInfo(Proto.B into, World w, World.Room r) {
        World.User a = w.user(r.anchorId);
        into.set("liveId", r.liveId).opt("liveTitle", r.title).opt("liTitle", r.title).opt("liveType", r.type)
                .opt("appType", r.appType)
                .opt("coverUrl", r.coverUrl).opt("location", r.city).opt("startTime", r.createTime)
                .opt("url", streamUrl(r)).opt("viewerCnt", r.viewers.size())
                .opt("tag", r.tags.isEmpty() ? "" : r.tags.get(0));
        if (a != null) {
            into.set("user", userBrief(into.newOf("user"), a));
        }
        return into;
    }

    /** An ended room, as its replay entry (LiveShow.BackInfo). */
    static Proto.B backInfo(Proto.B into, World.Room r) {
        return into.set("baId", r.liveId).opt("viewerCnt", r.everViewed.size()).opt("url", streamUrl(r))
                .opt("startTime", r.createTime).opt("endTime", r.endTime).opt("baTitle", r.title)
                .opt("shareUrl", shareUrl(r)).opt("coverUrl", r.coverUrl).opt("addr", r.city);
    }

    /** An ended room on its anchor's page: a replay feed (content type 3) whose id is the room's. */
    static Proto.B replayFeed(Proto.B into, World w, World.Room r) {
        World.User owner = w.user(r.anchorId);
        Proto.B content = into.newOf("feedContent").set("feedType", 3);
        content.set("backInfo", backInfo(content.newOf("backInfo"), r));
        into.set("type", 3).set("feedId", r.liveId).set("feedCteateTime", r.endTime).set("userId", r.anchorId)
                .set("feedContent", content).set("feedLikeContent", into.newOf("feedLikeContent").set("likeCount", 0))
                .set("feedAbstractComment", into.newOf("feedAbstractComment").opt("commentNumbers", 0));
        if (owner != null) {
            into.opt("userShow", userShow(into.newOf("userShow"), owner));
        }
        return into;
    }

    /** The content type of a feed in the app's codes: 1 picture, 2 video. */
    static int feedType(World.Feed f) {
        return f.type == 1 ? 2 : 1;
    }

    /** A feed with its likes and first comments, as viewer sees it (Feeds.FeedInfo). */
    static Proto.B feedInfo(Proto.B into, World w, World.Feed f, long viewer) {
        World.User owner = w.user(f.owner);
        int type = feedType(f);
        Proto.B content = into.newOf("feedContent");
        Proto.B ugc = content.newOf("ugcFeed").set("type", type).opt("desc", f.text).opt("tiltle", f.title)
                .opt("addr", f.city).opt("view_count", f.views).opt("share_count", (long) f.shares)
                .opt("share_url", "walilive://feeds/detail?feedid=" + f.id).opt("cover_page", f.cover);
        if (!f.urls.isEmpty()) {
            ugc.opt("url", f.urls.get(0)).opt("urls", f.urls);
        }
        if (owner != null) {
            ugc.opt("host_user_info", userShow(ugc.newOf("host_user_info"), owner));
        }
        content.set("feedType", type).set("ugcFeed", ugc);
        Proto.B likes = into.newOf("feedLikeContent").set("likeCount", f.likes.size())
                .opt("myselfLike", f.likes.contains(viewer)).opt("hasMore", f.likes.size() > 10);
        int n = 0;
        for (long id : f.likes) {
            World.User liker = w.user(id);
            if (liker == null || n++ >= 10) {
                continue;
            }
            likes.add("feedLikeList", likes.newOf("feedLikeList").set("zuid", id).opt("userName", liker.nickname));
        }
        Proto.B comments = into.newOf("feedAbstractComment").opt("commentNumbers", f.comments.size())
                .opt("hasMore", f.comments.size() > 3);
        for (World.Comment cm : f.comments.subList(0, Math.min(3, f.comments.size()))) {
            comments.add("comment", comment(comments.newOf("comment"), w, cm));
        }
        into.set("type", type).set("feedId", f.id).set("feedCteateTime", f.createTime).set("userId", f.owner)
                .set("feedContent", content).set("feedLikeContent", likes).set("feedAbstractComment", comments);
        if (owner != null) {
            into.opt("userShow", userShow(into.newOf("userShow"), owner));
        }
        return into;
    }

    /** One comment of a feed, with the count of its replies (Feeds.CommentInfo). */
    static Proto.B comment(Proto.B into, World w, World.Comment cm) {
        World.User from = w.user(cm.from);
        World.User to = cm.to == 0 ? null : w.user(cm.to);
        int replies = 0;
        for (World.Comment reply : VideoService.find(w, cm.feedId).comments) {
            replies += reply.parent == cm.id ? 1 : 0;
        }
        return into.opt("sub_comments_cnt", replies).set("comment_id", cm.id).set("from_uid", cm.from).set("content", cm.text)
                .set("create_time", cm.time).opt("to_uid", cm.to)
                .opt("from_nickname", from == null ? "" : from.nickname)
                .opt("to_nickname", to == null ? "" : to.nickname)
                .opt("from_user_level", from == null ? 0 : from.level)
                .opt("from_user_avatar", from == null ? 0 : from.avatar)
                .opt("index_ts", cm.time);
    }

    static String shareUrl(World.Room r) {
        return "walilive://room/join?liveid=" + r.liveId + "&playerid=" + r.anchorId;
    }

    /** Where a room's stream would be played from; no stream leaves this machine. */
    static String streamUrl(World.Room r) {
        return "rtmp://localhost/live/" + r.liveId;
    }
}
