/*
 * Part of the server stand-in (see LiveServer): zhibo.live.mic* , link mic in a live room. The
 * anchor of a room (or its scene admin) invites a user to the room's mic (micinvite); the invited
 * user accepts or declines, the inviter may cancel, and either ends the link (micend). Each step
 * is told to the other side as a PK/mic room message (type 354) whose LivePk.PKSysMsg names the
 * kind (5 invite, 6 accept, 7 decline, 8 cancel, ScenePresenter / PkMicMessageWrapper).
 */
package com.mi.milink.sdk.server;

final class LinkMicService {
    static final int OK = 0;
    static final int ERR_NO_ROOM = LiveService.ERR_NO_ROOM;
    static final int ERR_NOT_ANCHOR = LiveService.ERR_NOT_ANCHOR;
    /** No such invite or link (the stand-in's own code). */
    static final int ERR_NO_INVITE = 5055;
    /** The room's mic is taken (the stand-in's own code). */
    static final int ERR_MIC_BUSY = 5056;

    static final int MIC_INVITE = 5;
    static final int MIC_ACCEPT = 6;
    static final int MIC_DECLINE = 7;
    static final int MIC_CANCEL = 8;

    private LinkMicService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.live.micinvite", LinkMicService::invite);
        s.on("zhibo.live.miccancelinvite", LinkMicService::cancel);
        s.on("zhibo.live.micaccept", c -> answer(c, true));
        s.on("zhibo.live.micdecline", c -> answer(c, false));
        s.on("zhibo.live.micend", LinkMicService::end);
    }

    private static void tell(Call c, long to, World.Room r, int kind, byte[] body) {
        byte[] ext = Proto.build("LivePk.PKSysMsg").set("type", kind).set("ext_msg", body).bytes();
        c.server.push(to, "zhibo.push.roommsg", LiveService.pushOf(
                LiveService.roomMsg(c, r, c.me(), PkService.MSG_PK, "").opt("msg_ext", ext)));
    }

    private static String nick(World w, long uid) {
        World.User u = w.user(uid);
        return u == null ? "" : u.nickname;
    }

    /** The room's anchor, or an admin of it, invites a user to the mic. */
    static byte[] invite(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.MicInviteReq");
        Proto.B rsp = Proto.build("LivePk.MicInviteRsp");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("liveid"));
        long to = q.l("mic_uuid");
        if (r == null || !r.isLive() || r.anchorId != q.l("zuid") || w.user(to) == null) {
            return rsp.set("ret_code", ERR_NO_ROOM).bytes();
        }
        if (!c.isAccount() || q.l("admin_uuid") != c.uid() || c.uid() != r.anchorId && !r.admins.contains(c.uid())) {
            return rsp.set("ret_code", ERR_NOT_ANCHOR).bytes();
        }
        if (r.micUser != 0) {
            return rsp.set("ret_code", ERR_MIC_BUSY).bytes();
        }
        r.micInvited.put(to, c.uid());
        byte[] msg = Proto.build("LivePk.PKMicInviteMsg").set("uuid", r.anchorId).set("liveid", r.liveId)
                .set("mic_uuid", to).set("type", q.i("type")).set("nickname", nick(w, r.anchorId))
                .set("admin_uuid", c.uid()).set("admin_nickname", nick(w, c.uid())).set("mic_nickname", nick(w, to)).bytes();
        tell(c, to, r, MIC_INVITE, msg);
        return rsp.set("ret_code", OK).bytes();
    }

    static byte[] cancel(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.MicCancelInviteReq");
        Proto.B rsp = Proto.build("LivePk.MicCancelInviteRsp");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("liveid"));
        long to = q.l("mic_uuid");
        if (r == null || !c.isAccount() || !Long.valueOf(c.uid()).equals(r.micInvited.get(to))) {
            return rsp.set("ret_code", ERR_NO_INVITE).bytes();
        }
        r.micInvited.remove(to);
        byte[] msg = Proto.build("LivePk.PKMicCancelInviteMsg").set("uuid", r.anchorId).set("liveid", r.liveId)
                .set("mic_uuid", to).set("type", q.i("type")).set("nickname", nick(w, r.anchorId))
                .set("admin_uuid", c.uid()).set("admin_nickname", nick(w, c.uid())).set("mic_nickname", nick(w, to)).bytes();
        tell(c, to, r, MIC_CANCEL, msg);
        return rsp.set("ret_code", OK).bytes();
    }

    /** The invited user accepts (and is linked) or declines; the inviter and the anchor are told. */
    static byte[] answer(Call c, boolean accept) throws Exception {
        Proto.Obj q = c.req(accept ? "LivePk.MicAcceptReq" : "LivePk.MicDeclineReq");
        Proto.B rsp = Proto.build(accept ? "LivePk.MicAcceptRsp" : "LivePk.MicDeclineRsp");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("liveid"));
        Long inviter = r == null ? null : r.micInvited.get(c.uid());
        if (!c.isAccount() || q.l("mic_uuid") != c.uid() || inviter == null || !r.isLive()) {
            return rsp.set("ret_code", ERR_NO_INVITE).bytes();
        }
        if (accept && r.micUser != 0) {
            return rsp.set("ret_code", ERR_MIC_BUSY).bytes();
        }
        r.micInvited.remove(c.uid());
        if (accept) {
            r.micUser = c.uid();
        }
        byte[] msg = Proto.build(accept ? "LivePk.PKMicAcceptMsg" : "LivePk.PKMicDeclineMsg").set("uuid", r.anchorId)
                .set("mic_uuid", c.uid()).set("mic_liveid", q.s("mic_liveid")).set("type", q.i("type"))
                .set("nickname", nick(w, r.anchorId)).set("admin_uuid", inviter).set("admin_nickname", nick(w, inviter))
                .set("mic_nickname", c.me().nickname).bytes();
        tell(c, inviter, r, accept ? MIC_ACCEPT : MIC_DECLINE, msg);
        if (inviter != r.anchorId) {
            tell(c, r.anchorId, r, accept ? MIC_ACCEPT : MIC_DECLINE, msg);
        }
        return rsp.set("ret_code", OK).bytes();
    }

    /** The anchor, an admin or the linked user ends the link. */
    static byte[] end(Call c) throws Exception {
        Proto.Obj q = c.req("Live.MicEndReq");
        Proto.B rsp = Proto.build("Live.MicEndRsp");
        World.Room r = c.world.rooms.get(q.s("liveId"));
        long me = c.uid();
        if (r == null || r.micUser == 0 || r.micUser != q.l("micuid")
                || !c.isAccount() || me != r.micUser && me != r.anchorId && !r.admins.contains(me)) {
            return rsp.set("retCode", ERR_NO_INVITE).bytes();
        }
        r.micUser = 0;
        return rsp.set("retCode", OK).bytes();
    }
}
