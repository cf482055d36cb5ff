/*
 * Part of the server stand-in (see LiveServer): what the client asks and tells at start. The
 * statistics it reports (zhibo.client.actionlog, zhibo.ai.recommendflag) are accepted and
 * dropped, as analytics are here. The login activity (zhibo.actconfig.getLoginActInfo), the home
 * popup (zhibo.homepop.getpopup) and resource downloads (zhibo.userClientDownload.getDownloadLink)
 * answer that there is none: the world runs no activities and offers no downloads.
 */
package com.mi.milink.sdk.server;

final class ClientService {
    static final int OK = 0;

    private ClientService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.client.actionlog", ClientService::actionLog);
        s.on("zhibo.ai.recommendflag", ClientService::recommendFlag);
        s.on("zhibo.actconfig.getLoginActInfo", ClientService::loginActivity);
        s.on("zhibo.homepop.getpopup", ClientService::popup);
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
        return Proto.build("GuideSet.GetPopupRsp").set("ret", OK).set("isPopup", false).bytes();
    }

    static byte[] downloadLink(Call c) throws Exception {
        c.req("UpdateResource.GetDownloadLinkReq");
        return Proto.build("UpdateResource.GetDownloadLinkRsp").set("retCode", OK).set("needUpdate", false).bytes();
    }
}
