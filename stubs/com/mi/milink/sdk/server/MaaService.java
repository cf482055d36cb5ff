/*
 * Part of the server stand-in (see LiveServer): masters and apprentices (zhibo.maa.getCode, getMya,
 * setMaa, getRedpacketStatus, getCoinHistory, getRank). Each account has an invite code, made from its id. A new account (in its first days,
 * as IncentiveService counts them) that types another account's code becomes its apprentice, once:
 * it gets its welcome coins and the master gets its coins for the apprentice (gold coins, as
 * GoldTaskService keeps them). A second binding, one's own code, a code of no account or an
 * account no longer new is refused with the app's codes (ErrorCodeHandler).
 * The red-envelope status tells a bound apprentice its master and coins (1), a new account not yet
 * bound that it may type a code (4) until its new days end, and others that nothing is open (0);
 * the coin history lists the user's own binding and its apprentices' coins; the rank orders the
 * masters by the coins their apprentices brought.
 */
package com.mi.milink.sdk.server;

final class MaaService {
    static final int OK = 0;
    static final int ERR_NOT_NEW = 23705;
    static final int ERR_LOGIN = 23708;
    static final int ERR_ALREADY_BOUND = 23711;
    static final int ERR_SELF = 23714;
    static final int ERR_BAD_CODE = 23716;

    static final String CODE_PREFIX = "M";
    /** The gold coins an apprentice gets for binding, and those its master gets for it. */
    static final int APPRENTICE_COINS = 100;
    static final int MASTER_COINS = 50;

