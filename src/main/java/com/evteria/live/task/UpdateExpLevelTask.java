/*
 * Sends an experience gain for a user and type through ExpLevelApi on the current thread. run then
 * posts UpdateExpLevelResultRunnable so that the callback gets the return code on the main thread.
 */
package com.evteria.live.task;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.evteria.live.api.ExpLevelApi;
import com.evteria.live.proto.ExpLevel.UpdateExpRsp;

/**
 * 刷新经验值接口
 */
final class UpdateExpLevelTask implements Runnable {

    final long uuid;
    final int exp;
    final int type;
    final TaskCallback callback;

    private int retCode;

    UpdateExpLevelTask(long uuid, int exp, int type, TaskCallback callback) {
        this.uuid = uuid;
        this.exp = exp;
        this.type = type;
        this.callback = callback;

        // Stays -1 when the response is null.
        this.retCode = -1;
    }

    @Override
    public void run() {
        final Boolean result = updateExpLevel();
        MainThreadHandler.getHandler().post(new UpdateExpLevelResultRunnable(this, result));
    }

    protected Boolean updateExpLevel(Void... params) {
        UpdateExpRsp rsp = ExpLevelApi.updateExpLevel(uuid, exp, type);
        if (rsp == null) {
            // A null response is only logged under the factory's tag, and the callback then
            // receives -1.
            Logger.logVerboseTagged(ExpLevelTaskFactory.TAG, "rsp = null");
            return false;
        }

        // This response names its code ret, unlike the account responses. Any nonzero value still
        // reaches the callback.
        if ((retCode = rsp.getRet()) == 0) {
            return true;
        }

        return false;
    }

    protected void notifyResult(Boolean result) {
        if (callback != null) {
            // Only the tag and return code are reported.
            callback.onResult("zhibo.explevel.update", retCode);
        }
    }

}
