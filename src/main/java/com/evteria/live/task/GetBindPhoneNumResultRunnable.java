/*
 * Carries a finished GetBindPhoneNumTask and its Boolean result to the main thread, where run
 * hands it to notifyResult.
 */
package com.evteria.live.task;

class GetBindPhoneNumResultRunnable implements Runnable {
    final GetBindPhoneNumTask task;
    final Boolean result;

    GetBindPhoneNumResultRunnable(GetBindPhoneNumTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
