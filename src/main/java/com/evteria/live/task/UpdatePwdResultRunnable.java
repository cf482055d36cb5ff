/*
 * Carries a finished UpdatePwdTask and its Boolean result to the main thread, where run hands it
 * to notifyResult.
 */
package com.evteria.live.task;

class UpdatePwdResultRunnable implements Runnable {
    final UpdatePwdTask task;
    final Boolean result;

    UpdatePwdResultRunnable(UpdatePwdTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
