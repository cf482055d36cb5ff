package com.mi.live.data.repository;

import com.common.log.Logger;
import com.evteria.live.api.AccountManager;
import com.evteria.live.proto.Account.BindPhoneNumReq;
import com.evteria.live.proto.Account.BindPhoneNumRsp;
import com.evteria.live.proto.Account.GetCaptchaRsp;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

import java.io.IOException;

/**
 * Phone verification for the current account: sends the code for binding a new number and binds
 * the number with that code. The calls block, so they run off the main thread.
 */
public class IdentificationRepository {
    private static final String TAG = "IdentificationRepository";
    public static final String COMMAND_BIND_PHONE_NUM = "zhibo.account.bindphonenum";

    /**
     * Asks the server to send a bind-phone verification code to the number; null when no reply
     * came.
     */
    public VerifyPhoneRsp getBindCaptcha(String phoneNum) {
        GetCaptchaRsp rsp = AccountManager.getCaptcha(phoneNum,
                AccountManager.GetCapchaType.bindPhone.getValue(), null);
        if (rsp == null) {
            return null;
        }
        return new VerifyPhoneRsp(rsp.getRetCode(), null);
    }

    /**
     * Binds the number to the current account with the verification code it received; null when
     * no reply came or the reply could not be read.
     */
    public VerifyPhoneRsp verifyCaptcha(String phoneNum, String captcha) {
        BindPhoneNumReq req = new BindPhoneNumReq.Builder()
                .setUuid(AccountManager2.getInstance().getUuidAsLong())
                .setPhoneNum(phoneNum)
                .setCaptcha(captcha)
                .build();
        PacketData data = new PacketData();
        data.setCommand(COMMAND_BIND_PHONE_NUM);
        data.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        if (rspData == null) {
            Logger.logDebugTagged(TAG, "bindPhoneNum rspData is null");
            return null;
        }
        try {
            BindPhoneNumRsp rsp = BindPhoneNumRsp.parseFrom(rspData.getData());
            Logger.logVerboseTagged(TAG, "bindPhoneNum rsp: " + rsp);
            return new VerifyPhoneRsp(rsp.getRetCode(), rsp.getErrMsg());
        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        return null;
    }
}
