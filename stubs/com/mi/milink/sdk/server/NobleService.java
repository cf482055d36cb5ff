/*
 * Part of the server stand-in (see LiveServer, ServerHttp): nobility. A noble (noble level above 0)
 * may choose mystery-person mode; /zhibo-http/noble/getMysteryChoice (HTTP, host4, envelope
 * {"code": 0, "msg": ..., "data": true/false}) answers whether the signed-in caller is in it, so a
 * non-noble never is; a caller not signed in is refused (ERR_LOGIN). A noble may also recommend
 * live rooms, as many a day as the noble level: zhibo.noble.getnoblerecommendinfo answers the times
 * left today (0 for a non-noble), zhibo.noble.recommend uses one on an anchor who is live; no times
 * left answers ERR_NO_TIMES, an anchor not live ERR_ANCHOR_UNABLE.
 */
package com.mi.milink.sdk.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class NobleService {
    static final int OK = 0;
    static final int ERR_LOGIN = 9001;
    static final int ERR_NO_USER = 1;
    static final int ERR_NO_TIMES = 20017;
    static final int ERR_ANCHOR_UNABLE = 20022;

    private NobleService() {
    }

    static void register(LiveServer s) {
        s.http().on("/zhibo-http/noble/getMysteryChoice", NobleService::mysteryChoice);
        s.on("zhibo.noble.getnoblerecommendinfo", NobleService::recommendTimes);
        s.on("zhibo.noble.recommend", NobleService::recommend);
    }

    static ServerHttp.Reply mysteryChoice(World w, ServerHttp.Request r) {
        World.User me = VideoService.caller(w, r);
        JsonObject o = new JsonObject();
        o.addProperty("code", me == null ? ERR_LOGIN : OK);
        o.addProperty("msg", me == null ? "not signed in" : "ok");
        if (me != null) {
            o.addProperty("data", me.nobleLevel > 0 && me.mystery);
        }
        return new ServerHttp.Reply(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The recommendations a user has left today. */
    static int timesLeft(World.User u) {
        return Math.max(0, u.nobleLevel - (u.nobleRecommendDay == SignInService.today() ? u.nobleRecommends : 0));
    }

    static byte[] recommendTimes(Call c) throws Exception {
        Proto.Obj r = c.req("Noble.NobleRecommendC2sReq");
        Proto.B rsp = Proto.build("Noble.GetNobleRecommendC2sRsp");
        World.User u = c.me();
        if (u == null || !c.isAccount() || u.id != r.l("uuid")) {
            return rsp.set("retCode", ERR_NO_USER).bytes();
        }
        return rsp.set("retCode", OK).set("cnt", timesLeft(u)).bytes();
    }

    static byte[] recommend(Call c) throws Exception {
        Proto.Obj r = c.req("Noble.NobleRecommendC2sReq");
        Proto.B rsp = Proto.build("Noble.NobleRecommendC2sRsp");
        World.User u = c.me();
        if (u == null || !c.isAccount() || u.id != r.l("uuid")) {
            return rsp.set("retCode", ERR_NO_USER).bytes();
        }
        if (timesLeft(u) == 0) {
            return rsp.set("retCode", ERR_NO_TIMES).bytes();
        }
        if (c.world.currentRoom(r.l("zuid")) == null) {
            return rsp.set("retCode", ERR_ANCHOR_UNABLE).bytes();
        }
        if (u.nobleRecommendDay != SignInService.today()) {
            u.nobleRecommendDay = SignInService.today();
            u.nobleRecommends = 0;
        }
        u.nobleRecommends++;
        return rsp.set("retCode", OK).bytes();
    }
}
