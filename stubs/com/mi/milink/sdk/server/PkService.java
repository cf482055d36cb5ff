/*
 * Part of the server stand-in (see LiveServer): zhibo.live.pk* , PK battles between two anchors
 * who are live, with the choices the PK setting page lists (pksetting). One invites the other (pkinvite), who accepts or declines; the inviter then begins
 * it (pkbegin) and either ends it (pkend). Each side's score is the gift tickets its room gained
 * since the begin. Each step is told to the anchor concerned, and begin, each gift's new scores and
 * the end to both rooms, as a PK room message (type 354) whose LivePk.PKSysMsg names the kind and
 * carries its message.
 */
package com.mi.milink.sdk.server;

final class PkService {
    static final int OK = 0;
    static final int ERR_NO_ROOM = LiveService.ERR_NO_ROOM;
    static final int ERR_LOGIN = LiveService.ERR_LOGIN;
    /** The other anchor is in a PK already (PkLinkResultSubscriber tells it by this code). */
    static final int ERR_BUSY = 5053;
    /** No such PK between the two anchors, or not in the state asked (the stand-in's own code). */
    static final int ERR_NO_PK = 5054;

    /** The PK room message and the kinds in its PKSysMsg (DialogPresenter). */
    static final int MSG_PK = 354;
    static final int PK_INVITE = 1;
    static final int PK_ACCEPT = 2;
    static final int PK_DECLINE = 3;
    static final int PK_CANCEL_INVITE = 4;
    static final int PK_INFO = 11;
    static final int PK_END = 12;

