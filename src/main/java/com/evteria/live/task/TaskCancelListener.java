/*
 * Cancels the wrapped AsyncTask when its dialog is cancelled. cancel(true) also allows a running
 * worker thread to be interrupted.
 */
package com.evteria.live.task;

import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * 对话框取消时取消{@link AsyncTask}任务
 */
class TaskCancelListener implements DialogInterface.OnCancelListener {
    final AsyncTask<?, ?, ?> task;

    TaskCancelListener(AsyncTask<?, ?, ?> task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
