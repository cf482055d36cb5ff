/*
 * Part of the server stand-in (see LiveServer): what the main screen asks at start about a
 * user's welfare. The consume-task reward waiting (zhibo.activity.getUserRewardInfo: the rewards of
 * the task centre's tasks reached and not collected, and the next task's target and reward, see
 * TaskCentreService); whether the user has income to look at (zhibo.allowance.getstatus: status 1
 * while the user holds gift tickets); the recharge-back offer (zhibo.bank.getRechargeBack: on for a
 * user with paid recharge orders). Heaven boxes (zhibo.heavenBox.getUserRewardInfo) are dropped by
 * room messages the world never sends, so there is no box to open. Each asks about the user signed
 * in; another uid is refused.
 */
package com.mi.milink.sdk.server;

import com.evteria.live.proto.Gift.GiftProto;

final class WelfareService {
    static final int OK = 0;
    static final int ERR_NOT_OWNER = 11003;
    static final int ERR_NO_BOX = 11091;

    private WelfareService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.activity.getUserRewardInfo", WelfareService::taskReward);
        s.on("zhibo.heavenBox.getUserRewardInfo", WelfareService::boxAward);
        s.on("zhibo.allowance.getstatus", WelfareService::allowanceStatus);
        s.on("zhibo.bank.getRechargeBack", WelfareService::rechargeBack);
    }

    static byte[] taskReward(Call c) throws Exception {
        GiftProto.GetUserTaskInfoReq q = GiftProto.GetUserTaskInfoReq.parseFrom(c.data == null ? new byte[0] : c.data);
        World.User me = PayService.owner(c, q.getUuid());
        if (me == null) {
            return GiftProto.GetUserTaskInfoRsp.newBuilder().setRetCode(ERR_NOT_OWNER).build().toByteArray();
        }
        GiftProto.CompleteTaskPush.Builder info = GiftProto.CompleteTaskPush.newBuilder();
        int reward = 0;
        boolean next = false;
        for (int[] t : TaskCentreService.TASKS) {
            int status = TaskCentreService.status(me, t);
            if (status == 3) {
                reward += t[3];
            } else if (status < 3 && !next) {
                info.setNextTarget(t[1]).setNextReward(t[3]);
                next = true;
            }
        }
        return GiftProto.GetUserTaskInfoRsp.newBuilder().setRetCode(OK).setInfo(info.setCurReward(reward))
                .build().toByteArray();
    }

    static byte[] boxAward(Call c) throws Exception {
        Proto.Obj q = c.req("Incentive.GetBoxAwardReq");
        World.User me = PayService.owner(c, q.l("uuid"));
        return Proto.build("Incentive.GetBoxAwardRps").set("retCode", me == null ? ERR_NOT_OWNER : ERR_NO_BOX).bytes();
    }

    static byte[] allowanceStatus(Call c) throws Exception {
        Proto.Obj q = c.req("LiveShow.GetAllowanceStatusReq");
        World.User me = PayService.owner(c, q.l("uuid"));
        Proto.B rsp = Proto.build("LiveShow.GetAllowanceStatusRsp");
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        return rsp.set("retCode", OK).set("status", me.tickets > 0 ? 1 : 0).bytes();
    }

    static byte[] rechargeBack(Call c) throws Exception {
        Proto.Obj q = c.req("Pay.GetRechargeBackRequest");
        World.User me = PayService.owner(c, q.l("uuid"));
        Proto.B rsp = Proto.build("Pay.GetRechargeBackResponse");
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        int paid = 0;
        int all = 0;
        for (World.Order o : c.world.orders.values()) {
            if (o.uid == me.id && !o.deleted) {
                all++;
                paid += o.paid ? 1 : 0;
            }
        }
        return rsp.set("ret_code", OK).set("is_chargeback", paid > 0).set("chargeback_cnt", paid)
                .set("total_cnt", all).bytes();
    }
}
