/*
 * Carries a finished SetPwdTask and its Boolean result to the main thread, where run hands it to
 * notifyResult.
 */
package com.evteria.live.task;

class SetPwdResultRunnable implements Runnable {
    final SetPwdTask task;
    final Boolean result;

    SetPwdResultRunnable(SetPwdTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
