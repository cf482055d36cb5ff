/*
 * Part of the server stand-in (see LiveServer): zhibo.relation.* , follows. Follow and unfollow
 * (zhibo.relation.follow / unfollow, Relation.FollowRequest) change the world's follow lists; the
 * follower and following lists are read from them; the following status (the recently visited
 * anchors list) gives each followed anchor's live state, the live ones first. The mic user list
 * (zhibo.relation.micuserlist) gives the anchor the viewers in his live room.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RelationService {
    static final int OK = 0;
    static final int ERR_NO_USER = 7001;
    static final int ERR_SELF = 7002;
    static final int ERR_LOGIN = 7003;

    private RelationService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.relation.follow", RelationService::follow);
        s.on("zhibo.relation.unfollow", RelationService::unfollow);
        s.on("zhibo.relation.batchFollow", RelationService::batchFollow);
        s.on("zhibo.relation.followerlist", RelationService::followerList);
        s.on("zhibo.relation.followinglist", RelationService::followingList);
        s.on("zhibo.relation.recommendAnchor", RelationService::recommendAnchor);
        s.on("zhibo.relation.getmultionlineuser", RelationService::onlineUsers);
        s.on("zhibo.relation.followingstatus", RelationService::followingStatus);
        s.on("zhibo.relation.micuserlist", RelationService::micUserList);
    }

    /** Of the users asked about, those connected now. */
    static byte[] onlineUsers(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.GetMultiOnlineUserRequest");
        List<Long> online = new ArrayList<>();
        for (long id : q.longs("uids")) {
            if (c.server.isOnline(id)) {
                online.add(id);
            }
        }
        return Proto.build("Relation.GetMultiOnlineUserResponse").set("code", OK).opt("uids", online).bytes();
    }

    private static int check(Call c, long userId, long target) {
        if (!c.isAccount() || userId != c.uid()) {
            return ERR_LOGIN;
        }
        World.User t = c.world.user(target);
        if (t == null || t.anonymous) {
            return ERR_NO_USER;
        }
        return target == userId ? ERR_SELF : OK;
    }

    static byte[] follow(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.FollowRequest");
        int code = check(c, q.l("userId"), q.l("targetId"));
        if (code == OK) {
            c.world.follow(c.uid(), q.l("targetId"));
        }
        return Proto.build("Relation.FollowResponse").set("code", code)
                .opt("isBothway", code == OK && c.world.follows(q.l("targetId"), c.uid())).bytes();
    }

    static byte[] unfollow(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.FollowRequest");
        int code = check(c, q.l("userId"), q.l("targetId"));
        if (code == OK) {
            c.world.unfollow(c.uid(), q.l("targetId"));
        }
        return Proto.build("Relation.FollowResponse").set("code", code).opt("isBothway", false).bytes();
    }

    static byte[] batchFollow(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.BatchFollowReq");
        int code = OK;
        for (long t : q.longs("targetId")) {
            int one = check(c, q.l("userId"), t);
            if (one == OK) {
                c.world.follow(c.uid(), t);
            } else {
                code = one;
            }
        }
        return Proto.build("Relation.BatchFollowRsp").set("retCode", code).bytes();
    }

    private static byte[] list(Call c, String rspType, List<Long> ids, int offset, int limit) {
        Proto.B rsp = Proto.build(rspType).set("code", OK).opt("total", ids.size());
        int end = limit <= 0 ? ids.size() : Math.min(ids.size(), offset + limit);
        for (int i = Math.max(0, offset); i < end; i++) {
            World.User u = c.world.user(ids.get(i));
            if (u != null) {
                rsp.add("users", Views.relationUser(rsp.newOf("users"), c.world, u, c.uid()));
            }
        }
        return rsp.bytes();
    }

    static byte[] followerList(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.FollowerListRequest");
        return list(c, "Relation.FollowerListResponse", c.world.followersOf(q.l("userId")), q.i("offset"), q.i("limit"));
    }

    static byte[] followingList(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.FollowingListRequest");
        List<Long> ids = new ArrayList<>();
        for (long t : c.world.followingOf(q.l("userId"))) {
            if (!q.b("isBothway") || c.world.follows(t, q.l("userId"))) {
                ids.add(t);
            }
        }
        return list(c, "Relation.FollowingListResponse", ids, q.i("offset"), q.i("limit"));
    }

    /** Whom the anchor may invite to the mic: the viewers in his live room now. */
    static byte[] micUserList(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.MicUserListRequest");
        World.Room r = c.world.rooms.get(q.s("roomId"));
        if (!c.isAccount() || q.l("userId") != c.uid()) {
            return Proto.build("Relation.MicUserListResponse").set("code", ERR_LOGIN).bytes();
        }
        if (r == null || r.anchorId != c.uid()) {
            return Proto.build("Relation.MicUserListResponse").set("code", LiveService.ERR_NO_ROOM).bytes();
        }
        return list(c, "Relation.MicUserListResponse", new ArrayList<>(r.viewers), 0, 0);
    }

    static byte[] recommendAnchor(Call c) throws Exception {
        Proto.Obj q = c.req("Relation.GetRecommendAnchorReq");
        Proto.B rsp = Proto.build("Relation.GetRecommendAnchorRsp").set("retCode", OK);
        for (World.Room r : c.world.liveRooms()) {
            World.User a = c.world.user(r.anchorId);
            if (a != null && a.id != q.l("userId") && !c.world.follows(q.l("userId"), a.id)) {
                rsp.add("anchors", Views.relationUser(rsp.newOf("anchors"), c.world, a, q.l("userId")));
            }
        }
        return rsp.bytes();
    }

    /** The anchors the user follows with their live state: live first, then the latest show first. */
    static byte[] followingStatus(Call c) throws Exception {
        Proto.Obj q = c.req("LiveHistory.GetFollowingStatusReq");
        List<Long> ids = new ArrayList<>(c.world.followingOf(q.l("userId")));
        ids.sort(Comparator.comparing((Long id) -> c.world.currentRoom(id) == null).thenComparing(id -> -lastShow(c.world, id)));
        int live = 0;
        for (long id : ids) {
            live += c.world.currentRoom(id) != null ? 1 : 0;
        }
        int offset = Math.max(0, q.i("offset"));
        int end = q.i("limit") <= 0 ? ids.size() : Math.min(ids.size(), offset + q.i("limit"));
        Proto.B rsp = Proto.build("LiveHistory.GetFollowingStatusRsp").set("retCode", OK);
        for (int i = offset; i < end; i++) {
            World.User u = c.world.user(ids.get(i));
            if (u == null) {
                continue;
            }
            World.Room r = c.world.currentRoom(u.id);
            rsp.add("statusList", rsp.newOf("statusList").set("targetId", u.id).opt("liveStatus", r != null ? 1 : 0)
                    .opt("nickname", u.nickname).opt("sign", u.sign).opt("gender", u.gender).opt("avatar", u.avatar)
                    .opt("last_live_time", lastShow(c.world, u.id)).opt("schema", r != null ? Views.shareUrl(r) : ""));
        }
        return rsp.opt("hasMore", end < ids.size()).opt("nextOffset", end).opt("totalLiveNum", live).bytes();
    }

    /** When the anchor's latest show began, 0 when none. */
    private static long lastShow(World w, long anchor) {
        long last = 0;
        for (World.Room r : w.rooms.values()) {
            if (r.anchorId == anchor) {
                last = Math.max(last, r.createTime);
            }
        }
        return last;
    }
}
