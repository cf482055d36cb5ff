/*
 * Asks the server how an account was created and whether it has a password. fetchInfo runs on the
 * current thread and saves the answer in fields only when the return code is zero. run then posts
 * GetAccountPwdInfoResultRunnable, so notifyResult hands the fields to the callback on the main
 * thread.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;
import com.evteria.live.api.AccountManager;
import com.evteria.live.proto.Account.GetAccountPwdInfoRsp;

/**
 * 获取创建账号方式接口
 */
final class GetAccountPwdInfoTask implements Runnable {

    final long uuid;
    final TaskCallback callback;

    private int retCode;
    private int createAccountType;
    private boolean hasPassword;
    private long resultUuid;

    GetAccountPwdInfoTask(long uuid, TaskCallback callback) {
        this.uuid = uuid;
        this.callback = callback;

        // Stays -1 when the response is null.
        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = fetchInfo();
        MainThreadHandler.getHandler().post(new GetAccountPwdInfoResultRunnable(this, result));
    }

    protected Boolean fetchInfo(Void... params) {
        GetAccountPwdInfoRsp rsp = AccountManager.getAccountPwdInfo(uuid);
        if (rsp == null) {
            return false;
        }

        if ((retCode = rsp.getRetCode()) == 0) {
            createAccountType = rsp.getCreateAccountType();
            hasPassword = rsp.getHaspwd();
            resultUuid = rsp.getUuid();
            return true;
        }

        return false;
    }

    protected void notifyResult(Boolean result) {
        if (callback != null) {
            // The extra args are create account type, has-password flag and returned uuid, in that
            // order. On failure they keep their defaults of 0, false and 0.
            callback.onResult("zhibo.account.getaccountpwdinfo", retCode, createAccountType, hasPassword, resultUuid);
        }
    }

}
