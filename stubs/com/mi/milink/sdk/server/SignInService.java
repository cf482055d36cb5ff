/*
 * Part of the server stand-in (see LiveServer): the daily sign-in (zhibo.signin.*). A user signs in
 * once a day (by the server's calendar): the first sign-in of the day counts one more day in a row
 * (or starts again at one after a day missed) and puts that day's award, gift cards of a 7-day
 * cycle, into the user's backpack for 7 days; a second one the same day is refused. The detail tells
 * whether today is signed, the days in a row and the awards of the cycle; a sign-in's answer also
 * names the next day's award.
 */
package com.mi.milink.sdk.server;

import java.time.LocalDate;

final class SignInService {
    static final int OK = 0;
    static final int ERR_NOT_OWNER = 16001;
    static final int ERR_SIGNED_TODAY = 16008;

    /** The award of each day of the cycle: gift id, count. */
    static final int[][] AWARDS = {{1, 1}, {1, 2}, {2, 1}, {2, 2}, {3, 1}, {3, 2}, {4, 1}};
    static final long CARD_SECONDS = 7 * 86_400L;

    private SignInService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.signin.getdetail", SignInService::detail);
        s.on("zhibo.signin.signin", SignInService::signIn);
    }

    static long today() {
        return LocalDate.now().toEpochDay();
    }

    /** The days in a row the user has signed, up to today or yesterday; 0 once a day was missed. */
    static int daysInRow(World.User u) {
        return u.signDay >= today() - 1 ? u.signDays : 0;
    }

    static Proto.B award(Proto.B into, World w, int[] a) {
        World.Gift g = w.gift(a[0]);
        return into.set("awardType", 1).set("giftId", a[0]).set("awardCnt", a[1])
                .opt("giftName", g == null ? "" : g.name).opt("giftImgUrl", "");
    }

    static byte[] detail(Call c) throws Exception {
        Proto.Obj r = c.req("LiveShow.GetZhiboSignInDetailReq");
        Proto.B rsp = Proto.build("LiveShow.GetZhiboSignInDetailRsp");
        World.User me = c.me();
        if (me == null || !c.isAccount() || me.id != r.l("uuid")) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        for (int[] a : AWARDS) {
            rsp.add("awardItem", award(rsp.newOf("awardItem"), c.world, a));
        }
        return rsp.set("retCode", OK).set("signInStatus", me.signDay == today() ? 1 : 0)
                .set("contDays", daysInRow(me)).bytes();
    }

    static byte[] signIn(Call c) throws Exception {
        Proto.Obj r = c.req("LiveShow.ZhiboSignInReq");
        Proto.B rsp = Proto.build("LiveShow.ZhiboSignInRsp");
        World.User me = c.me();
        if (me == null || !c.isAccount() || me.id != r.l("uuid")) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        if (me.signDay == today()) {
            return rsp.set("retCode", ERR_SIGNED_TODAY).set("contDays", me.signDays).bytes();
        }
        me.signDays = daysInRow(me) + 1;
        me.signDay = today();
        int[] a = AWARDS[(me.signDays - 1) % AWARDS.length];
        World.GiftCard card = new World.GiftCard();
        card.giftId = a[0];
        card.count = a[1];
        card.endTime = System.currentTimeMillis() / 1000 + CARD_SECONDS;
        me.giftCards.add(card);
        Proto.B next = rsp.newOf("nextAward");
        next.set("nextAwardItem", award(next.newOf("nextAwardItem"), c.world, AWARDS[me.signDays % AWARDS.length]));
        return rsp.set("retCode", OK).set("contDays", me.signDays).add("awardItem", award(rsp.newOf("awardItem"), c.world, a))
                .set("nextAward", next).bytes();
    }
}
