/*
 * Part of the server stand-in (see LiveServer): what the client asks and tells at start. The
 * statistics it reports (zhibo.client.actionlog, Statistic.ActionLogReq; zhibo.ai.recommendflag,
 * CommonChannel.LiveRecvFlagReq) are kept in the world's reports. The login activity
 * (zhibo.actconfig.getLoginActInfo) and the home popup (zhibo.homepop.getpopup) answer that there
 * is none: the world runs no activities. A resource download (zhibo.userClientDownload
 * .getDownloadLink) is offered when the world has one of that type in another version than the
 * client's.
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

    private static void report(Call c, long date, int type, String recommend) {
        World.Report r = new World.Report();
        r.uid = c.uid();
        r.command = c.command;
        r.date = date;
        r.type = type;
        r.recommend = recommend;
        c.world.reports.add(r);
    }

    static byte[] actionLog(Call c) throws Exception {
        Proto.Obj q = c.req("Statistic.ActionLogReq");
        for (Proto.Obj item : q.list("items")) {
            report(c, item.l("date"), item.i("bizType"), "");
        }
        return Proto.build("Statistic.ActionLogRsp").set("retCode", OK).bytes();
    }

    static byte[] recommendFlag(Call c) throws Exception {
        Proto.Obj q = c.req("CommonChannel.LiveRecvFlagReq");
        for (Proto.Obj item : q.list("items")) {
            report(c, item.l("date"), item.i("type"), item.s("recommend"));
        }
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
        Proto.Obj q = c.req("UpdateResource.GetDownloadLinkReq");
        Proto.B rsp = Proto.build("UpdateResource.GetDownloadLinkRsp");
        World.Download d = c.world.downloads.get(q.i("resourceType"));
        if (d == null || d.version.equals(q.s("clientResVersion"))) {
            return rsp.set("retCode", OK).set("needUpdate", false).bytes();
        }
        return rsp.set("retCode", OK).set("needUpdate", true).set("downloadLink", d.link)
                .set("resVersion", d.version).bytes();
    }
}
