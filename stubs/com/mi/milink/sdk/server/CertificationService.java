/*
 * Part of the server stand-in (see LiveServer): certification (zhibo.user.applycertification). The
 * signed-in user applies for a certification type with the details and pictures (KS3 keys) in a
 * CertificationInfo; the application is kept and the type is under review (the profile's
 * waiting_certification_type) until someone reviews it, which this server never does. An
 * application for another user, or by a caller not signed in, is refused (ERR_LOGIN); so is one
 * while another is under review (ERR_WAITING).
 *
 * Real-name certification (zhibo.user.applyzhimacertification, queryzhimacertification): the
 * signed-in user sends the name and id number; the answer is the address of the certification's
 * page, which the user completes in the certifying app (its host here: /zhima/certify). The query
 * then tells whether it passed, and the profile carries the status (1 under way, 2 passed). A name
 * or id number missing, or an id number not of 15 or 18 characters, is refused (ERR_PARAM).
 */
package com.mi.milink.sdk.server;

final class CertificationService {
    static final int OK = 0;
    static final int ERR_LOGIN = 1;
    static final int ERR_WAITING = 2;
    static final int ERR_PARAM = 3;

    private CertificationService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.user.applycertification", CertificationService::apply);
        s.on("zhibo.user.applyzhimacertification", CertificationService::applyRealName);
        s.on("zhibo.user.queryzhimacertification", CertificationService::queryRealName);
        s.http().on("/zhima/certify", CertificationService::certify);
    }

    static byte[] apply(Call c) throws Exception {
        Proto.Obj r = c.req("User.ApplyCertificationReq");
        Proto.B rsp = Proto.build("User.ApplyCertificationRsp");
        byte[] data = r.bytes("certificationInfo");
        Proto.Obj info = Proto.parse("User.CertificationInfo", data);
        World.User u = c.me();
        if (u == null || !c.isAccount() || info.l("uuid") != u.id) {
            return rsp.set("retCode", ERR_LOGIN).set("err_msg", "not signed in").bytes();
        }
        if (u.waitingCertificationType != 0) {
            return rsp.set("retCode", ERR_WAITING).set("err_msg", "an application is under review").bytes();
        }
        if (r.i("type") == 0) {
            return rsp.set("retCode", ERR_PARAM).set("err_msg", "no certification type").bytes();
        }
        u.waitingCertificationType = r.i("type");
        u.certificationApplication = data;
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] applyRealName(Call c) throws Exception {
        Proto.Obj r = c.req("User.ApplyZhimaCertificationReq");
        Proto.B rsp = Proto.build("User.ApplyZhimCertificationRsp");
        World.User u = c.me();
        if (u == null || !c.isAccount() || r.l("zuid") != u.id) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        String name = r.s("certName").trim();
        String number = r.s("certNo").trim();
        if (name.isEmpty() || (number.length() != 15 && number.length() != 18)) {
            return rsp.set("retCode", ERR_PARAM).bytes();
        }
        u.realNameCertName = name;
        u.realNameCertNo = number;
        u.realNameBizNo = "zhima-" + c.world.token();
        u.realNameStatus = 1;
        return rsp.set("retCode", OK).opt("certUrl", "https://localhost/zhima/certify?biz_no=" + u.realNameBizNo).bytes();
    }

    static byte[] queryRealName(Call c) throws Exception {
        Proto.Obj r = c.req("User.QueryZhimaCertReq");
        Proto.B rsp = Proto.build("User.QueryZhimaCertRsp");
        World.User u = c.me();
        if (u == null || !c.isAccount() || r.l("zuid") != u.id) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        if (u.realNameStatus == 0) {
            return rsp.set("retCode", ERR_PARAM).opt("pass", false).opt("failedReason", "no certification asked").bytes();
        }
        return rsp.set("retCode", OK).opt("pass", u.realNameStatus == 2)
                .opt("failedReason", u.realNameStatus == 2 ? "" : "the certification is not completed").bytes();
    }

    /** The certification's page, completed in the certifying app: the certification passes. */
    static ServerHttp.Reply certify(World w, ServerHttp.Request r) {
        String bizNo = r.query.getOrDefault("biz_no", "");
        for (World.User u : w.users.values()) {
            if (u.realNameStatus == 1 && bizNo.equals(u.realNameBizNo)) {
                u.realNameStatus = 2;
                return new ServerHttp.Reply(200, "text/plain", "passed".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return new ServerHttp.Reply(404, "text/plain", "no such certification".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
