/*
 * Wraps account actions as blocking calls to a server: captchas, phone registration and login,
 * password login, setting, updating and recovering a password, QR-code login, guide flags, unionid
 * filling and account cancellation. Most public methods check their arguments, fill a protobuf
 * request builder and hand it to a request method. That method sets a command string, serializes
 * the message into a PacketData, sends it synchronously through PacketSender or
 * MiLinkChannelAdapter, and parses the reply into the matching response type. Each static call
 * returns null when its checks fail, when no packet comes back or when parsing throws IOException.
 * CancelStateRequest plugs into BaseRequest instead.
 */
package com.evteria.live.api;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.liveconst.request.BaseRequest;
import com.mi.live.data.milink.MiLinkChannelAdapter;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.squareup.wire.Message;
import com.evteria.live.proto.Account.CancelAccountReq;
import com.evteria.live.proto.Account.CancelAccountRsp;
import com.evteria.live.proto.Account.ConfirmLoginByQrCodeReq;
import com.evteria.live.proto.Account.ConfirmLoginByQrCodeRsp;
import com.evteria.live.proto.Account.FillUnionidReq;
import com.evteria.live.proto.Account.FillUnionidRsp;
import com.evteria.live.proto.Account.ForgetPwdReq;
import com.evteria.live.proto.Account.ForgetPwdRsp;
import com.evteria.live.proto.Account.ForgetPwdUuidReq;
import com.evteria.live.proto.Account.ForgetPwdUuidRsp;
import com.evteria.live.proto.Account.GetAccountPwdInfoReq;
import com.evteria.live.proto.Account.GetAccountPwdInfoRsp;
import com.evteria.live.proto.Account.GetCaptchaReq;
import com.evteria.live.proto.Account.GetCaptchaRsp;
import com.evteria.live.proto.Account.GetGuideFlagReq;
import com.evteria.live.proto.Account.GetGuideFlagRsp;
import com.evteria.live.proto.Account.LoginByPhoneReq;
import com.evteria.live.proto.Account.LoginByPhoneRsp;
import com.evteria.live.proto.Account.LoginByPwdReq;
import com.evteria.live.proto.Account.LoginByPwdRsp;
import com.evteria.live.proto.Account.RegisterByPhoneReq;
import com.evteria.live.proto.Account.RegisterByPhoneRsp;
import com.evteria.live.proto.Account.ScanQrCodeReq;
import com.evteria.live.proto.Account.ScanQrCodeRsp;
import com.evteria.live.proto.Account.SetPwdReq;
import com.evteria.live.proto.Account.SetPwdRsp;
import com.evteria.live.proto.Account.UpdatePwdReq;
import com.evteria.live.proto.Account.UpdatePwdRsp;

import java.io.IOException;

public class AccountManager {
    private static final String TAG = AccountManager.class.getSimpleName();

    /**
     * Pairs each captcha purpose with the integer sent as the captcha type; getCaptcha takes a
     * plain int, so callers pass getValue().
     */
    public enum GetCapchaType {
        //短信类型(1注册,2找回密码,3修改密码,4新绑定手机发送验证码,5验证码登录)

        register(1),
        findPwd(2),
        changePwd(3),
        bindPhone(4),
        captchaLogin(5);

        /**
         * Package-private and set only by the constructor, so each constant's code is fixed.
         */
        int value;

        GetCapchaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /***
     * 获取验证码 输入参数
     * @param type 1注册,2找回密码
     */
    public static GetCaptchaRsp getCaptcha(String phoneNum, int type, String lang) {
        // An empty or null phone number returns null without sending anything.
        if (TextUtils.isEmpty(phoneNum)) {
            return null;
        }

        GetCaptchaReq.Builder getCaptchaReqbuilder = new GetCaptchaReq.Builder();
        getCaptchaReqbuilder.setPhoneNum(phoneNum).setType(type);
        // lang is optional: when it is empty the field stays unset on the request.
        if (!TextUtils.isEmpty(lang)) {
            getCaptchaReqbuilder.setLang(lang);
        }

        return requestCaptcha(getCaptchaReqbuilder);
    }