    private MaaService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.maa.getCode", MaaService::code);
        s.on("zhibo.maa.getMya", MaaService::mya);
        s.on("zhibo.maa.setMaa", MaaService::setMaa);
        s.on("zhibo.maa.getRedpacketStatus", MaaService::status);
        s.on("zhibo.maa.getCoinHistory", MaaService::history);
        s.on("zhibo.maa.getRank", MaaService::rank);
    }

    static String codeOf(World.User u) {
        return CODE_PREFIX + Long.toString(u.id, 36).toUpperCase();
    }

    /** The account whose invite code this is, or null. */
    static World.User byCode(World w, String code) {
        if (code == null || !code.startsWith(CODE_PREFIX)) {
            return null;
        }
        try {
            World.User u = w.user(Long.parseLong(code.substring(CODE_PREFIX.length()), 36));
            return u == null || u.anonymous ? null : u;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Proto.B userInfo(Proto.B into, World.User u) {
        return into.set("uuid", u.id).set("avatar", u.avatar).set("nickname", u.nickname);
    }

    static byte[] code(Call c) throws Exception {
        Proto.Obj r = c.req("Apprentice.GetCodeReq");
        Proto.B rsp = Proto.build("Apprentice.GetCodeRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        return rsp.set("retCode", OK).set("code", codeOf(me)).bytes();
    }

    static byte[] mya(Call c) throws Exception {
        Proto.Obj r = c.req("Apprentice.GetMyaReq");
        Proto.B rsp = Proto.build("Apprentice.GetMyaRsp");
        World.User me = PayService.owner(c, r.l("zuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        long count = 0;
        for (World.User u : c.world.users.values()) {
            if (u.master == me.id) {
                Proto.B a = rsp.newOf("aInfo");
                rsp.add("aInfo", a.set("uuid", u.id).set("time", u.masterTime).set("userinfo", userInfo(a.newOf("userinfo"), u))
                        .set("contributeCoin", u.contributedCoins));
                count++;
            }
        }
        World.User master = c.world.user(me.master);
        if (master != null) {
            Proto.B m = rsp.newOf("mInfo");
            rsp.set("mInfo", m.set("uuid", master.id).set("time", me.masterTime).set("userinfo", userInfo(m.newOf("userinfo"), master)));
        }
        return rsp.set("retCode", OK).set("cnt", count).bytes();
    }

    static byte[] setMaa(Call c) throws Exception {
        Proto.Obj r = c.req("Apprentice.SetMaaReq");
        Proto.B rsp = Proto.build("Apprentice.SetMaaRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        World.User master = byCode(c.world, r.s("code"));
        if (master == null) {
            return rsp.set("retCode", ERR_BAD_CODE).bytes();
        }
        if (master.id == me.id) {
            return rsp.set("retCode", ERR_SELF).bytes();
        }
        if (me.master != 0) {
            return rsp.set("retCode", ERR_ALREADY_BOUND).bytes();
        }
        if (IncentiveService.newUserDay(me) > IncentiveService.NEW_USER_REWARDS.length) {
            return rsp.set("retCode", ERR_NOT_NEW).bytes();
        }
        me.master = master.id;
        me.masterTime = System.currentTimeMillis();
        me.contributedCoins = MASTER_COINS;
        me.goldCoins += APPRENTICE_COINS;
        master.goldCoins += MASTER_COINS;
        return rsp.set("retCode", OK).set("userinfo", userInfo(rsp.newOf("userinfo"), master)).set("coinCnt", APPRENTICE_COINS)
                .bytes();
    }

    static byte[] status(Call c) throws Exception {
        Proto.Obj r = c.req("Apprentice.GetRedPacketStatusReq");
        Proto.B rsp = Proto.build("Apprentice.GetRedPacketStatusRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        rsp.add("rule", rsp.newOf("rule").set("title", "Bind a master").set("desc",
                "A new account that types its master's invite code gets " + APPRENTICE_COINS + " gold coins"));
        rsp.add("rule", rsp.newOf("rule").set("title", "Take apprentices").set("desc",
                "Each apprentice that binds your code brings you " + MASTER_COINS + " gold coins"));
        World.User master = c.world.user(me.master);
        if (master != null) {
            return rsp.set("retCode", OK).set("maaStatus", 1).set("loginTime", me.masterTime).set("coinCnt", APPRENTICE_COINS)
                    .set("userinfo", userInfo(rsp.newOf("userinfo"), master)).bytes();
        }
        int newDays = IncentiveService.NEW_USER_REWARDS.length - IncentiveService.newUserDay(me) + 1;
        if (newDays > 0) {
            long left = java.time.LocalDate.ofEpochDay(SignInService.today() + newDays).atStartOfDay(java.time.ZoneId.systemDefault())
                    .toEpochSecond() - System.currentTimeMillis() / 1000;
            return rsp.set("retCode", OK).set("maaStatus", 4).set("loginTime", left).bytes();
        }
        return rsp.set("retCode", OK).set("maaStatus", 0).bytes();
    }

    static byte[] history(Call c) throws Exception {
        Proto.Obj r = c.req("Apprentice.GetCoinHistoryReq");
        Proto.B rsp = Proto.build("Apprentice.GetCoinHistoryRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        World.User master = c.world.user(me.master);
        if (master != null) {
            Proto.B h = rsp.newOf("history");
            rsp.add("history", h.set("type", 1).set("coinCnt", APPRENTICE_COINS).set("userinfo", userInfo(h.newOf("userinfo"), master)));
        }
        for (World.User u : c.world.users.values()) {
            if (u.master == me.id) {
                Proto.B h = rsp.newOf("history");
                rsp.add("history", h.set("type", 2).set("coinCnt", u.contributedCoins).set("userinfo", userInfo(h.newOf("userinfo"), u)));
            }
        }
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] rank(Call c) throws Exception {
        Proto.Obj r = c.req("Apprentice.GetMaaRankReq");
        Proto.B rsp = Proto.build("Apprentice.GetMaaRankRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        java.util.Map<Long, long[]> masters = new java.util.HashMap<>();
        for (World.User u : c.world.users.values()) {
            if (c.world.user(u.master) != null) {
                long[] m = masters.computeIfAbsent(u.master, k -> new long[2]);
                m[0]++;
                m[1] += u.contributedCoins;
            }
        }
        java.util.List<Long> order = new java.util.ArrayList<>(masters.keySet());
        order.sort((a, b) -> Long.compare(masters.get(b)[1], masters.get(a)[1]));
        for (Long id : order.subList(0, Math.min(order.size(), Math.max(0, r.i("topN"))))) {
            Proto.B m = rsp.newOf("maaRankInfo");
            rsp.add("maaRankInfo", m.set("uuid", id).set("userinfo", userInfo(m.newOf("userinfo"), c.world.user(id)))
                    .set("aCnt", (int) masters.get(id)[0]).set("contributeCoin", masters.get(id)[1]));
        }
        return rsp.set("retCode", OK).bytes();
    }
}
