/*
 * Part of the server stand-in (see LiveServer): zhibo.signal.invite, accept, cancel and busy, the call
 * signalling a viewer's link-mic application goes through (CallManager / SignalDispatcher). The
 * signed-in caller invites a user (toId): the server opens a signal room, answers the caller a
 * SignalResponse with the room and the callee, and pushes the invite as a SignalPush on the same
 * command to the callee. The callee of the room accepts: the accept is pushed to the caller. Either
 * side cancels (hangs up, declines) or the callee answers busy: the other side is told. Each
 * push carries its own signal seq (the app drops a seq it has seen).
 */
package com.mi.milink.sdk.server;

import com.evteria.live.proto.Signal.AccountType;
import com.evteria.live.proto.Signal.SignalAction;
import com.evteria.live.proto.Signal.SignalPush;
import com.evteria.live.proto.Signal.SignalRequest;
import com.evteria.live.proto.Signal.SignalResponse;

final class SignalService {
    static final int OK = 0;
    /** No such user to call (the stand-in's own code). */
    static final int ERR_NO_USER = 5101;
    /** No such signal room, or not its callee (the stand-in's own code). */
    static final int ERR_NO_ROOM = 5102;

    /** One call between a caller and a callee. */
    static final class Room {
        long id;
        long caller;
        long callee;
    }

    private SignalService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.signal.invite", SignalService::invite);
        s.on("zhibo.signal.accept", SignalService::accept);
        s.on("zhibo.signal.cancel", SignalService::cancel);
        s.on("zhibo.signal.busy", SignalService::cancel);
    }

    private static SignalResponse.Builder reply(SignalRequest q) {
        return new SignalResponse.Builder().setAction(q.action).setSignalSeq(q.signalSeq);
    }

    private static void push(Call c, long to, SignalRequest q, long roomId) {
        SignalPush p = new SignalPush.Builder().setAction(q.action).setSignalSeq(q.signalSeq + "_push")
                .setRoomId(roomId).setFromAccountType(AccountType.VUID).setFromId(String.valueOf(c.uid()))
                .setFromVuid(c.uid()).setToAccountType(AccountType.VUID).setToId(String.valueOf(to))
                .setNeedAck(false).setMode(q.mode).setInviteType(q.inviteType).setEngine(q.engine)
                .setClientPassThrough(q.clientPassThrough).setTimestamp(System.currentTimeMillis()).build();
        c.server.push(to, c.command, p.toByteArray());
    }

    static byte[] invite(Call c) throws Exception {
        SignalRequest q = SignalRequest.ADAPTER.decode(c.data);
        World w = c.world;
        if (!c.isAccount() || q.fromVuid == null || q.fromVuid != c.uid()) {
            return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(LiveService.ERR_LOGIN).build());
        }
        long to = q.toId == null || !q.toId.matches("\\d+") ? 0 : Long.parseLong(q.toId);
        if (to == c.uid() || w.user(to) == null) {
            return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(ERR_NO_USER).build());
        }
        Room r = new Room();
        r.id = w.nextSeq();
        r.caller = c.uid();
        r.callee = to;
        w.signalRooms.put(r.id, r);
        push(c, to, q, r.id);
        return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(OK).setRoomId(r.id).setToVuid(to).build());
    }

    static byte[] accept(Call c) throws Exception {
        SignalRequest q = SignalRequest.ADAPTER.decode(c.data);
        World w = c.world;
        if (!c.isAccount() || q.fromVuid == null || q.fromVuid != c.uid()) {
            return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(LiveService.ERR_LOGIN).build());
        }
        Room r = q.roomId == null ? null : w.signalRooms.get(q.roomId);
        if (r == null || r.callee != c.uid()) {
            return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(ERR_NO_ROOM).build());
        }
        push(c, r.caller, q, r.id);
        return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(OK).setRoomId(r.id).setToVuid(r.caller).build());
    }

    /** Either side of a room ends it (cancel: hang up or decline; busy: the callee can't answer); the other is told. */
    static byte[] cancel(Call c) throws Exception {
        SignalRequest q = SignalRequest.ADAPTER.decode(c.data);
        World w = c.world;
        if (!c.isAccount() || q.fromVuid == null || q.fromVuid != c.uid()) {
            return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(LiveService.ERR_LOGIN).build());
        }
        Room r = q.roomId == null ? null : w.signalRooms.get(q.roomId);
        if (r == null || r.callee != c.uid() && r.caller != c.uid()) {
            return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(ERR_NO_ROOM).build());
        }
        w.signalRooms.remove(r.id);
        long other = r.caller == c.uid() ? r.callee : r.caller;
        push(c, other, q, r.id);
        return SignalResponse.ADAPTER.encode(reply(q).setErrorCode(OK).setRoomId(r.id).setToVuid(other).build());
    }
}
