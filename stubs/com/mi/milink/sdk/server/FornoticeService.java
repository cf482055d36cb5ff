/*
 * Part of the server stand-in (see LiveServer): zhibo.fornotice.*, live forecasts. An anchor says
 * when the next live begins (within the coming 30 days, one forecast a time); the forecasts of an
 * owner and those of the users one follows are read back until they are cancelled.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class FornoticeService {
    static final int OK = 0;
    /** CreatePresenter's codes: another forecast at that time, no right, a time out of range. */
    static final int ERR_TIME_CONFLICT = 22001;
    static final int ERR_NO_RIGHT = 22002;
    static final int ERR_BAD_TIME = 22003;
    private static final long MAX_AHEAD = 2592000000L;

    private FornoticeService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.fornotice.create", FornoticeService::create);
        s.on("zhibo.fornotice.get", FornoticeService::get);
        s.on("zhibo.fornotice.getlist", FornoticeService::getList);
        s.on("zhibo.fornotice.cancel", FornoticeService::cancel);
    }

    static byte[] create(Call c) throws Exception {
        Proto.Obj q = c.req("Fornotice.CreateFornoticeRequest");
        Proto.B rsp = Proto.build("Fornotice.CreateFornoticeResponse");
        if (!c.isAccount() || q.l("uid") != c.uid()) {
            return rsp.set("err_code", ERR_NO_RIGHT).bytes();
        }
        long begin = q.l("begin_time");
        long now = System.currentTimeMillis();
        if (begin < now || begin > now + MAX_AHEAD) {
            return rsp.set("err_code", ERR_BAD_TIME).bytes();
        }
        for (World.Fornotice f : c.world.fornotices) {
            if (f.owner == c.uid() && !f.canceled && f.beginTime == begin) {
                return rsp.set("err_code", ERR_TIME_CONFLICT).bytes();
            }
        }
        World.Fornotice f = new World.Fornotice();
        f.id = c.uid() + "_" + c.world.nextSeq();
        f.owner = c.uid();
        f.beginTime = begin;
        f.title = q.s("title");
        f.imgUrl = q.s("img_url");
        c.world.fornotices.add(f);
        return rsp.set("err_code", OK).opt("fornotice_id", f.id).bytes();
    }

    /** The coming forecasts of the owners given, soonest first. */
    private static List<World.Fornotice> coming(World w, java.util.function.LongPredicate owners) {
        List<World.Fornotice> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (World.Fornotice f : w.fornotices) {
            if (!f.canceled && f.beginTime >= now && owners.test(f.owner)) {
                out.add(f);
            }
        }
        out.sort((a, b) -> Long.compare(a.beginTime, b.beginTime));
        return out;
    }

    private static Proto.B info(Proto.B into, World w, World.Fornotice f) {
        Proto.B i = into.newOf("fornotice_info").set("owner_id", f.owner).set("fornotice_id", f.id)
                .opt("begin_time", f.beginTime).opt("title", f.title).opt("type", 1).opt("img_url", f.imgUrl);
        into.set("fornotice_info", i);
        World.User u = w.user(f.owner);
        if (u != null) {
            into.set("user_info", into.newOf("user_info").set("uId", u.id).opt("nickname", u.nickname)
                    .opt("avatar", u.avatar).opt("level", u.level).opt("certType", u.certificationType));
        }
        return into;
    }

    /** The forecasts of one owner. */
    static byte[] get(Call c) throws Exception {
        Proto.Obj q = c.req("Fornotice.GetFornoticeRequest");
        Proto.B rsp = Proto.build("Fornotice.GetFornoticeResponse").set("ret_code", OK);
        long owner = q.l("forntoice_ownerid");
        List<World.Fornotice> list = coming(c.world, o -> o == owner);
        for (World.Fornotice f : list) {
            rsp.add("fornotices", info(rsp.newOf("fornotices"), c.world, f));
        }
        return rsp.opt("has_fornotice", !list.isEmpty()).opt("has_more", false).bytes();
    }

    /** The forecasts of the users uid follows, beginning after timestamp, at most size of them. */
    static byte[] getList(Call c) throws Exception {
        Proto.Obj q = c.req("Fornotice.GetFornoticeListRequest");
        Proto.B rsp = Proto.build("Fornotice.GetFornoticeListResponse").set("ret_code", OK);
        long uid = q.l("uid");
        long after = q.l("timestamp");
        int size = q.i("size") > 0 ? q.i("size") : 20;
        List<World.Fornotice> list = new ArrayList<>();
        for (World.Fornotice f : coming(c.world, o -> c.world.follows(uid, o))) {
            if (f.beginTime > after) {
                list.add(f);
            }
        }
        long last = after;
        for (World.Fornotice f : list.subList(0, Math.min(size, list.size()))) {
            rsp.add("fornotices", info(rsp.newOf("fornotices"), c.world, f));
            last = f.beginTime;
        }
        return rsp.opt("timestamp", last).opt("has_more", list.size() > size).bytes();
    }

    static byte[] cancel(Call c) throws Exception {
        Proto.Obj q = c.req("Fornotice.CancelFornoticeRequest");
        Proto.B rsp = Proto.build("Fornotice.CancelFornoticeResponse");
        for (World.Fornotice f : c.world.fornotices) {
            if (f.id.equals(q.s("fornotice_id"))) {
                if (!c.isAccount() || f.owner != c.uid()) {
                    return rsp.set("err_code", ERR_NO_RIGHT).bytes();
                }
                f.canceled = true;
                return rsp.set("err_code", OK).bytes();
            }
        }
        return rsp.set("err_code", ERR_NO_RIGHT).bytes();
    }
}
