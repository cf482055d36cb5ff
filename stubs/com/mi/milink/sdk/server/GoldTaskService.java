/*
 * Part of the server stand-in (see LiveServer): gold-coin tasks (zhibo.gctask.*) and exchanging the
 * coins for cash (zhibo.bank.exchangeCash). Each task is done by what the world records of the
 * user: the daily sign-in today (type 100), following someone (400), a bound phone (600). A task
 * done and not yet collected is claimable (status 1); finishing it collects its coins once (status
 * 2; the sign-in task once a day); a task not done or collected already is refused. Coins are
 * exchanged for cash at ten coins a fen; the cash is income that nothing pays out from this machine.
 * The coin record (zhibo.goldcoin.getconsumerecord) gives the balances and lists the coins each
 * collected task and each apprentice binding (MaaService) brought.
 */
package com.mi.milink.sdk.server;

final class GoldTaskService {
    static final int OK = 0;
    static final int ERR_NOT_OWNER = 11003;
    static final int ERR_NOT_DONE = 11070;
    static final int ERR_COINS = 11071;

    static final int COINS_PER_FEN = 10;

    /** The tasks: type, coins, daily (1) or once (0). */
    static final int[][] TASKS = {{100, 20, 1}, {400, 50, 0}, {600, 100, 0}};
    static final String[][] TEXTS = {{"Daily sign-in", "Sign in today"}, {"Follow an anchor", "Follow someone you like"},
            {"Bind your phone", "Bind a phone number to the account"}};

    private GoldTaskService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.gctask.getgcointasklist", GoldTaskService::taskList);
        s.on("zhibo.gctask.finishgcointask", GoldTaskService::finish);
        s.on("zhibo.bank.exchangeCash", GoldTaskService::exchangeCash);
        s.on("zhibo.goldcoin.getconsumerecord", GoldTaskService::record);
    }

    static boolean done(World w, World.User u, int type) {
        switch (type) {
            case 100:
                return u.signDay == SignInService.today();
            case 400:
                return !w.followingOf(u.id).isEmpty();
            default:
                return u.phone != null;
        }
    }

    /** 0 not done, 1 claimable, 2 collected. */
    static int status(World w, World.User u, int[] t) {
        Long day = u.goldTaskDay.get(t[0]);
        if (day != null && (t[2] == 0 || day == SignInService.today())) {
            return 2;
        }
        return done(w, u, t[0]) ? 1 : 0;
    }

    static World.User account(Call c, long zuid) {
        World.User me = c.me();
        return me != null && c.isAccount() && me.id == zuid ? me : null;
    }

    static byte[] taskList(Call c) throws Exception {
        Proto.Obj r = c.req("GoldTask.GetGcoinTaskReq");
        Proto.B rsp = Proto.build("GoldTask.GetGcoinTaskRsp");
        World.User me = account(c, r.l("zuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        for (int i = 0; i < TASKS.length; i++) {
            rsp.add("gcTask", rsp.newOf("gcTask").set("type", TASKS[i][0]).set("gCoinNum", TASKS[i][1])
                    .set("taskStatus", status(c.world, me, TASKS[i])).set("taskName", TEXTS[i][0])
                    .set("taskDesc", TEXTS[i][1]).set("timestamp", System.currentTimeMillis()).set("schema", ""));
        }
        return rsp.set("retCode", OK).set("isNewAccount", me.goldTaskDay.isEmpty()).bytes();
    }

    static byte[] finish(Call c) throws Exception {
        Proto.Obj r = c.req("GoldTask.FinishGcTaskReq");
        Proto.B rsp = Proto.build("GoldTask.FinishGcTaskRsp");
        World.User me = account(c, r.l("zuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        for (int[] t : TASKS) {
            if (t[0] == r.i("taskType") && status(c.world, me, t) == 1) {
                me.goldTaskDay.put(t[0], SignInService.today());
                me.goldCoins += t[1];
                return rsp.set("retCode", OK).bytes();
            }
        }
        return rsp.set("retCode", ERR_NOT_DONE).bytes();
    }

    static byte[] exchangeCash(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.ExchangeCashRequest");
        Proto.B rsp = Proto.build("Pay.ExchangeCashResponse");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        int coin = r.i("coin");
        if (coin < COINS_PER_FEN || coin % COINS_PER_FEN != 0 || coin > me.goldCoins) {
            return rsp.set("ret_code", ERR_COINS).set("usable_coin_cnt", me.goldCoins).set("usable_coin_cash_cnt", me.coinCash)
                    .bytes();
        }
        me.goldCoins -= coin;
        me.coinCash += coin / COINS_PER_FEN;
        return rsp.set("ret_code", OK).set("usable_coin_cnt", me.goldCoins).set("usable_coin_cash_cnt", me.coinCash)
                .set("total_coin_cash_cnt", me.coinCash).bytes();
    }

    static byte[] record(Call c) throws Exception {
        Proto.Obj r = c.req("GoldRecord.GetGoldCoinConsumeRecordReq");
        Proto.B rsp = Proto.build("GoldRecord.GetGoldCoinConsumeRecordRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        for (int i = 0; i < TASKS.length; i++) {
            Long day = me.goldTaskDay.get(TASKS[i][0]);
            if (day != null) {
                rsp.add("items", rsp.newOf("items").set("consumeDesc", TEXTS[i][0]).set("changeNum", TASKS[i][1])
                        .set("timestamp", day * 86_400_000L));
            }
        }
        if (me.master != 0) {
            rsp.add("items", rsp.newOf("items").set("consumeDesc", "Bound a master").set("changeNum", MaaService.APPRENTICE_COINS)
                    .set("timestamp", me.masterTime));
        }
        for (World.User u : c.world.users.values()) {
            if (u.master == me.id) {
                rsp.add("items", rsp.newOf("items").set("consumeDesc", "Apprentice " + u.nickname).set("changeNum", u.contributedCoins)
                        .set("timestamp", u.masterTime));
            }
        }
        return rsp.set("retCode", OK).set("goldcoinBalance", me.goldCoins).set("cashBalance", me.coinCash)
                .set("totalIncome", me.coinCash).bytes();
    }
}
