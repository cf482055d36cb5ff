/*
 * Carries a finished ForgetPwdTask and its Boolean result to the main thread, where run hands that
 * result to notifyResult.
 */
package com.evteria.live.task;

class ForgetPwdResultRunnable implements Runnable {
    final ForgetPwdTask task;
    final Boolean result;

    ForgetPwdResultRunnable(ForgetPwdTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
