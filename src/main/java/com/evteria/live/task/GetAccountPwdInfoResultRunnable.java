/*
 * Carries a finished GetAccountPwdInfoTask and its Boolean result to the main thread, where run
 * hands it to notifyResult.
 */
package com.evteria.live.task;

class GetAccountPwdInfoResultRunnable implements Runnable {
    final GetAccountPwdInfoTask task;
    final Boolean result;

    GetAccountPwdInfoResultRunnable(GetAccountPwdInfoTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