    /**
     * 获取验证码
     */
    private static GetCaptchaRsp requestCaptcha(GetCaptchaReq.Builder getCaptchaReqbuilder) {
        // The pattern shared by every send method: the command string names the operation, and the
        // data is the serialized protobuf message.
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.getcaptcha");
        req.setData(getCaptchaReqbuilder.build().toByteArray());
        // build() runs a second time here only to produce a readable form for the verbose log.
        Logger.logVerboseTagged(TAG, "getCaptchaRspFromServer request : \n" + getCaptchaReqbuilder.build().toString());

        // Blocks until a reply arrives or the 10 * 1000 = 10000 timeout argument runs out; a null
        // result means no reply.
        PacketData rsp = PacketSender.getInstance().sendSync(req, 10 * 1000);

        Logger.logVerboseTagged(TAG, "getCaptchaRspFromServer rspData =" + rsp);

        if (rsp != null) {
            try {
                // A reply that fails to parse prints its stack trace and ends as null too, so
                // callers cannot tell a parse failure from a missing reply.
                GetCaptchaRsp getCaptchaRsp = GetCaptchaRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "getCaptchaRspFromServer response : \n" + getCaptchaRsp.toString());
                return getCaptchaRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 注册
     */
    public static RegisterByPhoneRsp registerByPhone(String phoneNum, String pwd, String captcha) {
        // All three values must be non-empty; any empty one returns null and sends no request.
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(captcha))
            return null;

        RegisterByPhoneReq.Builder registerByPhoneReqbuilder = new RegisterByPhoneReq.Builder();
        registerByPhoneReqbuilder.setPhoneNum(phoneNum)
                .setPwd(pwd)
                .setCaptcha(captcha);

        return requestRegisterByPhone(registerByPhoneReqbuilder);
    }

    /**
     * 注册
     */
    private static RegisterByPhoneRsp requestRegisterByPhone(RegisterByPhoneReq.Builder registerByPhoneReqbuilder) {
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.registerbyphone");
        req.setData(registerByPhoneReqbuilder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "registerByPhoneRspFromServer request");
        // Registration goes over MiLinkChannelAdapter, whereas the captcha request above used
        // PacketSender.
        PacketData rsp = MiLinkChannelAdapter.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "registerByPhoneRspFromServer rspData =" + rsp);
        if (rsp != null) {
            try {
                RegisterByPhoneRsp registerByPhoneRsp = RegisterByPhoneRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "registerByPhoneRspFromServer response : \n" + registerByPhoneRsp.toString());
                return registerByPhoneRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public static LoginByPhoneRsp loginByPhone(String phoneNum, String pwd) {
        // Password variant: the phone number and password must both be non-empty, and the
        // request's type field is left unset.
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(pwd))
            return null;

        LoginByPhoneReq.Builder loginByPhoneReqbuilder = new LoginByPhoneReq.Builder();
        loginByPhoneReqbuilder.setPhoneNum(phoneNum).setPwd(pwd);
        return requestLoginByPhone(loginByPhoneReqbuilder);
    }

    /**
     * Same request type and command as loginByPhone, but the second argument is sent as the
     * captcha instead of a password.
     */
    public static LoginByPhoneRsp loginByPhoneCaptcha(String phoneNum, String pwd) {
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(pwd))
            return null;

        LoginByPhoneReq.Builder loginByPhoneReqbuilder = new LoginByPhoneReq.Builder();
        loginByPhoneReqbuilder.setPhoneNum(phoneNum).setCaptcha(pwd).setType(1);//1-captcha
        return requestLoginByPhone(loginByPhoneReqbuilder);
    }

    /**
     * 手机号登录
     */
    private static LoginByPhoneRsp requestLoginByPhone(LoginByPhoneReq.Builder loginByPhoneReqbuilder) {
        // Shared by loginByPhone and loginByPhoneCaptcha; only the fields set on the builder
        // differ between the two paths.
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.loginbyphone");
        req.setData(loginByPhoneReqbuilder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "loginByPhoneRspFromServer request");
        PacketData rsp = MiLinkChannelAdapter.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "loginByPhoneRspFromServer rspData =" + rsp);
        if (rsp != null) {
            try {
                LoginByPhoneRsp loginByPhoneRsp = LoginByPhoneRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "loginByPhoneRspFromServer response : \n" + loginByPhoneRsp.toString());
                return loginByPhoneRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public static ForgetPwdRsp forgetPwd(String phoneNum, String pwd, String captcha) {
        // Resetting a forgotten password needs the phone, the new password and the captcha, and
        // any empty one returns null.
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(captcha))
            return null;

        ForgetPwdReq.Builder forgetPwdReqbuilder = new ForgetPwdReq.Builder();
        forgetPwdReqbuilder.setPhoneNum(phoneNum)
                .setPwd(pwd)
                .setCaptcha(captcha);

        return requestForgetPwd(forgetPwdReqbuilder);
    }

