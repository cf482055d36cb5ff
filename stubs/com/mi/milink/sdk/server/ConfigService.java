/*
 * Part of the server stand-in (see LiveServer): the client configuration (zhibo.getconfig.config),
 * a JSON text the app keeps (AccountInfo). It holds the withdraw channels the world offers: the
 * income page shows its WeChat withdraw buttons only when the configuration's "withdraw" object
 * enables them (World.wxWithdrawEnabled). The JSON is sent when the world's configuration changed
 * after the time stamp the app sends (that of the configuration it holds); otherwise only the time
 * stamp comes back and the app keeps what it has.
 */
package com.mi.milink.sdk.server;

import org.json.JSONObject;

final class ConfigService {
    private ConfigService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.getconfig.config", ConfigService::config);
    }

    static byte[] config(Call c) throws Exception {
        Proto.Obj q = c.req("Config.MiLinkGetConfigReq");
        Proto.B rsp = Proto.build("Config.MiLinkGetConfigRsp").set("timeStamp", c.world.configTime);
        if (q.l("timeStamp") >= c.world.configTime) {
            return rsp.bytes();
        }
        JSONObject withdraw = new JSONObject().put("wx_withdraw_enabled", c.world.wxWithdrawEnabled);
        return rsp.set("jsonconfig", new JSONObject().put("withdraw", withdraw).toString()).bytes();
    }
}
