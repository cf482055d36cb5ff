/*
 * Carries a finished ForgetPwdUuidTask and its Boolean result to the main thread, where run hands
 * that result to notifyResult.
 */
package com.evteria.live.task;

class ForgetPwdUuidResultRunnable implements Runnable {
    final ForgetPwdUuidTask task;
    final Boolean result;

    ForgetPwdUuidResultRunnable(ForgetPwdUuidTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
