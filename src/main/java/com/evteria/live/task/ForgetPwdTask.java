/*
 * Resets an account's password with a verify code and, on success, logs this device into the
 * account the server returns. run calls forgetPassword on the current thread, which sends the
 * encrypted password and, when the return code is zero, stores the new credentials and keeps the
 * profile fields. It then posts ForgetPwdResultRunnable, so notifyResult calls the callback on the
 * main thread. retCode and the profile fields are written on the worker side and read on the main
 * thread.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.api.AccountManager;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.proto.Account.ForgetPwdRsp;

/**
 * 重置密码接口
 */
final class ForgetPwdTask implements Runnable {

    final String account;
    final String password;
    final String verifyCode;
    final TaskCallback callback;

    /**
     * Starts at -1 so that a null response is reported to the callback as -1.
     */
    private int retCode;

    private boolean hasInnerAvatar;
    private boolean hasInnerNickname;
    private boolean hasInnerSex;
    private String headInfo;
    private String nickname;
    private int sex;

    ForgetPwdTask(String account, String password, String verifyCode, TaskCallback callback) {
        this.account = account;
        this.password = password;
        this.verifyCode = verifyCode;
        this.callback = callback;

        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = forgetPassword();
        MainThreadHandler.getHandler().post(new ForgetPwdResultRunnable(this, result));
    }

    protected Boolean forgetPassword(Void... params) {
        ForgetPwdRsp rsp = AccountManager.forgetPwd(account, AccountTasks.encryptPassword(password), verifyCode);
        if (rsp == null) {
            return false;
        }

        // retCode is assigned before the test, so a nonzero server code still reaches the callback
        // even though this method returns false.
        if ((retCode = rsp.getRetCode()) == 0) {
            // When the logged-in uuid differs from the returned one, the previous account's local
            // data is cleared before the new login is stored, so that data does not carry over.
            boolean isOne = (AccountManager2.getInstance().getUuidAsLong() == rsp.getUuid());
            if (!isOne) {
                AccountManager2.getInstance().clearAllData();
            }

            UserDevice userDevice = new UserDevice();
            userDevice.setUuid(String.valueOf(rsp.getUuid())); // user id
            userDevice.setPhone(rsp.getPassToken()); // pass token
            userDevice.setNickname(rsp.getServiceToken()); // service token
            userDevice.setOsVersion(rsp.getSecurityKey()); // security key
            userDevice.setOnline(AccountTasks.isEmptyString(rsp.getHeadinfo(), rsp.getNickname()));

            // This stores the new credentials only after any clearing above, so the order of these
            // two steps matters.
            AccountManager2.getInstance().loginAccount(userDevice);

            hasInnerAvatar = rsp.getHasInnerAvatar();
            hasInnerNickname = rsp.getHasInnerNickname();
            hasInnerSex = rsp.getHasInnerSex();
            headInfo = rsp.getHeadinfo();
            nickname = rsp.getNickname();
            sex = rsp.getSex();
            return true;
        }

        return false;
    }

    protected void notifyResult(Boolean result) {
        if (callback != null) {
            // The callback gets the tag, retCode and the AccountTasks.isEmptyString check of head
            // info and nickname, and the Boolean is not passed. On failure both fields are still
            // null when they are checked.
            callback.onResult("zhibo.account.forgetpwd", retCode, AccountTasks.isEmptyString(headInfo, nickname));
        }
    }

}
