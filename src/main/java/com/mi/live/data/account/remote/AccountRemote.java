/*
 * Each public method builds one Wire request, encodes it to bytes and hands it with its command
 * name to send, which wraps it in a PacketData and waits on the shared PacketSender. The reply
 * bytes are then parsed into the matching response type. A failure at any step (bad input, no
 * reply, bytes that do not parse) ends the call with null after a log line. The class keeps no
 * state between calls, and each call blocks its thread until a reply arrives or the timeout
 * passes.
 */
package com.mi.live.data.account.remote;

import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.proto.Account.GetServiceTokenReq;
import com.evteria.live.proto.Account.GetServiceTokenRsp;
import com.evteria.live.proto.Account.LoginReq;
import com.evteria.live.proto.Account.LoginRsp;
import com.evteria.live.proto.Account.MiSsoLoginReq;
import com.evteria.live.proto.Account.MiSsoLoginRsp;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

import java.io.IOException;

/**
 * The account requests of sign-in, sent synchronously (up to 10 s) through MiLink; each returns
 * the server's response, or null when there was none or it did not parse.
 */
public class AccountRemote {
    private static final String TAG = "AccountRemote";
    /**
     * In milliseconds: 10 * 1000 = 10 s, the wait given to every sendSync made through send.
     */
    private static final int TIMEOUT = 10 * 1000;

    /**
     * Each command name is paired with exactly one request/response type below; sending bytes
     * under the wrong name would make the reply parse as the wrong message.
     */
    public static final String COMMAND_LOGIN = "zhibo.account.login";
    public static final String COMMAND_MI_SSO_LOGIN = "zhibo.account.missologin";
    public static final String COMMAND_GET_SERVICE_TOKEN = "zhibo.account.getservicetoken";

    /**
     * Signs in with an account of the passport: its id and the service token it issued.
     */
    public static MiSsoLoginRsp miSsoLogin(long uuid, String serviceToken) {
        MiSsoLoginReq req = new MiSsoLoginReq.Builder()
                .setMid(uuid)
                .setMiservicetoken(serviceToken)
                .build();
        // send already turns a missing reply or a reply without data into null, so rsp.getData()
        // below always has bytes.
        PacketData rsp = send(COMMAND_MI_SSO_LOGIN, req.toByteArray());
        if (rsp == null) {
            return null;
        }
        try {
            // Malformed bytes make parseFrom throw IOException; it is logged and mapped to null,
            // so callers test a single value for every kind of failure.
            return MiSsoLoginRsp.parseFrom(rsp.getData());
        } catch (IOException e) {
            Logger.logErrorTagged(TAG, "miSsoLogin: " + e);
            return null;
        }
    }

    /**
     * Asks for fresh tokens of the signed-in account with its pass token.
     */
    public static GetServiceTokenRsp getServiceToken(String passToken, String uuid) {
        GetServiceTokenReq.Builder builder = new GetServiceTokenReq.Builder().setPassToken(passToken);
        // The uuid is optional: null or "" sends the pass token alone.
        if (!TextUtils.isEmpty(uuid)) {
            try {
                // A non-numeric uuid such as "12a" aborts before anything is sent, and null comes
                // back just as for a lost reply, so callers cannot tell the two apart.
                builder.setUuid(Long.parseLong(uuid));
            } catch (NumberFormatException e) {
                Logger.logErrorTagged(TAG, "getServiceToken: bad uuid " + uuid);
                return null;
            }
        }
        PacketData rsp = send(COMMAND_GET_SERVICE_TOKEN, builder.build().toByteArray());
        if (rsp == null) {
            return null;
        }
        try {
            return GetServiceTokenRsp.parseFrom(rsp.getData());
        } catch (IOException e) {
            Logger.logErrorTagged(TAG, "getServiceToken: " + e);
            return null;
        }
    }

    /**
     * Signs in with a third-party account: the account type, and either the authorization code
     * or the tokens the third party gave (expiresIn in seconds, as text).
     */
    public static LoginRsp login(int accountType, String code, String accessToken, String refreshToken,
                                 String expiresIn, String openId) {
        LoginReq.Builder builder = new LoginReq.Builder().setAccountType(accountType);
        // Every optional field is set only when non-empty, so an empty string leaves the field
        // unset instead of sending "".
        if (!TextUtils.isEmpty(code)) {
            builder.setCode(code);
        }
        if (!TextUtils.isEmpty(accessToken)) {
            builder.setAccessToken(accessToken);
        }
        if (!TextUtils.isEmpty(refreshToken)) {
            builder.setRefreshToken(refreshToken);
        }
        if (!TextUtils.isEmpty(expiresIn)) {
            try {
                // "7200" is sent as 7200; a value like "2h" is only warned about and the request
                // still goes out without expiresIn, unlike a bad uuid in getServiceToken, which
                // stops the call.
                builder.setExpiresIn(Integer.parseInt(expiresIn));
            } catch (NumberFormatException e) {
                Logger.logWarnTagged(TAG, "login: bad expiresIn " + expiresIn);
            }
        }
        if (!TextUtils.isEmpty(openId)) {
            builder.setOpenid(openId);
        }
        PacketData rsp = send(COMMAND_LOGIN, builder.build().toByteArray());
        if (rsp == null) {
            return null;
        }
        try {
            return LoginRsp.parseFrom(rsp.getData());
        } catch (IOException e) {
            Logger.logErrorTagged(TAG, "login: " + e);
            return null;
        }
    }

    private static PacketData send(String command, byte[] data) {
        PacketData packet = new PacketData();
        packet.setCommand(command);
        packet.setData(data);
        PacketData rsp = PacketSender.getInstance().sendSync(packet, TIMEOUT);
        // A reply whose data is null counts as no reply, so callers never get a PacketData without
        // bytes.
        if (rsp == null || rsp.getData() == null) {
            Logger.logWarnTagged(TAG, command + ": no response");
            return null;
        }
        return rsp;
    }
}
