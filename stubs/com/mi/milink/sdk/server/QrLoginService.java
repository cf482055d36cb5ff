/*
 * Part of the server stand-in (see LiveServer): logging in elsewhere by QR code. The device that
 * waits to log in (a web page) asks over HTTP for a code (/qrlogin/new, shown there as a QR code)
 * and then reads its state (/qrlogin/state?code=...: waiting, scanned, or confirmed with the uid it
 * is logged in as). The app's signed-in user scans the code (zhibo.account.scanqrcode) and confirms
 * it (zhibo.account.confirmloginbyqrcode). A request not from the signed-in account it names is
 * refused (6006), as is a code the server never made or that is already used (7101) and a
 * confirmation by someone other than the scanner (7102).
 */
package com.mi.milink.sdk.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class QrLoginService {
    static final int OK = 0;
    static final int ERR_NO_LOGIN = 6006;
    static final int ERR_CODE = 7101;
    static final int ERR_NOT_SCANNED = 7102;

    private QrLoginService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.account.scanqrcode", QrLoginService::scan);
        s.on("zhibo.account.confirmloginbyqrcode", QrLoginService::confirm);
        s.http().on("/qrlogin/new", QrLoginService::newCode);
        s.http().on("/qrlogin/state", QrLoginService::state);
    }

    static byte[] scan(Call c) throws Exception {
        Proto.Obj q = c.req("Account.ScanQrCodeReq");
        Proto.B rsp = Proto.build("Account.ScanQrCodeRsp");
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("retCode", ERR_NO_LOGIN).set("errMsg", "not signed in").bytes();
        }
        World.QrLogin login = c.world.qrLogins.get(q.s("qr_code"));
        if (login == null || login.confirmed) {
            return rsp.set("retCode", ERR_CODE).set("errMsg", "the code is not valid").bytes();
        }
        login.scanner = c.uid();
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] confirm(Call c) throws Exception {
        Proto.Obj q = c.req("Account.ConfirmLoginByQrCodeReq");
        Proto.B rsp = Proto.build("Account.ConfirmLoginByQrCodeRsp");
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("retCode", ERR_NO_LOGIN).set("errMsg", "not signed in").bytes();
        }
        World.QrLogin login = c.world.qrLogins.get(q.s("qr_code"));
        if (login == null || login.confirmed) {
            return rsp.set("retCode", ERR_CODE).set("errMsg", "the code is not valid").bytes();
        }
        if (login.scanner != c.uid()) {
            return rsp.set("retCode", ERR_NOT_SCANNED).set("errMsg", "scan the code first").bytes();
        }
        login.confirmed = true;
        return rsp.set("retCode", OK).bytes();
    }

    private static ServerHttp.Reply reply(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", data == null ? ERR_CODE : OK);
        o.addProperty("msg", data == null ? "no such code" : "ok");
        if (data != null) {
            o.add("data", data);
        }
        return new ServerHttp.Reply(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    static ServerHttp.Reply newCode(World w, ServerHttp.Request r) {
        World.QrLogin login = new World.QrLogin("qrlogin-" + w.token());
        w.qrLogins.put(login.code, login);
        JsonObject data = new JsonObject();
        data.addProperty("code", login.code);
        return reply(data);
    }

    static ServerHttp.Reply state(World w, ServerHttp.Request r) {
        World.QrLogin login = w.qrLogins.get(r.query.getOrDefault("code", ""));
        if (login == null) {
            return reply(null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("state", login.confirmed ? "confirmed" : login.scanner != 0 ? "scanned" : "waiting");
        data.addProperty("uid", login.confirmed ? login.scanner : 0);
        return reply(data);
    }
}