    private PkService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.live.pkinvite", PkService::invite);
        s.on("zhibo.live.pkcancelinvite", PkService::cancel);
        s.on("zhibo.live.pkaccept", PkService::accept);
        s.on("zhibo.live.pkdecline", PkService::decline);
        s.on("zhibo.live.pkbegin", PkService::begin);
        s.on("zhibo.live.pkend", PkService::end);
        s.on("zhibo.live.pksetting", PkService::setting);
    }

    /** The PK choices this server offers: contents, durations, punishments (name and type; type 2 is none). */
    static final String[] CONTENTS = {"Sing-off", "Dance-off", "Jokes"};
    static final String[] DURATIONS = {"5 min", "10 min"};
    static final String[] PUNISHMENTS = {"Dance", "Sing a song", "No punishment"};
    static final int[] PUNISHMENT_TYPES = {1, 1, 2};
    /** The tickets of both sides that fill the PK's victory box. */
    static final int TICKET_LIMIT = 1000;

    /** The choices the PK setting page lists. */
    static byte[] setting(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.PKSettingReq");
        Proto.B rsp = Proto.build("LivePk.PKSettingRsp");
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("ret_code", ERR_LOGIN).bytes();
        }
        Proto.B s = rsp.newOf("settings");
        for (int i = 0; i < CONTENTS.length; i++) {
            s.add("content", s.newOf("content").set("id", i + 1).set("name", CONTENTS[i]).set("type", 0));
        }
        for (int i = 0; i < DURATIONS.length; i++) {
            s.add("duration", s.newOf("duration").set("id", i + 1).set("name", DURATIONS[i]));
        }
        for (int i = 0; i < PUNISHMENTS.length; i++) {
            s.add("punish", s.newOf("punish").set("id", i + 1).set("name", PUNISHMENTS[i]).set("type", PUNISHMENT_TYPES[i]));
        }
        s.set("showPkBox", false).set("ticketLimit", TICKET_LIMIT);
        return rsp.set("ret_code", OK).set("settings", s).bytes();
    }

    /** The PK that anchors a and b are in together, or null. */
    private static World.Pk between(World w, long a, long b) {
        Long seq = w.pkOf.get(a);
        World.Pk pk = seq == null ? null : w.pks.get(seq);
        if (pk == null || pk.endTime != 0 || !(pk.inviter == a && pk.invitee == b || pk.inviter == b && pk.invitee == a)) {
            return null;
        }
        return pk;
    }

    private static void close(World w, World.Pk pk) {
        pk.endTime = System.currentTimeMillis();
        w.pkOf.remove(pk.inviter);
        w.pkOf.remove(pk.invitee);
    }

    /** Sends a PK message of the kind to one user, as a room message of the room given. */
    private static void tell(Call c, long to, World.Room r, int kind, byte[] body) {
        c.server.push(to, "zhibo.push.roommsg", LiveService.pushOf(message(c, r, kind, body)));
    }

    private static Proto.B message(Call c, World.Room r, int kind, byte[] body) {
        byte[] ext = Proto.build("LivePk.PKSysMsg").set("type", kind).set("ext_msg", body).bytes();
        return LiveService.roomMsg(c, r, c.me(), MSG_PK, "").opt("msg_ext", ext);
    }

    static byte[] invite(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.PKInviteReq");
        Proto.B rsp = Proto.build("LivePk.PKInviteRsp");
        World w = c.world;
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("ret_code", ERR_LOGIN).bytes();
        }
        World.Room mine = w.currentRoom(c.uid());
        World.Room other = w.currentRoom(q.l("pk_uuid"));
        if (mine == null || !mine.liveId.equals(q.s("liveid")) || other == null || other == mine) {
            return rsp.set("ret_code", ERR_NO_ROOM).bytes();
        }
        if (w.pkOf.containsKey(c.uid()) || w.pkOf.containsKey(other.anchorId)) {
            return rsp.set("ret_code", ERR_BUSY).bytes();
        }
        World.Pk pk = new World.Pk();
        pk.seq = w.nextSeq();
        pk.inviter = c.uid();
        pk.inviterRoom = mine.liveId;
        pk.invitee = other.anchorId;
        pk.inviteeRoom = other.liveId;
        pk.type = q.i("pk_type");
        pk.setting = q.o("setting");
        pk.inviteTime = System.currentTimeMillis();
        w.pks.put(pk.seq, pk);
        w.pkOf.put(pk.inviter, pk.seq);
        w.pkOf.put(pk.invitee, pk.seq);
        tell(c, pk.invitee, other, PK_INVITE, c.data);
        return rsp.set("ret_code", OK).set("pk_seq", pk.seq).bytes();
    }

    static byte[] cancel(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.PKCancelInviteReq");
        Proto.B rsp = Proto.build("LivePk.PKCancelInviteRsp");
        World.Pk pk = c.isAccount() && q.l("uuid") == c.uid() ? between(c.world, c.uid(), q.l("pk_uuid")) : null;
        if (pk == null || pk.inviter != c.uid() || pk.beginTime != 0) {
            return rsp.set("ret_code", ERR_NO_PK).bytes();
        }
        close(c.world, pk);
        tell(c, pk.invitee, c.world.rooms.get(pk.inviteeRoom), PK_CANCEL_INVITE, c.data);
        return rsp.set("ret_code", OK).bytes();
    }

    static byte[] accept(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.PKAcceptReq");
        Proto.B rsp = Proto.build("LivePk.PKAcceptRsp");
        World w = c.world;
        World.Pk pk = c.isAccount() && q.l("uuid") == c.uid() ? between(w, c.uid(), q.l("pk_uuid")) : null;
        if (pk == null || pk.invitee != c.uid() || pk.accepted) {
            return rsp.set("ret_code", ERR_NO_PK).bytes();
        }
        pk.accepted = true;
        // To the inviter: the one who accepted, and the room to begin the PK with.
        World.User inviter = w.user(pk.inviter);
        byte[] msg = Proto.build("LivePk.PKAcceptMsg").set("uuid", c.uid()).set("pk_uuid", pk.inviter)
                .set("pk_liveid", pk.inviteeRoom).set("nickname", inviter.nickname)
                .set("pk_nickname", c.me().nickname).set("type", q.i("type")).set("admin_uuid", q.l("admin_uuid")).bytes();
        tell(c, pk.inviter, w.rooms.get(pk.inviterRoom), PK_ACCEPT, msg);
        return rsp.set("ret_code", OK).bytes();
    }

    static byte[] decline(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.PKDeclineReq");
        Proto.B rsp = Proto.build("LivePk.PKDeclineRsp");
        World.Pk pk = c.isAccount() && q.l("uuid") == c.uid() ? between(c.world, c.uid(), q.l("pk_uuid")) : null;
        if (pk == null || pk.invitee != c.uid() || pk.accepted) {
            return rsp.set("ret_code", ERR_NO_PK).bytes();
        }
        close(c.world, pk);
        tell(c, pk.inviter, c.world.rooms.get(pk.inviterRoom), PK_DECLINE, c.data);
        return rsp.set("ret_code", OK).bytes();
    }

    /** The PK's state: each side with its score (the tickets its room gained since the begin). */
    private static byte[] info(World w, World.Pk pk) {
        Proto.B info = Proto.build("LivePk.NewPKInfo").set("seq", pk.seq).set("pk_type", pk.type)
                .set("invite_ts", pk.inviteTime).set("begin_ts", pk.beginTime).set("setting", pk.setting);
        if (pk.endTime != 0) {
            info.set("end_ts", pk.endTime);
        }
        info.set("first", side(info, "first", w, pk.inviter, pk.inviterRoom, pk.inviterBase));
        info.set("second", side(info, "second", w, pk.invitee, pk.inviteeRoom, pk.inviteeBase));
        return info.bytes();
    }

    private static Proto.B side(Proto.B info, String field, World w, long uid, String liveId, int base) {
        World.Room r = w.rooms.get(liveId);
        return info.newOf(field).set("uuid", uid).set("liveid", liveId).set("score", score(r, base))
                .set("nickname", w.user(uid).nickname).set("ticket", w.user(uid).tickets);
    }

    private static long score(World.Room r, int base) {
        return r.ticketsGained - base;
    }

    /** Tells both rooms (anchors and viewers) a PK message. */
    private static void tellRooms(Call c, World.Pk pk, int kind, byte[] body) {
        for (String id : new String[]{pk.inviterRoom, pk.inviteeRoom}) {
            World.Room r = c.world.rooms.get(id);
            c.server.pushToRoom(r, "zhibo.push.roommsg", LiveService.pushOf(message(c, r, kind, body)));
        }
    }

    /** A gift in a room whose anchor is in a begun PK: both rooms are told the new scores. */
    static void giftGiven(Call c, World.Room r) {
        Long seq = c.world.pkOf.get(r.anchorId);
        World.Pk pk = seq == null ? null : c.world.pks.get(seq);
        if (pk != null && pk.beginTime != 0 && pk.endTime == 0) {
            tellRooms(c, pk, PK_INFO, info(c.world, pk));
        }
    }

    static byte[] begin(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.PKBeginReq");
        Proto.B rsp = Proto.build("LivePk.PKBeginRsp");
        World w = c.world;
        World.Pk pk = c.isAccount() && q.l("uuid") == c.uid() ? between(w, c.uid(), q.l("pk_uuid")) : null;
        if (pk == null || pk.inviter != c.uid() || !pk.accepted || pk.beginTime != 0) {
            return rsp.set("retCode", ERR_NO_PK).bytes();
        }
        pk.beginTime = System.currentTimeMillis();
        pk.inviterBase = w.rooms.get(pk.inviterRoom).ticketsGained;
        pk.inviteeBase = w.rooms.get(pk.inviteeRoom).ticketsGained;
        tellRooms(c, pk, PK_INFO, info(w, pk));
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] end(Call c) throws Exception {
        Proto.Obj q = c.req("LivePk.PKEndReq");
        Proto.B rsp = Proto.build("LivePk.PKEndRsp");
        World w = c.world;
        World.Pk pk = c.isAccount() && q.l("uuid") == c.uid() ? between(w, c.uid(), q.l("pk_uuid")) : null;
        if (pk == null || pk.beginTime == 0) {
            return rsp.set("ret_code", ERR_NO_PK).bytes();
        }
        close(w, pk);
        tellRooms(c, pk, PK_END, info(w, pk));
        boolean first = pk.inviter == c.uid();
        long mine = score(w.rooms.get(first ? pk.inviterRoom : pk.inviteeRoom), first ? pk.inviterBase : pk.inviteeBase);
        long theirs = score(w.rooms.get(first ? pk.inviteeRoom : pk.inviterRoom), first ? pk.inviteeBase : pk.inviterBase);
        return rsp.set("ret_code", OK).set("score", mine).set("pk_score", theirs).bytes();
    }
}
