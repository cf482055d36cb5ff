/*
 * Resets the password of an account named in a prebuilt request builder and, on success, logs this
 * device into the returned account. run calls sendRequest on the current thread. sendRequest
 * encrypts the password in place, sends the request, and when the return code is zero clears any
 * other account's data and stores the new credentials. It then posts ForgetPwdUuidResultRunnable,
 * so notifyResult runs on the main thread.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.api.AccountManager;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.proto.Account.ForgetPwdUuidReq;
import com.evteria.live.proto.Account.ForgetPwdUuidRsp;

/**
 * 找到密码接口
 */
final class ForgetPwdUuidTask implements Runnable {

    final ForgetPwdUuidReq.Builder request;
    final TaskCallback callback;

    private int retCode;

    private boolean hasInnerAvatar;
    private boolean hasInnerNickname;
    private boolean hasInnerSex;
    private String headInfo;
    private String nickname;
    private int sex;

    ForgetPwdUuidTask(ForgetPwdUuidReq.Builder request, TaskCallback callback) {
        this.request = request;
        this.callback = callback;

        // Stays -1 when the response is null, and the callback receives that value.
        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = sendRequest();
        MainThreadHandler.getHandler().post(new ForgetPwdUuidResultRunnable(this, result));
    }

    protected Boolean sendRequest(Void... params) {
        // The builder is changed in place, so after this call the caller's builder holds the
        // encrypted password instead of the plain one.
        request.setPwd(AccountTasks.encryptPassword(request.pwd));
        ForgetPwdUuidRsp rsp = AccountManager.forgetPwdByUuid(request);
        if (rsp == null) {
            return false;
        }

        if ((retCode = rsp.getRetCode()) == 0) {
            // When the returned uuid differs from the logged-in one, the old account's local data
            // is cleared before loginAccount stores the new credentials. Unlike ForgetPwdTask,
            // this path leaves the online field unset.
            boolean isOne = (AccountManager2.getInstance().getUuidAsLong() == rsp.getUuid());
            if (!isOne) {
                AccountManager2.getInstance().clearAllData();
            }

            UserDevice userDevice = new UserDevice();
            userDevice.setUuid(String.valueOf(rsp.getUuid())); // user id
            userDevice.setPhone(rsp.getPassToken()); // pass token
            userDevice.setNickname(rsp.getServiceToken()); // service token
            userDevice.setOsVersion(rsp.getSecurityKey()); // security key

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
            // Only the tag and retCode reach the callback, and the profile fields saved on success
            // are not passed on.
            callback.onResult("zhibo.account.forgetpwd4uuid", retCode);
        }
    }

}
