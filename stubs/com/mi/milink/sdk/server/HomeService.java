/*
 * Part of the server stand-in (see LiveServer): the notice page (zhibo.fornotice.getpage, every
 * coming live forecast, soonest first, marked booked where the asker follows its owner) and the
 * interest tags of onboarding (zhibo.recommend.userrecommendinfo stores the tags a user picked, or
 * that the user skipped; zhibo.recommend.getuserrecommendconfig asks for them until then).
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class HomeService {
    static final int OK = 0;

    private HomeService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.fornotice.getpage", HomeService::noticePage);
        s.on("zhibo.recommend.userrecommendinfo", HomeService::setTags);
        s.on("zhibo.recommend.getuserrecommendconfig", HomeService::tagConfig);
    }

    static byte[] noticePage(Call c) throws Exception {
        Proto.Obj q = c.req("Notice.GetFornoticePageRequest");
        long uid = q.has("uid") ? q.l("uid") : c.uid();
        Proto.B rsp = Proto.build("Notice.GetFornoticePageResponse").set("ret_code", OK);
        List<World.Fornotice> coming = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (World.Fornotice f : c.world.fornotices) {
            if (!f.canceled && f.beginTime >= now) {
                coming.add(f);
            }
        }
        coming.sort((a, b) -> Long.compare(a.beginTime, b.beginTime));
        for (World.Fornotice f : coming) {
            Proto.B e = rsp.newOf("fornotices");
            boolean follows = c.world.follows(uid, f.owner);
            e.set("fornotice_info", e.newOf("fornotice_info").set("owner_id", f.owner).set("fornotice_id", f.id)
                    .opt("begin_time", f.beginTime).opt("title", f.title).opt("type", 1).opt("img_url", f.imgUrl))
                    .opt("is_booked", follows);
            World.User u = c.world.user(f.owner);
            if (u != null) {
                e.set("user_info", Views.userBrief(e.newOf("user_info"), u).opt("isFollowing", follows));
            }
            rsp.add("fornotices", e);
        }
        return rsp.bytes();
    }

    /** The tags a user picked; none picked means the user skipped. */
    static byte[] setTags(Call c) throws Exception {
        Proto.Obj q = c.req("LiveShow.SetUserRecommendTagsInfoReq");
        World.User me = c.me();
        if (me == null) {
            throw new LiveServer.NotLoggedInException();
        }
        me.interestTags.clear();
        me.interestTags.addAll(q.strings("tags"));
        me.tagsAnswered = true;
        return Proto.build("LiveShow.SetUserRecommendTagsInfoRsp").set("retCode", OK).bytes();
    }

    /** Status 1 asks the user to pick tags: until the user has picked or skipped. */
    static byte[] tagConfig(Call c) throws Exception {
        c.req("LiveShow.GetRecommendInfoConfigReq");
        World.User me = c.me();
        if (me == null) {
            throw new LiveServer.NotLoggedInException();
        }
        Proto.B rsp = Proto.build("LiveShow.GetRecommendInfoConfigRsp").set("retCode", OK)
                .set("showRecommendTagsStatus", me.tagsAnswered ? 0 : 1);
        if (!me.interestTags.isEmpty()) {
            rsp.add("recommendTags", me.interestTags);
        }
        return rsp.bytes();
    }
}
