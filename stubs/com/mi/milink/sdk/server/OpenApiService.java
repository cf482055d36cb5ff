/*
 * Part of the server stand-in (see LiveServer): the open API through which a registered third-party
 * app starts or ends the signed-in user's live (zhibo.openapi.auth). The app must be in the
 * World's registry with its secret; the kinds of access it asked for are granted.
 */
package com.mi.milink.sdk.server;

final class OpenApiService {
    static final int OK = 0;
    static final int ERR_LOGIN = 5006;
    /** The app is not registered or its secret is wrong (the client's "app info error"). */
    static final int ERR_APP = 5031;

    private OpenApiService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.openapi.auth", OpenApiService::auth);
    }

    static byte[] auth(Call c) throws Exception {
        Proto.Obj q = c.req("OtherAppRequestAuth.AuthReq");
        Proto.B rsp = Proto.build("OtherAppRequestAuth.AuthRsp");
        if (!c.isAccount()) {
            return rsp.set("retCode", ERR_LOGIN).set("errMsg", "not signed in").bytes();
        }
        String secret = c.world.openApps.get(q.s("appid"));
        if (secret == null || !secret.equals(q.s("appsecret"))) {
            return rsp.set("retCode", ERR_APP).set("errMsg", "unknown app or wrong secret").bytes();
        }
        return rsp.set("retCode", OK).add("authtype", q.longs("authtype")).bytes();
    }
}
