/*
 * Fetches the phone number bound to a user via AccountTasks.getBindPhoneNum on the current thread.
 * run then posts GetBindPhoneNumResultRunnable so that the callback gets the code, number and
 * error message on the main thread.
 */
package com.evteria.live.task;

import com.common.thread.MainThreadHandler;
import com.evteria.live.proto.User.GetBindPhoneNumRsp;

/**
 * 获取绑定手机号接口
 */
final class GetBindPhoneNumTask implements Runnable {

    final long uuid;
    final TaskCallback callback;

    private int retCode;

    private String bindPhoneNum;
    private String errMsg;

    GetBindPhoneNumTask(long uuid, TaskCallback callback) {
        this.uuid = uuid;
        this.callback = callback;

        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = fetchBindPhoneNum();
        MainThreadHandler.getHandler().post(new GetBindPhoneNumResultRunnable(this, result));
    }

    protected Boolean fetchBindPhoneNum(Void... params) {
        GetBindPhoneNumRsp rsp = AccountTasks.getBindPhoneNum(uuid);
        if (rsp == null) {
            return false;
        }

        // The number and error message are saved before the code is checked, so the callback
        // receives the server's message even when retCode is nonzero.
        bindPhoneNum = rsp.getBindPhoneNum();
        errMsg = rsp.getErrMsg();
        if ((retCode = rsp.getRetCode()) == 0) {
            return true;
        }

        return false;
    }

    protected void notifyResult(Boolean result) {
        if (callback != null) {
            // Both strings are still null when the response itself was null, and retCode is then
            // -1.
            callback.onResult("zhibo.user.getbindphonenum", retCode, bindPhoneNum, errMsg);
        }
    }

}
