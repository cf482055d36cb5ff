package com.mi.live.data.repository;

import com.common.log.Logger;
import com.evteria.live.api.AccountManager;
import com.evteria.live.proto.Account.BindPhoneNumReq;
import com.evteria.live.proto.Account.BindPhoneNumRsp;
import com.evteria.live.proto.Account.GetCaptchaRsp;
import com.evteria.live.proto.User.ApplyCertificationReq;
import com.evteria.live.proto.User.ApplyCertificationRsp;
import com.evteria.live.proto.User.CertificationInfo;
import com.evteria.live.proto.User.PrivateImg;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okio.ByteString;

/**
 * Phone verification for the current account: sends the code for binding a new number and binds
 * the number with that code. The calls block, so they run off the main thread.
 */
public class IdentificationRepository {
    private static final String TAG = "IdentificationRepository";
    public static final String COMMAND_BIND_PHONE_NUM = "zhibo.account.bindphonenum";
    public static final String COMMAND_APPLY_CERTIFICATION = "zhibo.user.applycertification";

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

    /**
     * Binds the number to the current account with the verification code it received; returns the
     * server's code (0 on success) or -1 when no reply came. The bind request carries no type.
     */
    public Integer bindPhone(String phoneNum, String captcha, int type) {
        VerifyPhoneRsp rsp = verifyCaptcha(phoneNum, captcha);
        return rsp == null ? -1 : rsp.ret;
    }

    /**
     * Asks the server to send a verification code to the number; returns the server's code (0 on
     * success) or -1 when no reply came.
     */
    public Integer queryCount(String phoneNum) {
        VerifyPhoneRsp rsp = getBindCaptcha(phoneNum);
        return rsp == null ? -1 : rsp.ret;
    }

    /**
     * Checks the number with the verification code it received; emits the server's code (0 when
     * accepted) or -1 when no reply came.
     */
    public Observable<Integer> submitIdentification(String phoneNum, String captcha, String idNumber,
                                                    boolean passportMode, int type) {
        return Observable.fromCallable(() -> {
            VerifyPhoneRsp rsp = verifyCaptcha(phoneNum, captcha);
            return rsp == null ? -1 : rsp.ret;
        });
    }

    /**
     * Sends the certification of the given type with the uploaded pictures and the details the
     * user entered; emits the server's code (0 on success) or -1 when no reply came.
     */
    public Observable<Integer> applyCertification(int type, long uuid, List<Attachment> idCardImgs,
                                                  List<Attachment> otherImgs, String name, String phoneNum,
                                                  String idCardNum, int cardType, String certification,
                                                  String works, String birthday) {
        return Observable.fromCallable(() -> {
            CertificationInfo.Builder builder = new CertificationInfo.Builder()
                    .setUuid(uuid)
                    .setType(type)
                    .setCardType(cardType)
                    .addAllIdcard(toPrivateImgs(idCardImgs))
                    .addAllOtherIdCard(toPrivateImgs(otherImgs));
            if (name != null) {
                builder.setName(name);
            }
            if (phoneNum != null) {
                builder.setPhoneNum(phoneNum);
            }
            if (idCardNum != null) {
                builder.setIdCardNum(idCardNum);
            }
            if (certification != null) {
                builder.setCertification(certification);
            }
            if (works != null) {
                builder.setWorks(works);
            }
            if (birthday != null) {
                builder.setBirthday(birthday);
            }
            ApplyCertificationReq req = new ApplyCertificationReq.Builder()
                    .setType(type)
                    .setCertificationInfo(ByteString.of(builder.build().toByteArray()))
                    .build();
            PacketData data = new PacketData();
            data.setCommand(COMMAND_APPLY_CERTIFICATION);
            data.setData(req.toByteArray());
            PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
            if (rspData == null) {
                Logger.logDebugTagged(TAG, "applyCertification rspData is null");
                return -1;
            }
            try {
                ApplyCertificationRsp rsp = ApplyCertificationRsp.parseFrom(rspData.getData());
                Logger.logVerboseTagged(TAG, "applyCertification rsp: " + rsp);
                return rsp.getRetCode();
            } catch (IOException e) {
                Logger.logVerboseThrowable(TAG, e);
            }
            return -1;
        });
    }

    private static List<PrivateImg> toPrivateImgs(List<Attachment> attachments) {
        List<PrivateImg> imgs = new ArrayList<>();
        if (attachments != null) {
            for (Attachment att : attachments) {
                PrivateImg.Builder img = new PrivateImg.Builder();
                if (att.bucketName != null) {
                    img.setBucket(att.bucketName);
                }
                if (att.getObjectKey() != null) {
                    img.setObjectKey(att.getObjectKey());
                }
                imgs.add(img.build());
            }
        }
        return imgs;
    }
}
