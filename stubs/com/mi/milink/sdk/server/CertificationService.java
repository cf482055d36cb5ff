/*
 * Part of the server stand-in (see LiveServer): certification (zhibo.user.applycertification). The
 * signed-in user applies for a certification type with the details and pictures (KS3 keys) in a
 * CertificationInfo; the application is kept and the type is under review (the profile's
 * waiting_certification_type) until someone reviews it, which this server never does. An
 * application for another user, or by a caller not signed in, is refused (ERR_LOGIN); so is one
 * while another is under review (ERR_WAITING).
 * The real-name check (zhibo.user.applyzhimacertification) takes the caller's name and ID number
 * (18 characters, or 15) and gives the page of the outside verification service to open (its
 * address from the request's return link); when the user comes back the app asks for the result
 * (queryzhimacertification): an applied user has passed (real_name_certification_status 2 in the
 * profile), one who never applied has not.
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
    }

    static byte[] applyRealName(Call c) throws Exception {
        Proto.Obj r = c.req("User.ApplyZhimaCertificationReq");
        Proto.B rsp = Proto.build("User.ApplyZhimCertificationRsp");
        World.User u = c.me();
        if (u == null || !c.isAccount() || r.l("zuid") != u.id) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        String no = r.s("certNo") == null ? "" : r.s("certNo").trim();
        if (r.s("certName") == null || r.s("certName").trim().isEmpty() || !no.matches("\\d{17}[\\dXx]|\\d{15}")) {
            return rsp.set("retCode", ERR_PARAM).bytes();
        }
        u.realNameApplied = r.s("certName").trim();
        u.idNumberApplied = no;
        return rsp.set("retCode", OK).set("certUrl", "http://localhost/zhima/certify?zuid=" + u.id
                + "&return=" + java.net.URLEncoder.encode(r.s("retUrl") == null ? "" : r.s("retUrl"), "UTF-8")).bytes();
    }

    static byte[] queryRealName(Call c) throws Exception {
        Proto.Obj r = c.req("User.QueryZhimaCertReq");
        Proto.B rsp = Proto.build("User.QueryZhimaCertRsp");
        World.User u = c.me();
        if (u == null || !c.isAccount() || r.l("zuid") != u.id) {
            return rsp.set("retCode", ERR_LOGIN).set("pass", false).set("failedReason", "not signed in").bytes();
        }
        if (u.idNumberApplied == null) {
            return rsp.set("retCode", OK).set("pass", false).set("failedReason", "no real-name application").bytes();
        }
        u.realNameStatus = 2;
        return rsp.set("retCode", OK).set("pass", true).bytes();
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
}
