/*
 * Sets a password for a user id on the current thread, sending it encrypted, then posts
 * SetPwdResultRunnable so that the callback gets the return code on the main thread.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;
import com.evteria.live.api.AccountManager;
import com.evteria.live.proto.Account.SetPwdRsp;

/**
 * 设置密码接口
 */
final class SetPwdTask implements Runnable {

    final long uuid;
    final String password;
    final TaskCallback callback;

    private int retCode;

    SetPwdTask(long uuid, String password, TaskCallback callback) {
        this.uuid = uuid;
        this.password = password;
        this.callback = callback;

        // Stays -1 when the response is null.
        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = setPassword();
        MainThreadHandler.getHandler().post(new SetPwdResultRunnable(this, result));
    }

    protected Boolean setPassword(Void... params) {
        // The password is encrypted through AccountTasks before sending. retCode is then taken
        // from the response.
        SetPwdRsp rsp = AccountManager.setPwd2(uuid, AccountTasks.encryptPassword(password));
        if (rsp == null) {
            return false;
        }

        if ((retCode = rsp.getRetCode()) == 0) {
            return true;
        }

        return false;
    }

    protected void notifyResult(Boolean result) {
        if (callback != null) {
            callback.onResult("zhibo.account.setpwd", retCode);
        }
    }

}
