/*
 * Changes a user's password on the current thread, sending both the old and the new password
 * encrypted. run then posts UpdatePwdResultRunnable so that the callback learns the return code on
 * the main thread.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;
import com.evteria.live.api.AccountManager;
import com.evteria.live.proto.Account.UpdatePwdRsp;

/**
 * 修改密码接口
 */
final class UpdatePwdTask implements Runnable {

    final long uuid;
    final String oldPassword;
    final String newPassword;
    final TaskCallback callback;

    private int retCode;

    UpdatePwdTask(long uuid, String oldPassword, String newPassword, TaskCallback callback) {
        this.uuid = uuid;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.callback = callback;

        // Stays -1 when the response is null.
        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = updatePassword();
        MainThreadHandler.getHandler().post(new UpdatePwdResultRunnable(this, result));
    }

    protected Boolean updatePassword(Void... params) {
        // Each password is encrypted separately through AccountTasks before the request.
        UpdatePwdRsp rsp = AccountManager.updatePwd(uuid, AccountTasks.encryptPassword(oldPassword), AccountTasks.encryptPassword(newPassword));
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
            // Only the tag and the return code reach the callback.
            callback.onResult("zhibo.account.updatepwduuid", retCode);
        }
    }

}
