/*
 * Part of the server stand-in (see LiveServer): room lotteries (zhibo.lottery.*). The anchor of a
 * live room draws them: each draw is the room's next round (getround). A simple draw (simple) picks
 * the lucky users among the signed-in viewers in the room, a gift draw (gift) among those who gave
 * gifts in it (getgiftinfo: the tickets the room gained, how many gave, the least a giver needs); a
 * comment draw is picked by the anchor's screen from the room's comments and reported (report), which
 * also keeps the room's cover and title with a draw. Only the room's anchor may draw or report, and
 * only the round that is next. The draws of a room (getdetail) and of an anchor (getlist) are read
 * back. An account that has a room of its own may draw (isinwhitelist). Each draw is announced to
 * everyone in the room with its lucky users.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class LotteryService {
    static final int OK = 0;
    static final int ERR_NO_ROOM = 1;
    static final int ERR_NOT_ANCHOR = 2;
    static final int ERR_ROUND = 3;

    /** LotteryType: simple, comment (barrage), gift. */
    static final int SIMPLE = 1;
    static final int BARRAGE = 2;
    static final int GIFT = 3;

    /** The room message that tells the room of a draw (the app's system notice type). */
    static final int MSG_NOTICE = 344;

    /** The tickets a viewer must have given in the room to take part in a gift draw. */
    static final int GIFT_THRESHOLD = 1;

    private LotteryService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.lottery.isinwhitelist", LotteryService::isInWhiteList);
        s.on("zhibo.lottery.getround", LotteryService::round);
        s.on("zhibo.lottery.simple", c -> draw(c, SIMPLE, "Lottery.SimpleLotteryRequest", "Lottery.SimpleLotteryResponse"));
        s.on("zhibo.lottery.gift", c -> draw(c, GIFT, "Lottery.GiftLotteryRequest", "Lottery.GiftLotteryResponse"));
        s.on("zhibo.lottery.getgiftinfo", LotteryService::giftInfo);
        s.on("zhibo.lottery.report", LotteryService::report);
        s.on("zhibo.lottery.getdetail", LotteryService::detail);
        s.on("zhibo.lottery.getlist", LotteryService::list);
    }

    static byte[] isInWhiteList(Call c) throws Exception {
        Proto.Obj q = c.req("Lottery.GetIsInWhiteListRequest");
        World.User u = c.world.user(q.l("anchor_id"));
        boolean in = u != null && !u.anonymous && c.world.liveOf.containsKey(u.id);
        return Proto.build("Lottery.GetIsInWhiteListResponse").set("ret", OK).set("is_in_white_list", in).bytes();
    }

    private static List<World.Lottery> drawsOf(World w, String roomId) {
        List<World.Lottery> out = new ArrayList<>();
        for (World.Lottery l : w.lotteries) {
            if (l.roomId.equals(roomId)) {
                out.add(l);
            }
        }
        return out;
    }

    static byte[] round(Call c) throws Exception {
        Proto.Obj q = c.req("Lottery.GetLotteryRoundRequest");
        Proto.B rsp = Proto.build("Lottery.GetLotteryRoundResponse");
        World.Room r = c.world.rooms.get(q.s("room_id"));
        if (r == null || r.anchorId != q.l("anchor_id")) {
            return rsp.set("ret", ERR_NO_ROOM).set("error_msg", "no such room").bytes();
        }
        return rsp.set("ret", OK).set("lottery_round", drawsOf(c.world, r.liveId).size() + 1).bytes();
    }

    /** The room, when the caller is its anchor and it is live; otherwise the refusal is set on rsp. */
    private static World.Room anchorsRoom(Call c, Proto.Obj q, Proto.B rsp) {
        World.Room r = c.world.rooms.get(q.s("room_id"));
        if (r == null || !r.isLive() || r.anchorId != q.l("anchor_id")) {
            rsp.set("ret", ERR_NO_ROOM).set("error_msg", "the room is not live");
            return null;
        }
        if (!c.isAccount() || c.uid() != r.anchorId) {
            rsp.set("ret", ERR_NOT_ANCHOR).set("error_msg", "only the anchor draws");
            return null;
        }
        if (q.i("lottery_round") != drawsOf(c.world, r.liveId).size() + 1) {
            rsp.set("ret", ERR_ROUND).set("error_msg", "not the next round");
            return null;
        }
        return r;
    }

    private static Proto.B luckyUser(Proto.B into, World.User u, World.Room r, String barrage) {
        return into.set("id", u.id).opt("nick_name", u.nickname).opt("avatar", u.avatar)
                .opt("tickets", (long) r.contribution.getOrDefault(u.id, 0)).opt("level", u.level).opt("gender", u.gender)
                .opt("certification_type", u.certificationType).opt("barrage", barrage);
    }

    static byte[] draw(Call c, int type, String reqType, String rspType) throws Exception {
        Proto.Obj q = c.req(reqType);
        Proto.B rsp = Proto.build(rspType);
        World w = c.world;
        World.Room r = anchorsRoom(c, q, rsp);
        if (r == null) {
            return rsp.bytes();
        }
        List<Long> pool = new ArrayList<>();
        for (long v : type == GIFT ? r.contribution.keySet() : r.viewers) {
            World.User u = w.user(v);
            if (u != null && !u.anonymous && v != r.anchorId
                    && (type != GIFT || r.contribution.getOrDefault(v, 0) >= GIFT_THRESHOLD)) {
                pool.add(v);
            }
        }
        Collections.shuffle(pool);
        World.Lottery l = new World.Lottery();
        l.roomId = r.liveId;
        l.anchorId = r.anchorId;
        l.round = q.i("lottery_round");
        l.type = type;
        l.time = System.currentTimeMillis();
        l.cover = r.coverUrl;
        l.title = r.title;
        for (long v : pool.subList(0, Math.min(pool.size(), Math.max(1, q.i("lucky_number"))))) {
            l.lucky.put(v, "");
            rsp.add("lucky_user", luckyUser(rsp.newOf("lucky_user"), w.user(v), r, ""));
        }
        w.lotteries.add(l);
        announce(c, r, l);
        return rsp.set("ret", OK).bytes();
    }

    /** Everyone in the room is told who a draw picked (a room notice, the app's system text message). */
    static void announce(Call c, World.Room r, World.Lottery l) {
        StringBuilder names = new StringBuilder();
        for (long v : l.lucky.keySet()) {
            World.User u = c.world.user(v);
            names.append(names.length() == 0 ? "" : ", ").append(u == null ? String.valueOf(v) : u.nickname);
        }
        World.User anchor = c.world.user(r.anchorId);
        String body = "Lottery round " + l.round + ": " + (names.length() == 0 ? "no lucky viewer" : names + " won");
        c.server.pushToRoom(r, "zhibo.push.roommsg", LiveService.pushOf(LiveService.roomMsg(c, r, anchor, MSG_NOTICE, body)));
    }

    static byte[] giftInfo(Call c) throws Exception {
        Proto.Obj q = c.req("Lottery.GetLotteryGiftInfoRequest");
        Proto.B rsp = Proto.build("Lottery.GetLotteryGiftInfoResponse");
        World.Room r = c.world.rooms.get(q.s("room_id"));
        if (r == null || r.anchorId != q.l("anchor_id")) {
            return rsp.set("ret", ERR_NO_ROOM).set("error_msg", "no such room").bytes();
        }
        int givers = 0;
        for (int t : r.contribution.values()) {
            givers += t >= GIFT_THRESHOLD ? 1 : 0;
        }
        return rsp.set("ret", OK).set("tickets", r.ticketsGained).set("viewer_numbers", givers)
                .set("threshold", GIFT_THRESHOLD).bytes();
    }

    /** The anchor's screen reports a draw: a comment draw it picked itself, or the cover and title of one drawn here. */
    static byte[] report(Call c) throws Exception {
        Proto.Obj q = c.req("Lottery.LotteryReportRequest");
        Proto.B rsp = Proto.build("Lottery.LotteryReportResponse");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("room_id"));
        if (r == null || r.anchorId != q.l("anchor_id")) {
            return rsp.set("ret", ERR_NO_ROOM).set("error_msg", "no such room").bytes();
        }
        if (!c.isAccount() || c.uid() != r.anchorId) {
            return rsp.set("ret", ERR_NOT_ANCHOR).set("error_msg", "only the anchor draws").bytes();
        }
        List<World.Lottery> draws = drawsOf(w, r.liveId);
        World.Lottery l = null;
        for (World.Lottery d : draws) {
            if (d.round == q.i("lottery_round")) {
                l = d;
            }
        }
        if (l == null && q.i("lottery_round") == draws.size() + 1 && q.i("lottery_type") == BARRAGE) {
            l = new World.Lottery();
            l.roomId = r.liveId;
            l.anchorId = r.anchorId;
            l.round = q.i("lottery_round");
            l.type = BARRAGE;
            l.time = q.l("lottery_time");
            for (Proto.Obj u : q.list("lucky_user")) {
                if (w.user(u.l("id")) != null) {
                    l.lucky.put(u.l("id"), u.s("barrage"));
                }
            }
            w.lotteries.add(l);
            announce(c, r, l);
        }
        if (l == null) {
            return rsp.set("ret", ERR_ROUND).set("error_msg", "no such round").bytes();
        }
        l.cover = q.s("room_cover");
        l.title = q.s("room_title");
        return rsp.set("ret", OK).bytes();
    }

    static byte[] detail(Call c) throws Exception {
        Proto.Obj q = c.req("Lottery.GetLotteryDetailRequest");
        Proto.B rsp = Proto.build("Lottery.GetLotteryDetailResponse");
        World w = c.world;
        World.Room r = w.rooms.get(q.s("room_id"));
        if (r == null || r.anchorId != q.l("anchor_id")) {
            return rsp.set("ret", ERR_NO_ROOM).set("error_msg", "no such room").bytes();
        }
        for (World.Lottery l : drawsOf(w, r.liveId)) {
            Proto.B d = rsp.newOf("lottery_detail").set("room_id", l.roomId).set("lottery_time", l.time)
                    .set("lottery_round", l.round).set("lottery_type", l.type);
            for (Map.Entry<Long, String> e : l.lucky.entrySet()) {
                d.add("lucky_user", luckyUser(d.newOf("lucky_user"), w.user(e.getKey()), r, e.getValue()));
            }
            rsp.add("lottery_detail", d);
        }
        return rsp.set("ret", OK).bytes();
    }

    static byte[] list(Call c) throws Exception {
        Proto.Obj q = c.req("Lottery.GetLotteryListRequest");
        Proto.B rsp = Proto.build("Lottery.GetLotteryListResponse");
        if (c.world.user(q.l("anchor_id")) == null) {
            return rsp.set("ret", ERR_NO_ROOM).set("error_msg", "no such anchor").bytes();
        }
        for (World.Lottery l : c.world.lotteries) {
            if (l.anchorId == q.l("anchor_id")) {
                rsp.add("lottery_item", rsp.newOf("lottery_item").set("lottery_time", l.time).set("room_id", l.roomId)
                        .set("lottery_round", l.round).set("lucky_number", l.lucky.size())
                        .set("room_cover", l.cover).set("room_title", l.title));
            }
        }
        return rsp.set("ret", OK).bytes();
    }
}
