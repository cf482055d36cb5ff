/*
 * Carries a finished LoginByPhoneTask and its Boolean result to the main thread, where run hands
 * it to notifyResult.
 */
package com.evteria.live.task;

class LoginByPhoneResultRunnable implements Runnable {
    final LoginByPhoneTask task;
    final Boolean result;

    LoginByPhoneResultRunnable(LoginByPhoneTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
