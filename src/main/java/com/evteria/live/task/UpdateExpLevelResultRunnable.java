/*
 * Carries a finished UpdateExpLevelTask and its Boolean result to the main thread, where run hands
 * it to notifyResult.
 */
package com.evteria.live.task;

class UpdateExpLevelResultRunnable implements Runnable {
    final UpdateExpLevelTask task;
    final Boolean result;

    UpdateExpLevelResultRunnable(UpdateExpLevelTask task, Boolean result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.notifyResult(result);
    }
}
