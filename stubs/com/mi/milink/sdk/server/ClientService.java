/*
 * Part of the server stand-in (see LiveServer): what the client asks and tells at start. The
 * statistics it reports (zhibo.client.actionlog, zhibo.ai.recommendflag) are accepted and
 * dropped, as analytics are here. The login activity (zhibo.actconfig.getLoginActInfo) and
 * resource downloads (zhibo.userClientDownload.getDownloadLink) answer that there is none: the
 * world runs no login activities and offers no downloads. The home popup (zhibo.homepop.getpopup)
 * is the new-user reward, offered to every user until the user took it; taking it
 * (zhibo.homepop.getprize, signed in only, once) puts five roses for seven days in the backpack.
 * Its pictures are those of the picture host (World.picture).
 */
package com.mi.milink.sdk.server;

final class ClientService {
    static final int OK = 0;
    static final int ERR_LOGIN = 5006;
    static final int ERR_PRIZE_TAKEN = 8001;
    /** The new-user reward activity, its gift (roses) and how many. */
    static final String NEW_USER_ACT = "2017032801";
    static final int PRIZE_GIFT = 1;
    static final int PRIZE_COUNT = 5;

    private ClientService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.client.actionlog", ClientService::actionLog);
        s.on("zhibo.ai.recommendflag", ClientService::recommendFlag);
        s.on("zhibo.actconfig.getLoginActInfo", ClientService::loginActivity);
        s.on("zhibo.homepop.getpopup", ClientService::popup);
        s.on("zhibo.homepop.getprize", ClientService::prize);
        s.on("zhibo.userClientDownload.getDownloadLink", ClientService::downloadLink);
    }

    static byte[] actionLog(Call c) throws Exception {
        c.req("Statistic.ActionLogReq");
        return Proto.build("Statistic.ActionLogRsp").set("retCode", OK).bytes();
    }

    static byte[] recommendFlag(Call c) throws Exception {
        c.req("CommonChannel.LiveRecvFlagReq");
        return Proto.build("CommonChannel.LiveRecvFlagRsp").set("retCode", OK).bytes();
    }

    static byte[] loginActivity(Call c) throws Exception {
        c.req("GuideSet.GetLoginActReq");
        return Proto.build("GuideSet.GetLoginActRsp").set("retCode", OK).bytes();
    }

    static byte[] popup(Call c) throws Exception {
        c.req("GuideSet.GetPopupReq");
        Proto.B rsp = Proto.build("GuideSet.GetPopupRsp").set("ret", OK);
        if (c.uid() == 0 || c.world.newUserPrizeTaken.contains(c.uid())) {
            return rsp.set("isPopup", false).bytes();
        }
        return rsp.set("isPopup", true).set("actId", NEW_USER_ACT).set("is_h5_popup", false)
                .set("popupBasePic", World.picture("newuser_base.png"))
                .set("popupButtonUpPic", World.picture("newuser_button.png"))
                .set("popupButtonDownPic", World.picture("newuser_button_down.png")).set("buttonTypeUrl", "walilive://newuser/prize")
                .set("isLoginClient", c.isAccount()).bytes();
    }

    static byte[] prize(Call c) throws Exception {
        Proto.Obj q = c.req("GuideSet.GetPrizeReq");
        Proto.B rsp = Proto.build("GuideSet.GetPrizeRsp");
        if (!c.isAccount() || !NEW_USER_ACT.equals(q.s("actId"))) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        if (!c.world.newUserPrizeTaken.add(c.uid())) {
            return rsp.set("ret", ERR_PRIZE_TAKEN).bytes();
        }
        World.GiftCard card = new World.GiftCard();
        card.giftId = PRIZE_GIFT;
        card.count = PRIZE_COUNT;
        card.endTime = System.currentTimeMillis() / 1000 + 7 * 86_400L;
        c.me().giftCards.add(card);
        return rsp.set("ret", OK).set("picUrl", World.picture("newuser_prize_roses.png")).bytes();
    }

    static byte[] downloadLink(Call c) throws Exception {
        c.req("UpdateResource.GetDownloadLinkReq");
        return Proto.build("UpdateResource.GetDownloadLinkRsp").set("retCode", OK).set("needUpdate", false).bytes();
    }
}
