package com.evteria.live.task;

import android.content.DialogInterface;

/**
 * 对话框取消时取消{@link PrivilegeAdapter}任务
 */
class TaskCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Task cancelled when the dialog is cancelled.
     */
    final PrivilegeAdapter task;

    TaskCancelListener(PrivilegeAdapter task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // true interrupts the task if it is already running.
        task.cancel(true);
    }
}
