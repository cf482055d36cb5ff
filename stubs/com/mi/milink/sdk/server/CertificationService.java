/*
 * Part of the server stand-in (see LiveServer): certification (zhibo.user.applycertification). The
 * signed-in user applies for a certification type with the details and pictures (KS3 keys) in a
 * CertificationInfo; the application is kept and the type is under review (the profile's
 * waiting_certification_type) until someone reviews it, which this server never does. An
 * application for another user, or by a caller not signed in, is refused (ERR_LOGIN); so is one
 * while another is under review (ERR_WAITING).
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
