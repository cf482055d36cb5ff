/*
 * Carries a finished GetCaptchaTask and its Boolean result to the main thread, where run hands it
 * to notifyResult.
 */
package com.evteria.live.task;

class GetCaptchaResultRunnable implements Runnable {
    final GetCaptchaTask task;
    final Boolean result;

    GetCaptchaResultRunnable(GetCaptchaTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
