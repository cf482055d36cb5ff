/*
 * Part of the server stand-in (see LiveServer): new-user and watch-time rewards (zhibo.newUser.*,
 * zhibo.watchtime.*). An account is new for the first three days (by the server's calendar) from
 * the day it was made: each of those days its login reward (cash, put to the user's cash income as
 * GoldTaskService's is) is collected once, a second collect the same day is refused. Watching
 * earns boxes: each day the first box opens at once and each next one after its wait, counted from
 * the box before; opening one gives its points and likes, opening one before its wait is over is
 * refused (17), and after the day's last box every one is refused (3).
 */
package com.mi.milink.sdk.server;

final class IncentiveService {
    static final int OK = 0;
    static final int ERR_ALL_TAKEN = 3;
    static final int ERR_NOT_OWNER = 11003;
    static final int ERR_NOT_DUE = 17;
    static final int ERR_NOT_NEW = 11080;
    static final int ERR_COLLECTED = 11081;

    /** The login reward (yuan) of each day of the new-user period. */
    static final double[] NEW_USER_REWARDS = {1.0, 1.5, 2.0};
    /** The watch boxes of a day: wait (seconds, from the box before), likes, points. */
    static final int[][] BOXES = {{0, 1, 10}, {180, 2, 20}, {300, 3, 30}, {600, 5, 50}};

    private IncentiveService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.newUser.getUserStatus", IncentiveService::newUserStatus);
        s.on("zhibo.newUser.getUserLoginReward", IncentiveService::newUserReward);
        s.on("zhibo.watchtime.getUserLeftCntNew", IncentiveService::boxStatus);
        s.on("zhibo.watchtime.receiveUserAwardNew", IncentiveService::openBox);
    }

    /** The day of the new-user period today is (1 to 3); more once it is over. */
    static int newUserDay(World.User u) {
        return (int) (SignInService.today() - u.createDay) + 1;
    }

    static byte[] newUserStatus(Call c) throws Exception {
        Proto.Obj r = c.req("Incentive.GetNewUserLoginReq");
        Proto.B rsp = Proto.build("Incentive.GetNewUserLoginRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        int day = newUserDay(me);
        boolean isNew = day <= NEW_USER_REWARDS.length;
        rsp.set("ret_code", OK).set("isNew", isNew);
        if (isNew) {
            rsp.set("countDay", day).set("dayStatus", me.newUserRewardDays.contains(SignInService.today()) ? 1 : 0)
                    .set("rewardMoney", NEW_USER_REWARDS[day - 1]);
            for (int i = day; i < NEW_USER_REWARDS.length; i++) {
                rsp.add("futureMoney", NEW_USER_REWARDS[i]);
            }
        }
        return rsp.bytes();
    }

    static byte[] newUserReward(Call c) throws Exception {
        Proto.Obj r = c.req("Incentive.GetNewUserRewardReq");
        Proto.B rsp = Proto.build("Incentive.GetNewUserRewardRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        int day = newUserDay(me);
        if (day > NEW_USER_REWARDS.length) {
            return rsp.set("retCode", ERR_NOT_NEW).set("retMsg", "Not a new user").bytes();
        }
        if (!me.newUserRewardDays.add(SignInService.today())) {
            return rsp.set("retCode", ERR_COLLECTED).set("retMsg", "Collected today").bytes();
        }
        double money = NEW_USER_REWARDS[day - 1];
        me.coinCash += (int) Math.round(money * 100);
        return rsp.set("retCode", OK).set("rewardMoney", money).bytes();
    }

    /** Starts the user's boxes anew on a new day. */
    static void today(World.User u) {
        if (u.boxDay != SignInService.today()) {
            u.boxDay = SignInService.today();
            u.boxesOpened = 0;
            u.boxSince = System.currentTimeMillis();
        }
    }

    /** The seconds until the next box opens. */
    static int secondsLeft(World.User u) {
        long waited = (System.currentTimeMillis() - u.boxSince) / 1000;
        return (int) Math.max(0, BOXES[u.boxesOpened][0] - waited);
    }

    static byte[] boxStatus(Call c) throws Exception {
        Proto.Obj r = c.req("Incentive.GetUserWatchLiveCntNewReq");
        Proto.B rsp = Proto.build("Incentive.GetUserWatchLiveCntNewRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        today(me);
        if (me.boxesOpened >= BOXES.length) {
            return rsp.set("retCode", ERR_ALL_TAKEN).set("count", 0).set("time", 0).bytes();
        }
        return rsp.set("retCode", OK).set("count", BOXES.length - me.boxesOpened).set("time", secondsLeft(me)).bytes();
    }

    static byte[] openBox(Call c) throws Exception {
        Proto.Obj r = c.req("Incentive.ReceiveUserWatchLiveRewardNewReq");
        Proto.B rsp = Proto.build("Incentive.ReceiveUserWatchLiveRewardNewRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        today(me);
        if (me.boxesOpened >= BOXES.length) {
            return rsp.set("retCode", ERR_ALL_TAKEN).set("count", 0).set("time", 0).bytes();
        }
        if (secondsLeft(me) > 0) {
            return rsp.set("retCode", ERR_NOT_DUE).set("count", BOXES.length - me.boxesOpened).set("time", secondsLeft(me))
                    .bytes();
        }
        int[] box = BOXES[me.boxesOpened++];
        me.boxSince = System.currentTimeMillis();
        me.points += box[2];
        boolean more = me.boxesOpened < BOXES.length;
        return rsp.set("retCode", OK).set("likeCnt", box[1]).set("userFeedbackPointCnt", box[2])
                .set("count", BOXES.length - me.boxesOpened).set("time", more ? BOXES[me.boxesOpened][0] : 0).bytes();
    }
}
