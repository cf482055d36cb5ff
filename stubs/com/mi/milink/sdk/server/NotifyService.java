/*
 * Part of the server stand-in (see LiveServer): a user's notices. Interaction notices (likes and
 * comments of others on the user's feeds: zhibo.feeds.to_me_count, to_me_list, to_me_list_ack),
 * each also pushed to the user as it happens (zhibo.feeds.push_tome_count), and new followers
 * (zhibo.sync.follownotification, zhibo.ack.follownotification). What a user has acknowledged is
 * no longer counted as new. The live-start reminders a user got (LiveNotifyService) are counted
 * until the user clears them (zhibo.get.livenotifycount, zhibo.clear.livenotifycount). System notices
 * (the platform's messages to a user, from a system account) are synced by a user who was away
 * (zhibo.sync.sysnotification, those after the user's acknowledged index of each system account)
 * and acknowledged (zhibo.ack.sysnotification).
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NotifyService {
    static final int OK = 0;
    static final int ERR_LOGIN = 8002;

    static final int PAGE = 100;

    private NotifyService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.feeds.to_me_count", NotifyService::toMeCount);
        s.on("zhibo.feeds.to_me_list", NotifyService::toMeList);
        s.on("zhibo.feeds.to_me_list_ack", NotifyService::toMeListAck);
        s.on("zhibo.sync.follownotification", NotifyService::syncFollow);
        s.on("zhibo.ack.follownotification", NotifyService::ackFollow);
        s.on("zhibo.sync.sysnotification", NotifyService::syncSystem);
        s.on("zhibo.ack.sysnotification", NotifyService::ackSystem);
        s.on("zhibo.get.livenotifycount", NotifyService::liveNotifyCount);
        s.on("zhibo.clear.livenotifycount", NotifyService::clearLiveNotifyCount);
    }

    static byte[] liveNotifyCount(Call c) throws Exception {
        c.req("LiveMessage.GetLiveNotifyMsgCountReq");
        return Proto.build("LiveMessage.GetLiveNotifyMsgCountRsp").set("ret", OK)
                .set("count", c.world.liveNotifyCounts.getOrDefault(c.uid(), 0)).bytes();
    }

    static byte[] clearLiveNotifyCount(Call c) throws Exception {
        c.req("LiveMessage.ClearLiveNotifyMsgCountReq");
        c.world.liveNotifyCounts.remove(c.uid());
        return Proto.build("LiveMessage.ClearLiveNotifyMsgCountRsp").set("ret", OK).bytes();
    }

    /** Leaves the feed's owner a notice of the caller's like (type 1) or comment (type 0), and pushes it. */
    static void notice(Call c, World.Feed f, int type, long commentId) {
        if (f.owner == c.uid()) {
            return;
        }
        World.Notice n = new World.Notice();
        n.seq = c.world.nextSeq();
        n.to = f.owner;
        n.from = c.uid();
        n.type = type;
        n.feedId = f.id;
        n.commentId = commentId;
        n.time = System.currentTimeMillis();
        c.world.notices.computeIfAbsent(f.owner, k -> new ArrayList<>()).add(n);
        Proto.B push = Proto.build("FeedsNotify.ToMeCount").set("count", unread(c.world, f.owner).size());
        c.server.push(f.owner, "zhibo.feeds.push_tome_count",
                push.set("msg", userMsg(push.newOf("msg"), c.world, n)).bytes());
    }

    /** Marks the notice of a like taken back or a comment deleted. */
    static void cancel(World w, long to, int type, String feedId, long from, long commentId) {
        for (World.Notice n : w.notices.getOrDefault(to, new ArrayList<>())) {
            if (n.type == type && n.feedId.equals(feedId) && n.from == from && n.commentId == commentId) {
                n.canceled = true;
            }
        }
    }

    private static List<World.Notice> unread(World w, long uid) {
        long acked = w.noticesAcked.getOrDefault(uid, 0L);
        List<World.Notice> out = new ArrayList<>();
        for (World.Notice n : w.notices.getOrDefault(uid, new ArrayList<>())) {
            if (n.seq > acked && !n.canceled) {
                out.add(n);
            }
        }
        return out;
    }

    /** A notice as the list and the push carry it (FeedsNotify.NotifyUserMsg). */
    private static Proto.B userMsg(Proto.B into, World w, World.Notice n) {
        World.Feed f = w.feeds.get(n.feedId);
        World.User from = w.user(n.from);
        Proto.B msg = into.newOf("msg").set("type", n.type).set("msg_id", String.valueOf(n.seq))
                .opt("is_recieved", n.seq <= w.noticesAcked.getOrDefault(n.to, 0L));
        String url = f == null || f.urls.isEmpty() ? "" : f.urls.get(0);
        int feedType = f == null ? 0 : Views.feedType(f);
        if (n.type == 1) {
            msg.set("like_msg", msg.newOf("like_msg").set("feed_id", n.feedId).set("feed_owner_id", n.to)
                    .set("uid", n.from).set("create_time", n.time).opt("is_canceled", n.canceled)
                    .opt("feed_url", url).opt("feed_type", feedType));
        } else {
            Proto.B cm = msg.newOf("comment_msg").set("feed_id", n.feedId).set("feed_owner_id", n.to)
                    .opt("is_deleted", n.canceled).opt("feed_url", url).opt("feed_type", feedType);
            for (World.Comment comment : f == null ? new ArrayList<World.Comment>() : f.comments) {
                if (comment.id == n.commentId) {
                    cm.set("comment_info", Views.comment(cm.newOf("comment_info"), w, comment));
                }
            }
            msg.set("comment_msg", cm);
        }
        into.set("msg", msg).set("from_id", n.from);
        if (from != null) {
            into.opt("from_nickname", from.nickname).opt("from_avatar", from.avatar).opt("gender", from.gender)
                    .opt("level", from.level);
        }
        return into;
    }

    static byte[] toMeCount(Call c) throws Exception {
        Proto.Obj q = c.req("FeedsNotify.GetToMeCountRequest");
        Proto.B rsp = Proto.build("FeedsNotify.GetToMeCountResponse");
        if (!c.isAccount() || q.l("uid") != c.uid()) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        List<World.Notice> unread = unread(c.world, c.uid());
        World.User latest = unread.isEmpty() ? null : c.world.user(unread.get(unread.size() - 1).from);
        return rsp.set("err_code", OK).set("count", unread.size())
                .opt("latest_from_avatar", latest == null ? 0L : latest.avatar).bytes();
    }

    /** The caller's notices, newest first, from the start-th on; at most limit. */
    static byte[] toMeList(Call c) throws Exception {
        Proto.Obj q = c.req("FeedsNotify.PullToMeMessageRequest");
        Proto.B rsp = Proto.build("FeedsNotify.PullToMeMessageResponse");
        if (!c.isAccount() || q.l("uid") != c.uid()) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        List<World.Notice> all = new ArrayList<>(c.world.notices.getOrDefault(c.uid(), new ArrayList<>()));
        java.util.Collections.reverse(all);
        int start = Math.max(0, q.i("start"));
        int end = Math.min(all.size(), start + (q.i("limit") <= 0 ? PAGE : q.i("limit")));
        for (int i = start; i < end; i++) {
            rsp.add("msg", userMsg(rsp.newOf("msg"), c.world, all.get(i)));
        }
        return rsp.set("err_code", OK).set("has_more", end < all.size()).bytes();
    }

    /** The caller has seen its notices up to first_msg (the newest it was given). */
    static byte[] toMeListAck(Call c) throws Exception {
        Proto.Obj q = c.req("FeedsNotify.PullToMeMessageAckReq");
        Proto.B rsp = Proto.build("FeedsNotify.PullToMeMessageAckRsp");
        if (!c.isAccount() || q.l("uid") != c.uid()) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        long seq;
        try {
            seq = Long.parseLong(q.o("first_msg").s("msg_id"));
        } catch (NumberFormatException e) {
            return rsp.set("err_code", FeedsService.ERR_PARAM).bytes();
        }
        c.world.noticesAcked.merge(c.uid(), seq, Math::max);
        return rsp.set("err_code", OK).bytes();
    }

    /**
     * The caller's followers in the order they followed, after last_idx (after what the caller
     * acknowledged when not given); at most limit.
     */
    static byte[] syncFollow(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.SyncFollowNotificationRequest");
        World w = c.world;
        Proto.B rsp = Proto.build("LiveMessage.SyncFollowNotificationResponse").opt("cid", q.l("cid"));
        if (!c.isAccount() || q.l("from") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        long after = q.l("last_idx") > 0 ? q.l("last_idx") : w.followsAcked.getOrDefault(c.uid(), 0L);
        List<World.User> found = new ArrayList<>();
        for (long id : w.followersOf(c.uid())) {
            World.User u = w.user(id);
            if (u != null && u.followSeq.getOrDefault(c.uid(), 0L) > after) {
                found.add(u);
            }
        }
        found.sort((a, b) -> Long.compare(a.followSeq.get(c.uid()), b.followSeq.get(c.uid())));
        int limit = q.i("limit") <= 0 ? PAGE : q.i("limit");
        for (World.User u : found.subList(0, Math.min(limit, found.size()))) {
            rsp.add("follow_notification", rsp.newOf("follow_notification").set("uid", u.id)
                    .opt("nickname", u.nickname).opt("avatar", u.avatar).opt("ts", u.followTime.get(c.uid()))
                    .opt("gender", u.gender).opt("level", u.level).opt("is_bothway", w.follows(c.uid(), u.id))
                    .set("idx", u.followSeq.get(c.uid()).intValue()));
        }
        return rsp.set("ret", OK).bytes();
    }

    /** The system notices the caller has not acknowledged, one entry a system account, oldest first. */
    static byte[] syncSystem(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.SyncSystemNotificationRequest");
        Proto.B rsp = Proto.build("LiveMessage.SyncSystemNotificationResponse").opt("cid", q.l("cid"));
        if (!c.isAccount() || q.l("from") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        Map<Long, Proto.B> bySender = new LinkedHashMap<>();
        for (World.SysNotice n : c.world.sysNotices.getOrDefault(c.uid(), new ArrayList<>())) {
            if (n.idx <= c.world.sysNoticesAcked.getOrDefault(c.uid() + ":" + n.from, 0)) {
                continue;
            }
            Proto.B entry = bySender.computeIfAbsent(n.from, k -> rsp.newOf("sys_notification").set("sys_user", k));
            entry.add("msg", entry.newOf("msg").set("from_user", n.from).set("to_user", c.uid()).set("msg_seq", n.idx)
                    .set("timestamp", n.time).set("msg_type", n.type).set("msg_body", n.body)).set("max_idx", n.idx);
        }
        for (Proto.B entry : bySender.values()) {
            rsp.add("sys_notification", entry);
        }
        return rsp.set("ret", OK).bytes();
    }

    /** The caller has read the system account's notices up to the index. */
    static byte[] ackSystem(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.AckSystemNotificationRequest");
        Proto.B rsp = Proto.build("LiveMessage.AckSystemNotificationResponse");
        if (!c.isAccount() || q.l("from") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        c.world.sysNoticesAcked.merge(c.uid() + ":" + q.l("to"), q.i("idx"), Math::max);
        return rsp.set("ret", OK).bytes();
    }

    /** The caller has seen its new followers up to now. */
    static byte[] ackFollow(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.AckFollowNotificationRequest");
        Proto.B rsp = Proto.build("LiveMessage.AckFollowNotificationResponse");
        if (!c.isAccount() || q.l("from") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        long last = 0;
        for (long id : c.world.followersOf(c.uid())) {
            World.User u = c.world.user(id);
            last = Math.max(last, u == null ? 0 : u.followSeq.getOrDefault(c.uid(), 0L));
        }
        c.world.followsAcked.merge(c.uid(), last, Math::max);
        return rsp.set("ret", OK).bytes();
    }
}
