/*
 * Part of the server stand-in (see LiveServer): zhibo.live.* , rooms. Begin / end open and close an
 * anchor's room, enter / leave change who is in it, room info, viewers and the anchor's own room
 * are read from it. Room messages (comments) are kept with the room and pushed to everyone in it
 * as zhibo.push.roommsg (LiveMessage.PushMessage); a viewer entering reads the last ten
 * (zhibo.get.lastestMsg). A ticket show gives its stream as TicketService says.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class LiveService {
    static final int OK = 0;
    static final int ERR_NO_ROOM = 5001;
    static final int ERR_ROOM_ENDED = 5002;
    /** A wrong room password (PasswordVerifier tells it by this code). */
    static final int ERR_PASSWORD = 5024;
    static final int ERR_NOT_ANCHOR = 5004;
    static final int ERR_BANNED = 5005;
    static final int ERR_LOGIN = 5006;
    /** A viewer kicked out of the room enters it again (the stand-in's own code). */
    static final int ERR_KICKED = 5011;
    /** A viewer not invited enters a private room (the stand-in's own code). */
    static final int ERR_NOT_INVITED = 5012;
    /** A private room (RoomBaseDataModel.LIVE_TYPE_PRIVATE). */
    static final int TYPE_PRIVATE = 1;
    /** The signal server a voice room's talker joins (no connection leaves this machine). */
    static final String SIGNAL_SERVER = "localhost";
    static final int SIGNAL_PORT = 8080;

    /**
     * Room message types (PushCodeTable): comment, join (with a JoinRoomMessage; its body is the
     * line the room's comments show after the viewer's name), leave.
     */
    static final int MSG_COMMENT = 300;
    static final int MSG_JOIN = 320;
    static final int MSG_LEAVE = 321;

    private LiveService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.live.myroom", LiveService::myRoom);
        s.on("zhibo.live.getroomid", LiveService::getRoomId);
        s.on("zhibo.live.begin", LiveService::begin);
        s.on("zhibo.live.end", LiveService::end);
        s.on("zhibo.live.enter", LiveService::enter);
        s.on("zhibo.get.lastestMsg", LiveService::lastestMessages);
        s.on("zhibo.live.leave", LiveService::leave);
        s.on("zhibo.live.roominfo", LiveService::roomInfo);
        s.on("zhibo.live.viewertop", LiveService::viewerTop);
        s.on("zhibo.live.viewerinfo", LiveService::viewerInfo);
        s.on("zhibo.live.hb", LiveService::heartBeat);
        s.on("zhibo.live.isInRoom", LiveService::isInRoom);
        s.on("zhibo.live.roommsg", LiveService::roomMessage);
        s.on("zhibo.live.syncroommsg", LiveService::syncRoomMessage);
        s.on("zhibo.live.history", LiveService::history);
        s.on("zhibo.live.historydelete", LiveService::historyDelete);
        s.on("zhibo.live.roominfochange", LiveService::roomInfoChange);
        s.on("zhibo.live.addinvitee", c -> invitees(c, "Live.RoomAddInviteeReq", "Live.RoomAddInviteeRsp", true));
        s.on("zhibo.live.deleteinvitee", c -> invitees(c, "Live.RoomDeleteInviteeReq", "Live.RoomDeleteInviteeRsp", false));
    }

    static byte[] myRoom(Call c) throws Exception {
        Proto.Obj q = c.req("Live.MyRoomReq");
        Proto.B rsp = Proto.build("Live.MyRoomRsp");
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        World.Room r = c.world.currentRoom(c.uid());
        if (r == null) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        rsp.set("retCode", OK).opt("liveId", r.liveId).opt("liveTitle", r.title).opt("type", r.type)
                .opt("appType", r.appType).opt("roomStatus", 1).opt("shareUrl", Views.shareUrl(r))
                .opt("upStreamUrl", Views.streamUrl(r)).opt("downStreamUrl", Views.streamUrl(r))
                .opt("password", r.password).opt("invitee", new ArrayList<>(r.invitees));
        if (rsp.hasField("liveCover")) {
            rsp.set("liveCover", rsp.newOf("liveCover").opt("coverUrl", r.coverUrl));
        }
        engineConf(r, rsp);
        return rsp.bytes();
    }

    /** A voice room's signal room and server (EngineServerConf), which the app's radio talker joins. */
    static void engineConf(World.Room r, Proto.B rsp) {
        if (r.type == RadioService.TYPE_RADIO && rsp.hasField("engineConf")) {
            rsp.set("engineConf", rsp.newOf("engineConf").set("signalId", r.signalId)
                    .set("signalServer", SIGNAL_SERVER).set("signalPort", SIGNAL_PORT).set("turnServer", SIGNAL_SERVER));
        }
    }

    static byte[] getRoomId(Call c) throws Exception {
        Proto.Obj q = c.req("Live.GetRoomIdReq");
        Proto.B rsp = Proto.build("Live.GetRoomIdRsp");
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        World.Room r = c.world.currentRoom(c.uid());
        String reserved = c.world.liveOf.get(c.uid());
        if (r == null && reserved != null && c.world.rooms.get(reserved).endTime == -1) {
            r = c.world.rooms.get(reserved);
        }
        if (r == null) {
            // Reserved for the coming begin; not live until then.
            r = c.world.openRoom(c.uid(), "");
            r.endTime = -1;
        }
        return rsp.set("retCode", OK).opt("liveId", r.liveId).opt("shareUrl", Views.shareUrl(r))
                .opt("upStreamUrl", Views.streamUrl(r)).bytes();
    }

    static byte[] begin(Call c) throws Exception {
        Proto.Obj q = c.req("Live.BeginLiveReq");
        Proto.B rsp = Proto.build("Live.BeginLiveRsp");
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        World w = c.world;
        World.Room r = q.s("liveId").isEmpty() ? null : w.rooms.get(q.s("liveId"));
        if (r == null || r.anchorId != c.uid()) {
            r = w.openRoom(c.uid(), q.s("liveTitle"));
        }
        r.endTime = 0;
        r.createTime = System.currentTimeMillis();
        r.title = q.s("liveTitle");
        r.type = q.i("type");
        r.noReplay = q.has("addHistory") && !q.b("addHistory");
        r.appType = q.i("appType");
        r.password = q.s("password");
        r.coverUrl = q.o("liveCover").s("coverUrl");
        r.city = q.o("location").s("city");
        r.signalId = r.type == RadioService.TYPE_RADIO ? w.nextSeq() : 0;
        if (q.has("ticketLiveInfo")) {
            World.Ticket t = new World.Ticket();
            t.giftId = q.o("ticketLiveInfo").i("ticketId");
            t.trailer = q.o("ticketLiveInfo").b("isEnableTrailer");
            w.tickets.put(r.liveId, t);
        } else {
            w.tickets.remove(r.liveId);
        }
        w.liveOf.put(c.uid(), r.liveId);
        r.invitees.clear();
        r.invitees.addAll(q.longs("invitee"));
        LiveNotifyService.notifyFollowers(c, r);
        rsp.set("retCode", OK).opt("liveId", r.liveId).opt("createTime", r.createTime)
                .opt("shareUrl", Views.shareUrl(r)).opt("upStreamUrl", Views.streamUrl(r));
        engineConf(r, rsp);
        return rsp.bytes();
    }

    static byte[] end(Call c) throws Exception {
        Proto.Obj q = c.req("Live.EndLiveReq");
        Proto.B rsp = Proto.build("Live.EndLiveRsp");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("liveId"));
        if (r == null) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        if (r.anchorId != c.uid()) {
            return rsp.set("retCode", ERR_NOT_ANCHOR).bytes();
        }
        if (r.isLive()) {
            // No room message tells of the end (the app reads none as such; 305 is a like): a
            // viewer learns it from the room's state, whose info then gives a replay and no stream.
            r.endTime = System.currentTimeMillis();
            for (long v : r.viewers) {
                w.inRoom.remove(v);
            }
            r.viewers.clear();
        }
        return rsp.set("retCode", OK).opt("hisViewerCnt", r.everViewed.size())
                .opt("duration", Math.max(0, r.endTime - r.createTime) / 1000)
                .opt("newFollowerCnt", r.newFollowers).opt("generateHistorySucc", !r.noReplay).bytes();
    }

    static byte[] enter(Call c) throws Exception {
        Proto.Obj q = c.req("Live.EnterLiveReq");
        Proto.B rsp = Proto.build("Live.EnterLiveRsp");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("liveId"));
        if (r == null || r.anchorId != q.l("zuid")) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        if (!r.isLive()) {
            return rsp.set("retCode", ERR_ROOM_ENDED).bytes();
        }
        if (!r.password.isEmpty() && !r.password.equals(q.s("password")) && r.anchorId != c.uid()) {
            return rsp.set("retCode", ERR_PASSWORD).bytes();
        }
        long me = c.uid();
        if (r.kicked.contains(me)) {
            return rsp.set("retCode", ERR_KICKED).bytes();
        }
        if (r.type == TYPE_PRIVATE && me != r.anchorId && !r.invitees.contains(me)) {
            return rsp.set("retCode", ERR_NOT_INVITED).bytes();
        }
        String before = w.inRoom.get(me);
        if (before != null && !before.equals(r.liveId) && w.rooms.get(before) != null) {
            w.rooms.get(before).viewers.remove(me);
        }
        boolean joined = me != r.anchorId && r.viewers.add(me);
        if (me != r.anchorId) {
            r.everViewed.add(me);
            w.inRoom.put(me, r.liveId);
        }
        if (joined && c.me() != null && !c.me().anonymous) {
            byte[] ext = Proto.build("LiveMessage.JoinRoomMessage").set("viewer_count", r.viewers.size()).bytes();
            c.server.pushToRoom(r, "zhibo.push.roommsg", pushOf(roomMsg(c, r, c.me(), MSG_JOIN, "joined the live").opt("msg_ext", ext)));
        }
        World.User anchor = w.user(r.anchorId);
        rsp.set("retCode", OK).opt("liveTitle", r.title).opt("type", r.type).opt("viewerCnt", r.viewers.size())
                .opt("downStreamUrl", TicketService.mayWatch(c, r, false) ? Views.streamUrl(r) : "").opt("shareUrl", Views.shareUrl(r))
                .opt("banSpeak", r.banSpeak.contains(me)).opt("isManager", r.admins.contains(me))
                .opt("timestamp", System.currentTimeMillis());
        if (rsp.hasField("liveCover")) {
            rsp.set("liveCover", rsp.newOf("liveCover").opt("coverUrl", r.coverUrl));
        }
        if (!r.board.isEmpty()) {
            rsp.set("board", rsp.newOf("board").opt("content", r.board));
        }
        if (rsp.hasField("location") && !r.city.isEmpty()) {
            rsp.set("location", rsp.newOf("location").opt("city", r.city));
        }
        if (rsp.hasField("viewer")) {
            for (World.User v : topViewers(w, r)) {
                rsp.add("viewer", Views.viewer(rsp.newOf("viewer"), v, r));
            }
        }
        if (anchor != null) {
            rsp.opt("pkInitTicket", anchor.tickets);
        }
        engineConf(r, rsp);
        return rsp.bytes();
    }

    static byte[] leave(Call c) throws Exception {
        Proto.Obj q = c.req("Live.LeaveLiveReq");
        Proto.B rsp = Proto.build("Live.LeaveLiveRsp");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("liveId"));
        if (r == null) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        long me = c.uid();
        if (r.viewers.remove(me)) {
            w.inRoom.remove(me);
            if (c.me() != null && !c.me().anonymous) {
                c.server.pushToRoom(r, "zhibo.push.roommsg", pushOf(roomMsg(c, r, c.me(), MSG_LEAVE, "")));
            }
        }
        return rsp.set("retCode", OK).opt("viewerCnt", r.viewers.size()).bytes();
    }

    static byte[] roomInfo(Call c) throws Exception {
        Proto.Obj q = c.req("Live.RoomInfoReq");
        Proto.B rsp = Proto.build("Live.RoomInfoRsp");
        World w = c.world;
        World.Room r = q.s("liveId").isEmpty() ? null : w.rooms.get(q.s("liveId"));
        if (r == null && q.b("getLatestLive")) {
            r = w.rooms.get(w.liveOf.get(q.l("zuid")));
        }
        if (r == null || r.anchorId != q.l("zuid")) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        if (!r.password.isEmpty() && !r.password.equals(q.s("password")) && r.anchorId != c.uid()) {
            return rsp.set("retCode", ERR_PASSWORD).bytes();
        }
        rsp.set("retCode", OK).opt("liveId", r.liveId).opt("type", r.type).opt("shareUrl", Views.shareUrl(r))
                .opt("beginTime", r.createTime);
        if (r.isLive()) {
            rsp.opt("downStreamUrl", TicketService.mayWatch(c, r, true) ? Views.streamUrl(r) : "");
        } else if (!r.noReplay) {
            rsp.opt("playbackUrl", Views.streamUrl(r));
        }
        TicketService.status(c, r, rsp);
        return rsp.bytes();
    }

    private static List<World.User> topViewers(World w, World.Room r) {
        List<World.User> out = new ArrayList<>();
        for (long id : r.viewers) {
            World.User u = w.user(id);
            if (u != null && !u.anonymous) {
                out.add(u);
            }
        }
        out.sort((a, b) -> Integer.compare(r.contribution.getOrDefault(b.id, 0), r.contribution.getOrDefault(a.id, 0)));
        return out.size() > 30 ? out.subList(0, 30) : out;
    }

    static byte[] viewerTop(Call c) throws Exception {
        Proto.Obj q = c.req("Live.ViewerTopReq");
        Proto.B rsp = Proto.build("Live.ViewerTopRsp");
        World.Room r = c.world.rooms.get(q.s("liveId"));
        if (r == null) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        rsp.set("retCode", OK);
        for (World.User v : topViewers(c.world, r)) {
            rsp.add("viewer", Views.viewer(rsp.newOf("viewer"), v, r));
        }
        return rsp.bytes();
    }

    static byte[] viewerInfo(Call c) throws Exception {
        Proto.Obj q = c.req("LiveCommon.ViewerInfoReq");
        Proto.B rsp = Proto.build("Live.ViewerInfoRsp");
        World.Room r = c.world.rooms.get(q.s("liveId"));
        if (r == null) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        rsp.set("retCode", OK).opt("viewerCnt", r.viewers.size()).opt("type", r.type)
                .opt("shareUrl", Views.shareUrl(r)).opt("timestamp", System.currentTimeMillis())
                .opt("banSpeaker", new ArrayList<>(r.banSpeak)).opt("adminUuid", new ArrayList<>(r.admins));
        for (World.User v : topViewers(c.world, r)) {
            rsp.add("viewer", Views.viewer(rsp.newOf("viewer"), v, r));
        }
        return rsp.bytes();
    }

    /** The shows an anchor has ended, latest first. */
    static byte[] history(Call c) throws Exception {
        Proto.Obj q = c.req("Live.HistoryLiveReq");
        Proto.B rsp = Proto.build("Live.HistoryLiveRsp");
        if (c.world.user(q.l("zuid")) == null) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        rsp.set("retCode", OK);
        for (World.Room r : c.world.endedRooms(q.l("zuid"))) {
            Proto.B h = rsp.newOf("hisLive").set("liveId", r.liveId).opt("liveTitle", r.title).opt("type", r.type)
                    .opt("startTime", r.createTime).opt("endTime", r.endTime).opt("viewerCnt", r.everViewed.size())
                    .opt("shareUrl", Views.shareUrl(r)).opt("url", Views.streamUrl(r));
            h.set("liveCover", h.newOf("liveCover").opt("coverUrl", r.coverUrl));
            rsp.add("hisLive", h);
        }
        return rsp.bytes();
    }

    /** The anchor deletes the replay of one of his ended lives. */
    static byte[] historyDelete(Call c) throws Exception {
        Proto.Obj q = c.req("Live.HistoryDeleteReq");
        Proto.B rsp = Proto.build("Live.HistoryDeleteRsp");
        World.Room r = c.world.rooms.get(q.s("liveId"));
        if (r == null || r.isLive() || r.noReplay) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        if (!c.isAccount() || r.anchorId != c.uid() || q.l("zuid") != c.uid()) {
            return rsp.set("retCode", ERR_NOT_ANCHOR).bytes();
        }
        r.noReplay = true;
        return rsp.set("retCode", OK).bytes();
    }

    /** The anchor changes the title or cover of the room. */
    static byte[] roomInfoChange(Call c) throws Exception {
        Proto.Obj q = c.req("Live2.ChangeRoomInfoReq");
        Proto.B rsp = Proto.build("Live2.ChangeRoomInfoRsp");
        World.Room r = c.world.rooms.get(q.s("liveId"));
        if (r == null || !r.isLive()) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        if (r.anchorId != c.uid() || q.l("zuid") != c.uid()) {
            return rsp.set("retCode", ERR_NOT_ANCHOR).bytes();
        }
        rsp.set("retCode", OK);
        if (q.has("liveTitle")) {
            r.title = q.s("liveTitle");
            rsp.opt("modTitleStatus", OK);
        }
        if (q.has("liveCover")) {
            r.coverUrl = q.o("liveCover").s("coverUrl");
            rsp.opt("modCoverStatus", OK);
        }
        return rsp.bytes();
    }

    /** The anchor of a private room adds or removes invitees. */
    static byte[] invitees(Call c, String req, String rspType, boolean add) throws Exception {
        Proto.Obj q = c.req(req);
        Proto.B rsp = Proto.build(rspType);
        World.Room r = c.world.rooms.get(q.s("liveId"));
        if (r == null || !r.isLive()) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        if (!c.isAccount() || r.anchorId != c.uid() || q.l("zuid") != c.uid()) {
            return rsp.set("retCode", ERR_NOT_ANCHOR).bytes();
        }
        if (add) {
            r.invitees.addAll(q.longs("invitee"));
        } else {
            r.invitees.removeAll(q.longs("invitee"));
        }
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] heartBeat(Call c) throws Exception {
        Proto.Obj q = c.req("Live.HeartBeatReq");
        World.Room r = c.world.rooms.get(q.s("liveId"));
        int code = r == null ? ERR_NO_ROOM : r.anchorId != c.uid() ? ERR_NOT_ANCHOR : !r.isLive() ? ERR_ROOM_ENDED : OK;
        return Proto.build("Live.HeartBeatRsp").set("retCode", code).bytes();
    }

    static byte[] isInRoom(Call c) throws Exception {
        Proto.Obj q = c.req("Live.IsInRoomReq");
        World.Room r = c.world.rooms.get(q.s("liveId"));
        Proto.B rsp = Proto.build("Live.IsInRoomRsp");
        if (r == null || r.anchorId != q.l("zuid")) {
            return rsp.set("retCode", ERR_NO_ROOM).bytes();
        }
        // Of the viewers asked about, those who are in the room now.
        List<Long> in = new ArrayList<>();
        for (long who : q.longs("viewerId")) {
            if (r.isLive() && r.viewers.contains(who)) {
                in.add(who);
            }
        }
        return rsp.set("retCode", OK).opt("viewerId", in).bytes();
    }

    static Proto.B roomMsg(Call c, World.Room r, World.User from, int type, String body) {
        Proto.B m = Proto.build("LiveMessage.Message");
        long now = System.currentTimeMillis();
        m.opt("from_user", from.id).opt("to_user", r.anchorId).opt("room_id", r.liveId)
                .opt("msg_seq", (int) c.world.nextSeq()).opt("timestamp", now).opt("msg_type", type)
                .opt("msg_body", body).opt("from_user_nick_name", from.nickname).opt("from_user_level", from.level)
                .opt("from_user_gender", from.gender).opt("certification", from.certification)
                .opt("certification_type", from.certificationType).opt("room_type", r.type)
                .opt("from_user_avatar", from.avatar);
        return m;
    }

    static byte[] pushOf(Proto.B message) {
        return Proto.build("LiveMessage.PushMessage").add("message", message).bytes();
    }

    /** A room message sent by a user: kept with the room and pushed to everyone in it. */
    static byte[] roomMessage(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.Message");
        Proto.B rsp = Proto.build("LiveMessage.RoomMessageResponse");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("room_id"));
        World.User me = c.me();
        if (r == null || !r.isLive()) {
            return rsp.set("ret", ERR_NO_ROOM).bytes();
        }
        if (me == null || !c.isAccount()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        if (r.banSpeak.contains(me.id)) {
            return rsp.set("ret", ERR_BANNED).bytes();
        }
        int type = q.has("msg_type") ? q.i("msg_type") : MSG_COMMENT;
        World.RoomMsg m = new World.RoomMsg();
        m.seq = w.nextSeq();
        m.from = me.id;
        m.type = type;
        m.body = q.s("msg_body");
        m.time = System.currentTimeMillis();
        m.ext = q.bytes("msg_ext");
        r.msgs.add(m);
        Proto.B out = roomMsg(c, r, me, type, m.body).opt("cid", q.l("cid"));
        if (m.ext.length > 0) {
            out.opt("msg_ext", m.ext);
        }
        c.server.pushToRoom(r, "zhibo.push.roommsg", pushOf(out));
        return rsp.set("ret", OK).opt("timestamp", m.time).opt("cid", q.l("cid")).bytes();
    }

    /** The last ten messages of a room, newest first, as a viewer entering it reads them. */
    static byte[] lastestMessages(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.LastestMessageRequest");
        Proto.B rsp = Proto.build("LiveMessage.LastestMessageResponse");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("room_id"));
        if (r == null) {
            return rsp.set("ret", ERR_NO_ROOM).set("error_msg", "no such room").bytes();
        }
        for (int i = r.msgs.size() - 1, n = 0; i >= 0 && n < 10; i--) {
            World.RoomMsg m = r.msgs.get(i);
            World.User from = w.user(m.from);
            if (from != null) {
                Proto.B out = roomMsg(c, r, from, m.type, m.body).opt("timestamp", m.time);
                if (m.ext != null && m.ext.length > 0) {
                    out.opt("msg_ext", m.ext);
                }
                rsp.add("replay_message", out);
                n++;
            }
        }
        return rsp.set("ret", OK).bytes();
    }

    static byte[] syncRoomMessage(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.SyncRoomMessageRequest");
        Proto.B rsp = Proto.build("LiveMessage.SyncRoomMessageResponse");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("room_id"));
        if (r == null) {
            return rsp.set("ret", ERR_NO_ROOM).bytes();
        }
        long since = q.l("last_sync_normal_ts");
        long last = since;
        for (World.RoomMsg m : r.msgs) {
            if (m.time > since) {
                World.User from = w.user(m.from);
                if (from != null) {
                    rsp.add("normal_room_msg", roomMsg(c, r, from, m.type, m.body).opt("timestamp", m.time));
                }
                last = Math.max(last, m.time);
            }
        }
        return rsp.set("ret", OK).opt("current_sync_normal_ts", last).opt("current_sync_important_ts", last)
                .opt("sync_interval", 5).bytes();
    }
}
