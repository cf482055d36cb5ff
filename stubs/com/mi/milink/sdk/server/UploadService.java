/*
 * Part of the server stand-in (see LiveServer): zhibo.ks3.auth, the authorisation of an upload to
 * the object storage (its stand-in stores the bytes on this machine, com.ksyun.ks3). A signed-in
 * user is given a signature, the bucket of the upload's kind, a new object key of its own and the
 * address the object is read from (on localhost).
 */
package com.mi.milink.sdk.server;

final class UploadService {
    static final int OK = 0;
    static final int ERR_LOGIN = 8002;

    static final String BASE_URL = "http://localhost/ks3/";

    private UploadService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.ks3.auth", UploadService::auth);
    }

    static byte[] auth(Call c) throws Exception {
        Proto.Obj q = c.req("AuthUploadFile.AuthRequest");
        Proto.B rsp = Proto.build("AuthUploadFile.AuthResponse").set("rid", q.l("rid")).opt("date", q.s("date"));
        if (!c.isAccount() || q.l("vuid") != c.uid()) {
            return rsp.set("errorCode", ERR_LOGIN).opt("errorMsg", "not signed in").bytes();
        }
        String bucket = "live-" + q.s("authType").toLowerCase().replace('_', '-');
        String key = c.uid() + "/" + c.world.nextSeq() + "_" + c.world.digits(6)
                + (q.s("suffix").isEmpty() ? "" : "." + q.s("suffix"));
        String url = BASE_URL + bucket + "/" + key;
        Proto.B info = rsp.newOf("fileInfo").set("bucket", bucket).set("objectKey", key).set("url", url)
                .opt("acl", "public-read").opt("download_url", url);
        return rsp.set("errorCode", OK).set("authorization", "KSS " + c.world.token()).set("fileInfo", info).bytes();
    }
}
