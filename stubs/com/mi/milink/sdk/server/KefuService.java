/*
 * Part of the server stand-in (see LiveServer): customer service. The VIP service bar
 * (zhibo.get.vipservicebar) lists the World's tabs: a page to open, or a list of common questions.
 * After a customer service chat the client reports whether it could open the satisfaction survey
 * (zhibo.kefuService.reportOpenDialogStatus); the World keeps it per user and dialog.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class KefuService {
    static final int OK = 0;

    /** One tab of the VIP service bar: a page (url), or common questions (name to url) under a list name. */
    static final class Tab {
        String title;
        String url;
        String listName;
        final Map<String, String> questions = new LinkedHashMap<>();
    }

    private KefuService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.get.vipservicebar", KefuService::serviceBar);
        s.on("zhibo.kefuService.reportOpenDialogStatus", KefuService::reportDialog);
    }

    static List<Tab> defaultTabs() {
        List<Tab> tabs = new ArrayList<>();
        Tab help = new Tab();
        help.title = "Recharge help";
        help.url = "http://localhost/help/recharge";
        tabs.add(help);
        Tab faq = new Tab();
        faq.title = "Common questions";
        faq.listName = "Common questions";
        faq.questions.put("How do I recharge?", "http://localhost/help/faq/recharge");
        faq.questions.put("How do I withdraw my income?", "http://localhost/help/faq/withdraw");
        tabs.add(faq);
        return tabs;
    }

    static byte[] serviceBar(Call c) throws Exception {
        c.req("LiveMessage.GetVipCustomerServiceBarRequest");
        Proto.B bar = Proto.build("LiveMessage.VipCustomerServiceBar");
        for (Tab t : c.world.vipServiceTabs) {
            Proto.B tab = bar.newOf("tab").set("title", t.title);
            if (t.url != null) {
                tab.set("type", 1).set("tab", Proto.build("LiveMessage.NormalTab").set("url", t.url));
            } else {
                Proto.B list = Proto.build("LiveMessage.ListTab").set("list_name", t.listName);
                for (Map.Entry<String, String> q : t.questions.entrySet()) {
                    list.add("item", list.newOf("item").set("item_name", q.getKey()).set("item_url", q.getValue()));
                }
                tab.set("type", 2).set("tab", list);
            }
            bar.add("tab", tab);
        }
        return Proto.build("LiveMessage.GetVipCustomerServiceBarResponse").set("ret", OK).set("bar", bar).bytes();
    }

    static byte[] reportDialog(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.ReportOpenDialogStatusReq");
        if (!c.isAccount()) {
            throw new LiveServer.NotLoggedInException();
        }
        boolean open = q.b("alreadyOpen");
        c.world.kefuDialogs.computeIfAbsent(c.uid(), k -> new LinkedHashMap<>()).put(q.l("dialogId"), open);
        return Proto.build("LiveMessage.ReportOpenDialogStatusRsp").set("retCode", OK)
                .set("msg", "dialog " + q.l("dialogId") + (open ? " opened" : " not opened")).bytes();
    }
}
