/*
 * Logs in with a phone number and password. loginByPhone runs on the current thread, sends the
 * encrypted password, and on a zero return code replaces any other account's local data with the
 * returned credentials and keeps profile fields and uuid. run then posts
 * LoginByPhoneResultRunnable, so notifyResult passes the code, the profile-emptiness check and the
 * uuid to the callback on the main thread.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.api.AccountManager;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.proto.Account.LoginByPhoneRsp;

/**
 * 手机号登录接口
 */
final class LoginByPhoneTask implements Runnable {

    final String phone;
    final String password;
    final TaskCallback callback;

    private int retCode;

    private boolean hasInnerAvatar;
    private boolean hasInnerNickname;
    private boolean hasInnerSex;
    private String headInfo;
    private String nickname;
    private int sex;

    /**
     * Set on success and for return code 6021. Otherwise it stays 0.
     */
    private long uuid;

    LoginByPhoneTask(String phone, String password, TaskCallback callback) {
        this.phone = phone;
        this.password = password;
        this.callback = callback;

        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = loginByPhone();
        MainThreadHandler.getHandler().post(new LoginByPhoneResultRunnable(this, result));
    }

    protected Boolean loginByPhone(Void... params) {
        LoginByPhoneRsp rsp = AccountManager.loginByPhone(phone, AccountTasks.encryptPassword(password));
        if (rsp == null) {
            return false;
        }

        if ((retCode = rsp.getRetCode()) == 0) {
            // A uuid different from the logged-in one clears the old account's data first, so that
            // loginAccount does not mix two accounts.
            boolean isOne = (AccountManager2.getInstance().getUuidAsLong() == rsp.getUuid());
            if (!isOne) {
                AccountManager2.getInstance().clearAllData();
            }
            UserDevice userDevice = new UserDevice();
            userDevice.setUuid(String.valueOf(rsp.getUuid())); // user id
            userDevice.setPhone(rsp.getPassToken()); // pass token
            userDevice.setNickname(rsp.getServiceToken()); // service token
            userDevice.setOsVersion(rsp.getSecurityKey()); // security key
            // The online field takes the AccountTasks.isEmptyString result for the returned head
            // info and nickname.
            userDevice.setOnline(AccountTasks.isEmptyString(rsp.getHeadinfo(), rsp.getNickname()));

            AccountManager2.getInstance().loginAccount(userDevice);

            hasInnerAvatar = rsp.getHasInnerAvatar();
            hasInnerNickname = rsp.getHasInnerNickname();
            hasInnerSex = rsp.getHasInnerSex();
            headInfo = rsp.getHeadinfo();
            nickname = rsp.getNickname();
            sex = rsp.getSex();
            uuid = rsp.getUuid();
            return true;
        } else if (retCode == 6021) {
            uuid = rsp.getUuid();
        }

        return false;
    }

    protected void notifyResult(Boolean result) {
        if (callback != null) {
            // The args are the isEmptyString check of head info and nickname, followed by the
            // uuid. After a null response retCode is -1 and the uuid is 0.
            callback.onResult("zhibo.account.loginbyphone", retCode, AccountTasks.isEmptyString(headInfo, nickname), uuid);
        }
    }

}
