/*
 * Builds account-related Runnables and runs blocking account calls. The new*Task factories only
 * wrap their arguments in task objects. getBindPhoneNum, loginByPwd and registerByPhone send a
 * request and wait on the calling thread. Both login paths pass the password through
 * encryptPassword first. On a zero return code they clear local account data when the returned
 * uuid differs from the stored one, then save the new session in AccountManager2. The two
 * forget-password factories differ only in how they fill a ForgetPwdUuidReq builder before handing
 * it to newForgetPwdRequestTask.
 */
package com.evteria.live.task;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.CryptoUtils;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.api.AccountManager;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.proto.Account.ForgetPwdUuidReq;
import com.evteria.live.proto.Account.LoginByPwdRsp;
import com.evteria.live.proto.Account.RegisterByPhoneRsp;
import com.evteria.live.proto.User.GetBindPhoneNumReq;
import com.evteria.live.proto.User.GetBindPhoneNumRsp;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public class AccountTasks {

    /**
     * Each factory here only constructs the task object named in its body, so calling it is cheap.
     * The work happens when the caller runs the returned Runnable.
     */
    public static Runnable newThirdPartyLoginTask(String uid, int type, String serviceToken, TaskCallback callback) {
        return new GetCaptchaTask(uid, type, serviceToken, callback);
    }

    public static Runnable newPhoneLoginTask(String phoneNum, String passToken, TaskCallback callback) {
        return new LoginByPhoneTask(phoneNum, passToken, callback);
    }

    /**
     * Log tag used by getBindPhoneNum's debug output.
     */
    private static final String TAG = "a";

    public static Runnable newRegisterTask(String phoneNum, String password, String code, TaskCallback callback) {
        return new ForgetPwdTask(phoneNum, password, code, callback);
    }

    public static Runnable newPwdLoginTask(long uuid, String password, TaskCallback callback) {
        return new SetPwdTask(uuid, password, callback);
    }

    public static Runnable newBindTask(long uuid, String oldPwd, String newPwd, TaskCallback callback) {
        return new UpdatePwdTask(uuid, oldPwd, newPwd, callback);
    }

    public static Runnable newLogoutTask(long uuid, TaskCallback callback) {
        return new GetAccountPwdInfoTask(uuid, callback);
    }

    /**
     * Builds a forget-password task from third-party credentials: uuid, account type, access
     * token, openid, the optional expiry and the new password go into one builder.
     */
    public static Runnable newForgetPwdTask(long uuid, int accountType, String openId, String accessToken, String expiresIn, String password, TaskCallback callback) {

        // Stays null unless expiresIn parses to an int. For example "3600" becomes 3600, while
        // null, "12a", an empty string or "99999999999" (past the int range, caught below) all
        // leave it null.
        Integer expiresInInt = null;
        if ((expiresIn != null) && TextUtils.isDigitsOnly(expiresIn)) {
            try {
                expiresInInt = Integer.valueOf(expiresIn);
            } catch (NumberFormatException e) {
                expiresInInt = null;
            }
        }

        ForgetPwdUuidReq.Builder builder = new ForgetPwdUuidReq.Builder();
        builder.setUuid(uuid);
        builder.setAccountType(accountType);

        builder.setAccessToken(accessToken);
        builder.setOpenid(openId);
        // Only set when parsing succeeded, so an unusable expiresIn leaves the field unset on the
        // builder.
        if (expiresInInt != null) {
            builder.setExpiresIn(expiresInInt);
        }
        builder.setPwd(password);

        return newForgetPwdRequestTask(builder, callback);
    }

    /**
     * Code-based variant: sets the verification code instead of the access token, openid and
     * expiry, then shares the same task path through newForgetPwdRequestTask.
     */
    public static Runnable newForgetPwdByCodeTask(long uuid, int accountType, String code, String password, TaskCallback callback) {
        ForgetPwdUuidReq.Builder builder = new ForgetPwdUuidReq.Builder();
        builder.setUuid(uuid);
        builder.setPwd(password);
        builder.setCode(code);
        builder.setAccountType(accountType);
        return newForgetPwdRequestTask(builder, callback);
    }

    public static Runnable newForgetPwdRequestTask(ForgetPwdUuidReq.Builder builder, TaskCallback callback) {
        return new ForgetPwdUuidTask(builder, callback);
    }

    public static Runnable newUnbindTask(long uuid, TaskCallback callback) {
        return new GetBindPhoneNumTask(uuid, callback);
    }


    /**
     * Returns true when nickname is null or empty; the result depends on nickname alone.
     */
    public static boolean isEmptyString(String headInfo, String nickname) {
        return TextUtils.isEmpty(nickname);
    }

    /**
     * Blocks the calling thread until a response arrives or the sendSync timeout argument of 10 *
     * 1000 runs out. Returns null both when no response comes back and when the bytes fail to
     * parse, so callers must null-check.
     */
    public static GetBindPhoneNumRsp getBindPhoneNum(long zuid) {
        GetBindPhoneNumReq req = new GetBindPhoneNumReq.Builder().setZuid(zuid).build();
        PacketData data = new PacketData();
        data.setCommand("zhibo.user.getbindphonenum");
        data.setData(req.toByteArray());
        Logger.logDebugTagged(TAG, "getBindPhoneNumRsp request : \n" + req.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(data, 10 * 1000);
        Logger.logDebugTagged(TAG, "getBindPhoneNumRsp rspData =" + rspData);
        if (rspData != null) {
            try {
                GetBindPhoneNumRsp rsp = GetBindPhoneNumRsp.parseFrom(rspData.getData());
                Logger.logDebugTagged(TAG, "getBindPhoneNumRsp response : \n" + rsp.toString());
                return rsp;
            } catch (IOException e) {
                Logger.logDebugThrowable(TAG, e);
                return null;
            }
        }
        return null;
    }

    /**
     * 登录
     */

    public static int loginByPwd(String phoneNum, String password) {
        // Returns -1 when no response arrives, otherwise the server's retCode. Only code 0 changes
        // local state. If encryptPassword returned null, that null is what gets sent.
        final LoginByPwdRsp rsp = AccountManager.loginByPwd(phoneNum, encryptPassword(password));
        if (null == rsp) {
            return -1;
        }
        int code = rsp.getRetCode();
        if (code == 0) {
            // A uuid different from the stored one triggers clearAllData before the new session is
            // saved. The same uuid keeps the existing local data.
            if (AccountManager2.getInstance().getUuidAsLong() != rsp.getUuid()) {
                AccountManager2.getInstance().clearAllData();
            }
            // The session values go into these UserDevice setters as they stand: passToken into
            // phone, serviceToken into nickname, securityKey into osVersion. Code that reads the
            // saved account must use the same mapping.
            UserDevice userDevice = new UserDevice();
            userDevice.setUuid(String.valueOf(rsp.getUuid()));
            userDevice.setPhone(rsp.getPassToken());
            userDevice.setNickname(rsp.getServiceToken());
            userDevice.setOsVersion(rsp.getSecurityKey());
            AccountManager2.getInstance().loginAccount(userDevice);
        }
        return code;
    }

    /**
     * 注册
     */

    public static int registerByPhone(String phoneNum, String password, String code) {
        // Same flow as loginByPwd: -1 when there is no response, otherwise the server code, with
        // local state touched only on 0.
        final RegisterByPhoneRsp rsp = AccountManager.registerByPhone(phoneNum, encryptPassword(password), code);
        if (null == rsp) {
            return -1;
        }
        int retCode = rsp.getRetCode();
        if (retCode == 0) {
            if (AccountManager2.getInstance().getUuidAsLong() != rsp.getUuid()) {
                AccountManager2.getInstance().clearAllData();
            }
            UserDevice userDevice = new UserDevice();
            userDevice.setUuid(String.valueOf(rsp.getUuid()));
            userDevice.setPhone(rsp.getPassToken());
            userDevice.setNickname(rsp.getServiceToken());
            userDevice.setOsVersion(rsp.getSecurityKey());
            // Unlike loginByPwd, this marks the device online before saving it.
            userDevice.setOnline(true);
            AccountManager2.getInstance().loginAccount(userDevice);
        }
        return retCode;
    }

    /**
     * Hashes the password with ServiceLocator.getScreenUtils().hash, upper-cases the hash, then
     * encrypts it with the key loaded from the embedded string. Returns null when loading the key
     * throws either caught exception.
     */
    static String encryptPassword(String pwd) {
        String encryptPwd = ServiceLocator.getScreenUtils().hash(pwd);
        encryptPwd = encryptPwd.toUpperCase();
        try {
            return CryptoUtils.encrypt(encryptPwd,
                    CryptoUtils.loadKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDjVCJ+pNQi9AsAkSqR3e4nPpsko9+pxMaiuuGMqwqDoGZS99h/X1TcQKvMKd3TOeDJFcfBUYTxBMDEDixjEkp2TtoyN7QeSUXv/IFmIl/ko7UxLbNugC6gqhc7kWYLQtCGf9Is70kkJcj7Q/oGt1U91E10pB8mkSwNLXU4dCTAbwIDAQAB"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }


}
