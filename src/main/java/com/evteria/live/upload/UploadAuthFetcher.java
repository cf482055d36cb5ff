/*
 * Both requests follow the same path. A protobuf request is built from the arguments, serialised
 * into a PacketData under its command, and sent with PacketSender.sendSync with a 10-second
 * timeout. The reply is then decoded and accepted only when its error code is 0. Failures are
 * reported only through the return value: null for the file authorisation, "" for a multipart
 * signature.
 */
package com.evteria.live.upload;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.AuthUploadFile.AuthRequest;
import com.evteria.live.proto.AuthUploadFile.AuthResponse;
import com.evteria.live.proto.AuthUploadFile.AuthType;
import com.evteria.live.proto.AuthUploadFile.MultipartAuthRequest;
import com.evteria.live.proto.AuthUploadFile.MultipartAuthResponse;

import java.io.IOException;

/**
 * Fetches the KS3 upload authorisations over MiLink: the signature and file info for a whole-file
 * upload, and the signature of each request of a multipart upload. Blocking calls: run them off
 * the main thread.
 */
class UploadAuthFetcher {
    private static final String TAG = "AdBannerManager";

    /**
     * Command strings that route the packet to the server's whole-file handler and to its
     * per-request multipart handler.
     */
    static final String CMD_UPLOAD_AUTH = "zhibo.ks3.auth";
    static final String CMD_MULTIPART_AUTH = "zhibo.ks3.multipartauth";

    /**
     * Asks the server for the authorisation of uploading one file; null on timeout, parse failure
     * or a non-zero error code.
     */
    static AuthResponse getKs3AuthToken(long attId, String httpVerb, String contentMd5, String contentType,
                                        String date, String canonicalizedHeaders, String suffix, int authType) {
        // The request carries the caller's attachment id and the header fields to be signed, and
        // vuid adds the logged-in account's uuid.
        AuthRequest.Builder builder = new AuthRequest.Builder()
                .setRid(attId)
                .setHttpVerb(httpVerb)
                .setContentMd5(contentMd5)
                .setContentType(contentType)
                .setDate(date)
                .setCanonicalizedHeaders(canonicalizedHeaders)
                .setSuffix(suffix)
                .setVuid(AccountManager2.getInstance().getUuidAsLong());
        // An int with no matching AuthType leaves the field unset instead of failing the request.
        AuthType type = AuthType.fromValue(authType);
        if (type != null) {
            builder.setAuthType(type);
        }
        AuthRequest req = builder.build();
        PacketData data = new PacketData();
        data.setCommand(CMD_UPLOAD_AUTH);
        data.setData(req.toByteArray());
        Logger.logVerboseTagged(TAG, "getKs3AuthToken request : \n" + req);
        // A null reply means nothing came back within 10000 ms; the call blocks the thread until
        // then.
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if (rspData == null) {
            Logger.logWarnTagged(TAG, "getKs3AuthToken rspData == null");
            return null;
        }
        try {
            // Malformed reply bytes raise IOException, which is logged and turns into null below.
            AuthResponse rsp = AuthResponse.ADAPTER.decode(rspData.getData());
            Logger.logVerboseTagged(TAG, "getKs3AuthToken response : \n" + rsp);
            // A reply with a non-zero error code falls through to null without a log line of its
            // own.
            if (rsp.getErrorCode() == 0) {
                return rsp;
            }
        } catch (IOException e) {
            Logger.logWarnTaggedThrowable(TAG, "getKs3AuthToken parse fail", e);
        }
        return null;
    }

    /**
     * Asks the server to sign one request of a multipart upload; "" on timeout, parse failure or a
     * non-zero error code.
     */
    static String getUploadAuth(long attId, String bucket, String resource, String httpVerb, String contentType,
                                String contentMd5, String acl, int uploadType) {
        // The date is taken now, in HTTP date format, instead of being passed in. uploadType is
        // only logged and does not reach the request.
        MultipartAuthRequest req = new MultipartAuthRequest.Builder()
                .setRid(attId)
                .setResource(resource)
                .setDate(com.ksyun.ks3.util.DateUtil.currentHttpDate())
                .setHttpVerb(httpVerb)
                .setContentMd5(contentMd5)
                .setContentType(contentType)
                .setAcl(acl)
                .setBucket(bucket)
                .build();
        PacketData data = new PacketData();
        data.setCommand(CMD_MULTIPART_AUTH);
        data.setData(req.toByteArray());
        Logger.logVerboseTagged(TAG, "getUploadAuth request, upload type " + uploadType + " : \n" + req);
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10000);
        if (rspData == null) {
            Logger.logWarnTagged(TAG, "getUploadAuth rspData == null");
            return "";
        }
        try {
            MultipartAuthResponse rsp = MultipartAuthResponse.ADAPTER.decode(rspData.getData());
            Logger.logVerboseTagged(TAG, "getUploadAuth response : \n" + rsp);
            if (rsp.getErrorCode() == 0) {
                // The multipart authorisation string from the reply is what the caller uses to
                // sign that one request.
                return rsp.getMultipartAuthorization();
            }
        } catch (IOException e) {
            Logger.logWarnTaggedThrowable(TAG, "getUploadAuth parse fail", e);
        }
        // An empty string, not null, marks failure, so callers test for emptiness.
        return "";
    }
}