    /**
     * 忘记密码
     */
    private static ForgetPwdRsp requestForgetPwd(ForgetPwdReq.Builder requestForgetPwd) {
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.forgetpwd");
        req.setData(requestForgetPwd.build().toByteArray());
        Logger.logVerboseTagged(TAG, "forgetPwdRspFromServer request");
        // Like registration and phone login, this goes over MiLinkChannelAdapter.
        PacketData rsp = MiLinkChannelAdapter.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "forgetPwdRspFromServer rspData =" + rsp);
        if (rsp != null) {
            try {
                ForgetPwdRsp forgetPwdRsp = ForgetPwdRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "forgetPwdRspFromServer response : \n" + forgetPwdRsp.toString());
                return forgetPwdRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 登陆
     */
    public static LoginByPwdRsp loginByPwd(String userName, String pwd) {
        // userName is sent as the auth name, with auth type 1 set on every call from here.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd))
            return null;

        LoginByPwdReq.Builder loginByPwdReqbuilder = new LoginByPwdReq.Builder()
                .setAuthName(userName)
                .setAuthType(1)
                .setPwd(pwd);
        return requestLoginByPwd(loginByPwdReqbuilder);
    }

    /**
     * 密码登陆
     */
    private static LoginByPwdRsp requestLoginByPwd(LoginByPwdReq.Builder loginByPwdReqbuilder) {
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.loginbypwd");
        req.setData(loginByPwdReqbuilder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "loginRspFromPwd request");


        // start is read just before sending, so the logged difference spans the blocking call; end
        // and the difference each read the clock separately and can differ by a few milliseconds.
        long start = System.currentTimeMillis();
        PacketData rsp = MiLinkChannelAdapter.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "start=" + start + "end=" + System.currentTimeMillis() + "serverTime = end - start =" + (System.currentTimeMillis() - start));
        Logger.logVerboseTagged(TAG, "loginRspFromPwd rspData =" + rsp);
        if (rsp != null) {
            try {
                LoginByPwdRsp loginByPwdRsp = LoginByPwdRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "loginRspFromPwd response : \n" + loginByPwdRsp.toString());
                return loginByPwdRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 设置密码
     */
    public static SetPwdRsp setPwd2(long uuid, String pwd) {
        // A uuid of zero or below is rejected, as is an empty password.
        if (uuid <= 0 || TextUtils.isEmpty(pwd)) {
            return null;
        }

        SetPwdReq.Builder setPwdReqBuilder = new SetPwdReq.Builder()
                .setPwd(pwd)
                .setUuid(uuid);
        return requestSetPwd(setPwdReqBuilder);
    }

    private static SetPwdRsp requestSetPwd(SetPwdReq.Builder setPwdReqBuilder) {
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.setpwd");
        req.setData(setPwdReqBuilder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "setpwdRspFromServer request");
        // Sent through PacketSender, like the update, QR-code, guide-flag and unionid requests.
        PacketData rsp = PacketSender.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "setpwdRspFromServer rspData =" + rsp);
        if (rsp != null) {
            try {
                SetPwdRsp setPwdRsp = SetPwdRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "setpwdRspFromServer response : \n" + setPwdRsp.toString());
                return setPwdRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 修改密码
     */

    public static UpdatePwdRsp updatePwd(long uuid, String oldPwd, String newPwd) {
        // Needs a positive uuid and both passwords; the old password travels with the new one in
        // the same request.
        if (uuid <= 0 || TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            return null;
        }

        UpdatePwdReq.Builder updatePwdReqBuilder = new UpdatePwdReq.Builder()
                .setUuid(uuid)
                .setNewpwd(newPwd)
                .setOldpwd(oldPwd);

        return requestUpdatePwd(updatePwdReqBuilder);
    }

    /***
     * 修改密码（用老密码校验）
     */
    private static UpdatePwdRsp requestUpdatePwd(UpdatePwdReq.Builder updatePwdReqbuilder) {
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.updatepwduuid");
        req.setData(updatePwdReqbuilder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "updatePwdUuidFromServer request");
        PacketData rsp = PacketSender.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "updatePwdUuidFromServer rspData =" + rsp);
        if (rsp != null) {
            try {
                UpdatePwdRsp updatePwdRsp = UpdatePwdRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "updatePwdUuidFromServer response : \n" + updatePwdRsp.toString());
                return updatePwdRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取帐号是否设置密码
     */
    public static GetAccountPwdInfoRsp getAccountPwdInfo(long uuid) {
        // Only negative uuids are rejected here, so a uuid of 0 is still sent, unlike in setPwd2
        // and updatePwd.
        if (uuid < 0)
            return null;
        GetAccountPwdInfoReq.Builder getAccountPwdInforeqbuilder = new GetAccountPwdInfoReq.Builder().setUuid(uuid);
        return requestAccountPwdInfo(getAccountPwdInforeqbuilder);
    }

    /**
     * 获取帐号是否设置密码
     */
    private static GetAccountPwdInfoRsp requestAccountPwdInfo(GetAccountPwdInfoReq.Builder accountPwdInfoReqbuilder) {
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.getaccountpwdinfo");
        req.setData(accountPwdInfoReqbuilder.build().toByteArray());
        // Like requestCaptcha, this builds the message a second time just to log it.
        Logger.logVerboseTagged(TAG, "getAccountPwdInfoRspFromServer request : \n" + accountPwdInfoReqbuilder.build().toString());
        PacketData rsp = MiLinkChannelAdapter.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "getAccountPwdInfoRspFromServer rspData =" + rsp);
        if (rsp != null) {
            try {
                GetAccountPwdInfoRsp accountPwdInfoRsp = GetAccountPwdInfoRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "getAccountPwdInfoRspFromServer response : \n" + accountPwdInfoRsp.toString());
                return accountPwdInfoRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 忘记密码,通过uuid
     */
    public static ForgetPwdUuidRsp forgetPwdByUuid(ForgetPwdUuidReq.Builder forgetPwdUuidReqbuilder) {

        // No argument check happens here; the caller fills the whole ForgetPwdUuidReq builder and
        // gets null only on a missing or unparsable reply.
        PacketData req = new PacketData();
        req.setCommand("zhibo.account.forgetpwd4uuid");
        req.setData(forgetPwdUuidReqbuilder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "forgetPwd4Uuid request : \n" + forgetPwdUuidReqbuilder.build().toString());
        PacketData rsp = MiLinkChannelAdapter.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "forgetPwd4Uuid rspData =" + rsp);
        if (rsp != null) {
            try {
                ForgetPwdUuidRsp forgetPwdUuidRsp = ForgetPwdUuidRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "forgetPwd4Uuid response : \n" + forgetPwdUuidRsp.toString());
                return forgetPwdUuidRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Public, so a caller can send a builder it filled itself; scanQrCode is the entry point that
     * checks the code and fills the uuid.
     */
    public static ScanQrCodeRsp requestScanQrCode(ScanQrCodeReq.Builder scanQrCodeReqbuilder) {

        PacketData req = new PacketData();
        req.setCommand("zhibo.account.scanqrcode");
        req.setData(scanQrCodeReqbuilder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "scanQrCodeRspFromServer request : \n" + scanQrCodeReqbuilder.build().toString());
        PacketData rsp = PacketSender.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "scanQrCodeRspFromServer rspData =" + rsp);
        if (rsp != null) {
            try {
                ScanQrCodeRsp scanQrCodeRsp = ScanQrCodeRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "scanQrCodeRspFromServer response : \n" + scanQrCodeRsp.toString());
                return scanQrCodeRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public static ScanQrCodeRsp scanQrCode(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            return null;
        }
        ScanQrCodeReq.Builder builder = new ScanQrCodeReq.Builder();
        // The uuid comes from the account currently held by AccountManager2 rather than from a
        // parameter.
        builder.setUuid(AccountManager2.getInstance().getUuidAsLong()).setQrCode(qrCode);
        return requestScanQrCode(builder);

    }

    /**
     * Same send-and-parse steps as requestScanQrCode, using the confirmloginbyqrcode command and
     * response type.
     */
    public static ConfirmLoginByQrCodeRsp requestConfirmLoginByQrCode(ConfirmLoginByQrCodeReq.Builder scanQrCodeReqbuilder) {

        PacketData req = new PacketData();
        req.setCommand("zhibo.account.confirmloginbyqrcode");
        req.setData(scanQrCodeReqbuilder.build().toByteArray());
        Logger.logVerboseTagged(TAG, "confirmLoginByQrCodeReqFromServer request : \n" + scanQrCodeReqbuilder.build().toString());
        PacketData rsp = PacketSender.getInstance().sendSync(req, 10 * 1000);
        Logger.logVerboseTagged(TAG, "confirmLoginByQrCodeReqFromServer rspData =" + rsp);
        if (rsp != null) {
            try {
                ConfirmLoginByQrCodeRsp confirmLoginByQrCodeRsp = ConfirmLoginByQrCodeRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "confirmLoginByQrCodeReqFromServer response : \n" + confirmLoginByQrCodeRsp.toString());
                return confirmLoginByQrCodeRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public static ConfirmLoginByQrCodeRsp confirmLoginByQrCode(String qrCode) {
        // Like scanQrCode, an empty code returns null, and the uuid is taken from
        // AccountManager2's current account.
        if (TextUtils.isEmpty(qrCode)) {
            return null;
        }
        ConfirmLoginByQrCodeReq.Builder builder = new ConfirmLoginByQrCodeReq.Builder();
        builder.setUuid(AccountManager2.getInstance().getUuidAsLong()).setQrCode(qrCode);
        return requestConfirmLoginByQrCode(builder);

    }

    /*是否需要引导*/
    public static GetGuideFlagRsp getGuideFlag(long uuid) {
        Logger.logVerboseTagged(TAG, "getGuideFlagRsp");
        // Here the message is built once up front and reused for both the bytes and the log; uuid
        // is not checked, so any value is sent.
        GetGuideFlagReq builder = new GetGuideFlagReq.Builder()
                .setUuid(uuid)
                .build();

        PacketData req = new PacketData();
        req.setCommand("zhibo.account.getguideflag");
        req.setData(builder.toByteArray());

        Logger.logVerboseTagged(TAG, "getGuideFlagRsp  request : \n" + builder.toString());

        PacketData rsp = PacketSender.getInstance().sendSync(req, 10 * 1000);

        Logger.logVerboseTagged(TAG, "getGuideFlagRsp rspData =" + rsp);

        if (rsp != null) {
            try {
                GetGuideFlagRsp getGuideFlagRsp = GetGuideFlagRsp.parseFrom(rsp.getData());
                Logger.logVerboseTagged(TAG, "getGuideFlagRsp response : \n" + getGuideFlagRsp.toString());

                return getGuideFlagRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return null;
    }


    /*补填unionid*/
    public static FillUnionidRsp fillUnionid(long uuid, String code) {
        Logger.logVerboseTagged(TAG, "Guide fillUnionidRsp");
        // Neither uuid nor code is checked before the message is built and sent.
        FillUnionidReq builder = new FillUnionidReq.Builder()
                .setUuid(uuid)
                .setCode(code).build();

        PacketData req = new PacketData();
        req.setCommand("zhibo.account.fillunionid");
        req.setData(builder.toByteArray());

        Logger.logVerboseTagged(TAG, "Guide fillUnionidRsp  request : \n" + builder.toString());

        PacketData rsp = PacketSender.getInstance().sendSync(req, 10 * 1000);

        Logger.logVerboseTagged(TAG, "Guide getGuideFlagRsp rspData =" + rsp);

        if (rsp != null) {
            try {
                // Parsed like the other replies; an IOException prints and falls through to the
                // null return below.
                FillUnionidRsp fillUnionidRsp = FillUnionidRsp.parseFrom(rsp.getData());

                Logger.logVerboseTagged(TAG, "Guide fillUnionidRsp response : \n" + fillUnionidRsp.toString());
                return fillUnionidRsp;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /*注销帐号*/
    public static class CancelStateRequest
            extends BaseRequest<CancelAccountReq, CancelAccountReq.Builder, CancelAccountRsp, CancelAccountRsp.Builder> {
        public CancelStateRequest() {
            // Both constructor arguments are the same command string. The request is created at
            // construction, so it carries the uuid AccountManager2 holds when this object is made,
            // sent as zuid.
            super("zhibo.account.cancelstate", "zhibo.account.cancelstate");
            this.request = new CancelAccountReq.Builder()
                    .setZuid(AccountManager2.getInstance().getUuidAsLong())
                    .build();
        }

        @Override
        protected Message<CancelAccountRsp, CancelAccountRsp.Builder> parseResponse(byte[] rspData) throws IOException {
            // Receives the raw reply bytes; a parse failure is thrown as IOException rather than
            // turned into null as in the static methods.
            return CancelAccountRsp.parseFrom(rspData);
        }


    }

    public enum Lang {
        /**
         * Each constant carries a fixed string, returned unchanged by getValue.
         */
        english("en"),
        chineseSimp("zn-ch"),
        chineseTrad("zn-hant");

        Lang(String value) {
            this.value = value;
        }

        private String value;

        public String getValue() {
            return value;
        }

    }

}
