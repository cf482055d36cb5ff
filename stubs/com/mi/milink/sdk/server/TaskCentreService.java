/*
 * Part of the server stand-in (see LiveServer): the task centre's consume tasks
 * (zhibo.gift.getconsumetasklist, getconsumetaskreward). Each task is done by the diamonds the user
 * has spent on gifts (what the world records of them; a gift sent with a gift card costs nothing):
 * not begun (status 1) with nothing spent, not finished (2) under the task's amount, receivable (3)
 * once reached, and done (4) once its reward, gift cards put into the backpack for 7 days, is
 * collected. A reward is collected once; a task not receivable is refused.
 */
package com.mi.milink.sdk.server;

final class TaskCentreService {
    static final int OK = 0;
    static final int ERR_NOT_OWNER = 11003;
    static final int ERR_NOT_RECEIVABLE = 11090;
    /** The reward's type as the app reads it: 1 cash, 2 a gift (these tasks give gift cards). */
    static final int REWARD_GIFT = 2;

    /** The tasks: id, diamonds to spend, reward gift id, reward count. */
    static final int[][] TASKS = {{1, 10, 2, 1}, {2, 100, 3, 2}, {3, 1000, 4, 3}};

    private TaskCentreService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.gift.getconsumetasklist", TaskCentreService::taskList);
        s.on("zhibo.gift.getconsumetaskreward", TaskCentreService::reward);
    }

    static int status(World.User u, int[] t) {
        if (u.consumeTasksDone.contains(t[0])) {
            return 4;
        }
        return u.sentDiamonds >= t[1] ? 3 : u.sentDiamonds > 0 ? 2 : 1;
    }

    static byte[] taskList(Call c) throws Exception {
        Proto.Obj r = c.req("Gift.GetConsumeTaskListReq");
        Proto.B rsp = Proto.build("Gift.GetConsumeTaskListRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        for (int[] t : TASKS) {
            World.Gift g = c.world.gift(t[2]);
            String name = g == null ? "" : g.name;
            rsp.add("consumeTask", rsp.newOf("consumeTask").set("taskId", t[0]).set("uuid", me.id).set("taskType", "consume")
                    .set("taskDesc", "Spend " + t[1] + " diamonds on gifts").set("progress", Math.min(me.sentDiamonds, t[1]))
                    .set("taskNeedNum", t[1]).set("rewardDesc", name + " x" + t[3]).set("rewardAvailTimes", "7 days")
                    .set("rewardType", REWARD_GIFT).set("rewardGiftId", t[2]).set("taskStatus", status(me, t)));
        }
        return rsp.set("retCode", OK).set("bannerImgUrl", "").bytes();
    }

    static byte[] reward(Call c) throws Exception {
        Proto.Obj r = c.req("Gift.GetConsumeTaskRewardReq");
        Proto.B rsp = Proto.build("Gift.GetConsumeTaskRewardRsp");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        for (int[] t : TASKS) {
            if (t[0] == r.i("taskId") && status(me, t) == 3) {
                me.consumeTasksDone.add(t[0]);
                World.GiftCard card = new World.GiftCard();
                card.giftId = t[2];
                card.count = t[3];
                card.endTime = System.currentTimeMillis() / 1000 + SignInService.CARD_SECONDS;
                me.giftCards.add(card);
                return rsp.set("retCode", OK).set("rewardCnt", t[3]).set("rewardGiftId", t[2]).set("rewardType", REWARD_GIFT).bytes();
            }
        }
        return rsp.set("retCode", ERR_NOT_RECEIVABLE).bytes();
    }
}
