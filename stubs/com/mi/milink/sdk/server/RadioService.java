/*
 * Part of the server stand-in (see LiveServer): zhibo.diantai.* , the seats of a voice (radio) live
 * room. A viewer asks for a seat (apply) or takes the request back (cancel_apply); the room's
 * anchor gives a seat to one who asked (approve), takes it away (kick) or mutes and unmutes the
 * one on it (mute, unmute); the one on a seat leaves it (quit) and sets his own mic and speaking
 * state (update). sync reads the seats and the anchor back, apply_list those waiting, hb keeps the
 * seat. Each signal comes from the signed-in account it names (else 5006); the room is the live
 * voice room (type 8) named (else 5001). The app's codes: 24001 all seats taken, 24002 on a seat already,
 * 24003 asked already, 24005 not among those who asked; only the anchor approves, kicks or mutes
 * (5004). The diantai (signal) id is given back as the app sent it.
 */
package com.mi.milink.sdk.server;

import com.evteria.live.proto.RadioSignal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RadioService {
    static final int OK = 0;
    static final int ERR_FULL = 24001;
    static final int ERR_SEATED = 24002;
    static final int ERR_APPLYING = 24003;
    static final int ERR_NOT_APPLYING = 24005;
    static final int SEATS = 8;
    /** The live type of a voice room (RoomBaseDataModel's radio type). */
    static final int TYPE_RADIO = 8;
    /** Seconds between syncs and heart beats that the app is told. */
    static final int SYNC_INTERVAL = 15;

    /** A user on a seat. */
    static final class Seat {
        int index;
        boolean mute;
        int status;
        int speakStatus;
    }

    /** The seats (by user, in the order taken) and those asking for one of a voice room. */
    static final class Radio {
        final Map<Long, Seat> seats = new LinkedHashMap<>();
        final Set<Long> applying = new LinkedHashSet<>();
        int anchorStatus;
        int anchorSpeakStatus;
        long syncTsMs;
    }

    private RadioService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.diantai.apply", RadioService::signal);
        s.on("zhibo.diantai.cancel_apply", RadioService::signal);
        s.on("zhibo.diantai.approve", RadioService::signal);
        s.on("zhibo.diantai.kick", RadioService::signal);
        s.on("zhibo.diantai.quit", RadioService::signal);
        s.on("zhibo.diantai.mute", RadioService::signal);
        s.on("zhibo.diantai.unmute", RadioService::signal);
        s.on("zhibo.diantai.apply_list", RadioService::applyList);
        s.on("zhibo.diantai.sync", RadioService::sync);
        s.on("zhibo.diantai.update", RadioService::update);
        s.on("zhibo.diantai.hb", RadioService::heartBeat);
    }

    private static Radio radio(World w, World.Room r) {
        return w.radios.computeIfAbsent(r.liveId, k -> new Radio());
    }

    private static World.Room liveRoom(World w, String roomId) {
        World.Room r = w.rooms.get(roomId);
        return r != null && r.isLive() && r.type == TYPE_RADIO ? r : null;
    }

    private static RadioSignal.DiantaiUser user(World w, long uid, Seat seat) {
        World.User u = w.user(uid);
        RadioSignal.DiantaiUser.Builder b = RadioSignal.DiantaiUser.newBuilder().setZuid(uid).setOnlineStatus(1);
        if (u != null) {
            b.setNickname(u.nickname).setAvatar(u.avatar).setGender(u.gender);
        }
        if (seat != null) {
            b.setSeatIndex(seat.index).setIsMute(seat.mute).setStatus(seat.status).setSpeakStatus(seat.speakStatus);
        }
        return b.build();
    }

    private static List<RadioSignal.DiantaiUser> members(World w, Radio radio) {
        List<RadioSignal.DiantaiUser> list = new ArrayList<>();
        for (Map.Entry<Long, Seat> e : radio.seats.entrySet()) {
            list.add(user(w, e.getKey(), e.getValue()));
        }
        return list;
    }

    /** The lowest seat index nobody holds, or -1 when all are taken. */
    private static int freeSeat(Radio radio) {
        for (int i = 0; i < SEATS; i++) {
            boolean taken = false;
            for (Seat s : radio.seats.values()) {
                taken |= s.index == i;
            }
            if (!taken) {
                return i;
            }
        }
        return -1;
    }

    /** apply, cancel_apply, approve, kick, quit, mute and unmute: one signal to the users named. */
    static byte[] signal(Call c) throws Exception {
        RadioSignal.DiantaiSignalReq q = RadioSignal.DiantaiSignalReq.parseFrom(c.data);
        RadioSignal.DiantaiSignalRsp.Builder rsp = RadioSignal.DiantaiSignalRsp.newBuilder().setDiantaiId(q.getDiantaiId());
        World w = c.world;
        if (!c.isAccount() || q.getFromZuid() != c.uid()) {
            return rsp.setRet(LiveService.ERR_LOGIN).build().toByteArray();
        }
        World.Room r = liveRoom(w, q.getRoomId());
        if (r == null) {
            return rsp.setRet(LiveService.ERR_NO_ROOM).build().toByteArray();
        }
        Radio radio = radio(w, r);
        long me = c.uid();
        String action = c.command.substring("zhibo.diantai.".length());
        boolean byAnchor = action.equals("approve") || action.equals("kick") || action.equals("mute") || action.equals("unmute");
        if (byAnchor && me != r.anchorId) {
            return rsp.setRet(LiveService.ERR_NOT_ANCHOR).build().toByteArray();
        }
        int ret = OK;
        for (long to : byAnchor ? q.getToZuidsList() : List.of(me)) {
            Seat seat = radio.seats.get(to);
            switch (action) {
                case "apply":
                    ret = seat != null ? ERR_SEATED : !radio.applying.add(to) ? ERR_APPLYING : OK;
                    break;
                case "cancel_apply":
                    ret = seat != null ? ERR_SEATED : radio.applying.remove(to) ? OK : ERR_NOT_APPLYING;
                    break;
                case "approve":
                    if (seat != null) {
                        ret = ERR_SEATED;
                    } else if (!radio.applying.contains(to)) {
                        ret = ERR_NOT_APPLYING;
                    } else if (freeSeat(radio) < 0) {
                        ret = ERR_FULL;
                    } else {
                        Seat s = new Seat();
                        s.index = freeSeat(radio);
                        radio.seats.put(to, s);
                        radio.applying.remove(to);
                    }
                    break;
                case "kick":
                case "quit":
                    radio.seats.remove(to);
                    break;
                default:
                    if (seat != null) {
                        seat.mute = action.equals("mute");
                    }
                    break;
            }
        }
        radio.syncTsMs = System.currentTimeMillis();
        return rsp.setRet(ret).addAllMembers(members(w, radio)).build().toByteArray();
    }

    static byte[] applyList(Call c) throws Exception {
        RadioSignal.DiantaiApplyListReq q = RadioSignal.DiantaiApplyListReq.parseFrom(c.data);
        RadioSignal.DiantaiApplyListRsp.Builder rsp = RadioSignal.DiantaiApplyListRsp.newBuilder();
        World.Room r = liveRoom(c.world, q.getRoomId());
        if (r == null) {
            return rsp.setRet(LiveService.ERR_NO_ROOM).build().toByteArray();
        }
        for (long uid : radio(c.world, r).applying) {
            rsp.addApplyUsers(user(c.world, uid, null));
        }
        return rsp.setRet(OK).build().toByteArray();
    }

    static byte[] sync(Call c) throws Exception {
        RadioSignal.DiantaiSyncReq q = RadioSignal.DiantaiSyncReq.parseFrom(c.data);
        RadioSignal.DiantaiSyncRsp.Builder rsp = RadioSignal.DiantaiSyncRsp.newBuilder();
        World.Room r = liveRoom(c.world, q.getRoomId());
        if (r == null) {
            return rsp.setRet(LiveService.ERR_NO_ROOM).build().toByteArray();
        }
        Radio radio = radio(c.world, r);
        long ts = Math.max(radio.syncTsMs, r.createTime);
        return rsp.setRet(OK).addAllMembers(members(c.world, radio)).setSyncInterval(SYNC_INTERVAL)
                .setSyncTs(ts / 1000).setSyncTsMs(ts)
                .setAnchor(RadioSignal.DiantaiAnchor.newBuilder().setZuid(r.anchorId).setStatus(radio.anchorStatus)
                        .setOnlineStatus(1).setSpeakStatus(radio.anchorSpeakStatus))
                .build().toByteArray();
    }

    /** The anchor or one on a seat sets his own mic (mute status) or speaking state. */
    static byte[] update(Call c) throws Exception {
        RadioSignal.DiantaiUpdateReq q = RadioSignal.DiantaiUpdateReq.parseFrom(c.data);
        RadioSignal.DiantaiUpdateRsp.Builder rsp = RadioSignal.DiantaiUpdateRsp.newBuilder();
        if (!c.isAccount() || q.getFromZuid() != c.uid()) {
            return rsp.setRet(LiveService.ERR_LOGIN).build().toByteArray();
        }
        World.Room r = liveRoom(c.world, q.getRoomId());
        if (r == null) {
            return rsp.setRet(LiveService.ERR_NO_ROOM).build().toByteArray();
        }
        Radio radio = radio(c.world, r);
        Seat seat = radio.seats.get(c.uid());
        if (c.uid() == r.anchorId) {
            radio.anchorStatus = q.hasMuteStatus() ? q.getMuteStatus() : radio.anchorStatus;
            radio.anchorSpeakStatus = q.hasSpeakStatus() ? q.getSpeakStatus() : radio.anchorSpeakStatus;
        } else if (seat == null) {
            return rsp.setRet(ERR_NOT_APPLYING).build().toByteArray();
        } else {
            seat.status = q.hasMuteStatus() ? q.getMuteStatus() : seat.status;
            seat.speakStatus = q.hasSpeakStatus() ? q.getSpeakStatus() : seat.speakStatus;
        }
        radio.syncTsMs = System.currentTimeMillis();
        return rsp.setRet(OK).addAllMembers(members(c.world, radio)).build().toByteArray();
    }

    static byte[] heartBeat(Call c) throws Exception {
        RadioSignal.DiantaiHeartbeatReq q = RadioSignal.DiantaiHeartbeatReq.parseFrom(c.data);
        RadioSignal.DiantaiHeartbeatRsp.Builder rsp = RadioSignal.DiantaiHeartbeatRsp.newBuilder();
        World.Room r = liveRoom(c.world, q.getRoomId());
        return rsp.setRet(r == null ? LiveService.ERR_NO_ROOM : OK).setHbInterval(SYNC_INTERVAL).build().toByteArray();
    }
}
